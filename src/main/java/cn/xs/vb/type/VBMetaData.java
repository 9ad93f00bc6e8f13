/*
 * Holds an engine version and a config version string whose tail may carry epoch milliseconds
 * after a "::" separator.
 */
package cn.xs.vb.type;

import java.util.Date;

public class VBMetaData {

	private String configVersion;
	private String engineVersion;

	public VBMetaData(String configVersion, String engineVersion) {
		this.configVersion = configVersion;
		this.engineVersion = engineVersion;
	}

	public String getConfigVersion() {
		return configVersion;
	}

	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}

	/**
	 * Parses the text after the last "::" as epoch milliseconds, e.g. "cfg::1000" gives
	 * Date(1000). It returns null when "::" is absent or appears only at index 0, and a
	 * non-numeric tail throws NumberFormatException.
	 */
	public Date getLastUpdateTime() {
		Date retDate=null;
		if(configVersion!=null && configVersion.indexOf("::")>0) {
			String dateStr=configVersion.substring(configVersion.lastIndexOf("::")+2);
			Long value=Long.parseLong(dateStr);
			retDate = new Date(value);
		}
		return retDate;
	}

	public String getEngineVersion() {
		return engineVersion;
	}

	public void setEngineVersion(String engineVersion) {
		this.engineVersion = engineVersion;
	}

	@Override
	public String toString() {
		return "VBMetaData [configVersion=" + configVersion + ", engineVersion=" + engineVersion + "]";
	}

}

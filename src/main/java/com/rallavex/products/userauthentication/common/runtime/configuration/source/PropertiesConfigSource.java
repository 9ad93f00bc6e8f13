package com.rallavex.products.userauthentication.common.runtime.configuration.source;

import java.util.Properties;

/**
 * <p>The Properties Config Source defines a configuration source that is formed from a Property Object that is provided at design time.
 * Queries against this source will be responded to with values derived from the stored properties.</p>
 * <br/>
 */
public class PropertiesConfigSource extends AbstractStringConfigSource {

	/**
	 * Properties Object that backs the values of this source
	 */
	private final Properties properties;
	
	/**
	 * Create an instance of a PropertiesConfigSource with an underlying property object
	 * @param properties The properties the object will provide values for
	 */
	public PropertiesConfigSource(Properties properties) {
		super();
		this.properties = properties;
	}
	
	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.AbstractStringConfigSource#getStringValue(java.lang.Class, java.lang.String)
	 */
	@Override
	protected String getStringValue(@SuppressWarnings("rawtypes") Class context, String name) {
		// Return the property looked up using the helper method to get the String representation of the property
		return this.properties.getProperty(this.getString(context, name));
	}

}

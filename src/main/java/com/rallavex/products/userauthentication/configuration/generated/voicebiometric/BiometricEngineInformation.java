package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for biometric-engine-information complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "biometric-engine-information", propOrder = { "supportedAlgorithm", "versionInformation",
		"compatibleEngines", "audioTransferMode" })
public class BiometricEngineInformation {

	@XmlElement(name = "supported-algorithm", required = true)
	@XmlSchemaType(name = "NCName")
	protected VerificationType supportedAlgorithm;
	@XmlElement(name = "version-information", required = true)
	protected VersionInformation versionInformation;
	@XmlElement(name = "compatible-engines")
	protected CompatibleEngines compatibleEngines;
	@XmlElement(name = "audio-transfer-mode", defaultValue = "by-blob")
	protected AudioTransferMode audioTransferMode;
	@XmlAttribute(name = "unique-reference", required = true)
	protected String uniqueReference;

	/**
	 * Gets the value of the supportedAlgorithm property.
	 *
	 * @return possible object is {@link VerificationType }
	 *
	 */
	public VerificationType getSupportedAlgorithm() {
		return supportedAlgorithm;
	}

	/**
	 * Sets the value of the supportedAlgorithm property.
	 *
	 * @param value allowed object is {@link VerificationType }
	 *
	 */
	public void setSupportedAlgorithm(VerificationType value) {
		this.supportedAlgorithm = value;
	}

	/**
	 * Gets the value of the versionInformation property.
	 *
	 * @return possible object is {@link VersionInformation }
	 *
	 */
	public VersionInformation getVersionInformation() {
		return versionInformation;
	}

	/**
	 * Sets the value of the versionInformation property.
	 *
	 * @param value allowed object is {@link VersionInformation }
	 *
	 */
	public void setVersionInformation(VersionInformation value) {
		this.versionInformation = value;
	}

	/**
	 * Gets the value of the compatibleEngines property.
	 *
	 * @return possible object is {@link CompatibleEngines }
	 *
	 */
	public CompatibleEngines getCompatibleEngines() {
		return compatibleEngines;
	}

	/**
	 * Sets the value of the compatibleEngines property.
	 *
	 * @param value allowed object is {@link CompatibleEngines }
	 *
	 */
	public void setCompatibleEngines(CompatibleEngines value) {
		this.compatibleEngines = value;
	}

	/**
	 * Gets the value of the audioTransferMode property.
	 *
	 * @return possible object is {@link AudioTransferMode }
	 *
	 */
	public AudioTransferMode getAudioTransferMode() {
		return audioTransferMode;
	}

	/**
	 * Sets the value of the audioTransferMode property.
	 *
	 * @param value allowed object is {@link AudioTransferMode }
	 *
	 */
	public void setAudioTransferMode(AudioTransferMode value) {
		this.audioTransferMode = value;
	}

	/**
	 * Gets the value of the uniqueReference property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUniqueReference() {
		return uniqueReference;
	}

	/**
	 * Sets the value of the uniqueReference property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setUniqueReference(String value) {
		this.uniqueReference = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class AudioTransferMode {

		@XmlValue
		protected com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AudioTransferMode value;
		@XmlAttribute(name = "file-path")
		protected String filePath;

		/**
		 * Gets the value of the value property.
		 *
		 * @return possible object is {@link com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AudioTransferMode }
		 *
		 */
		public com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AudioTransferMode getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 *
		 * @param value allowed object is {@link com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AudioTransferMode }
		 *
		 */
		public void setValue(com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AudioTransferMode value) {
			this.value = value;
		}

		/**
		 * Gets the value of the filePath property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getFilePath() {
			return filePath;
		}

		/**
		 * Sets the value of the filePath property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setFilePath(String value) {
			this.filePath = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "versionInformation" })
	public static class CompatibleEngines {

		@XmlElement(name = "version-information", required = true)
		protected List<VersionInformation> versionInformation;

		/**
		 * Gets the value of the versionInformation property.
		 *
		 * <p>
		 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
		 * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
		 * for the versionInformation property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getVersionInformation().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list {@link VersionInformation }
		 *
		 *
		 */
		public List<VersionInformation> getVersionInformation() {
			if (versionInformation == null) {
				versionInformation = new ArrayList<VersionInformation>();
			}
			return this.versionInformation;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "version", "configurationVersion" })
		public static class VersionInformation {

			@XmlElement(required = true)
			protected String version;
			@XmlElement(name = "configuration-version", required = true)
			protected String configurationVersion;

			/**
			 * Gets the value of the version property.
			 *
			 * @return possible object is {@link String }
			 *
			 */
			public String getVersion() {
				return version;
			}

			/**
			 * Sets the value of the version property.
			 *
			 * @param value allowed object is {@link String }
			 *
			 */
			public void setVersion(String value) {
				this.version = value;
			}

			/**
			 * Gets the value of the configurationVersion property.
			 *
			 * @return possible object is {@link String }
			 *
			 */
			public String getConfigurationVersion() {
				return configurationVersion;
			}

			/**
			 * Sets the value of the configurationVersion property.
			 *
			 * @param value allowed object is {@link String }
			 *
			 */
			public void setConfigurationVersion(String value) {
				this.configurationVersion = value;
			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "version", "configurationVersion" })
	public static class VersionInformation {

		@XmlElement(required = true)
		protected String version;
		@XmlElement(name = "configuration-version", required = true)
		protected String configurationVersion;

		/**
		 * Gets the value of the version property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getVersion() {
			return version;
		}

		/**
		 * Sets the value of the version property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setVersion(String value) {
			this.version = value;
		}

		/**
		 * Gets the value of the configurationVersion property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getConfigurationVersion() {
			return configurationVersion;
		}

		/**
		 * Sets the value of the configurationVersion property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setConfigurationVersion(String value) {
			this.configurationVersion = value;
		}

	}

}

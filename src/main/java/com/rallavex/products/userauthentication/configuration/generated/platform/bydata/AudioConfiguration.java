package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for audio-configuration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="audio-configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="global-audio-format">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://rallavex.com/products/validima/xml/common}audio-format">
 *                 &lt;attribute name="implicit-alaw-conversion" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-configuration", propOrder = {
		"globalAudioFormat"
})
@XmlSeeAlso({
		RuntimeConfiguration.ProtocolDefaults.Audio.class
})
public class AudioConfiguration {

	@XmlElement(name = "global-audio-format", required = true)
	protected GlobalAudioFormat globalAudioFormat;

	/**
	 * Gets the value of the globalAudioFormat property.
	 *
	 * @return possible object is
	 * {@link GlobalAudioFormat }
	 */
	public GlobalAudioFormat getGlobalAudioFormat() {
		return globalAudioFormat;
	}

	/**
	 * Sets the value of the globalAudioFormat property.
	 *
	 * @param value allowed object is
	 *              {@link GlobalAudioFormat }
	 */
	public void setGlobalAudioFormat(GlobalAudioFormat value) {
		globalAudioFormat = value;
	}

	/**
	 * <p>Java class for anonymous complex type.
	 *
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://rallavex.com/products/validima/xml/common}audio-format">
	 *       &lt;attribute name="implicit-alaw-conversion" type="{http://www.w3.org/2001/XMLSchema}boolean" />
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class GlobalAudioFormat
			extends AudioFormat {

		@XmlAttribute(name = "implicit-alaw-conversion")
		protected Boolean implicitAlawConversion;

		/**
		 * Gets the value of the implicitAlawConversion property.
		 *
		 * @return possible object is
		 * {@link Boolean }
		 */
		public boolean isImplicitAlawConversion() {
			if (implicitAlawConversion == null) {
				return false;
			}
			else {
				return implicitAlawConversion;
			}
		}

		/**
		 * Sets the value of the implicitAlawConversion property.
		 *
		 * @param value allowed object is
		 *              {@link Boolean }
		 */
		public void setImplicitAlawConversion(Boolean value) {
			implicitAlawConversion = value;
		}

	}

}

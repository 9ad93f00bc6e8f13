package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This object contains the audio format name, plus additional attributes.
 *
 * <p>Java class for audio-format complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="audio-format">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://rallavex.com/products/validima/xml/common>audio-format-type">
 *       &lt;attribute name="sampling-frequency" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" default="8000" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-format", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = {
		"value"
})
@XmlSeeAlso({
		AudioConfiguration.GlobalAudioFormat.class,
		ClientServiceDefinition.RuntimeSettings.Protocol.Audio.CustomAudioFormat.class
})
public class AudioFormat {

	@XmlValue
	protected AudioFormatType value;
	@XmlAttribute(name = "sampling-frequency")
	protected Integer samplingFrequency;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is
	 * {@link AudioFormatType }
	 */
	public AudioFormatType getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value allowed object is
	 *              {@link AudioFormatType }
	 */
	public void setValue(AudioFormatType value) {
		this.value = value;
	}

	/**
	 * Gets the value of the samplingFrequency property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public int getSamplingFrequency() {
		if (samplingFrequency == null) {
			return 8000;
		}
		else {
			return samplingFrequency;
		}
	}

	/**
	 * Sets the value of the samplingFrequency property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setSamplingFrequency(Integer value) {
		samplingFrequency = value;
	}

}

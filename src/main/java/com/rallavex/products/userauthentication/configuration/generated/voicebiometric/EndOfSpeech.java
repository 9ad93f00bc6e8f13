package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for end-of-speech complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="end-of-speech">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mode" type="{http://www.w3.org/2001/XMLSchema}NCName"/>
 *       &lt;/sequence>
 *       &lt;attribute name="threshold" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "end-of-speech", propOrder = { "mode" })
public class EndOfSpeech {

	@XmlElement(required = true)
	@XmlSchemaType(name = "NCName")
	protected EndOfSpeechMode mode;
	@XmlAttribute(name = "threshold")
	protected Integer threshold;

	/**
	 * Gets the value of the mode property.
	 *
	 * @return possible object is {@link EndOfSpeechMode }
	 *
	 */
	public EndOfSpeechMode getMode() {
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 *
	 * @param value allowed object is {@link EndOfSpeechMode }
	 *
	 */
	public void setMode(EndOfSpeechMode value) {
		this.mode = value;
	}

	/**
	 * Gets the value of the threshold property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getThreshold() {
		return threshold;
	}

	/**
	 * Sets the value of the threshold property.
	 *
	 * @param value allowed object is {@link Integer }
	 *
	 */
	public void setThreshold(Integer value) {
		this.threshold = value;
	}

}

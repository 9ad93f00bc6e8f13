package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for service-voice-enrol-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-voice-enrol-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="voice-enrol-workflow" minOccurs="0"/>
 *         &lt;element ref="number-repeats" minOccurs="0"/>
 *         &lt;element ref="audio" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="engine-processing-type" type="processing-type" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-voice-enrol-settings", propOrder = { "voiceEnrolWorkflow", "numberRepeats", "audio" })
public class ServiceVoiceEnrolSettings {

	@XmlElement(name = "voice-enrol-workflow")
	protected String voiceEnrolWorkflow;
	@XmlElement(name = "number-repeats", defaultValue = "3")
	protected Integer numberRepeats;
	protected VoiceAuthenticationAudioSettings audio;
	@XmlAttribute(name = "engine-processing-type")
	protected ProcessingType engineProcessingType;

	/**
	 * Gets the value of the voiceEnrolWorkflow property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVoiceEnrolWorkflow() {
		return voiceEnrolWorkflow;
	}

	/**
	 * Sets the value of the voiceEnrolWorkflow property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVoiceEnrolWorkflow(String value) {
		this.voiceEnrolWorkflow = value;
	}

	/**
	 * Gets the value of the numberRepeats property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNumberRepeats() {
		return numberRepeats;
	}

	/**
	 * Sets the value of the numberRepeats property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setNumberRepeats(Integer value) {
		this.numberRepeats = value;
	}

	/**
	 * Gets the value of the audio property.
	 * 
	 * @return possible object is {@link VoiceAuthenticationAudioSettings }
	 * 
	 */
	public VoiceAuthenticationAudioSettings getAudio() {
		return audio;
	}

	/**
	 * Sets the value of the audio property.
	 * 
	 * @param value
	 *            allowed object is {@link VoiceAuthenticationAudioSettings }
	 * 
	 */
	public void setAudio(VoiceAuthenticationAudioSettings value) {
		this.audio = value;
	}

	/**
	 * Gets the value of the engineProcessingType property.
	 * 
	 * @return possible object is {@link ProcessingType }
	 * 
	 */
	public ProcessingType getEngineProcessingType() {
		if (engineProcessingType == null) {
			return ProcessingType.INLINE;
		} else {
			return engineProcessingType;
		}
	}

	/**
	 * Sets the value of the engineProcessingType property.
	 * 
	 * @param value
	 *            allowed object is {@link ProcessingType }
	 * 
	 */
	public void setEngineProcessingType(ProcessingType value) {
		this.engineProcessingType = value;
	}

}

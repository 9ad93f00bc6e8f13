package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for end-of-speech-mode.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="end-of-speech-mode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="external-escape"/>
 *     &lt;enumeration value="silence-is-detected"/>
 *     &lt;enumeration value="max-audio"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "end-of-speech-mode")
@XmlEnum
public enum EndOfSpeechMode {

	@XmlEnumValue("external-escape")
	EXTERNAL_ESCAPE("external-escape"),
	@XmlEnumValue("silence-is-detected")
	SILENCE_IS_DETECTED("silence-is-detected"),
	@XmlEnumValue("max-audio")
	MAX_AUDIO("max-audio");
	private final String value;

	EndOfSpeechMode(String xmlValue) {
		value = xmlValue;
	}

	public String value() {
		return value;
	}

	public static EndOfSpeechMode fromValue(String xmlValue) {
		for (EndOfSpeechMode constant : EndOfSpeechMode.values()) {
			if (constant.value.equals(xmlValue)) {
				return constant;
			}
		}
		throw new IllegalArgumentException(xmlValue);
	}

}

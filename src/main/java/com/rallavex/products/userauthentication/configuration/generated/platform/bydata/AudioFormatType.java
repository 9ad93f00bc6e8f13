package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for audio-format-type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="audio-format-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="alaw"/>
 *     &lt;enumeration value="ulaw"/>
 *     &lt;enumeration value="pcm16"/>
 *     &lt;enumeration value="custom1"/>
 *     &lt;enumeration value="custom2"/>
 *     &lt;enumeration value="custom3"/>
 *     &lt;enumeration value="g729"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "audio-format-type", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum AudioFormatType {

	@XmlEnumValue("alaw")
	ALAW("alaw"),
	@XmlEnumValue("ulaw")
	ULAW("ulaw"),
	@XmlEnumValue("pcm16")
	PCM_16("pcm16"),
	@XmlEnumValue("custom1")
	CUSTOM_1("custom1"),
	@XmlEnumValue("custom2")
	CUSTOM_2("custom2"),
	@XmlEnumValue("custom3")
	CUSTOM_3("custom3"),
	@XmlEnumValue("g729")
	G_729("g729");
	private final String value;

	AudioFormatType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static AudioFormatType fromValue(String v) {
		for (AudioFormatType c : AudioFormatType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

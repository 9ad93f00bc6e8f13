package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for audio-packet-type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="audio-packet-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="rtp-packet"/>
 *     &lt;enumeration value="sequenced-raw-audio"/>
 *     &lt;enumeration value="unsequenced-raw-audio"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "audio-packet-type")
@XmlEnum
public enum AudioPacketType {

	@XmlEnumValue("rtp-packet")
	RTP_PACKET("rtp-packet"),
	@XmlEnumValue("sequenced-raw-audio")
	SEQUENCED_RAW_AUDIO("sequenced-raw-audio"),
	@XmlEnumValue("unsequenced-raw-audio")
	UNSEQUENCED_RAW_AUDIO("unsequenced-raw-audio");
	private final String value;

	AudioPacketType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static AudioPacketType fromValue(String v) {
		for (AudioPacketType c : AudioPacketType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for audio-format-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="audio-format-type"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="alaw"/&gt;
 *     &lt;enumeration value="ulaw"/&gt;
 *     &lt;enumeration value="pcm16"/&gt;
 *     &lt;enumeration value="custom1"/&gt;
 *     &lt;enumeration value="custom2"/&gt;
 *     &lt;enumeration value="custom3"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "audio-format-type")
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
    CUSTOM_3("custom3");
    private final String value;

    AudioFormatType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AudioFormatType fromValue(String v) {
        for (AudioFormatType c: AudioFormatType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

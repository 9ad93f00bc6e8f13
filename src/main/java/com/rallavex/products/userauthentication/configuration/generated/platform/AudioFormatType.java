/*
 * Enumerates the six audio-format-type tokens and converts between each token and its constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "audio-format-type")
@XmlEnum
public enum AudioFormatType {

    /**
     * The XmlEnumValue token and the constructor argument are the same string, so JAXB and value()
     * agree on the text.
     */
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

    /**
     * Exact, case-sensitive match against each constant's token: fromValue("pcm16") returns
     * PCM_16, but "PCM16" or null throws IllegalArgumentException.
     */
    public static AudioFormatType fromValue(String v) {
        for (AudioFormatType c: AudioFormatType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

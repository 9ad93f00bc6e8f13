/*
 * Binds the six audio-format-type XML tokens to enum constants; value() gives the token for
 * writing XML, and fromValue() turns a token read from XML back into its constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for audio-format-type.
 * 
 */
@XmlType(name = "audio-format-type")
@XmlEnum
public enum AudioFormatType {


    /**
     * 
     * 			Alaw format.
     * 		
     * 
     */
    @XmlEnumValue("alaw")
    ALAW("alaw"),

    /**
     * 
     * 			Ulaw format.
     * 		
     * 
     */
    @XmlEnumValue("ulaw")
    ULAW("ulaw"),

    /**
     * 
     * 			PCM 16 bit format.
     * 		
     * 
     */
    @XmlEnumValue("pcm16")
    PCM_16("pcm16"),

    /**
     * 
     * 			Custom audio format 1.
     * 		
     * 
     */
    @XmlEnumValue("custom1")
    CUSTOM_1("custom1"),

    /**
     * 
     * 			Custom audio format 2.
     * 		
     * 
     */
    @XmlEnumValue("custom2")
    CUSTOM_2("custom2"),

    /**
     * 
     * 			Custom audio format 3.
     * 		
     * 
     */
    @XmlEnumValue("custom3")
    CUSTOM_3("custom3");
    /**
     * Exact XML spelling for the constant, fixed when the constant is built; it differs from the
     * constant's name, e.g. PCM_16 holds pcm16.
     */
    private final String value;

    AudioFormatType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order and returns the first constant with an equal token, so
     * fromValue("pcm16") gives PCM_16, while "PCM16" or null throws IllegalArgumentException.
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

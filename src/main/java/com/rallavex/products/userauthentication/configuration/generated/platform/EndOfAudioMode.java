/*
 * Lists the three events that can end audio input as enum constants: detected silence, a pressed #
 * key or a pressed * key. They are bound to their XML text in the common configuration namespace
 * given on the XmlType, not the default one.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "end-of-audio-mode", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
@XmlEnum
public enum EndOfAudioMode {


    /**
     * Silence Detected
     *
     */
    @XmlEnumValue("silence-detected")
    SILENCE_DETECTED("silence-detected"),

    /**
     * # Pressed
     *
     */
    @XmlEnumValue("hash-pressed")
    HASH_PRESSED("hash-pressed"),

    /**
     * * Pressed
     *
     */
    @XmlEnumValue("star-pressed")
    STAR_PRESSED("star-pressed");
    /**
     * Holds the XML text, such as "hash-pressed" for HASH_PRESSED; value() returns it and
     * fromValue() compares against it.
     */
    private final String value;

    EndOfAudioMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is exact and case-sensitive, so "HASH_PRESSED" throws IllegalArgumentException
     * because only "hash-pressed" matches.
     */
    public static EndOfAudioMode fromValue(String v) {
        for (EndOfAudioMode c: EndOfAudioMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for audio-transfer-mode.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="audio-transfer-mode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="by-blob"/>
 *     &lt;enumeration value="by-file"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "audio-transfer-mode")
@XmlEnum
public enum AudioTransferMode {

    @XmlEnumValue("by-blob")
    BY_BLOB("by-blob"),
    @XmlEnumValue("by-file")
    BY_FILE("by-file");
    private final String value;

    AudioTransferMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AudioTransferMode fromValue(String v) {
        for (AudioTransferMode c: AudioTransferMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for voice-authentication-type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="voice-authentication-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="text-dependent"/>
 *     &lt;enumeration value="text-independent"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "voice-authentication-type")
@XmlEnum
public enum VoiceAuthenticationType {

    /** Text Dependent Speaker Verification */
    @XmlEnumValue("text-dependent")
    TEXT_DEPENDENT("text-dependent"),

    /** Text Independent Speaker Verification */
    @XmlEnumValue("text-independent")
    TEXT_INDEPENDENT("text-independent");

    private final String value;

    VoiceAuthenticationType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VoiceAuthenticationType fromValue(final String v) {
        for (VoiceAuthenticationType c : VoiceAuthenticationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for voiceprint-generation-type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="voiceprint-generation-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="by-user-identifier"/>
 *     &lt;enumeration value="by-device-identifier"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "voiceprint-generation-type")
@XmlEnum
public enum VoiceprintGenerationType {

    /** Use the User Identifier (eg. CRM) for voiceprint generation */
    @XmlEnumValue("by-user-identifier")
    BY_USER_IDENTIFIER("by-user-identifier"),

    /** Use the Device Identifier (eg. MSISDN) for voiceprint generation */
    @XmlEnumValue("by-device-identifier")
    BY_DEVICE_IDENTIFIER("by-device-identifier");

    private final String value;

    VoiceprintGenerationType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VoiceprintGenerationType fromValue(final String v) {
        for (VoiceprintGenerationType c : VoiceprintGenerationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

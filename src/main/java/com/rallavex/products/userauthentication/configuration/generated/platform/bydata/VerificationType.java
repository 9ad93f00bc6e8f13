package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for verification-type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="verification-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="text-dependent"/>
 *     &lt;enumeration value="text-independent"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "verification-type", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum VerificationType {

    /** Text Dependent Speaker Verification */
    @XmlEnumValue("text-dependent")
    TEXT_DEPENDENT("text-dependent"),

    /** Text Independent Speaker Verification */
    @XmlEnumValue("text-independent")
    TEXT_INDEPENDENT("text-independent");

    private final String value;

    VerificationType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VerificationType fromValue(final String v) {
        for (VerificationType c : VerificationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Maps the three enrolled-model-type XML strings to Java constants for JAXB. Each constant keeps
 * its exact XML text, which value() returns and fromValue() matches.
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "enrolled-model-type")
@XmlEnum
public enum EnrolledModelType {

    @XmlEnumValue("text-independent-model")
    TEXT_INDEPENDENT_MODEL("text-independent-model"),
    @XmlEnumValue("text-dependent-model")
    TEXT_DEPENDENT_MODEL("text-dependent-model"),
    @XmlEnumValue("text-dependent-template")
    TEXT_DEPENDENT_TEMPLATE("text-dependent-template");
    private final String value;

    EnrolledModelType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and compares strings exactly and case-sensitively. An unknown string
     * throws IllegalArgumentException carrying the input, and so does null, since equals(null) is
     * false.
     */
    public static EnrolledModelType fromValue(String v) {
        for (EnrolledModelType c: EnrolledModelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

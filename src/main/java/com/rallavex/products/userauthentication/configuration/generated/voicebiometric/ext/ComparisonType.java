/*
 * Binds the five comparison operators of the XML schema type comparison-type to Java constants.
 * JAXB reads and writes each constant as its XmlEnumValue string, value() returns that string, and
 * fromValue turns it back into a constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for comparison-type.
 */
@XmlType(name = "comparison-type")
@XmlEnum
public enum ComparisonType {

    @XmlEnumValue("greater-than")
    GREATER_THAN("greater-than"),
    @XmlEnumValue("greater-than-equal-to")
    GREATER_THAN_EQUAL_TO("greater-than-equal-to"),
    @XmlEnumValue("less-than")
    LESS_THAN("less-than"),
    @XmlEnumValue("less-than-equal-to")
    LESS_THAN_EQUAL_TO("less-than-equal-to"),
    @XmlEnumValue("equal-to")
    EQUAL_TO("equal-to");
    private final String value;

    ComparisonType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact, case-sensitive match. A null or unknown string, such as
     * "greater", throws IllegalArgumentException carrying that string.
     */
    public static ComparisonType fromValue(String v) {
        for (ComparisonType c : ComparisonType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

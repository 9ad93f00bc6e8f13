/*
 * Binds the two dynamic-threshold-type schema strings to Java constants for JAXB, and each
 * constant keeps its XML spelling for value() and fromValue.
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dynamic-threshold-type.
 */
@XmlType(name = "dynamic-threshold-type")
@XmlEnum
public enum DynamicThresholdType {

    @XmlEnumValue("gender-seperated")
    GENDER_SEPERATED("gender-seperated"),
    @XmlEnumValue("gender-combined")
    GENDER_COMBINED("gender-combined");
    private final String value;

    DynamicThresholdType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the string, case-sensitively, with each constant's XML spelling: "gender-combined"
     * yields GENDER_COMBINED, while null or any other text throws IllegalArgumentException.
     */
    public static DynamicThresholdType fromValue(String v) {
        for (DynamicThresholdType c : DynamicThresholdType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

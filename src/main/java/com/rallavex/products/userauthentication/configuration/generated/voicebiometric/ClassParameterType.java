package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous enumeration of the type of a class-parameter.</p>
 */
@XmlType(name = "")
@XmlEnum
public enum ClassParameterType {

    @XmlEnumValue("string")
    STRING("string"),

    @XmlEnumValue("integer")
    INTEGER("integer"),

    @XmlEnumValue("float")
    FLOAT("float");
    private final String value;

    ClassParameterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ClassParameterType fromValue(String v) {
        for (ClassParameterType c: ClassParameterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

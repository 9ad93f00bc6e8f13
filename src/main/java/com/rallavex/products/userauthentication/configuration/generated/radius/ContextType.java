/*
 * Maps the three context-type XML strings app, phone and network to enum constants, and value()
 * gives each string back.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "context-type")
@XmlEnum
public enum ContextType {

    @XmlEnumValue("app")
    APP("app"),
    @XmlEnumValue("phone")
    PHONE("phone"),
    @XmlEnumValue("network")
    NETWORK("network");
    private final String value;

    ContextType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search: "phone" gives PHONE, while "Phone" or null matches nothing
     * and throws IllegalArgumentException carrying v as its message.
     */
    public static ContextType fromValue(String v) {
        for (ContextType c: ContextType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Binds the three ways a value can be derived (by service, context or user) to enum constants for
 * JAXB, using their lowercase hyphenated XML spellings; value() gives the XML text and fromValue
 * maps text back by exact match.
 */
package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for derived-by-type enumeration.</p>
 */
@XmlType(name = "derived-by-type")
@XmlEnum
public enum DerivedByType {

    @XmlEnumValue("by-service")
    BY_SERVICE("by-service"),

    @XmlEnumValue("by-context")
    BY_CONTEXT("by-context"),

    @XmlEnumValue("by-user")
    BY_USER("by-user");
    private final String value;

    DerivedByType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DerivedByType fromValue(String v) {
        for (DerivedByType c: DerivedByType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when nothing matches, e.g. "By-User" or null, because equals is case-sensitive
        // and never equals null.
        throw new IllegalArgumentException(v);
    }

}

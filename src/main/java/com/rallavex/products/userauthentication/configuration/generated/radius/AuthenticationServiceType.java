/*
 * Maps the three XML string forms of the authentication service type onto enum constants, with
 * value() and fromValue converting between constant and string by hand.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authentication-service-type.
 * 
 */
@XmlType(name = "authentication-service-type", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
@XmlEnum
public enum AuthenticationServiceType {


    /**
     * The Authentication Service is configured by Data
     * 
     */
    @XmlEnumValue("by-data")
    BY_DATA("by-data"),

    /**
     * The Authentication Service is configured by Call
     * 
     */
    @XmlEnumValue("by-call")
    BY_CALL("by-call"),

    /**
     * The Authentication Service remains disabled
     * 
     */
    @XmlEnumValue("disabled")
    DISABLED("disabled");
    /**
     * Holds the exact XML spelling, which matches each constant's XmlEnumValue.
     */
    private final String value;

    AuthenticationServiceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive equals, so "by-call"
     * yields BY_CALL, while "BY-CALL" or null ends the loop unmatched and throws
     * IllegalArgumentException carrying the input.
     */
    public static AuthenticationServiceType fromValue(String v) {
        for (AuthenticationServiceType c: AuthenticationServiceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

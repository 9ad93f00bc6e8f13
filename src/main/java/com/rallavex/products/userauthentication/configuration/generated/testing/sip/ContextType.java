/*
 * Binds the three context-type XML tokens app, phone and network to constants, converting in both
 * directions through value() and fromValue().
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for context-type.
 * 
 */
@XmlType(name = "context-type")
@XmlEnum
public enum ContextType {


    /**
     * 
     * 			Application specific context settings.
     * 		
     * 
     */
    @XmlEnumValue("app")
    APP("app"),

    /**
     * 
     * 			Phone/device specific context settings.
     * 		
     * 
     */
    @XmlEnumValue("phone")
    PHONE("phone"),

    /**
     * 
     * 			Network specific context setting.
     * 		
     * 
     */
    @XmlEnumValue("network")
    NETWORK("network");
    /**
     * Token used in XML; set once per constant and, being final, never reassigned.
     */
    private final String value;

    ContextType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose token equals v exactly, e.g. "network" gives NETWORK; no match,
     * including null, throws IllegalArgumentException.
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

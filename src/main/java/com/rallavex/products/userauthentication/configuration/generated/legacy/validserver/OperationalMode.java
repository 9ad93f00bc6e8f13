/*
 * Binds the two operating modes of an XML configuration schema, single-client and managed-service,
 * to enum constants for JAXB. value() gives the exact schema string for a constant, and
 * fromValue() turns such a string back into its constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "operational-mode", namespace = "http://rallavex.com/products/valid/authserver/config/1")
@XmlEnum
public enum OperationalMode {

    @XmlEnumValue("single-client-mode")
    SINGLE_CLIENT_MODE("single-client-mode"),
    @XmlEnumValue("managed-service-mode")
    MANAGED_SERVICE_MODE("managed-service-mode");
    private final String value;

    OperationalMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string, or null, fails every equals check
     * and reaches the throw, with the input as the exception message.
     */
    public static OperationalMode fromValue(String v) {
        for (OperationalMode c : OperationalMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

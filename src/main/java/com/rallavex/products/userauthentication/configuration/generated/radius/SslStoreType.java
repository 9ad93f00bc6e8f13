/*
 * Binds the ssl-store-type XML type to three keystore format names, with value() giving each
 * string and fromValue() scanning the constants to find one.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ssl-store-type.
 *
 */
@XmlType(name = "ssl-store-type")
@XmlEnum
public enum SslStoreType {

    JKS("JKS"),
    @XmlEnumValue("PKCS12")
    PKCS_12("PKCS12"),
    BKS("BKS");
    private final String value;

    SslStoreType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SslStoreType fromValue(String v) {
        for (SslStoreType c : SslStoreType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unlisted string, including "pkcs12" in lower case; the exception message
        // is the rejected input.
        throw new IllegalArgumentException(v);
    }

}

package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ssl-store-type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ssl-store-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="JKS"/>
 *     &lt;enumeration value="PKCS12"/>
 *     &lt;enumeration value="BKS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ssl-store-type", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum SslStoreType {

    /** Java Key Store */
    JKS("JKS"),

    /** PKCS12 Key Store */
    @XmlEnumValue("PKCS12")
    PKCS_12("PKCS12"),

    /** Bouncy Castle Key Store */
    BKS("BKS");

    private final String value;

    SslStoreType(final String v) {
        value = v;
    }

    /**
     * Gets the string key value
     * @return String key
     */
    public String value() {
        return value;
    }

    /**
     * Gets the SSL Store Type matching a String value
     * @param v String key value
     * @return SslStoreType enum
     * @throws IllegalArgumentException If there is no SslStoreType that matches from the String key value
     */
    public static SslStoreType fromValue(final String v) {
        for (SslStoreType c : SslStoreType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

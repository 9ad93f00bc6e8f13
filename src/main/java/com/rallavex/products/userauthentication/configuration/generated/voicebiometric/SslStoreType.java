package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ssl-store-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ssl-store-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="JKS"/>
 *     &lt;enumeration value="PKCS12"/>
 *     &lt;enumeration value="BKS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ssl-store-type", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum SslStoreType {

    JKS("JKS"),
    @XmlEnumValue("PKCS12")
    PKCS_12("PKCS12"),
    BKS("BKS");
    private final String value;

    SslStoreType (String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SslStoreType fromValue(String v) {
        for (SslStoreType c: SslStoreType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ssl-store-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ssl-store-type"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="JKS"/&gt;
 *     &lt;enumeration value="PKCS12"/&gt;
 *     &lt;enumeration value="BKS"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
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
        for (SslStoreType c: SslStoreType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

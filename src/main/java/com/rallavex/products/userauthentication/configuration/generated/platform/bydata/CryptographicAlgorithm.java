package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cryptographic-algorithm.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="cryptographic-algorithm">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="symmetric--aes"/>
 *     &lt;enumeration value="symmetric--des"/>
 *     &lt;enumeration value="symmetric--3des"/>
 *     &lt;enumeration value="asymmetric--rsa"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "cryptographic-algorithm", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum CryptographicAlgorithm {

    @XmlEnumValue("symmetric--aes")
    SYMMETRIC_AES("symmetric--aes"),
    @XmlEnumValue("symmetric--des")
    SYMMETRIC_DES("symmetric--des"),
    @XmlEnumValue("symmetric--3des")
    SYMMETRIC_3_DES("symmetric--3des"),
    @XmlEnumValue("asymmetric--rsa")
    ASYMMETRIC_RSA("asymmetric--rsa");
    private final String value;

    CryptographicAlgorithm(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CryptographicAlgorithm fromValue(String v) {
        for (CryptographicAlgorithm c: CryptographicAlgorithm.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

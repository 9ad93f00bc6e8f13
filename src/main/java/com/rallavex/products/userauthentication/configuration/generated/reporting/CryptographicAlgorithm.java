package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for cryptographic-algorithm.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="cryptographic-algorithm"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="symmetric--aes"/&gt;
 *     &lt;enumeration value="symmetric--des"/&gt;
 *     &lt;enumeration value="symmetric--3des"/&gt;
 *     &lt;enumeration value="asymmetric--rsa"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "cryptographic-algorithm")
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

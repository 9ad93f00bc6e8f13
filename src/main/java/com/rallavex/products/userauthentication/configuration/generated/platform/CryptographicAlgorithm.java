/*
 * Maps the four algorithm names used in XML configuration to enum constants, and each constant
 * holds its XML text. JAXB reads and writes that text through the XmlEnumValue annotations.
 * value() and fromValue() convert the same text by hand, in either direction.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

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

    /**
     * Searches the constants in order for a case-sensitive exact match, so "symmetric--AES" or a
     * null argument matches nothing and throws IllegalArgumentException.
     */
    public static CryptographicAlgorithm fromValue(String v) {
        for (CryptographicAlgorithm c: CryptographicAlgorithm.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

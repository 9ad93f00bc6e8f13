/*
 * Lists the key encoding formats of the cryptographic-key-encoding-format XML type; fromValue
 * turns attribute text into a constant by exact, case-sensitive match and throws
 * IllegalArgumentException for anything else.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "cryptographic-key-encoding-format")
@XmlEnum
public enum CryptographicKeyEncodingFormat {

    DES("DES"),
    DH("DH"),
    DSA("DSA"),
    EC("EC"),
    PBE("PBE"),
    @XmlEnumValue("PKCS8")
    PKCS_8("PKCS8"),
    RSA("RSA"),
    @XmlEnumValue("X509")
    X_509("X509");
    private final String value;

    CryptographicKeyEncodingFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CryptographicKeyEncodingFormat fromValue(String v) {
        for (CryptographicKeyEncodingFormat c: CryptographicKeyEncodingFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

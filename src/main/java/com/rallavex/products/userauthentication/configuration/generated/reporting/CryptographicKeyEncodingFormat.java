package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for cryptographic-key-encoding-format.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="cryptographic-key-encoding-format"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="DES"/&gt;
 *     &lt;enumeration value="DH"/&gt;
 *     &lt;enumeration value="DSA"/&gt;
 *     &lt;enumeration value="EC"/&gt;
 *     &lt;enumeration value="PBE"/&gt;
 *     &lt;enumeration value="PKCS8"/&gt;
 *     &lt;enumeration value="RSA"/&gt;
 *     &lt;enumeration value="X509"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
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

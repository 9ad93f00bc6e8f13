/*
 * Binds the ssl-algorithm XML type to seven protocol names, pairing each constant with the exact
 * string that appears in the XML and that value() and fromValue() return or accept.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ssl-algorithm.
 *
 */
@XmlType(name = "ssl-algorithm")
@XmlEnum
public enum SslAlgorithm {

    /**
     * This constant and TLS carry no XmlEnumValue, so JAXB uses the constant name, which equals
     * the stored string.
     */
    SSL("SSL"),
    @XmlEnumValue("SSLv2")
    SS_LV_2("SSLv2"),
    @XmlEnumValue("SSLv3")
    SS_LV_3("SSLv3"),
    TLS("TLS"),
    @XmlEnumValue("TLSv1")
    TL_SV_1("TLSv1"),
    @XmlEnumValue("TLSv1.1")
    TL_SV_1_1("TLSv1.1"),
    @XmlEnumValue("TLSv1.2")
    TL_SV_1_2("TLSv1.2");
    private final String value;

    SslAlgorithm(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SslAlgorithm fromValue(String v) {
        for (SslAlgorithm c : SslAlgorithm.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Binds the two encryption service choices, written in XML as pbe and vault, to enum constants for
 * JAXB; value() returns the XML text and fromValue maps text back by exact match.
 */
package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for encryption-service-type.</p>
 */
@XmlType(name = "encryption-service-type")
@XmlEnum
public enum EncryptionServiceType {

    @XmlEnumValue("pbe")
    PBE("pbe"),

    @XmlEnumValue("vault")
    VAULT("vault");
    private final String value;

    EncryptionServiceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static EncryptionServiceType fromValue(String v) {
        for (EncryptionServiceType c: EncryptionServiceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant matches, e.g. "PBE" or null, since the comparison is
        // case-sensitive.
        throw new IllegalArgumentException(v);
    }

}

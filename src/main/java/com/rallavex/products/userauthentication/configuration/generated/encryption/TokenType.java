/*
 * Binds the token-type schema enumeration for JAXB. Its single value, "auth", maps to AUTH.
 */
package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for token-type enumeration.</p>
 */
@XmlType(name = "token-type")
@XmlEnum
public enum TokenType {

    @XmlEnumValue("auth")
    AUTH;

}

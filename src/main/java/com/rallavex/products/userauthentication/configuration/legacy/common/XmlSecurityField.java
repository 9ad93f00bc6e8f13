package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xml-security-field.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="xml-security-field">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="delete"/>
 *     &lt;enumeration value="encrypt-copy"/>
 *     &lt;enumeration value="encrypt-and-hide"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "xml-security-field")
@XmlEnum
public enum XmlSecurityField {


    @XmlEnumValue("none")
    NONE("none"),

    @XmlEnumValue("delete")
    DELETE("delete"),

    @XmlEnumValue("encrypt-copy")
    ENCRYPT_COPY("encrypt-copy"),

    @XmlEnumValue("encrypt-and-hide")
    ENCRYPT_AND_HIDE("encrypt-and-hide");
    private final String value;

    XmlSecurityField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static XmlSecurityField fromValue(String v) {
        for (XmlSecurityField c: XmlSecurityField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

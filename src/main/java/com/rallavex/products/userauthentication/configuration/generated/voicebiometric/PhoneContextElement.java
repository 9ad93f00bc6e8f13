package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the possible subelements in a phone context
 * 
 * <p>
 * Java class for phone-context-element.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="phone-context-element">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="device-id"/>
 *     &lt;enumeration value="imei"/>
 *     &lt;enumeration value="imsi"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "phone-context-element", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum PhoneContextElement {

    @XmlEnumValue("device-id")
    DEVICE_ID("device-id"),
    @XmlEnumValue("imei")
    IMEI("imei"),
    @XmlEnumValue("imsi")
    IMSI("imsi");
    private final String value;

    PhoneContextElement(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PhoneContextElement fromValue(String v) {
        for (PhoneContextElement c : PhoneContextElement.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

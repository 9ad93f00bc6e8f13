package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for telephony-characteristic-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="telephony-characteristic-type"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SMS"/&gt;
 *     &lt;enumeration value="Mobile"/&gt;
 *     &lt;enumeration value="Landline"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "telephony-characteristic-type", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
@XmlEnum
public enum TelephonyCharacteristicType {

    SMS("SMS"),
    @XmlEnumValue("Mobile")
    MOBILE("Mobile"),
    @XmlEnumValue("Landline")
    LANDLINE("Landline");
    private final String value;

    TelephonyCharacteristicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TelephonyCharacteristicType fromValue(String v) {
        for (TelephonyCharacteristicType c: TelephonyCharacteristicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

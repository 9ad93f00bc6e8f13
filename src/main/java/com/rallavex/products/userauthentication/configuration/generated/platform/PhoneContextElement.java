package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for phone-context-element.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="phone-context-element">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="device-id"/>
 *     &lt;enumeration value="imei"/>
 *     &lt;enumeration value="imsi"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "phone-context-element")
@XmlEnum
public enum PhoneContextElement {

  @XmlEnumValue("device-id")
  DEVICE_ID("device-id"),
  @XmlEnumValue("imei")
  IMEI("imei"),
  @XmlEnumValue("imsi")
  IMSI("imsi");
  private final String value;

  PhoneContextElement(final String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  public static PhoneContextElement fromValue(final String v) {
    for (PhoneContextElement c : PhoneContextElement.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}

/*
 * Enumerates the phone identifier kinds the schema allows. Each constant holds the string JAXB
 * reads and writes, so value() and fromValue() round-trip with the XML.
 */
package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for phone-context-element.
 * 
 */
@XmlType(name = "phone-context-element")
@XmlEnum
public enum PhoneContextElement {

  @XmlEnumValue("device-id")
  DEVICE_ID("device-id"), @XmlEnumValue("imei")
  IMEI("imei"), @XmlEnumValue("imsi")
  IMSI("imsi");
  private final String value;

  PhoneContextElement(final String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Exact, case-sensitive match over the three constants: "imei" yields IMEI, and any other text
   * or null throws with the input as the message.
   */
  public static PhoneContextElement fromValue(final String v) {
    for (PhoneContextElement c : PhoneContextElement.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}

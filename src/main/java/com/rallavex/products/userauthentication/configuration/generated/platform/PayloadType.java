package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for payload-type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="payload-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="json"/>
 *     &lt;enumeration value="xml"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "payload-type", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
@XmlEnum
public enum PayloadType {

  @XmlEnumValue("json")
  JSON("json"),
  @XmlEnumValue("xml")
  XML("xml");
  private final String value;

  PayloadType(final String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  public static PayloadType fromValue(final String v) {
    for (PayloadType c : PayloadType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}

package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for delivery-channel.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="delivery-channel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="mobile"/>
 *     &lt;enumeration value="external-auth"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "delivery-channel")
@XmlEnum
public enum DeliveryChannel {

	@XmlEnumValue("mobile")
	MOBILE("mobile"), @XmlEnumValue("external-auth")
	EXTERNAL_AUTH("external-auth");
	private final String value;

	DeliveryChannel(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static DeliveryChannel fromValue(String v) {
		for (DeliveryChannel c : DeliveryChannel.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for external-authentication-type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="external-authentication-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="by-smartdevice"/>
 *     &lt;enumeration value="by-call"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "external-authentication-type")
@XmlEnum
public enum ExternalAuthenticationType {

	@XmlEnumValue("by-smartdevice")
	BY_SMARTDEVICE("by-smartdevice"), @XmlEnumValue("by-call")
	BY_CALL("by-call");
	private final String value;

	ExternalAuthenticationType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static ExternalAuthenticationType fromValue(String v) {
		for (ExternalAuthenticationType c : ExternalAuthenticationType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

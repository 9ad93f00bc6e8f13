package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for context-type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="context-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="app"/>
 *     &lt;enumeration value="phone"/>
 *     &lt;enumeration value="network"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "context-type", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum ContextType {

	@XmlEnumValue("app")
	APP("app"),
	@XmlEnumValue("phone")
	PHONE("phone"),
	@XmlEnumValue("network")
	NETWORK("network");
	private final String value;

	ContextType(String xmlValue) {
		value = xmlValue;
	}

	public String value() {
		return value;
	}

	public static ContextType fromValue(String xmlValue) {
		for (ContextType constant : ContextType.values()) {
			if (constant.value.equals(xmlValue)) {
				return constant;
			}
		}
		throw new IllegalArgumentException(xmlValue);
	}

}

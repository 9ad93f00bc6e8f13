package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app-context-element.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="app-context-element">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="install-date-time"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "app-context-element", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum AppContextElement {

	@XmlEnumValue("install-date-time")
	INSTALL_DATE_TIME("install-date-time");
	private final String value;

	AppContextElement(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static AppContextElement fromValue(String v) {
		for (AppContextElement c : AppContextElement.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

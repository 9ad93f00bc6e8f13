package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ssl-algorithm.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ssl-algorithm">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SSL"/>
 *     &lt;enumeration value="SSLv2"/>
 *     &lt;enumeration value="SSLv3"/>
 *     &lt;enumeration value="TLS"/>
 *     &lt;enumeration value="TLSv1"/>
 *     &lt;enumeration value="TLSv1.1"/>
 *     &lt;enumeration value="TLSv1.2"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ssl-algorithm", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum SslAlgorithm {

	SSL("SSL"), @XmlEnumValue("SSLv2")
	SS_LV_2("SSLv2"), @XmlEnumValue("SSLv3")
	SS_LV_3("SSLv3"),
	TLS("TLS"), @XmlEnumValue("TLSv1")
	TL_SV_1("TLSv1"), @XmlEnumValue("TLSv1.1")
	TL_SV_1_1("TLSv1.1"), @XmlEnumValue("TLSv1.2")
	TL_SV_1_2("TLSv1.2");
	private final String value;

	SslAlgorithm(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static SslAlgorithm fromValue(String v) {
		for (SslAlgorithm c : SslAlgorithm.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

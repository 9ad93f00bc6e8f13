package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cryptographic-key-encoding-format.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="cryptographic-key-encoding-format">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DES"/>
 *     &lt;enumeration value="DH"/>
 *     &lt;enumeration value="DSA"/>
 *     &lt;enumeration value="EC"/>
 *     &lt;enumeration value="PBE"/>
 *     &lt;enumeration value="PKCS8"/>
 *     &lt;enumeration value="RSA"/>
 *     &lt;enumeration value="X509"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "cryptographic-key-encoding-format", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum CryptographicKeyEncodingFormat {

	DES("DES"),
	DH("DH"),
	DSA("DSA"),
	EC("EC"),
	PBE("PBE"),
	@XmlEnumValue("PKCS8")
	PKCS_8("PKCS8"),
	RSA("RSA"),
	@XmlEnumValue("X509")
	X_509("X509");
	private final String value;

	CryptographicKeyEncodingFormat(String xmlValue) {
		value = xmlValue;
	}

	public String value() {
		return value;
	}

	public static CryptographicKeyEncodingFormat fromValue(String xmlValue) {
		for (CryptographicKeyEncodingFormat constant : CryptographicKeyEncodingFormat.values()) {
			if (constant.value.equals(xmlValue)) {
				return constant;
			}
		}
		throw new IllegalArgumentException(xmlValue);
	}

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for comparison-type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="comparison-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="greater-than"/>
 *     &lt;enumeration value="greater-than-equal-to"/>
 *     &lt;enumeration value="less-than"/>
 *     &lt;enumeration value="less-than-equal-to"/>
 *     &lt;enumeration value="equal-to"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "comparison-type")
@XmlEnum
public enum ComparisonType {

	@XmlEnumValue("greater-than")
	GREATER_THAN("greater-than"),
	@XmlEnumValue("greater-than-equal-to")
	GREATER_THAN_EQUAL_TO("greater-than-equal-to"),
	@XmlEnumValue("less-than")
	LESS_THAN("less-than"),
	@XmlEnumValue("less-than-equal-to")
	LESS_THAN_EQUAL_TO("less-than-equal-to"),
	@XmlEnumValue("equal-to")
	EQUAL_TO("equal-to");
	private final String value;

	ComparisonType(String xmlValue) {
		value = xmlValue;
	}

	public String value() {
		return value;
	}

	public static ComparisonType fromValue(String xmlValue) {
		for (ComparisonType constant : ComparisonType.values()) {
			if (constant.value.equals(xmlValue)) {
				return constant;
			}
		}
		throw new IllegalArgumentException(xmlValue);
	}

}

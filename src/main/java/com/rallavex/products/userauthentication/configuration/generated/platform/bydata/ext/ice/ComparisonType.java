package com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for comparison-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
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
 */
@XmlType(name = "comparison-type")
@XmlEnum
public enum ComparisonType {

    /** Greater Than Comparison */
    @XmlEnumValue("greater-than")
    GREATER_THAN("greater-than"),

    /** Greater Than Equal-To Comparison */
    @XmlEnumValue("greater-than-equal-to")
    GREATER_THAN_EQUAL_TO("greater-than-equal-to"),

    /** Less Than Comparison */
    @XmlEnumValue("less-than")
    LESS_THAN("less-than"),

    /** Less Than Equal-To Comparison */
    @XmlEnumValue("less-than-equal-to")
    LESS_THAN_EQUAL_TO("less-than-equal-to"),

    /** Equal To Comparison */
    @XmlEnumValue("equal-to")
    EQUAL_TO("equal-to");

    private final String value;

    ComparisonType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ComparisonType fromValue(final String v) {
        for (ComparisonType c : ComparisonType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

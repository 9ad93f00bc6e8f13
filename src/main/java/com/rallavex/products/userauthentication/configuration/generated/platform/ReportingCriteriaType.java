/*
 * Maps the three schema tokens for reporting criteria to enum constants for JAXB binding: each
 * constant stores its token, value() returns it for output, and fromValue scans the constants to
 * turn an input token back into a constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reporting-criteria-type.
 * 
 */
@XmlType(name = "reporting-criteria-type")
@XmlEnum
public enum ReportingCriteriaType {

    @XmlEnumValue("user-identifier")
    USER_IDENTIFIER("user-identifier"),
    @XmlEnumValue("from-date")
    FROM_DATE("from-date"),
    @XmlEnumValue("to-date")
    TO_DATE("to-date");
    private final String value;

    ReportingCriteriaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ReportingCriteriaType fromValue(String v) {
        for (ReportingCriteriaType c: ReportingCriteriaType.values()) {
            // The match is exact and case-sensitive, and calling equals on the stored token means
            // a null argument just fails to match.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any null or unknown token; the token itself becomes the exception message.
        throw new IllegalArgumentException(v);
    }

}

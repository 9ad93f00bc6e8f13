package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous enumeration of the risk-indicator element.</p>
 */
@XmlType(name = "")
@XmlEnum
public enum RiskIndicator {

    @XmlEnumValue("normal")
    NORMAL("normal");
    private final String value;

    RiskIndicator(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RiskIndicator fromValue(String v) {
        for (RiskIndicator c: RiskIndicator.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

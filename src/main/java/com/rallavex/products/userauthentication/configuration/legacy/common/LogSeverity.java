package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for log-severity.
 * 
 */
@XmlType(name = "log-severity")
@XmlEnum
public enum LogSeverity {


    @XmlEnumValue("info")
    INFO("info");
    private final String value;

    LogSeverity(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static LogSeverity fromValue(String v) {
        for (LogSeverity c: LogSeverity.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

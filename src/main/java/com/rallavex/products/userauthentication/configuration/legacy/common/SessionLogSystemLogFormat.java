package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for session-log-system-log-format.
 * 
 */
@XmlType(name = "session-log-system-log-format")
@XmlEnum
public enum SessionLogSystemLogFormat {


    @XmlEnumValue("xml")
    XML("xml");
    private final String value;

    SessionLogSystemLogFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SessionLogSystemLogFormat fromValue(String v) {
        for (SessionLogSystemLogFormat c: SessionLogSystemLogFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Maps the two allowed retry-counter-behaviour XML strings to enum constants, and each constant
 * keeps its string for lookup.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "retry-counter-behaviour")
@XmlEnum
public enum RetryCounterBehaviour {

    @XmlEnumValue("sequencial")
    SEQUENCIAL("sequencial"),
    @XmlEnumValue("session-total")
    SESSION_TOTAL("session-total");
    private final String value;

    RetryCounterBehaviour(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact string match, so "session-total" gives SESSION_TOTAL, while
     * a differently cased value or null throws IllegalArgumentException.
     */
    public static RetryCounterBehaviour fromValue(String v) {
        for (RetryCounterBehaviour c: RetryCounterBehaviour.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

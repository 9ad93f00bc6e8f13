/*
 * Enumerates the text-valued option names of the recognizer configuration, bound by JAXB to the
 * schema type "option-string" and kept apart from the Option enum. As there, each @XmlEnumValue
 * token equals its constructor string, so JAXB and value() or fromValue() convert the same way.
 */
package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * See Telisma documentation for further information
 *
 *
 * <p>Java class for option-string.
 *
 */
@XmlType(name = "option-string")
@XmlEnum
public enum OptionString
{

    @XmlEnumValue("asr-client-network-address")
    ASR_CLIENT_NETWORK_ADDRESS("asr-client-network-address"), @XmlEnumValue("license-client-network-address")
    LICENSE_CLIENT_NETWORK_ADDRESS("license-client-network-address"), @XmlEnumValue("session-logging-tag")
    SESSION_LOGGING_TAG("session-logging-tag"), @XmlEnumValue("acoustic")
    ACOUSTIC("acoustic"), @XmlEnumValue("license-server-announcement-addresses")
    LICENSE_SERVER_ANNOUNCEMENT_ADDRESSES("license-server-announcement-addresses"), @XmlEnumValue("confidence-method")
    CONFIDENCE_METHOD("confidence-method");
    private final String value;

    OptionString(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup by token; an unknown or null value throws
     * IllegalArgumentException.
     */
    public static OptionString fromValue(String v) {
        for (OptionString c : OptionString.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Maps the one allowed runtime debug flag string, buffer-raw-audio, to its enum constant and back.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "runtime-debug-flag")
@XmlEnum
public enum RuntimeDebugFlag {

    @XmlEnumValue("buffer-raw-audio")
    BUFFER_RAW_AUDIO("buffer-raw-audio");
    private final String value;

    RuntimeDebugFlag(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only the exact string "buffer-raw-audio" resolves. Any other value, including null, raises
     * IllegalArgumentException carrying the rejected value.
     */
    public static RuntimeDebugFlag fromValue(String v) {
        for (RuntimeDebugFlag c: RuntimeDebugFlag.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

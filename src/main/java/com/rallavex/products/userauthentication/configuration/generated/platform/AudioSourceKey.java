/*
 * Lists the two tokens accepted as a dynamic audio source key and converts between each token and
 * its constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "audio-source-key", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
@XmlEnum
public enum AudioSourceKey {

    @XmlEnumValue("api-provided-number")
    API_PROVIDED_NUMBER("api-provided-number"),
    @XmlEnumValue("api-provided-string")
    API_PROVIDED_STRING("api-provided-string");
    private final String value;

    AudioSourceKey(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan: fromValue("api-provided-string") returns API_PROVIDED_STRING, while an
     * unknown string or null throws IllegalArgumentException with the input as its message.
     */
    public static AudioSourceKey fromValue(String v) {
        for (AudioSourceKey c: AudioSourceKey.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

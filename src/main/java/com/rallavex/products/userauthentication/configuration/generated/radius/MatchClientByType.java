/*
 * Maps the match-client-by-type strings client-ip-address and username to the two enum constants,
 * and value() returns the same text for writing.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "match-client-by-type", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
@XmlEnum
public enum MatchClientByType {

    @XmlEnumValue("client-ip-address")
    CLIENT_IP_ADDRESS("client-ip-address"),
    @XmlEnumValue("username")
    USERNAME("username");
    private final String value;

    MatchClientByType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan: "username" returns USERNAME, while "client-ip" or null throws
     * IllegalArgumentException carrying v as its message.
     */
    public static MatchClientByType fromValue(String v) {
        for (MatchClientByType c: MatchClientByType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

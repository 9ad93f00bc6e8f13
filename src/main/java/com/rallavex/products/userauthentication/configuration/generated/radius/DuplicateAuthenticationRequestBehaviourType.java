/*
 * Names the four behaviours of the duplicate-authentication-request-behaviour-type XML type, each
 * bound to a hyphenated string that must be matched exactly as spelled; value() returns that
 * string unchanged.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "duplicate-authentication-request-behaviour-type", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
@XmlEnum
public enum DuplicateAuthenticationRequestBehaviourType {

    @XmlEnumValue("ignore")
    IGNORE("ignore"),
    @XmlEnumValue("ignore-and-alert")
    IGNORE_AND_ALERT("ignore-and-alert"),
    @XmlEnumValue("cancel-active-auth-and-restart")
    CANCEL_ACTIVE_AUTH_AND_RESTART("cancel-active-auth-and-restart"),
    @XmlEnumValue("reply-with-holding-reponse")
    REPLY_WITH_HOLDING_REPONSE("reply-with-holding-reponse");
    private final String value;

    DuplicateAuthenticationRequestBehaviourType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all four constants in declaration order; "ignore-and-alert" returns IGNORE_AND_ALERT,
     * and an unknown or null string throws IllegalArgumentException carrying v.
     */
    public static DuplicateAuthenticationRequestBehaviourType fromValue(String v) {
        for (DuplicateAuthenticationRequestBehaviourType c: DuplicateAuthenticationRequestBehaviourType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authentication-service-unavailable-behaviour-type.
 * 
 */
@XmlType(name = "authentication-service-unavailable-behaviour-type", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
@XmlEnum
public enum AuthenticationServiceUnavailableBehaviourType {


    /**
     * If the authentication services are not available, accept when the 1st factor is successfully authenticated.
     * 
     */
    @XmlEnumValue("accept-on-1stfactor-success")
    ACCEPT_ON_1_STFACTOR_SUCCESS("accept-on-1stfactor-success"),

    /**
     * If the authentication services are not available, always reject.
     * 
     */
    @XmlEnumValue("reject-always")
    REJECT_ALWAYS("reject-always");
    private final String value;

    AuthenticationServiceUnavailableBehaviourType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AuthenticationServiceUnavailableBehaviourType fromValue(String v) {
        for (AuthenticationServiceUnavailableBehaviourType c: AuthenticationServiceUnavailableBehaviourType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

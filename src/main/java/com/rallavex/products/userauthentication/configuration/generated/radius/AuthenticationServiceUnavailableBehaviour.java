package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authentication-service-unavailable-behaviour complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authentication-service-unavailable-behaviour", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "behaviourType"
})
public class AuthenticationServiceUnavailableBehaviour {

    @XmlElement(name = "behaviour-type", defaultValue = "reject-always", required = true)
    @XmlSchemaType(name = "string")
    protected AuthenticationServiceUnavailableBehaviourType behaviourType;

    /**
     * Gets the value of the behaviourType property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationServiceUnavailableBehaviourType }
     *     
     */
    public AuthenticationServiceUnavailableBehaviourType getBehaviourType() {
        return behaviourType;
    }

    /**
     * Sets the value of the behaviourType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationServiceUnavailableBehaviourType }
     *     
     */
    public void setBehaviourType(AuthenticationServiceUnavailableBehaviourType value) {
        this.behaviourType = value;
    }

}

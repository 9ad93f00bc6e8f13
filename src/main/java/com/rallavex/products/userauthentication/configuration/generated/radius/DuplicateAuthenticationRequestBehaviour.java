/*
 * Holds how duplicate authentication requests are handled: a required behaviour-type element
 * naming one DuplicateAuthenticationRequestBehaviourType, and an optional attribute for the
 * restart notification.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duplicate-authentication-request-behaviour", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "behaviourType"
})
public class DuplicateAuthenticationRequestBehaviour {

    @XmlElement(name = "behaviour-type", required = true)
    @XmlSchemaType(name = "string")
    protected DuplicateAuthenticationRequestBehaviourType behaviourType;
    // A nullable Boolean, so an absent attribute can be told apart from an explicit false.
    @XmlAttribute(name = "is-send-restart-radius-notification")
    protected Boolean isSendRestartRadiusNotification;

    public DuplicateAuthenticationRequestBehaviourType getBehaviourType() {
        return behaviourType;
    }

    public void setBehaviourType(DuplicateAuthenticationRequestBehaviourType value) {
        this.behaviourType = value;
    }

    // Returns true when the attribute is absent or was set to null, and the stored value
    // otherwise; with field access a null field is written as no attribute, not as true.
    public boolean isIsSendRestartRadiusNotification() {
        if (isSendRestartRadiusNotification == null) {
            return true;
        } else {
            return isSendRestartRadiusNotification;
        }
    }

    public void setIsSendRestartRadiusNotification(Boolean value) {
        this.isSendRestartRadiusNotification = value;
    }

}

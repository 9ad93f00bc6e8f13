package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-security-data", namespace = "http://rallavex.com/products/valid/authserver/config/1", propOrder = {
        "sharedSecret"
})
public class ServiceSecurityData {

    @XmlElement(name = "shared-secret")
    protected EncryptableText sharedSecret;
    @XmlAttribute(name = "is-required")
    protected Boolean isRequired;

    /**
     * Gets the value of the sharedSecret property.
     *
     * @return possible object is
     * {@link EncryptableText }
     */
    public EncryptableText getSharedSecret() {
        return sharedSecret;
    }

    /**
     * Sets the value of the sharedSecret property.
     *
     * @param value allowed object is
     *              {@link EncryptableText }
     */
    public void setSharedSecret(EncryptableText value) {
        this.sharedSecret = value;
    }

    /**
     * Gets the value of the isRequired property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isIsRequired() {
        if (isRequired == null) {
            return true;
        } else {
            return isRequired;
        }
    }

    /**
     * Sets the value of the isRequired property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsRequired(Boolean value) {
        this.isRequired = value;
    }

}

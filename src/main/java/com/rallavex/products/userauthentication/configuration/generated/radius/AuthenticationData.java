package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authentication-data complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authentication-data", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "sharedSecret",
    "clientIpSettings"
})
@XmlSeeAlso({
    Client.ClientAuthentication.class
})
public class AuthenticationData {

    @XmlElement(name = "shared-secret", required = true)
    protected EncryptableText sharedSecret;
    @XmlElement(name = "client-ip-settings", required = true)
    protected ClientIpSettings clientIpSettings;

    /**
     * Gets the value of the sharedSecret property.
     * 
     * @return
     *     possible object is
     *     {@link EncryptableText }
     *     
     */
    public EncryptableText getSharedSecret() {
        return sharedSecret;
    }

    /**
     * Sets the value of the sharedSecret property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncryptableText }
     *     
     */
    public void setSharedSecret(EncryptableText value) {
        this.sharedSecret = value;
    }

    /**
     * Gets the value of the clientIpSettings property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIpSettings }
     *     
     */
    public ClientIpSettings getClientIpSettings() {
        return clientIpSettings;
    }

    /**
     * Sets the value of the clientIpSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIpSettings }
     *     
     */
    public void setClientIpSettings(ClientIpSettings value) {
        this.clientIpSettings = value;
    }

}

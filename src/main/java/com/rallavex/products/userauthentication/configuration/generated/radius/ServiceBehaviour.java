package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for service-behaviour complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="service-behaviour">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="behaviour-on-duplicate-authentication-request" type="duplicate-authentication-request-behaviour"/>
 *         &lt;element name="authentication-service-unavailable-behaviour" type="authentication-service-unavailable-behaviour"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-behaviour", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "behaviourOnDuplicateAuthenticationRequest",
    "authenticationServiceUnavailableBehaviour"
})
public class ServiceBehaviour {

    @XmlElement(name = "behaviour-on-duplicate-authentication-request", required = true)
    protected DuplicateAuthenticationRequestBehaviour behaviourOnDuplicateAuthenticationRequest;
    @XmlElement(name = "authentication-service-unavailable-behaviour", required = true)
    protected AuthenticationServiceUnavailableBehaviour authenticationServiceUnavailableBehaviour;

    /**
     * Gets the value of the behaviourOnDuplicateAuthenticationRequest property.
     * 
     * @return
     *     possible object is
     *     {@link DuplicateAuthenticationRequestBehaviour }
     *     
     */
    public DuplicateAuthenticationRequestBehaviour getBehaviourOnDuplicateAuthenticationRequest() {
        return behaviourOnDuplicateAuthenticationRequest;
    }

    /**
     * Sets the value of the behaviourOnDuplicateAuthenticationRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link DuplicateAuthenticationRequestBehaviour }
     *     
     */
    public void setBehaviourOnDuplicateAuthenticationRequest(DuplicateAuthenticationRequestBehaviour value) {
        this.behaviourOnDuplicateAuthenticationRequest = value;
    }

    /**
     * Gets the value of the authenticationServiceUnavailableBehaviour property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationServiceUnavailableBehaviour }
     *     
     */
    public AuthenticationServiceUnavailableBehaviour getAuthenticationServiceUnavailableBehaviour() {
        return authenticationServiceUnavailableBehaviour;
    }

    /**
     * Sets the value of the authenticationServiceUnavailableBehaviour property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationServiceUnavailableBehaviour }
     *     
     */
    public void setAuthenticationServiceUnavailableBehaviour(AuthenticationServiceUnavailableBehaviour value) {
        this.authenticationServiceUnavailableBehaviour = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for authentication-service complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authentication-service", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "authentication",
    "endpoint",
    "type",
    "serviceId"
})
public class AuthenticationService {

    protected AuthenticationService.Authentication authentication;
    @XmlElement(required = true)
    protected AuthenticationService.Endpoint endpoint;
    @XmlElement(defaultValue = "by-call", required = true)
    @XmlSchemaType(name = "NCName")
    protected AuthenticationServiceType type;
    @XmlElement(name = "service-id", required = true)
    protected String serviceId;

    /**
     * Gets the value of the authentication property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationService.Authentication }
     *     
     */
    public AuthenticationService.Authentication getAuthentication() {
        return authentication;
    }

    /**
     * Sets the value of the authentication property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationService.Authentication }
     *     
     */
    public void setAuthentication(AuthenticationService.Authentication value) {
        this.authentication = value;
    }

    /**
     * Gets the value of the endpoint property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationService.Endpoint }
     *     
     */
    public AuthenticationService.Endpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationService.Endpoint }
     *     
     */
    public void setEndpoint(AuthenticationService.Endpoint value) {
        this.endpoint = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationServiceType }
     *     
     */
    public AuthenticationServiceType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationServiceType }
     *     
     */
    public void setType(AuthenticationServiceType value) {
        this.type = value;
    }

    /**
     * Gets the value of the serviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }


    /**
     * <p>Java class anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "username",
        "password"
    })
    public static class Authentication {

        @XmlElement(required = true)
        protected String username;
        @XmlElement(required = true)
        protected EncryptableText password;

        /**
         * Gets the value of the username property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUsername() {
            return username;
        }

        /**
         * Sets the value of the username property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUsername(String value) {
            this.username = value;
        }

        /**
         * Gets the value of the password property.
         * 
         * @return
         *     possible object is
         *     {@link EncryptableText }
         *     
         */
        public EncryptableText getPassword() {
            return password;
        }

        /**
         * Sets the value of the password property.
         * 
         * @param value
         *     allowed object is
         *     {@link EncryptableText }
         *     
         */
        public void setPassword(EncryptableText value) {
            this.password = value;
        }

    }


    /**
     * <p>Java class anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Endpoint {

        @XmlValue
        protected String value;
        @XmlAttribute(name = "authentication-service", required = true)
        protected String authenticationService;
        @XmlAttribute(name = "monitor-service", required = true)
        protected String monitorService;

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the authenticationService property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthenticationService() {
            return authenticationService;
        }

        /**
         * Sets the value of the authenticationService property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthenticationService(String value) {
            this.authenticationService = value;
        }

        /**
         * Gets the value of the monitorService property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMonitorService() {
            return monitorService;
        }

        /**
         * Sets the value of the monitorService property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMonitorService(String value) {
            this.monitorService = value;
        }

    }

}

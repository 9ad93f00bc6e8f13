package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for client complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "client", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "matchClientBy",
    "clientAuthentication",
    "service"
})
public class Client {

    @XmlElement(name = "match-client-by", required = true)
    protected MatchClientBy matchClientBy;
    @XmlElement(name = "client-authentication", required = true)
    protected Client.ClientAuthentication clientAuthentication;
    @XmlElement(required = true)
    protected Client.Service service;
    @XmlAttribute(name = "identifier", required = true)
    protected String identifier;

    /**
     * Gets the value of the matchClientBy property.
     * 
     * @return
     *     possible object is
     *     {@link MatchClientBy }
     *     
     */
    public MatchClientBy getMatchClientBy() {
        return matchClientBy;
    }

    /**
     * Sets the value of the matchClientBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatchClientBy }
     *     
     */
    public void setMatchClientBy(MatchClientBy value) {
        this.matchClientBy = value;
    }

    /**
     * Gets the value of the clientAuthentication property.
     * 
     * @return
     *     possible object is
     *     {@link Client.ClientAuthentication }
     *     
     */
    public Client.ClientAuthentication getClientAuthentication() {
        return clientAuthentication;
    }

    /**
     * Sets the value of the clientAuthentication property.
     * 
     * @param value
     *     allowed object is
     *     {@link Client.ClientAuthentication }
     *     
     */
    public void setClientAuthentication(Client.ClientAuthentication value) {
        this.clientAuthentication = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * @return
     *     possible object is
     *     {@link Client.Service }
     *     
     */
    public Client.Service getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link Client.Service }
     *     
     */
    public void setService(Client.Service value) {
        this.service = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }


    /**
     * <p>Java class anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ClientAuthentication
        extends AuthenticationData
    {


    }


    /**
     * <p>Java class anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "behaviour",
        "responseData",
        "user"
    })
    public static class Service {

        @XmlElement(required = true)
        protected ServiceBehaviour behaviour;
        @XmlElement(name = "response-data")
        protected ResponseData responseData;
        @XmlElement(required = true)
        protected Client.Service.User user;

        /**
         * Gets the value of the behaviour property.
         * 
         * @return
         *     possible object is
         *     {@link ServiceBehaviour }
         *     
         */
        public ServiceBehaviour getBehaviour() {
            return behaviour;
        }

        /**
         * Sets the value of the behaviour property.
         * 
         * @param value
         *     allowed object is
         *     {@link ServiceBehaviour }
         *     
         */
        public void setBehaviour(ServiceBehaviour value) {
            this.behaviour = value;
        }

        /**
         * Gets the value of the responseData property.
         * 
         * @return
         *     possible object is
         *     {@link ResponseData }
         *     
         */
        public ResponseData getResponseData() {
            return responseData;
        }

        /**
         * Sets the value of the responseData property.
         * 
         * @param value
         *     allowed object is
         *     {@link ResponseData }
         *     
         */
        public void setResponseData(ResponseData value) {
            this.responseData = value;
        }

        /**
         * Gets the value of the user property.
         * 
         * @return
         *     possible object is
         *     {@link Client.Service.User }
         *     
         */
        public Client.Service.User getUser() {
            return user;
        }

        /**
         * Sets the value of the user property.
         * 
         * @param value
         *     allowed object is
         *     {@link Client.Service.User }
         *     
         */
        public void setUser(Client.Service.User value) {
            this.user = value;
        }


        /**
         * <p>Java class anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "dataAccessor",
            "credentialsValidator",
            "authentication"
        })
        public static class User {

            @XmlElement(name = "data-accessor", required = true)
            protected GenericFactory dataAccessor;
            @XmlElement(name = "credentials-validator", required = true)
            protected GenericFactory credentialsValidator;
            @XmlElement(required = true)
            protected AuthenticationService authentication;

            /**
             * Gets the value of the dataAccessor property.
             * 
             * @return
             *     possible object is
             *     {@link GenericFactory }
             *     
             */
            public GenericFactory getDataAccessor() {
                return dataAccessor;
            }

            /**
             * Sets the value of the dataAccessor property.
             * 
             * @param value
             *     allowed object is
             *     {@link GenericFactory }
             *     
             */
            public void setDataAccessor(GenericFactory value) {
                this.dataAccessor = value;
            }

            /**
             * Gets the value of the credentialsValidator property.
             * 
             * @return
             *     possible object is
             *     {@link GenericFactory }
             *     
             */
            public GenericFactory getCredentialsValidator() {
                return credentialsValidator;
            }

            /**
             * Sets the value of the credentialsValidator property.
             * 
             * @param value
             *     allowed object is
             *     {@link GenericFactory }
             *     
             */
            public void setCredentialsValidator(GenericFactory value) {
                this.credentialsValidator = value;
            }

            /**
             * Gets the value of the authentication property.
             * 
             * @return
             *     possible object is
             *     {@link AuthenticationService }
             *     
             */
            public AuthenticationService getAuthentication() {
                return authentication;
            }

            /**
             * Sets the value of the authentication property.
             * 
             * @param value
             *     allowed object is
             *     {@link AuthenticationService }
             *     
             */
            public void setAuthentication(AuthenticationService value) {
                this.authentication = value;
            }

        }

    }

}

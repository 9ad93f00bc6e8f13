package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ams-service complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ams-service", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = {
    "informationQueue",
    "audioQueue",
    "acknowledgementQueue",
    "audioAccess",
    "rabbitmqAccount",
    "audioTag"
})
public class AmsService {

    @XmlElement(name = "information-queue", required = true)
    protected InformationQueue informationQueue;
    @XmlElement(name = "audio-queue", required = true)
    protected AudioQueue audioQueue;
    @XmlElement(name = "acknowledgement-queue", required = true)
    protected AcknowledgementQueue acknowledgementQueue;
    @XmlElement(name = "audio-access")
    protected AudioAccess audioAccess;
    @XmlElement(name = "rabbitmq-account", required = true)
    protected RabbitmqAccount rabbitmqAccount;
    @XmlElement(name = "audio-tag")
    protected String audioTag;
    @XmlAttribute(name = "active")
    protected Boolean active;

    /**
     * Gets the value of the informationQueue property.
     *
     * @return
     *     possible object is
     *     {@link InformationQueue }
     *
     */
    public InformationQueue getInformationQueue() {
        return informationQueue;
    }

    /**
     * Sets the value of the informationQueue property.
     *
     * @param value
     *     allowed object is
     *     {@link InformationQueue }
     *
     */
    public void setInformationQueue(InformationQueue value) {
        this.informationQueue = value;
    }

    /**
     * Gets the value of the audioQueue property.
     *
     * @return
     *     possible object is
     *     {@link AudioQueue }
     *
     */
    public AudioQueue getAudioQueue() {
        return audioQueue;
    }

    /**
     * Sets the value of the audioQueue property.
     *
     * @param value
     *     allowed object is
     *     {@link AudioQueue }
     *
     */
    public void setAudioQueue(AudioQueue value) {
        this.audioQueue = value;
    }

    /**
     * Gets the value of the acknowledgementQueue property.
     *
     * @return
     *     possible object is
     *     {@link AcknowledgementQueue }
     *
     */
    public AcknowledgementQueue getAcknowledgementQueue() {
        return acknowledgementQueue;
    }

    /**
     * Sets the value of the acknowledgementQueue property.
     *
     * @param value
     *     allowed object is
     *     {@link AcknowledgementQueue }
     *
     */
    public void setAcknowledgementQueue(AcknowledgementQueue value) {
        this.acknowledgementQueue = value;
    }

    /**
     * Gets the value of the audioAccess property.
     *
     * @return
     *     possible object is
     *     {@link AudioAccess }
     *
     */
    public AudioAccess getAudioAccess() {
        return audioAccess;
    }

    /**
     * Sets the value of the audioAccess property.
     *
     * @param value
     *     allowed object is
     *     {@link AudioAccess }
     *
     */
    public void setAudioAccess(AudioAccess value) {
        this.audioAccess = value;
    }

    /**
     * Gets the value of the rabbitmqAccount property.
     *
     * @return
     *     possible object is
     *     {@link RabbitmqAccount }
     *
     */
    public RabbitmqAccount getRabbitmqAccount() {
        return rabbitmqAccount;
    }

    /**
     * Sets the value of the rabbitmqAccount property.
     *
     * @param value
     *     allowed object is
     *     {@link RabbitmqAccount }
     *
     */
    public void setRabbitmqAccount(RabbitmqAccount value) {
        this.rabbitmqAccount = value;
    }

    /**
     * Gets the value of the audioTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAudioTag() {
        return audioTag;
    }

    /**
     * Sets the value of the audioTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAudioTag(String value) {
        this.audioTag = value;
    }

    /**
     * Gets the value of the active property; true when it is not set.
     *
     */
    public boolean isActive() {
        if (active == null) {
            return true;
        } else {
            return active;
        }
    }

    /**
     * Sets the value of the active property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setActive(Boolean value) {
        this.active = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AcknowledgementQueue
        extends RabbitmqQueue
    {


    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "requestQueue",
        "responseQueue"
    })
    public static class AudioAccess {

        @XmlElement(name = "request-queue", required = true)
        protected RequestQueue requestQueue;
        @XmlElement(name = "response-queue", required = true)
        protected ResponseQueue responseQueue;

        /**
         * Gets the value of the requestQueue property.
         *
         * @return
         *     possible object is
         *     {@link RequestQueue }
         *
         */
        public RequestQueue getRequestQueue() {
            return requestQueue;
        }

        /**
         * Sets the value of the requestQueue property.
         *
         * @param value
         *     allowed object is
         *     {@link RequestQueue }
         *
         */
        public void setRequestQueue(RequestQueue value) {
            this.requestQueue = value;
        }

        /**
         * Gets the value of the responseQueue property.
         *
         * @return
         *     possible object is
         *     {@link ResponseQueue }
         *
         */
        public ResponseQueue getResponseQueue() {
            return responseQueue;
        }

        /**
         * Sets the value of the responseQueue property.
         *
         * @param value
         *     allowed object is
         *     {@link ResponseQueue }
         *
         */
        public void setResponseQueue(ResponseQueue value) {
            this.responseQueue = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class RequestQueue
            extends RabbitmqQueue
        {


        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ResponseQueue
            extends RabbitmqQueue
        {


        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AudioQueue
        extends RabbitmqQueue
    {


    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class InformationQueue
        extends RabbitmqQueue
    {


    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "username",
        "password"
    })
    public static class RabbitmqAccount {

        @XmlElement(required = true)
        protected String username;
        @XmlElement(required = true)
        protected String password;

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
         *     {@link String }
         *
         */
        public String getPassword() {
            return password;
        }

        /**
         * Sets the value of the password property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setPassword(String value) {
            this.password = value;
        }

    }

}

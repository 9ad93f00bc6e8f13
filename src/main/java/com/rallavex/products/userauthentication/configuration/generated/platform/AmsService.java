/*
 * Binds the ams-service XML element: three required queue settings, an optional audio-access pair
 * of request and response queues, a required RabbitMQ account and an optional audio tag. Each
 * queue element gets its own empty nested subclass of RabbitmqQueue, so every element has a
 * distinct Java type while sharing the members of the base. JAXB fills the fields directly, and
 * the propOrder list fixes the order in which the child elements are written.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field exactly; renaming a field without updating this list makes
 * JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ams-service", propOrder = {
    "informationQueue",
    "audioQueue",
    "acknowledgementQueue",
    "audioAccess",
    "rabbitmqAccount",
    "audioTag"
})
public class AmsService {

    // namespace = "" puts these child elements in no namespace, so a namespace-qualified element
    // in the input will not match them. required only shapes the schema; without schema
    // validation, a missing element just leaves its field null.
    @XmlElement(name = "information-queue", namespace = "", required = true)
    protected AmsService.InformationQueue informationQueue;
    @XmlElement(name = "audio-queue", namespace = "", required = true)
    protected AmsService.AudioQueue audioQueue;
    @XmlElement(name = "acknowledgement-queue", namespace = "", required = true)
    protected AmsService.AcknowledgementQueue acknowledgementQueue;
    // Optional: null when the audio-access element is absent, so check it before reading its
    // queues.
    @XmlElement(name = "audio-access", namespace = "")
    protected AmsService.AudioAccess audioAccess;
    @XmlElement(name = "rabbitmq-account", namespace = "", required = true)
    protected AmsService.RabbitmqAccount rabbitmqAccount;
    // Optional plain text; null when absent.
    @XmlElement(name = "audio-tag", namespace = "")
    protected String audioTag;

    public AmsService.InformationQueue getInformationQueue() {
        return informationQueue;
    }

    public void setInformationQueue(AmsService.InformationQueue value) {
        this.informationQueue = value;
    }

    public AmsService.AudioQueue getAudioQueue() {
        return audioQueue;
    }

    public void setAudioQueue(AmsService.AudioQueue value) {
        this.audioQueue = value;
    }

    public AmsService.AcknowledgementQueue getAcknowledgementQueue() {
        return acknowledgementQueue;
    }

    public void setAcknowledgementQueue(AmsService.AcknowledgementQueue value) {
        this.acknowledgementQueue = value;
    }

    public AmsService.AudioAccess getAudioAccess() {
        return audioAccess;
    }

    public void setAudioAccess(AmsService.AudioAccess value) {
        this.audioAccess = value;
    }

    public AmsService.RabbitmqAccount getRabbitmqAccount() {
        return rabbitmqAccount;
    }

    public void setRabbitmqAccount(AmsService.RabbitmqAccount value) {
        this.rabbitmqAccount = value;
    }

    public String getAudioTag() {
        return audioTag;
    }

    public void setAudioTag(String value) {
        this.audioTag = value;
    }

    // Adds no members to RabbitmqQueue; it only gives the acknowledgement-queue element its own
    // type, and the empty name makes it an anonymous schema type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AcknowledgementQueue
        extends RabbitmqQueue
    {


    }


    // Groups the request and response queues of audio-access. Both children are marked required,
    // but either getter still returns null if the XML omits that element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "requestQueue",
        "responseQueue"
    })
    public static class AudioAccess {

        @XmlElement(name = "request-queue", namespace = "", required = true)
        protected AmsService.AudioAccess.RequestQueue requestQueue;
        @XmlElement(name = "response-queue", namespace = "", required = true)
        protected AmsService.AudioAccess.ResponseQueue responseQueue;

        public AmsService.AudioAccess.RequestQueue getRequestQueue() {
            return requestQueue;
        }

        public void setRequestQueue(AmsService.AudioAccess.RequestQueue value) {
            this.requestQueue = value;
        }

        public AmsService.AudioAccess.ResponseQueue getResponseQueue() {
            return responseQueue;
        }

        public void setResponseQueue(AmsService.AudioAccess.ResponseQueue value) {
            this.responseQueue = value;
        }

        // Same pattern as the top-level queue classes: an empty RabbitmqQueue subclass for each
        // element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class RequestQueue
            extends RabbitmqQueue
        {


        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ResponseQueue
            extends RabbitmqQueue
        {


        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AudioQueue
        extends RabbitmqQueue
    {


    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class InformationQueue
        extends RabbitmqQueue
    {


    }


    // Login for the RabbitMQ connection; both values are kept as plain strings taken directly from
    // the element text.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "username",
        "password"
    })
    public static class RabbitmqAccount {

        @XmlElement(namespace = "", required = true)
        protected String username;
        @XmlElement(namespace = "", required = true)
        protected String password;

        public String getUsername() {
            return username;
        }

        public void setUsername(String value) {
            this.username = value;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String value) {
            this.password = value;
        }

    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The message queue over the Advanced Message Queueing Protocol (AMQP) using
 * RabbitMQ
 * 
 * <p>
 * Java class for rabbitmq-queue complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="rabbitmq-queue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="channel-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bind-address" type="{http://www.w3.org/2001/XMLSchema}string" default="localhost"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rabbitmq-queue", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = {
        "channelName",
        "bindAddress" })
@XmlSeeAlso({
        AmsService.AudioQueue.class,
        AmsService.AcknowledgementQueue.class,
        AmsService.InformationQueue.class,
        com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService.AudioAccess.RequestQueue.class,
        com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService.AudioAccess.ResponseQueue.class })
public class RabbitmqQueue {

    @XmlElement(name = "channel-name", required = true)
    protected String channelName;
    @XmlElement(name = "bind-address", required = true, defaultValue = "localhost")
    protected String bindAddress;

    /**
     * Gets the value of the channelName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChannelName() {
        return channelName;
    }

    /**
     * Sets the value of the channelName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setChannelName(String value) {
        channelName = value;
    }

    /**
     * Gets the value of the bindAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBindAddress() {
        return bindAddress;
    }

    /**
     * Sets the value of the bindAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBindAddress(String value) {
        bindAddress = value;
    }

}

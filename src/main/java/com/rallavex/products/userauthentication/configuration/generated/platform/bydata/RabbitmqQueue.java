/*
 * Binds a message-queue definition with two child elements, a channel name and a bind address,
 * directly to fields through JAXB. The type has its own namespace, but both child elements use the
 * empty namespace, and the listed AmsService queue classes join any JAXB context that binds this
 * type.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rabbitmq-queue", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = {
    "channelName",
    "bindAddress"
})
@XmlSeeAlso({
    AmsService.InformationQueue.class,
    AmsService.AudioQueue.class,
    AmsService.AcknowledgementQueue.class,
    AmsService.AudioAccess.RequestQueue.class,
    AmsService.AudioAccess.ResponseQueue.class
})
public class RabbitmqQueue {

    @XmlElement(name = "channel-name", namespace = "", required = true)
    protected String channelName;
    // The default applies only when the element is present but empty; if the element is absent,
    // the field stays null.
    @XmlElement(name = "bind-address", namespace = "", required = true, defaultValue = "localhost")
    protected String bindAddress;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String value) {
        this.channelName = value;
    }

    public String getBindAddress() {
        return bindAddress;
    }

    public void setBindAddress(String value) {
        this.bindAddress = value;
    }

}

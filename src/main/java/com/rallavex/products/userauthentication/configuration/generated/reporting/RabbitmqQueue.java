package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for rabbitmq-queue complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rabbitmq-queue", propOrder = { "channelName", "bindAddress" })
@XmlSeeAlso( { AmsService.InformationQueue.class, AmsService.AudioQueue.class, AmsService.AcknowledgementQueue.class, AmsService.AudioAccess.RequestQueue.class,
    AmsService.AudioAccess.ResponseQueue.class })
public class RabbitmqQueue {

  @XmlElement(name = "channel-name", namespace = "", required = true)
  protected String channelName;
  @XmlElement(name = "bind-address", namespace = "", required = true, defaultValue = "localhost")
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
   * @param value allowed object is {@link String }
   * 
   */
  public void setChannelName(final String value) {
    this.channelName = value;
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
   * @param value allowed object is {@link String }
   * 
   */
  public void setBindAddress(final String value) {
    this.bindAddress = value;
  }

}

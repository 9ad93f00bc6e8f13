package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for voice-authentication-audio-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="voice-authentication-audio-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="streaming-timeout-secs" type="{http://www.w3.org/2001/XMLSchema}int" default="5"/>
 *         &lt;element name="behaviour-on-timeout" type="{http://rallavex.com/products/validima/xml/common}behaviour-on-timeout" default="flag-and-fail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "voice-authentication-audio-settings", propOrder = { "streamingTimeoutSecs", "behaviourOnTimeout" })
public class VoiceAuthenticationAudioSettings {

    @XmlElement(name = "streaming-timeout-secs", defaultValue = "5")
    protected int               streamingTimeoutSecs;
    @XmlElement(name = "behaviour-on-timeout", defaultValue = "flag-and-fail")
    @XmlSchemaType(name = "NCName")
    protected BehaviourOnTimeout behaviourOnTimeout;

    /**
     * Gets the value of the streamingTimeoutSecs property.
     * 
     */
    public int getStreamingTimeoutSecs() {
        return streamingTimeoutSecs;
    }

    /**
     * Sets the value of the streamingTimeoutSecs property.
     * 
     */
    public void setStreamingTimeoutSecs(final int value) {
        streamingTimeoutSecs = value;
    }

    /**
     * Gets the value of the behaviourOnTimeout property.
     * 
     * @return possible object is {@link BehaviourOnTimeout }
     * 
     */
    public BehaviourOnTimeout getBehaviourOnTimeout() {
        return behaviourOnTimeout;
    }

    /**
     * Sets the value of the behaviourOnTimeout property.
     * 
     * @param value
     *            allowed object is {@link BehaviourOnTimeout }
     * 
     */
    public void setBehaviourOnTimeout(final BehaviourOnTimeout value) {
        behaviourOnTimeout = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interrogator-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "branding",
    "contactManagementPolicy",
    "billingCode",
    "audioStreaming",
    "timeouts"
})
public class InterrogatorConfiguration {

    @XmlElement(required = true)
    protected String branding;
    @XmlElement(name = "contact-management-policy", required = true, defaultValue = "default")
    protected String contactManagementPolicy;
    @XmlElement(name = "billing-code", required = true, defaultValue = "default")
    protected String billingCode;
    @XmlElement(name = "audio-streaming", required = true)
    protected AudioStreaming audioStreaming;
    @XmlElement(required = true)
    protected Timeouts timeouts;

    /**
     * Gets the value of the branding property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBranding() {
        return branding;
    }

    /**
     * Sets the value of the branding property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBranding(String value) {
        this.branding = value;
    }

    /**
     * Gets the value of the contactManagementPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactManagementPolicy() {
        return contactManagementPolicy;
    }

    /**
     * Sets the value of the contactManagementPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactManagementPolicy(String value) {
        this.contactManagementPolicy = value;
    }

    /**
     * Gets the value of the billingCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBillingCode() {
        return billingCode;
    }

    /**
     * Sets the value of the billingCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillingCode(String value) {
        this.billingCode = value;
    }

    /**
     * Gets the value of the audioStreaming property.
     * 
     * @return
     *     possible object is
     *     {@link InterrogatorConfiguration.AudioStreaming }
     *     
     */
    public AudioStreaming getAudioStreaming() {
        return audioStreaming;
    }

    /**
     * Sets the value of the audioStreaming property.
     * 
     * @param value
     *     allowed object is
     *     {@link InterrogatorConfiguration.AudioStreaming }
     *     
     */
    public void setAudioStreaming(AudioStreaming value) {
        this.audioStreaming = value;
    }

    /**
     * Gets the value of the timeouts property.
     * 
     * @return
     *     possible object is
     *     {@link InterrogatorConfiguration.Timeouts }
     *     
     */
    public Timeouts getTimeouts() {
        return timeouts;
    }

    /**
     * Sets the value of the timeouts property.
     * 
     * @param value
     *     allowed object is
     *     {@link InterrogatorConfiguration.Timeouts }
     *     
     */
    public void setTimeouts(Timeouts value) {
        this.timeouts = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}timeout-ms"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "timeoutMs"
    })
    public static class AudioStreaming {

        @XmlElement(name = "timeout-ms", namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "10000")
        protected int timeoutMs;

        /**
         * Gets the value of the timeoutMs property.
         * 
         */
        public int getTimeoutMs() {
            return timeoutMs;
        }

        /**
         * Sets the value of the timeoutMs property.
         * 
         */
        public void setTimeoutMs(int value) {
            this.timeoutMs = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}response-timeout-secs"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "responseTimeoutSecs"
    })
    public static class Timeouts {

        @XmlElement(name = "response-timeout-secs", namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "10")
        protected int responseTimeoutSecs;

        /**
         * Gets the value of the responseTimeoutSecs property.
         * 
         */
        public int getResponseTimeoutSecs() {
            return responseTimeoutSecs;
        }

        /**
         * Sets the value of the responseTimeoutSecs property.
         * 
         */
        public void setResponseTimeoutSecs(int value) {
            this.responseTimeoutSecs = value;
        }

    }

}

package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for connection-settings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="connection-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}port" minOccurs="0"/>
 *         &lt;element ref="{}type"/>
 *         &lt;element ref="{}settings" minOccurs="0"/>
 *         &lt;element ref="{}ssl" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connection-settings", propOrder = {
    "port",
    "type",
    "settings",
    "ssl"
})
@XmlSeeAlso({
    RuntimeConfiguration.Comms.FromExternalAuth.class
})
public class ConnectionSettings {

    protected Integer port;
    @XmlElement(required = true)
    @XmlSchemaType(name = "NCName")
    protected ConnectionType type;
    protected Settings settings;
    protected SslDetails ssl;

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionType }
     *     
     */
    public ConnectionType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionType }
     *     
     */
    public void setType(ConnectionType value) {
        this.type = value;
    }

    /**
     * Gets the value of the settings property.
     * 
     * @return
     *     possible object is
     *     {@link Settings }
     *     
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Sets the value of the settings property.
     * 
     * @param value
     *     allowed object is
     *     {@link Settings }
     *     
     */
    public void setSettings(Settings value) {
        this.settings = value;
    }

    /**
     * Gets the value of the ssl property.
     * 
     * @return
     *     possible object is
     *     {@link SslDetails }
     *     
     */
    public SslDetails getSsl() {
        return ssl;
    }

    /**
     * Sets the value of the ssl property.
     * 
     * @param value
     *     allowed object is
     *     {@link SslDetails }
     *     
     */
    public void setSsl(SslDetails value) {
        this.ssl = value;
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
     *         &lt;element ref="{}timeout-mins" default="5"/>
     *         &lt;element ref="{}compression-enabled" default="false"/>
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
        "timeoutMins",
        "compressionEnabled"
    })
    public static class Settings {

        @XmlElement(name = "timeout-mins", defaultValue = "5")
        protected int timeoutMins;
        @XmlElement(name = "compression-enabled", defaultValue = "false")
        protected boolean compressionEnabled;

        /**
         * Gets the value of the timeoutMins property.
         * 
         */
        public int getTimeoutMins() {
            return timeoutMins;
        }

        /**
         * Sets the value of the timeoutMins property.
         * 
         */
        public void setTimeoutMins(int value) {
            this.timeoutMins = value;
        }

        /**
         * Gets the value of the compressionEnabled property.
         * 
         */
        public boolean isCompressionEnabled() {
            return compressionEnabled;
        }

        /**
         * Sets the value of the compressionEnabled property.
         * 
         */
        public void setCompressionEnabled(boolean value) {
            this.compressionEnabled = value;
        }

    }

}

package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for monitored-exception complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="monitored-exception">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clazz" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="threshold">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="period-mins" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="alert-at" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="fatal-at" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="monitor-by-trunk" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="description" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "monitored-exception", propOrder = {
    "clazz",
    "threshold"
})
public class MonitoredException {

    @XmlElement(required = true)
    protected String clazz;
    @XmlElement(required = true)
    protected Threshold threshold;
    @XmlAttribute(name = "monitor-by-trunk")
    protected Boolean monitorByTrunk;
    @XmlAttribute(name = "description", required = true)
    protected String description;

    /**
     * Gets the value of the clazz property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Sets the value of the clazz property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    /**
     * Gets the value of the threshold property.
     * 
     * @return
     *     possible object is
     *     {@link Threshold }
     *     
     */
    public Threshold getThreshold() {
        return threshold;
    }

    /**
     * Sets the value of the threshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Threshold }
     *     
     */
    public void setThreshold(Threshold value) {
        this.threshold = value;
    }

    /**
     * Gets the value of the monitorByTrunk property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMonitorByTrunk() {
        if (monitorByTrunk == null) {
            return false;
        } else {
            return monitorByTrunk;
        }
    }

    /**
     * Sets the value of the monitorByTrunk property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMonitorByTrunk(Boolean value) {
        this.monitorByTrunk = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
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
     *         &lt;element name="period-mins" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="alert-at" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="fatal-at" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
        "periodMins",
        "alertAt",
        "fatalAt"
    })
    public static class Threshold {

        @XmlElement(name = "period-mins")
        protected int periodMins;
        @XmlElement(name = "alert-at")
        protected int alertAt;
        @XmlElement(name = "fatal-at")
        protected Integer fatalAt;

        /**
         * Gets the value of the periodMins property.
         * 
         */
        public int getPeriodMins() {
            return periodMins;
        }

        /**
         * Sets the value of the periodMins property.
         * 
         */
        public void setPeriodMins(int value) {
            this.periodMins = value;
        }

        /**
         * Gets the value of the alertAt property.
         * 
         */
        public int getAlertAt() {
            return alertAt;
        }

        /**
         * Sets the value of the alertAt property.
         * 
         */
        public void setAlertAt(int value) {
            this.alertAt = value;
        }

        /**
         * Gets the value of the fatalAt property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getFatalAt() {
            return fatalAt;
        }

        /**
         * Sets the value of the fatalAt property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setFatalAt(Integer value) {
            this.fatalAt = value;
        }

    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="runtime"/>
 *         &lt;element ref="enrolment"/>
 *         &lt;element ref="verification"/>
 *         &lt;element ref="identification"/>
 *       &lt;/sequence>
 *       &lt;attribute name="store-tuning-data" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "runtime",
    "enrolment",
    "verification",
    "identification"
})
@XmlRootElement(name = "valid-svp-configuration")
public class ValidSvpConfiguration {

    @XmlElement(required = true)
    protected RuntimeConfiguration runtime;
    @XmlElement(required = true)
    protected EnrolmentConfiguration enrolment;
    @XmlElement(required = true)
    protected VerificationConfiguration verification;
    @XmlElement(required = true)
    protected IdentificationConfiguration identification;
    @XmlAttribute(name = "store-tuning-data")
    protected Boolean storeTuningData;

    /**
     * Gets the value of the runtime property.
     * 
     * @return
     *     possible object is
     *     {@link RuntimeConfiguration }
     *     
     */
    public RuntimeConfiguration getRuntime() {
        return runtime;
    }

    /**
     * Sets the value of the runtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link RuntimeConfiguration }
     *     
     */
    public void setRuntime(RuntimeConfiguration value) {
        this.runtime = value;
    }

    /**
     * Gets the value of the enrolment property.
     * 
     * @return
     *     possible object is
     *     {@link EnrolmentConfiguration }
     *     
     */
    public EnrolmentConfiguration getEnrolment() {
        return enrolment;
    }

    /**
     * Sets the value of the enrolment property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnrolmentConfiguration }
     *     
     */
    public void setEnrolment(EnrolmentConfiguration value) {
        this.enrolment = value;
    }

    /**
     * Gets the value of the verification property.
     * 
     * @return
     *     possible object is
     *     {@link VerificationConfiguration }
     *     
     */
    public VerificationConfiguration getVerification() {
        return verification;
    }

    /**
     * Sets the value of the verification property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerificationConfiguration }
     *     
     */
    public void setVerification(VerificationConfiguration value) {
        this.verification = value;
    }

    /**
     * Gets the value of the identification property.
     * 
     * @return
     *     possible object is
     *     {@link IdentificationConfiguration }
     *     
     */
    public IdentificationConfiguration getIdentification() {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificationConfiguration }
     *     
     */
    public void setIdentification(IdentificationConfiguration value) {
        this.identification = value;
    }

    /**
     * Gets the value of the storeTuningData property.
     * 
     */
    public boolean isStoreTuningData() {
        return ((storeTuningData == null)?false:storeTuningData);
    }

    /**
     * Sets the value of the storeTuningData property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStoreTuningData(Boolean value) {
        this.storeTuningData = value;
    }

}

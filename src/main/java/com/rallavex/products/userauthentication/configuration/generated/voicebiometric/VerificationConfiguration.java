package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for verification-configuration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="verification-configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="text-dependent" type="text-dependent-verification"/>
 *         &lt;element name="text-independent" type="text-independent-verification"/>
 *       &lt;/sequence>
 *       &lt;attribute name="min-update-model-score" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verification-configuration", propOrder = {
    "textDependent",
    "textIndependent"
})
public class VerificationConfiguration {

    @XmlElement(name = "text-dependent", required = true)
    protected TextDependentVerification textDependent;
    @XmlElement(name = "text-independent", required = true)
    protected TextIndependentVerification textIndependent;
    @XmlAttribute(name = "min-update-model-score", required = true)
    protected double minUpdateModelScore;

    /**
     * Gets the value of the textDependent property.
     * 
     * @return
     *     possible object is
     *     {@link TextDependentVerification }
     *     
     */
    public TextDependentVerification getTextDependent() {
        return textDependent;
    }

    /**
     * Sets the value of the textDependent property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextDependentVerification }
     *     
     */
    public void setTextDependent(TextDependentVerification value) {
        this.textDependent = value;
    }

    /**
     * Gets the value of the textIndependent property.
     * 
     * @return
     *     possible object is
     *     {@link TextIndependentVerification }
     *     
     */
    public TextIndependentVerification getTextIndependent() {
        return textIndependent;
    }

    /**
     * Sets the value of the textIndependent property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextIndependentVerification }
     *     
     */
    public void setTextIndependent(TextIndependentVerification value) {
        this.textIndependent = value;
    }

    /**
     * Gets the value of the minUpdateModelScore property.
     * 
     */
    public double getMinUpdateModelScore() {
        return minUpdateModelScore;
    }

    /**
     * Sets the value of the minUpdateModelScore property.
     * 
     */
    public void setMinUpdateModelScore(double value) {
        this.minUpdateModelScore = value;
    }

}

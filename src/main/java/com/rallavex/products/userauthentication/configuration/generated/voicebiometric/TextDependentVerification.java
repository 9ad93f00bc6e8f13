package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for text-dependent-verification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="text-dependent-verification">
 *   &lt;complexContent>
 *     &lt;extension base="abstract-verification-configuration">
 *       &lt;attribute name="verification-score-levelling-number" type="{http://www.w3.org/2001/XMLSchema}float" default="0.5"/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "text-dependent-verification")
public class TextDependentVerification
    extends AbstractVerificationConfiguration
{

    @XmlAttribute(name = "verification-score-levelling-number")
    protected Float verificationScoreLevellingNumber;

    /**
     * Gets the value of the verificationScoreLevellingNumber property.
     * 
     */
    public float getVerificationScoreLevellingNumber() {
        return ((verificationScoreLevellingNumber == null)?0.5F:verificationScoreLevellingNumber);
    }

    /**
     * Sets the value of the verificationScoreLevellingNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setVerificationScoreLevellingNumber(Float value) {
        this.verificationScoreLevellingNumber = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for supplementary-verification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="supplementary-verification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="enrolled-model-to-use" type="enrolled-model-to-use"/>
 *       &lt;/sequence>
 *       &lt;attribute name="verification-type" use="required" type="verification-type" />
 *       &lt;attribute name="score-combination-ratio" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supplementary-verification", propOrder = {
    "enrolledModelToUse"
})
public class SupplementaryVerification {

    @XmlElement(name = "enrolled-model-to-use", required = true)
    protected EnrolledModelToUse enrolledModelToUse;
    @XmlAttribute(name = "verification-type", required = true)
    protected VerificationType verificationType;
    @XmlAttribute(name = "score-combination-ratio")
    protected Float scoreCombinationRatio;

    /**
     * Gets the value of the enrolledModelToUse property.
     * 
     * @return
     *     possible object is
     *     {@link EnrolledModelToUse }
     *     
     */
    public EnrolledModelToUse getEnrolledModelToUse() {
        return enrolledModelToUse;
    }

    /**
     * Sets the value of the enrolledModelToUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnrolledModelToUse }
     *     
     */
    public void setEnrolledModelToUse(EnrolledModelToUse value) {
        this.enrolledModelToUse = value;
    }

    /**
     * Gets the value of the verificationType property.
     * 
     * @return
     *     possible object is
     *     {@link VerificationType }
     *     
     */
    public VerificationType getVerificationType() {
        return verificationType;
    }

    /**
     * Sets the value of the verificationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerificationType }
     *     
     */
    public void setVerificationType(VerificationType value) {
        this.verificationType = value;
    }

    /**
     * Gets the value of the scoreCombinationRatio property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getScoreCombinationRatio() {
        return scoreCombinationRatio;
    }

    /**
     * Sets the value of the scoreCombinationRatio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setScoreCombinationRatio(Float value) {
        this.scoreCombinationRatio = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for verification-supplementors complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="verification-supplementors">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="supplementary-verification" type="supplementary-verification" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="score-combination-algorithm" use="required" type="supplementary-score-combination-algorithm" />
 *       &lt;attribute name="score-combination-ratio-offset" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="primary-verification-score-combination-ratio" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verification-supplementors", propOrder = {
    "supplementaryVerification"
})
public class VerificationSupplementors {

    @XmlElement(name = "supplementary-verification", required = true)
    protected List<SupplementaryVerification> supplementaryVerification;
    @XmlAttribute(name = "score-combination-algorithm", required = true)
    protected SupplementaryScoreCombinationAlgorithm scoreCombinationAlgorithm;
    @XmlAttribute(name = "score-combination-ratio-offset")
    protected Float scoreCombinationRatioOffset;
    @XmlAttribute(name = "primary-verification-score-combination-ratio")
    protected Float primaryVerificationScoreCombinationRatio;

    /**
     * Gets the value of the supplementaryVerification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supplementaryVerification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupplementaryVerification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SupplementaryVerification }
     * 
     * 
     */
    public List<SupplementaryVerification> getSupplementaryVerification() {
        if (supplementaryVerification == null) {
            supplementaryVerification = new ArrayList<SupplementaryVerification>();
        }
        return this.supplementaryVerification;
    }

    /**
     * Gets the value of the scoreCombinationAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link SupplementaryScoreCombinationAlgorithm }
     *     
     */
    public SupplementaryScoreCombinationAlgorithm getScoreCombinationAlgorithm() {
        return scoreCombinationAlgorithm;
    }

    /**
     * Sets the value of the scoreCombinationAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupplementaryScoreCombinationAlgorithm }
     *     
     */
    public void setScoreCombinationAlgorithm(SupplementaryScoreCombinationAlgorithm value) {
        this.scoreCombinationAlgorithm = value;
    }

    /**
     * Gets the value of the scoreCombinationRatioOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getScoreCombinationRatioOffset() {
        return scoreCombinationRatioOffset;
    }

    /**
     * Sets the value of the scoreCombinationRatioOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setScoreCombinationRatioOffset(Float value) {
        this.scoreCombinationRatioOffset = value;
    }

    /**
     * Gets the value of the primaryVerificationScoreCombinationRatio property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getPrimaryVerificationScoreCombinationRatio() {
        return primaryVerificationScoreCombinationRatio;
    }

    /**
     * Sets the value of the primaryVerificationScoreCombinationRatio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setPrimaryVerificationScoreCombinationRatio(Float value) {
        this.primaryVerificationScoreCombinationRatio = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="combined-thresholds" type="score-boundaries" minOccurs="0"/>
 *         &lt;element name="male-thresholds" type="score-boundaries" minOccurs="0"/>
 *         &lt;element name="female-thresholds" type="score-boundaries" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="dynamic-threshold-type" type="dynamic-threshold-type" default="gender-combined" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "combinedThresholds",
        "maleThresholds",
        "femaleThresholds"
})
@XmlRootElement(name = "dynamic-threshold-configuration")
public class DynamicThresholdConfiguration {

    @XmlElement(name = "combined-thresholds")
    protected ScoreBoundaries combinedThresholds;
    @XmlElement(name = "male-thresholds")
    protected ScoreBoundaries maleThresholds;
    @XmlElement(name = "female-thresholds")
    protected ScoreBoundaries femaleThresholds;
    @XmlAttribute(name = "dynamic-threshold-type")
    protected DynamicThresholdType dynamicThresholdType;

    /**
     * Gets the value of the combinedThresholds property.
     *
     * @return possible object is
     * {@link ScoreBoundaries }
     */
    public ScoreBoundaries getCombinedThresholds() {
        return combinedThresholds;
    }

    /**
     * Sets the value of the combinedThresholds property.
     *
     * @param value allowed object is
     *              {@link ScoreBoundaries }
     */
    public void setCombinedThresholds(ScoreBoundaries value) {
        this.combinedThresholds = value;
    }

    /**
     * Gets the value of the maleThresholds property.
     *
     * @return possible object is
     * {@link ScoreBoundaries }
     */
    public ScoreBoundaries getMaleThresholds() {
        return maleThresholds;
    }

    /**
     * Sets the value of the maleThresholds property.
     *
     * @param value allowed object is
     *              {@link ScoreBoundaries }
     */
    public void setMaleThresholds(ScoreBoundaries value) {
        this.maleThresholds = value;
    }

    /**
     * Gets the value of the femaleThresholds property.
     *
     * @return possible object is
     * {@link ScoreBoundaries }
     */
    public ScoreBoundaries getFemaleThresholds() {
        return femaleThresholds;
    }

    /**
     * Sets the value of the femaleThresholds property.
     *
     * @param value allowed object is
     *              {@link ScoreBoundaries }
     */
    public void setFemaleThresholds(ScoreBoundaries value) {
        this.femaleThresholds = value;
    }

    /**
     * Gets the value of the dynamicThresholdType property.
     *
     * @return possible object is
     * {@link DynamicThresholdType }
     */
    public DynamicThresholdType getDynamicThresholdType() {
        if (dynamicThresholdType == null) {
            return DynamicThresholdType.GENDER_COMBINED;
        } else {
            return dynamicThresholdType;
        }
    }

    /**
     * Sets the value of the dynamicThresholdType property.
     *
     * @param value allowed object is
     *              {@link DynamicThresholdType }
     */
    public void setDynamicThresholdType(DynamicThresholdType value) {
        this.dynamicThresholdType = value;
    }

}

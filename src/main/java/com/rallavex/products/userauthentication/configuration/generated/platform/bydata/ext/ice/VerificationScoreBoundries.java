package com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for verification-score-boundries complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="verification-score-boundries">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="lower-boundary-score" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="upper-boundary-score" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verification-score-boundries")
public class VerificationScoreBoundries {

    @XmlAttribute(name = "lower-boundary-score", required = true)
    protected float lowerBoundaryScore;
    @XmlAttribute(name = "upper-boundary-score", required = true)
    protected float upperBoundaryScore;

    /**
     * Gets the value of the lowerBoundaryScore property.
     * 
     */
    public float getLowerBoundaryScore() {
        return lowerBoundaryScore;
    }

    /**
     * Sets the value of the lowerBoundaryScore property.
     * 
     */
    public void setLowerBoundaryScore(final float value) {
        lowerBoundaryScore = value;
    }

    /**
     * Gets the value of the upperBoundaryScore property.
     * 
     */
    public float getUpperBoundaryScore() {
        return upperBoundaryScore;
    }

    /**
     * Sets the value of the upperBoundaryScore property.
     * 
     */
    public void setUpperBoundaryScore(final float value) {
        upperBoundaryScore = value;
    }

}

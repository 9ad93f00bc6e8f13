package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The lower and upper boundary values where a final score should lie between in
 * order for it to be accepted
 * 
 * <p>
 * Java class for score-boundries complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="score-boundries">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="lower-boundary-score" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="upper-boundary-score" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "score-boundries")
public class ScoreBoundries {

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
    public void setLowerBoundaryScore(float value) {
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
    public void setUpperBoundaryScore(float value) {
        upperBoundaryScore = value;
    }

}

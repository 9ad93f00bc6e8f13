package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for text-dependent-enrolment complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="text-dependent-enrolment">
 *   &lt;complexContent>
 *     &lt;extension base="abstract-enrolment-configuration">
 *       &lt;attribute name="max-repeats" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="minimum-enrolment-completion-score" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "text-dependent-enrolment")
public class TextDependentEnrolment
    extends AbstractEnrolmentConfiguration
{

    @XmlAttribute(name = "max-repeats", required = true)
    protected int maxRepeats;
    @XmlAttribute(name = "minimum-enrolment-completion-score", required = true)
    protected float minimumEnrolmentCompletionScore;

    /**
     * Gets the value of the maxRepeats property.
     * 
     */
    public int getMaxRepeats() {
        return maxRepeats;
    }

    /**
     * Sets the value of the maxRepeats property.
     * 
     */
    public void setMaxRepeats(int value) {
        this.maxRepeats = value;
    }

    /**
     * Gets the value of the minimumEnrolmentCompletionScore property.
     * 
     */
    public float getMinimumEnrolmentCompletionScore() {
        return minimumEnrolmentCompletionScore;
    }

    /**
     * Sets the value of the minimumEnrolmentCompletionScore property.
     * 
     */
    public void setMinimumEnrolmentCompletionScore(float value) {
        this.minimumEnrolmentCompletionScore = value;
    }

}

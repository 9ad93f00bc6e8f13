package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates the model that should be used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enrolled-model-to-use")
public class EnrolledModelToUse {

    @XmlAttribute(name = "enrolled-from-question", required = true)
    protected String enrolledFromQuestion;
    @XmlAttribute(name = "enrolled-model-type", required = true)
    protected EnrolledModelType enrolledModelType;

    /**
     * Gets the value of the enrolledFromQuestion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEnrolledFromQuestion() {
        return enrolledFromQuestion;
    }

    /**
     * Sets the value of the enrolledFromQuestion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEnrolledFromQuestion(String value) {
        this.enrolledFromQuestion = value;
    }

    /**
     * Gets the value of the enrolledModelType property.
     *
     * @return
     *     possible object is
     *     {@link EnrolledModelType }
     *
     */
    public EnrolledModelType getEnrolledModelType() {
        return enrolledModelType;
    }

    /**
     * Sets the value of the enrolledModelType property.
     *
     * @param value
     *     allowed object is
     *     {@link EnrolledModelType }
     *
     */
    public void setEnrolledModelType(EnrolledModelType value) {
        this.enrolledModelType = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Enrolment configuration for the Voice
 * Biometric engine.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enrolment-configuration", propOrder = {
    "textDependent",
    "textIndependent"
})
public class EnrolmentConfiguration {

    @XmlElement(name = "text-dependent", required = true)
    protected TextDependentEnrolment textDependent;
    @XmlElement(name = "text-independent", required = true)
    protected TextIndependentEnrolment textIndependent;
    @XmlAttribute(name = "store-raw-audio-with-model")
    protected Boolean storeRawAudioWithModel;
    @XmlAttribute(name = "store-automatically-on-engine-approval")
    protected Boolean storeAutomaticallyOnEngineApproval;

    /**
     * Gets the value of the textDependent property.
     *
     * @return
     *     possible object is
     *     {@link TextDependentEnrolment }
     *
     */
    public TextDependentEnrolment getTextDependent() {
        return textDependent;
    }

    /**
     * Sets the value of the textDependent property.
     *
     * @param value
     *     allowed object is
     *     {@link TextDependentEnrolment }
     *
     */
    public void setTextDependent(TextDependentEnrolment value) {
        this.textDependent = value;
    }

    /**
     * Gets the value of the textIndependent property.
     *
     * @return
     *     possible object is
     *     {@link TextIndependentEnrolment }
     *
     */
    public TextIndependentEnrolment getTextIndependent() {
        return textIndependent;
    }

    /**
     * Sets the value of the textIndependent property.
     *
     * @param value
     *     allowed object is
     *     {@link TextIndependentEnrolment }
     *
     */
    public void setTextIndependent(TextIndependentEnrolment value) {
        this.textIndependent = value;
    }

    /**
     * Gets the value of the storeRawAudioWithModel property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isStoreRawAudioWithModel() {
        if (storeRawAudioWithModel == null) {
            return true;
        } else {
            return storeRawAudioWithModel;
        }
    }

    /**
     * Sets the value of the storeRawAudioWithModel property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setStoreRawAudioWithModel(Boolean value) {
        this.storeRawAudioWithModel = value;
    }

    /**
     * Gets the value of the storeAutomaticallyOnEngineApproval property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isStoreAutomaticallyOnEngineApproval() {
        if (storeAutomaticallyOnEngineApproval == null) {
            return true;
        } else {
            return storeAutomaticallyOnEngineApproval;
        }
    }

    /**
     * Sets the value of the storeAutomaticallyOnEngineApproval property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setStoreAutomaticallyOnEngineApproval(Boolean value) {
        this.storeAutomaticallyOnEngineApproval = value;
    }

}

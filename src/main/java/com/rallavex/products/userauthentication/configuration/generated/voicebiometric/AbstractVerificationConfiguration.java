package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstract-verification-configuration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-verification-configuration", propOrder = {
    "scoreBoundries",
    "verificationSupplementors"
})
@XmlSeeAlso({
    TextDependentVerification.class,
    TextIndependentVerification.class,
    AbstractIdentificationConfiguration.class
})
public abstract class AbstractVerificationConfiguration
    extends AbstractBiometricConfiguration
{

    @XmlElement(name = "score-boundries", required = true)
    protected ScoreBoundries scoreBoundries;
    @XmlElement(name = "verification-supplementors")
    protected VerificationSupplementors verificationSupplementors;

    /**
     * Gets the value of the scoreBoundries property.
     *
     * @return
     *     possible object is
     *     {@link ScoreBoundries }
     *
     */
    public ScoreBoundries getScoreBoundries() {
        return scoreBoundries;
    }

    /**
     * Sets the value of the scoreBoundries property.
     *
     * @param value
     *     allowed object is
     *     {@link ScoreBoundries }
     *
     */
    public void setScoreBoundries(ScoreBoundries value) {
        this.scoreBoundries = value;
    }

    /**
     * Gets the value of the verificationSupplementors property.
     *
     * @return
     *     possible object is
     *     {@link VerificationSupplementors }
     *
     */
    public VerificationSupplementors getVerificationSupplementors() {
        return verificationSupplementors;
    }

    /**
     * Sets the value of the verificationSupplementors property.
     *
     * @param value
     *     allowed object is
     *     {@link VerificationSupplementors }
     *
     */
    public void setVerificationSupplementors(VerificationSupplementors value) {
        this.verificationSupplementors = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identification configuration for the Voice
 * Biometric engine
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identification-configuration", propOrder = {
    "textDependent",
    "textIndependent"
})
public class IdentificationConfiguration {

    @XmlElement(name = "text-dependent", required = true)
    protected TextDependentIdentification textDependent;
    @XmlElement(name = "text-independent", required = true)
    protected TextIndependentIdentification textIndependent;

    /**
     * Gets the value of the textDependent property.
     *
     * @return
     *     possible object is
     *     {@link TextDependentIdentification }
     *
     */
    public TextDependentIdentification getTextDependent() {
        return textDependent;
    }

    /**
     * Sets the value of the textDependent property.
     *
     * @param value
     *     allowed object is
     *     {@link TextDependentIdentification }
     *
     */
    public void setTextDependent(TextDependentIdentification value) {
        this.textDependent = value;
    }

    /**
     * Gets the value of the textIndependent property.
     *
     * @return
     *     possible object is
     *     {@link TextIndependentIdentification }
     *
     */
    public TextIndependentIdentification getTextIndependent() {
        return textIndependent;
    }

    /**
     * Sets the value of the textIndependent property.
     *
     * @param value
     *     allowed object is
     *     {@link TextIndependentIdentification }
     *
     */
    public void setTextIndependent(TextIndependentIdentification value) {
        this.textIndependent = value;
    }

}

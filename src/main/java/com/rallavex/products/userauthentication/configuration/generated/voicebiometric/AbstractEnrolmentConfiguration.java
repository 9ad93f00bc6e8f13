package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstract-enrolment-configuration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-enrolment-configuration", propOrder = {
    "engineReference"
})
@XmlSeeAlso({
    TextDependentEnrolment.class,
    TextIndependentEnrolment.class
})
public abstract class AbstractEnrolmentConfiguration
    extends AbstractBiometricConfiguration
{

    @XmlElement(name = "engine-reference", required = true)
    protected String engineReference;

    /**
     * Gets the value of the engineReference property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEngineReference() {
        return engineReference;
    }

    /**
     * Sets the value of the engineReference property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEngineReference(String value) {
        this.engineReference = value;
    }

}

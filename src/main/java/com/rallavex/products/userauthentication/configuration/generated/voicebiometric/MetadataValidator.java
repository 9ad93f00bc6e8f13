package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This configuration element is used to
 * configure a metadata validator.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-validator", propOrder = {
    "description",
    "validatorFactory"
})
@XmlSeeAlso({
    RuntimeConfiguration.ValidatorLibrary.Validator.class
})
public class MetadataValidator {

    @XmlElement(required = true)
    protected String description;
    @XmlElement(name = "validator-factory", required = true)
    protected JavaFactory validatorFactory;

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the validatorFactory property.
     *
     * @return
     *     possible object is
     *     {@link JavaFactory }
     *
     */
    public JavaFactory getValidatorFactory() {
        return validatorFactory;
    }

    /**
     * Sets the value of the validatorFactory property.
     *
     * @param value
     *     allowed object is
     *     {@link JavaFactory }
     *
     */
    public void setValidatorFactory(JavaFactory value) {
        this.validatorFactory = value;
    }

}

package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstract-biometric-configuration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-biometric-configuration", propOrder = {
    "processingOptions",
    "validation",
    "endOfSpeech"
})
@XmlSeeAlso({
    AbstractEnrolmentConfiguration.class,
    AbstractVerificationConfiguration.class
})
public abstract class AbstractBiometricConfiguration {

    @XmlElement(name = "processing-options")
    protected ProcessingOptions processingOptions;
    protected MetadataValidation validation;
    @XmlElement(name = "end-of-speech", required = true)
    protected EndOfSpeech endOfSpeech;

    /**
     * Gets the value of the processingOptions property.
     *
     * @return
     *     possible object is
     *     {@link ProcessingOptions }
     *
     */
    public ProcessingOptions getProcessingOptions() {
        return processingOptions;
    }

    /**
     * Sets the value of the processingOptions property.
     *
     * @param value
     *     allowed object is
     *     {@link ProcessingOptions }
     *
     */
    public void setProcessingOptions(ProcessingOptions value) {
        this.processingOptions = value;
    }

    /**
     * Gets the value of the validation property.
     *
     * @return
     *     possible object is
     *     {@link MetadataValidation }
     *
     */
    public MetadataValidation getValidation() {
        return validation;
    }

    /**
     * Sets the value of the validation property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataValidation }
     *
     */
    public void setValidation(MetadataValidation value) {
        this.validation = value;
    }

    /**
     * Gets the value of the endOfSpeech property.
     *
     * @return
     *     possible object is
     *     {@link EndOfSpeech }
     *
     */
    public EndOfSpeech getEndOfSpeech() {
        return endOfSpeech;
    }

    /**
     * Sets the value of the endOfSpeech property.
     *
     * @param value
     *     allowed object is
     *     {@link EndOfSpeech }
     *
     */
    public void setEndOfSpeech(EndOfSpeech value) {
        this.endOfSpeech = value;
    }

}

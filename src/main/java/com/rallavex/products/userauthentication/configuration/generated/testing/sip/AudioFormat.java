package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for audio-format complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-format", propOrder = {
    "value"
})
public class AudioFormat {

    @XmlValue
    protected AudioFormatType value;
    @XmlAttribute(name = "sampling-frequency")
    protected Integer samplingFrequency;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link AudioFormatType }
     *     
     */
    public AudioFormatType getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link AudioFormatType }
     *     
     */
    public void setValue(AudioFormatType value) {
        this.value = value;
    }

    /**
     * Gets the value of the samplingFrequency property.
     * 
     */
    public int getSamplingFrequency() {
        if (samplingFrequency == null) {
            return  8000;
        } else {
            return samplingFrequency;
        }
    }

    /**
     * Sets the value of the samplingFrequency property.
     * 
     */
    public void setSamplingFrequency(Integer value) {
        this.samplingFrequency = value;
    }

}

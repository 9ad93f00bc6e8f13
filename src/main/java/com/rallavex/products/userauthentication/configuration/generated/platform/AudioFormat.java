/*
 * Binds an audio-format element whose text content is the format type and whose optional
 * sampling-frequency attribute sets the rate.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-format", propOrder = {
    "value"
})
public class AudioFormat {

    @XmlValue
    protected AudioFormatType value;
    // Boxed so an absent attribute stays null and can be told apart from a value that was set.
    @XmlAttribute(name = "sampling-frequency")
    protected Integer samplingFrequency;

    public AudioFormatType getValue() {
        return value;
    }

    public void setValue(AudioFormatType value) {
        this.value = value;
    }

    // Falls back to 8000 when the attribute was absent or reset to null; a stored 16000 comes back
    // as 16000.
    public int getSamplingFrequency() {
        if (samplingFrequency == null) {
            return  8000;
        } else {
            return samplingFrequency;
        }
    }

    public void setSamplingFrequency(Integer value) {
        this.samplingFrequency = value;
    }

}

/*
 * Holds one detected-tone entry of the DTMF forensic data: the tone as an int and two float
 * measurements, written as three elements in that order.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dtmf-forensic-meta-info", propOrder = {
    "detectedTone",
    "tonePressedTimeSecs",
    "frequencyScore"
})
public class DtmfForensicMetaInfo {

    // All three fields are primitives with no required flag. A missing element therefore leaves 0,
    // and a reader cannot tell it from a real 0.
    @XmlElement(name = "detected-tone")
    protected int detectedTone;
    @XmlElement(name = "tone-pressed-time-secs")
    protected float tonePressedTimeSecs;
    @XmlElement(name = "frequency-score")
    protected float frequencyScore;

    public int getDetectedTone() {
        return detectedTone;
    }

    public void setDetectedTone(int value) {
        this.detectedTone = value;
    }

    public float getTonePressedTimeSecs() {
        return tonePressedTimeSecs;
    }

    public void setTonePressedTimeSecs(float value) {
        this.tonePressedTimeSecs = value;
    }

    public float getFrequencyScore() {
        return frequencyScore;
    }

    public void setFrequencyScore(float value) {
        this.frequencyScore = value;
    }
}

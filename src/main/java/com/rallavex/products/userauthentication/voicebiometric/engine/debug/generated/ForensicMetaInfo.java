/*
 * Groups the numeric results of a forensic analysis: a required float list, an optional audio
 * block of frequency figures and an optional DTMF block with a list of per-tone entries. The outer
 * class and its nested classes are plain JAXB holders bound by field access. The two lists are
 * created lazily and returned live; every other field is read and written directly.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "forensic-meta-info", propOrder = {
    "floatArray",
    "audio",
    "dtmf"
})
public class ForensicMetaInfo {

    // Only this element is required. Audio and dtmf below have no annotation, so their element
    // names are their field names; either may be null, and its element is then omitted.
    @XmlElement(name = "float-array", required = true)
    protected ForensicMetaInfo.FloatArray floatArray;
    protected ForensicMetaInfo.Audio audio;
    protected ForensicMetaInfo.Dtmf dtmf;

    public ForensicMetaInfo.FloatArray getFloatArray() {
        return floatArray;
    }

    public void setFloatArray(ForensicMetaInfo.FloatArray value) {
        this.floatArray = value;
    }

    public ForensicMetaInfo.Audio getAudio() {
        return audio;
    }

    public void setAudio(ForensicMetaInfo.Audio value) {
        this.audio = value;
    }

    public ForensicMetaInfo.Dtmf getDtmf() {
        return dtmf;
    }

    public void setDtmf(ForensicMetaInfo.Dtmf value) {
        this.dtmf = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "frequencyRatioMeasure",
        "frequencyCharacteristic",
        "averageFrequencyValue"
    })
    public static class Audio {

        // The two floats in this class are primitives, so a missing element reads as 0. Only
        // frequency-characteristic is required, and it holds a low/high pair.
        @XmlElement(name = "frequency-ratio-measure")
        protected float frequencyRatioMeasure;
        @XmlElement(name = "frequency-characteristic", required = true)
        protected ForensicMetaInfo.Audio.FrequencyCharacteristic frequencyCharacteristic;
        @XmlElement(name = "average-frequency-value")
        protected float averageFrequencyValue;

        public float getFrequencyRatioMeasure() {
            return frequencyRatioMeasure;
        }

        public void setFrequencyRatioMeasure(float value) {
            this.frequencyRatioMeasure = value;
        }

        public ForensicMetaInfo.Audio.FrequencyCharacteristic getFrequencyCharacteristic() {
            return frequencyCharacteristic;
        }

        public void setFrequencyCharacteristic(ForensicMetaInfo.Audio.FrequencyCharacteristic value) {
            this.frequencyCharacteristic = value;
        }

        public float getAverageFrequencyValue() {
            return averageFrequencyValue;
        }

        public void setAverageFrequencyValue(float value) {
            this.averageFrequencyValue = value;
        }

        // A low and a high float, written in that order; nothing here checks that low is not above
        // high.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "low",
            "high"
        })
        public static class FrequencyCharacteristic {

            protected float low;
            protected float high;

            public float getLow() {
                return low;
            }

            public void setLow(float value) {
                this.low = value;
            }

            public float getHigh() {
                return high;
            }

            public void setHigh(float value) {
                this.high = value;
            }
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "numberDetectedTones",
        "dtmfForensicMetaInfo"
    })
    public static class Dtmf {

        // Stored separately from the list below, and nothing here keeps the two in step. A writer
        // must set both, for example 3 together with three DtmfForensicMetaInfo entries.
        @XmlElement(name = "number-detected-tones")
        protected int numberDetectedTones;
        @XmlElement(name = "dtmf-forensic-meta-info")
        protected List<DtmfForensicMetaInfo> dtmfForensicMetaInfo;

        public int getNumberDetectedTones() {
            return numberDetectedTones;
        }

        public void setNumberDetectedTones(int value) {
            this.numberDetectedTones = value;
        }

        // Created on the first call and returned live. Entries added here are written as repeated
        // dtmf-forensic-meta-info elements in list order.
        public List<DtmfForensicMetaInfo> getDtmfForensicMetaInfo() {
            if (dtmfForensicMetaInfo == null) {
                dtmfForensicMetaInfo = new ArrayList<DtmfForensicMetaInfo>();
            }
            return this.dtmfForensicMetaInfo;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "floatValue"
    })
    public static class FloatArray {

        // Setting type = Float.class tells JAXB the item type of the list. Each float-value
        // element becomes one entry in document order, so reading three such elements gives a list
        // of size 3.
        @XmlElement(name = "float-value", type = Float.class)
        protected List<Float> floatValue;

        public List<Float> getFloatValue() {
            if (floatValue == null) {
                floatValue = new ArrayList<Float>();
            }
            return this.floatValue;
        }
    }
}

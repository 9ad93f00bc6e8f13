/*
 * Carries the numbers recorded about a model: a required float list, an identifier and an update
 * counter, several distances and scores, and three required nested groups for audio frames, gender
 * scores and frequency. The eleven elements are written in propOrder sequence. That list must name
 * every mapped field, so a new field has to be added there too. Primitive fields are always
 * written and read back as 0 when missing, while the three Float fields stay null when absent.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "model-meta-info", propOrder = {
    "floatArray",
    "parentIdentifier",
    "numberOfUpdatedApplied",
    "distanceToWorldModel",
    "distanceToPreviousEnrolment",
    "distanceToUbm",
    "scoreToPreviousEnrolment",
    "distanceToPreviousModel",
    "audioFrames",
    "genderScores",
    "frequency"
})
public class ModelMetaInfo {

    @XmlElement(name = "float-array", required = true)
    protected ModelMetaInfo.FloatArray floatArray;
    // parentIdentifier, numberOfUpdatedApplied and distanceToWorldModel are primitives without
    // required, so absent elements leave 0 and an unset instance writes 0.
    @XmlElement(name = "parent-identifier")
    protected long parentIdentifier;
    @XmlElement(name = "number-of-updated-applied")
    protected int numberOfUpdatedApplied;
    @XmlElement(name = "distance-to-world-model")
    protected long distanceToWorldModel;
    // The three boxed Float fields starting here may be null. A null one is skipped on write, and
    // a missing element reads back as null, unlike the long and int fields around them.
    @XmlElement(name = "distance-to-previous-enrolment")
    protected Float distanceToPreviousEnrolment;
    @XmlElement(name = "distance-to-ubm")
    protected Float distanceToUbm;
    @XmlElement(name = "score-to-previous-enrolment")
    protected Float scoreToPreviousEnrolment;
    // Another primitive long, so an absent element reads as 0.
    @XmlElement(name = "distance-to-previous-model")
    protected long distanceToPreviousModel;
    // The three nested groups are marked required, but nothing here creates them. Their getters
    // return null until a setter is called, so a caller building an instance must set each one.
    @XmlElement(name = "audio-frames", required = true)
    protected ModelMetaInfo.AudioFrames audioFrames;
    @XmlElement(name = "gender-scores", required = true)
    protected ModelMetaInfo.GenderScores genderScores;
    @XmlElement(required = true)
    protected ModelMetaInfo.Frequency frequency;

    public ModelMetaInfo.FloatArray getFloatArray() {
        return floatArray;
    }

    public void setFloatArray(ModelMetaInfo.FloatArray value) {
        this.floatArray = value;
    }

    public long getParentIdentifier() {
        return parentIdentifier;
    }

    public void setParentIdentifier(long value) {
        this.parentIdentifier = value;
    }

    public int getNumberOfUpdatedApplied() {
        return numberOfUpdatedApplied;
    }

    public void setNumberOfUpdatedApplied(int value) {
        this.numberOfUpdatedApplied = value;
    }

    public long getDistanceToWorldModel() {
        return distanceToWorldModel;
    }

    public void setDistanceToWorldModel(long value) {
        this.distanceToWorldModel = value;
    }

    public Float getDistanceToPreviousEnrolment() {
        return distanceToPreviousEnrolment;
    }

    public void setDistanceToPreviousEnrolment(Float value) {
        this.distanceToPreviousEnrolment = value;
    }

    public Float getDistanceToUbm() {
        return distanceToUbm;
    }

    public void setDistanceToUbm(Float value) {
        this.distanceToUbm = value;
    }

    public Float getScoreToPreviousEnrolment() {
        return scoreToPreviousEnrolment;
    }

    public void setScoreToPreviousEnrolment(Float value) {
        this.scoreToPreviousEnrolment = value;
    }

    public long getDistanceToPreviousModel() {
        return distanceToPreviousModel;
    }

    public void setDistanceToPreviousModel(long value) {
        this.distanceToPreviousModel = value;
    }

    public ModelMetaInfo.AudioFrames getAudioFrames() {
        return audioFrames;
    }

    public void setAudioFrames(ModelMetaInfo.AudioFrames value) {
        this.audioFrames = value;
    }

    public ModelMetaInfo.GenderScores getGenderScores() {
        return genderScores;
    }

    public void setGenderScores(ModelMetaInfo.GenderScores value) {
        this.genderScores = value;
    }

    public ModelMetaInfo.Frequency getFrequency() {
        return frequency;
    }

    public void setFrequency(ModelMetaInfo.Frequency value) {
        this.frequency = value;
    }

    // Frame counts stored as two ints, total then used. No check ties used to total, so values
    // such as total 200 and used 180 are stored exactly as given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "total",
        "used"
    })
    public static class AudioFrames {

        protected int total;
        protected int used;

        public int getTotal() {
            return total;
        }

        public void setTotal(int value) {
            this.total = value;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int value) {
            this.used = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "floatValue"
    })
    public static class FloatArray {

        // Uses the same mapping as ForensicMetaInfo's float list: one Float per float-value
        // element, kept in document order.
        @XmlElement(name = "float-value", type = Float.class)
        protected List<Float> floatValue;

        // Created on the first call and returned live, so callers fill the array by adding to the
        // result.
        public List<Float> getFloatValue() {
            if (floatValue == null) {
                floatValue = new ArrayList<Float>();
            }
            return this.floatValue;
        }
    }

    // Written as difference, high, low. The difference is stored, not computed from high and low:
    // a caller that sets high 300 and low 100 must also set difference itself if it should be 200.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "difference",
        "high",
        "low"
    })
    public static class Frequency {

        protected float difference;
        protected float high;
        protected float low;

        public float getDifference() {
            return difference;
        }

        public void setDifference(float value) {
            this.difference = value;
        }

        public float getHigh() {
            return high;
        }

        public void setHigh(float value) {
            this.high = value;
        }

        public float getLow() {
            return low;
        }

        public void setLow(float value) {
            this.low = value;
        }
    }

    // Four floats; the two cumulative ones map to hyphenated element names, while male and female
    // use their field names.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "male",
        "maleCumulative",
        "female",
        "femaleCumulative"
    })
    public static class GenderScores {

        protected float male;
        @XmlElement(name = "male-cumulative")
        protected float maleCumulative;
        protected float female;
        @XmlElement(name = "female-cumulative")
        protected float femaleCumulative;

        public float getMale() {
            return male;
        }

        public void setMale(float value) {
            this.male = value;
        }

        public float getMaleCumulative() {
            return maleCumulative;
        }

        public void setMaleCumulative(float value) {
            this.maleCumulative = value;
        }

        public float getFemale() {
            return female;
        }

        public void setFemale(float value) {
            this.female = value;
        }

        public float getFemaleCumulative() {
            return femaleCumulative;
        }

        public void setFemaleCumulative(float value) {
            this.femaleCumulative = value;
        }
    }
}

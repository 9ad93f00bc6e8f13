/*
 * Adds what an enrolment reports to the shared function record: a Models pair of input and output
 * ModelInfo, plus two attributes.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enrolment-function", propOrder = {
    "models"
})
public class EnrolmentFunction extends AbstractAlizeFunction {

    @XmlElement(required = true)
    protected Models models;
    // Kept as a Boolean so that an absent attribute stays null and is not written back; isIsUpdate
    // turns that null into false.
    @XmlAttribute(name = "is-update")
    protected Boolean isUpdate;
    // This field is a primitive, so an instance where it was never set writes false instead of
    // leaving the attribute out.
    @XmlAttribute(name = "raw-audio-provided", required = true)
    protected boolean rawAudioProvided;

    public Models getModels() {
        return models;
    }

    public void setModels(Models value) {
        this.models = value;
    }

    public boolean isIsUpdate() {
        if (isUpdate == null) {
            return false;
        }
        return isUpdate;
    }

    public void setIsUpdate(Boolean value) {
        this.isUpdate = value;
    }

    public boolean isRawAudioProvided() {
        return rawAudioProvided;
    }

    public void setRawAudioProvided(boolean value) {
        this.rawAudioProvided = value;
    }

    // Nested anonymous type whose element names are the field names, written in then out. Only out
    // is marked required, so in may be null when a record has no input model.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "in",
        "out"
    })
    public static class Models {

        protected ModelInfo in;
        @XmlElement(required = true)
        protected ModelInfo out;

        public ModelInfo getIn() {
            return in;
        }

        public void setIn(ModelInfo value) {
            this.in = value;
        }

        public ModelInfo getOut() {
            return out;
        }

        public void setOut(ModelInfo value) {
            this.out = value;
        }
    }
}

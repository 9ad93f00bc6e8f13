/*
 * Describes one model: optional file references, a required ModelMetaInfo, an int length and an
 * optional vpd-identifier attribute. Elements are written in the order files, meta-info, length.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "model-info", propOrder = {
    "files",
    "metaInfo",
    "length"
})
public class ModelInfo {

    // Without annotations, files and length take their field names as element names. Files may be
    // null, and its element is then left out.
    protected ModelInfo.Files files;
    @XmlElement(name = "meta-info", required = true)
    protected ModelMetaInfo metaInfo;
    // This is a primitive, so it is always written, as 0 if never set, and a missing element also
    // reads as 0.
    protected int length;
    @XmlAttribute(name = "vpd-identifier")
    protected String vpdIdentifier;

    public ModelInfo.Files getFiles() {
        return files;
    }

    public void setFiles(ModelInfo.Files value) {
        this.files = value;
    }

    public ModelMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(ModelMetaInfo value) {
        this.metaInfo = value;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int value) {
        this.length = value;
    }

    public String getVpdIdentifier() {
        return vpdIdentifier;
    }

    public void setVpdIdentifier(String value) {
        this.vpdIdentifier = value;
    }

    // Two optional strings, written as generated-from-raw-audio then model. No adapter is applied,
    // so any whitespace in them is kept as read.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "generatedFromRawAudio",
        "model"
    })
    public static class Files {

        @XmlElement(name = "generated-from-raw-audio")
        protected String generatedFromRawAudio;
        protected String model;

        public String getGeneratedFromRawAudio() {
            return generatedFromRawAudio;
        }

        public void setGeneratedFromRawAudio(String value) {
            this.generatedFromRawAudio = value;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String value) {
            this.model = value;
        }
    }
}

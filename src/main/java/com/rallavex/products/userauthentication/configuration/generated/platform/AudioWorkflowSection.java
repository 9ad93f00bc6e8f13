/*
 * Binds a workflow section as a repeated audio-filename element collected into a list.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-workflow-section", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "audioFilename"
})
public class AudioWorkflowSection {

    @XmlElement(name = "audio-filename", required = true)
    protected List<String> audioFilename;

    // Creates the list on first call so callers never see null. With no setter, entries are
    // changed through the returned live list, e.g. getAudioFilename().add(name).
    public List<String> getAudioFilename() {
        if (audioFilename == null) {
            audioFilename = new ArrayList<>();
        }
        return this.audioFilename;
    }

}

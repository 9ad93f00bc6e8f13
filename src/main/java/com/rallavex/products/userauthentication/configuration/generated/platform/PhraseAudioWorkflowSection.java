package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for phrase-audio-workflow-section complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phrase-audio-workflow-section", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "audioSource"
})
public class PhraseAudioWorkflowSection {

    @XmlElement(name = "audio-source", required = true)
    protected List<AudioSource> audioSource;

    /**
     * Gets the value of the audioSource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audioSource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudioSource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AudioSource }
     * 
     * 
     */
    public List<AudioSource> getAudioSource() {
        if (audioSource == null) {
            audioSource = new ArrayList<AudioSource>();
        }
        return this.audioSource;
    }

}

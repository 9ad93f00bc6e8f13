/*
 * Processing settings for a request, built with defaults already in place: a new Biometric, new
 * AudioCharacteristics and a metadata list with one entry. showHistoryMonths starts out null.
 */
package cn.xs.model;

import java.util.ArrayList;
import java.util.List;

public class ProcessingInformation {

    private Biometric biometric;
    private AudioCharacteristics audioCharacteristics;
    private List<MetaInformation> metaInformation;
    private String showHistoryMonths;

    public ProcessingInformation() {
        this.biometric = new Biometric();
        this.audioCharacteristics = new AudioCharacteristics();
        // An ArrayList is used so callers can add more entries through getMetaInformation. The
        // single starting entry has the key "usage-context", which comes from the default
        // MetaInformation constructor.
        this.metaInformation = new ArrayList<>();
        this.metaInformation.add(new MetaInformation());
    }

    public Biometric getBiometric() {
        return biometric;
    }

    /**
     * This is the only setter for biometric; passing null here makes getBiometric return null.
     */
    public void setBiometri(Biometric biometric) {
        this.biometric = biometric;
    }

    public AudioCharacteristics getAudioCharacteristics() {
        return audioCharacteristics;
    }

    public void setAudioCharacteristics(AudioCharacteristics audioCharacteristics) {
        this.audioCharacteristics = audioCharacteristics;
    }

    public List<MetaInformation> getMetaInformation() {
        return metaInformation;
    }

    public void setMetaInformation(List<MetaInformation> metaInformation) {
        this.metaInformation = metaInformation;
    }

    public String getShowHistoryMonths() {
        return showHistoryMonths;
    }

    public void setShowHistoryMonths(String showHistoryMonths) {
        this.showHistoryMonths = showHistoryMonths;
    }
}

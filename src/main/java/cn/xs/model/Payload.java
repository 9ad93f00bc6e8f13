/*
 * Top-level request container that groups the service, user, processing, audio and session parts.
 * It creates none of them, so each part stays null until its setter runs. Callers must fill every
 * part a request needs, because unlike ProcessingInformation nothing here is pre-filled with
 * defaults.
 */
package cn.xs.model;

public class Payload {

    private ServiceData serviceData;
    private UserData userData;
    private ProcessingInformation processingInformation;
    private AudioInput audioInput;
    private Session sessionData;

    public ServiceData getServiceData() {
        return serviceData;
    }

    public void setServiceData(ServiceData serviceData) {
        this.serviceData = serviceData;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public ProcessingInformation getProcessingInformation() {
        return processingInformation;
    }

    public void setProcessingInformation(ProcessingInformation processingInformation) {
        this.processingInformation = processingInformation;
    }

    public AudioInput getAudioInput() {
        return audioInput;
    }

    public void setAudioInput(AudioInput audioInput) {
        this.audioInput = audioInput;
    }

    public Session getSessionData() {
        return sessionData;
    }

    public void setSessionData(Session sessionData) {
        this.sessionData = sessionData;
    }
}

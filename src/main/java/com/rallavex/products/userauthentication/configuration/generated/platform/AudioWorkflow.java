/*
 * Binds the audio-workflow element, which names the audio for each step and failure case of a
 * workflow: greeting, phrase prompts, sign-off, process, utterance and system failures, a receive
 * timeout, and identity prompts. Nine child elements are marked required and the four
 * identity-request ones are optional. JAXB fills all fields directly and writes them in propOrder
 * order. Most steps use AudioWorkflowSection, which holds a list of audio filenames; the two
 * phrase-request steps use PhraseAudioWorkflowSection, and the shared values sit in the nested
 * Defaults class.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order follows this list, not the order of the field declarations; every entry must match
 * a field name exactly, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audio-workflow", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "greeting",
    "phraseRequestInitial",
    "phraseRequestRepeat",
    "signOff",
    "processFailure",
    "utteranceFailure",
    "timeoutReceivingAudio",
    "defaults",
    "systemFailure",
    "identityRequestInitial",
    "identityRequestRepeat",
    "identityRequestConfirm",
    "identityRequestFailure"
})
public class AudioWorkflow {

    // required marks the element as mandatory in the schema; without schema validation, a missing
    // element simply leaves its field null. Elements with no explicit name bind under the field
    // name, so greeting and defaults are read from elements of those names.
    @XmlElement(required = true)
    protected AudioWorkflowSection greeting;
    // The initial and repeat phrase prompts use the phrase-specific section type rather than
    // AudioWorkflowSection.
    @XmlElement(name = "phrase-request-initial", required = true)
    protected PhraseAudioWorkflowSection phraseRequestInitial;
    @XmlElement(name = "phrase-request-repeat", required = true)
    protected PhraseAudioWorkflowSection phraseRequestRepeat;
    @XmlElement(name = "sign-off", required = true)
    protected AudioWorkflowSection signOff;
    @XmlElement(name = "process-failure", required = true)
    protected AudioWorkflowSection processFailure;
    @XmlElement(name = "utterance-failure", required = true)
    protected AudioWorkflowSection utteranceFailure;
    @XmlElement(name = "timeout-receiving-audio", required = true)
    protected AudioWorkflowSection timeoutReceivingAudio;
    // Holds the progress-beep and enough-audio values for the workflow.
    @XmlElement(required = true)
    protected AudioWorkflow.Defaults defaults;
    @XmlElement(name = "system-failure", required = true)
    protected AudioWorkflowSection systemFailure;
    // The four identity-request sections are optional; each is null when its element is absent, so
    // code reading them must handle null.
    @XmlElement(name = "identity-request-initial")
    protected AudioWorkflowSection identityRequestInitial;
    @XmlElement(name = "identity-request-repeat")
    protected AudioWorkflowSection identityRequestRepeat;
    @XmlElement(name = "identity-request-confirm")
    protected AudioWorkflowSection identityRequestConfirm;
    @XmlElement(name = "identity-request-failure")
    protected AudioWorkflowSection identityRequestFailure;

    public AudioWorkflowSection getGreeting() {
        return greeting;
    }

    public void setGreeting(AudioWorkflowSection value) {
        this.greeting = value;
    }

    public PhraseAudioWorkflowSection getPhraseRequestInitial() {
        return phraseRequestInitial;
    }

    public void setPhraseRequestInitial(PhraseAudioWorkflowSection value) {
        this.phraseRequestInitial = value;
    }

    public PhraseAudioWorkflowSection getPhraseRequestRepeat() {
        return phraseRequestRepeat;
    }

    public void setPhraseRequestRepeat(PhraseAudioWorkflowSection value) {
        this.phraseRequestRepeat = value;
    }

    public AudioWorkflowSection getSignOff() {
        return signOff;
    }

    public void setSignOff(AudioWorkflowSection value) {
        this.signOff = value;
    }

    public AudioWorkflowSection getProcessFailure() {
        return processFailure;
    }

    public void setProcessFailure(AudioWorkflowSection value) {
        this.processFailure = value;
    }

    public AudioWorkflowSection getUtteranceFailure() {
        return utteranceFailure;
    }

    public void setUtteranceFailure(AudioWorkflowSection value) {
        this.utteranceFailure = value;
    }

    public AudioWorkflowSection getTimeoutReceivingAudio() {
        return timeoutReceivingAudio;
    }

    public void setTimeoutReceivingAudio(AudioWorkflowSection value) {
        this.timeoutReceivingAudio = value;
    }

    public AudioWorkflow.Defaults getDefaults() {
        return defaults;
    }

    public void setDefaults(AudioWorkflow.Defaults value) {
        this.defaults = value;
    }

    public AudioWorkflowSection getSystemFailure() {
        return systemFailure;
    }

    public void setSystemFailure(AudioWorkflowSection value) {
        this.systemFailure = value;
    }

    public AudioWorkflowSection getIdentityRequestInitial() {
        return identityRequestInitial;
    }

    public void setIdentityRequestInitial(AudioWorkflowSection value) {
        this.identityRequestInitial = value;
    }

    public AudioWorkflowSection getIdentityRequestRepeat() {
        return identityRequestRepeat;
    }

    public void setIdentityRequestRepeat(AudioWorkflowSection value) {
        this.identityRequestRepeat = value;
    }

    public AudioWorkflowSection getIdentityRequestConfirm() {
        return identityRequestConfirm;
    }

    public void setIdentityRequestConfirm(AudioWorkflowSection value) {
        this.identityRequestConfirm = value;
    }

    public AudioWorkflowSection getIdentityRequestFailure() {
        return identityRequestFailure;
    }

    public void setIdentityRequestFailure(AudioWorkflowSection value) {
        this.identityRequestFailure = value;
    }


    // Nested type for the defaults element. Its two children are given the common configuration
    // namespace explicitly, so the XML must qualify them with it for them to bind.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "progressBeep",
        "enoughAudio"
    })
    public static class Defaults {

        // Kept as raw strings; nothing here checks that they name an existing file or any
        // particular format.
        @XmlElement(name = "progress-beep", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected String progressBeep;
        @XmlElement(name = "enough-audio", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected String enoughAudio;

        public String getProgressBeep() {
            return progressBeep;
        }

        public void setProgressBeep(String value) {
            this.progressBeep = value;
        }

        public String getEnoughAudio() {
            return enoughAudio;
        }

        public void setEnoughAudio(String value) {
            this.enoughAudio = value;
        }

    }

}

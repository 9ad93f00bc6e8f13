package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

public class AlizeDetectSpoofingRequest {

    /**
     * An identifier for the algorithm processing profile that is to be used when processing this request.
     */
    private final String biometricProcessingMode;

    /**
     * Details of the audio submitted within this request
     */
    private final AudioCharacteristics audioCharacteristics;

    /**
     * Audio for spoofing detection.
     */
    private final byte[] audioForDetection;

    /**
     * The mode used to transfer audio to the web service processing the request.
     *
     * @see BiometricEngineInformation.AudioTransferMode
     */
    private final BiometricEngineInformation.AudioTransferMode audioTransferMode;

    /**
     * Any non-global options that should be configured for the detection.
     */
    private final AlizeProcessingOption[] options;


    public AlizeDetectSpoofingRequest(String biometricProcessingMode, AudioCharacteristics audioCharacteristics, byte[] audioForDetection, BiometricEngineInformation.AudioTransferMode audioTransferMode, AlizeProcessingOption... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.audioCharacteristics = audioCharacteristics;
        this.audioForDetection = audioForDetection;
        this.audioTransferMode = audioTransferMode;
        this.options = options;
    }

    public String getBiometricProcessingMode() {
        return biometricProcessingMode;
    }

    public AudioCharacteristics getAudioCharacteristics() {
        return audioCharacteristics;
    }

    public byte[] getAudioForDetection() {
        return audioForDetection;
    }

    public BiometricEngineInformation.AudioTransferMode getAudioTransferMode() {
        return audioTransferMode;
    }

    public AlizeProcessingOption[] getOptions() {
        return options;
    }
}

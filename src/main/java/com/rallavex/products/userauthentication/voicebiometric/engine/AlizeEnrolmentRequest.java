package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

/**
 * The information required to conduct an enrolment.
 *
 * @see BiometricEngineInformation.AudioTransferMode
 */
public class AlizeEnrolmentRequest {

    /**
     * An identifier for the algorithm processing profile that is to be used when processing this request.
     */
    private final String biometricProcessingMode;

    /**
     * Details of the audio submitted within this request
     */
    private final AudioCharacteristics audioCharacteristics;

    /**
     * Audio for enrolment.
     */
    private final byte[] alawBinaryAudioForEnrolment;

    /**
     * The mode used to transfer audio to the web service processing the request.
     *
     * @see com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation.AudioTransferMode
     */
    private final BiometricEngineInformation.AudioTransferMode audioTransferMode;

    /**
     * Any non-global options that should be configured for the enrolment.
     */
    private final AlizeProcessingOption[] options;


    public AlizeEnrolmentRequest(String biometricProcessingMode, AudioCharacteristics audioCharacteristics, byte[] alawBinaryAudioForEnrolment, BiometricEngineInformation.AudioTransferMode audioTransferMode, AlizeProcessingOption... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.audioCharacteristics = audioCharacteristics;
        this.alawBinaryAudioForEnrolment = alawBinaryAudioForEnrolment;
        this.audioTransferMode = audioTransferMode;
        this.options = options;
    }

    public String getBiometricProcessingMode() {
        return biometricProcessingMode;
    }

    public AudioCharacteristics getAudioCharacteristics() {
        return this.audioCharacteristics;
    }

    public byte[] getAudioForEnrolment() {
        return alawBinaryAudioForEnrolment;
    }

    public BiometricEngineInformation.AudioTransferMode getAudioTransferMode() {
        return audioTransferMode;
    }

    public AlizeProcessingOption[] getOptions() {
        return options;
    }
}

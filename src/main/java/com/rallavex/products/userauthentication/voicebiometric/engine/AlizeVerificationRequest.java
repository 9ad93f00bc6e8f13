/*
 * Carries the same arguments as AlizeInterface.verify: the processing mode, audio characteristics,
 * the audio to verify, the single enrolled model to score against, the transfer mode and any
 * options. References are stored as passed, with no copies or null checks, and every field is
 * final.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

public class AlizeVerificationRequest {
    private final String biometricProcessingMode;
    private final AudioCharacteristics audioCharacteristics;
    private final byte[] alawBinaryAudioForVerification;
    private final AlizeEnrolledModel validSvpEnrolledModel;
    private final BiometricEngineInformation.AudioTransferMode audioTransferMode;
    private final AlizeProcessingOption[] options;

    public AlizeVerificationRequest(String biometricProcessingMode,
                                    AudioCharacteristics audioCharacteristics,
                                    byte[] alawBinaryAudioForVerification,
                                    AlizeEnrolledModel validSvpEnrolledModel,
                                    BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                    AlizeProcessingOption ... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.audioCharacteristics = audioCharacteristics;
        this.alawBinaryAudioForVerification = alawBinaryAudioForVerification;
        // The one model the audio is scored against; it is exposed through getEnrolledModel.
        this.validSvpEnrolledModel = validSvpEnrolledModel;
        this.audioTransferMode = audioTransferMode;
        // Leaving out the options at the call site gives an empty array rather than null.
        this.options = options;

    }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public AudioCharacteristics getAudioCharacteristics() { return audioCharacteristics; }

    /**
     * Returns the alawBinaryAudioForVerification field, which is the caller's own array.
     */
    public byte[] getAudioForVerification() { return alawBinaryAudioForVerification; }

    public AlizeEnrolledModel getEnrolledModel() { return validSvpEnrolledModel; }

    public BiometricEngineInformation.AudioTransferMode getAudioTransferMode() { return audioTransferMode; }

    public AlizeProcessingOption[] getOptions() { return options; }

}

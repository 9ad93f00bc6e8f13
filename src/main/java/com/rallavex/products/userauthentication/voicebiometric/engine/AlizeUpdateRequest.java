/*
 * Carries the same arguments as AlizeInterface.enrolUpdate: processing mode, audio
 * characteristics, the new audio, the existing model as a float array, the transfer mode and any
 * options. All references are stored as passed, so getModelToUpdate returns the caller's array,
 * not a copy.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

public class AlizeUpdateRequest {
    private final String biometricProcessingMode;
    private final AudioCharacteristics audioCharacteristics;
    private final byte[] alawBinaryAudioForEnrolment;
    private final BiometricEngineInformation.AudioTransferMode audioTransferMode;
    private final AlizeProcessingOption[] options;
    private final float[] modelToUpdate;

    /**
     * The model comes before the transfer mode in the parameters, in the same order as
     * enrolUpdate's signature.
     */
    public AlizeUpdateRequest(String biometricProcessingMode,
                              AudioCharacteristics audioCharacteristics,
                              byte[] alawBinaryAudioForEnrolment,
                              float[] modelToUpdate,
                              BiometricEngineInformation.AudioTransferMode audioTransferMode,
                              AlizeProcessingOption ... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.audioCharacteristics = audioCharacteristics;
        this.alawBinaryAudioForEnrolment = alawBinaryAudioForEnrolment;
        this.modelToUpdate = modelToUpdate;
        this.audioTransferMode = audioTransferMode;
        // If no options are passed at the call site, this is an empty array rather than null.
        this.options = options;

    }

    public float[] getModelToUpdate() {
        return modelToUpdate;
    }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public AudioCharacteristics getAudioCharacteristics() { return audioCharacteristics; }

    /**
     * The getter name omits the alaw prefix of the field but returns that same array.
     */
    public byte[] getAudioForEnrolment() { return alawBinaryAudioForEnrolment; }

    public BiometricEngineInformation.AudioTransferMode getAudioTransferMode() { return audioTransferMode; }

    public AlizeProcessingOption[] getOptions() { return options; }
}

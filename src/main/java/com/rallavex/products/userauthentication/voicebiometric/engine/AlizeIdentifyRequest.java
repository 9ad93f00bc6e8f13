/*
 * Carries the same arguments as AlizeInterface.identify for a 1:N search: the processing mode,
 * audio characteristics, the raw audio bytes, the enrolled models to compare against, the transfer
 * mode and any engine options. Every field is final and set once in the constructor. The byte
 * array, list and options array are still the caller's own objects, so later changes to them show
 * through the getters.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.util.List;

public class AlizeIdentifyRequest {
    private final String biometricProcessingMode;
    private final AudioCharacteristics audioCharacteristics;
    private final byte[] audioForIdentification;
    private final List<AlizeEnrolledModel> enrolledModels;
    private final BiometricEngineInformation.AudioTransferMode audioTransferMode;
    private final AlizeProcessingOption[] options;

    public AlizeIdentifyRequest(String biometricProcessingMode,
                                AudioCharacteristics audioCharacteristics,
                                byte[] audioForIdentification,
                                List<AlizeEnrolledModel> enrolledModels,
                                BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                AlizeProcessingOption ... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.audioCharacteristics = audioCharacteristics;
        // Stored by reference; getAudioForIdentification returns this same array.
        this.audioForIdentification = audioForIdentification;
        this.enrolledModels = enrolledModels;
        this.audioTransferMode = audioTransferMode;
        // If the caller passes no options, the array is empty, so getOptions can be looped over
        // without a null check in that case.
        this.options = options;

    }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public AudioCharacteristics getAudioCharacteristics() { return audioCharacteristics; }

    public byte[] getAudioForIdentification() { return audioForIdentification; }

    public List<AlizeEnrolledModel> getEnrolledModels() { return enrolledModels; }

    public BiometricEngineInformation.AudioTransferMode getAudioTransferMode() { return audioTransferMode; }

    public AlizeProcessingOption[] getOptions() { return options; }
}

/*
 * Bundles the arguments for AlizeInterface.identifyN2N: a processing mode, one list of enrolled
 * models matched among themselves, and optional engine options, each kept as the reference passed
 * in.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import java.util.List;

public class AlizeIdentifyN2NRequest {
    private final List<AlizeEnrolledModel> enrolledModels;
    private final String biometricProcessingMode;
    private final AlizeProcessingOption[] options;

    public AlizeIdentifyN2NRequest(String biometricProcessingMode,
                                   List<AlizeEnrolledModel> enrolledModels,
                                   AlizeProcessingOption ... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.enrolledModels = enrolledModels;
        // Leaving out the options gives an empty array rather than null.
        this.options = options;
    }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public List<AlizeEnrolledModel> getEnrolledModels() { return enrolledModels; }

    public AlizeProcessingOption[] getOptions() { return options; }
}

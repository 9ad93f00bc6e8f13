/*
 * Bundles the arguments for AlizeInterface.identifyN2M: a processing mode, two lists of enrolled
 * models compared against each other, and optional engine options. Each value is stored as the
 * reference passed in, with no copying or null checks.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import java.util.List;

public class AlizeIdentifyN2MRequest {
    private final List<AlizeEnrolledModel> enrolledModelsA;
    private final List<AlizeEnrolledModel> enrolledModelsB;
    private final String biometricProcessingMode;
    private final AlizeProcessingOption[] options;

    public AlizeIdentifyN2MRequest(String biometricProcessingMode,
                                   List<AlizeEnrolledModel> enrolledModelsA,
                                   List<AlizeEnrolledModel> enrolledModelsB,
                                   AlizeProcessingOption ... options) {
        this.biometricProcessingMode = biometricProcessingMode;
        this.enrolledModelsA = enrolledModelsA;
        this.enrolledModelsB = enrolledModelsB;
        // Leaving out the options at the call site gives an empty array rather than null.
        this.options = options;

    }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public List<AlizeEnrolledModel> getEnrolledModelsA() { return enrolledModelsA; }
    public List<AlizeEnrolledModel> getEnrolledModelsB() { return enrolledModelsB; }

    public AlizeProcessingOption[] getOptions() { return options; }
}

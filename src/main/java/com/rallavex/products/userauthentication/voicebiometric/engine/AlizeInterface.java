/*
 * Declares the operations a voice biometric engine binding provides: version lookup, session start
 * and stop, enrolment and model update, client registration, verification, spoofing detection and
 * three shapes of identification. The audio-based calls share a pattern: they take the processing
 * mode, audio characteristics, raw audio bytes and a transfer mode. Every processing call ends
 * with varargs AlizeProcessingOption values. For verification and identification, the outcome of
 * each option comes back as AlizeOptionResult entries in the result. Every operation except
 * getVersion, startSession and stopSession declares the checked AlizeException for failures.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.util.List;

public interface AlizeInterface {

    /**
     * Returns the binding's version as a string, in whatever format the implementation chooses.
     */
    public String getVersion();

    /**
     * Neither session method declares a checked exception, unlike the processing calls below.
     */
    public void startSession();

    /**
     * Pairs with startSession; whether processing calls need an open session is up to the
     * implementation.
     */
    public void stopSession();

    /**
     * Enrols
     * @param options The desired options, example signature, X-Vector
     * @return The result of the enrolment
     * @throws AlizeException If any error occurs
     */
    public AlizeEnrolmentResult enrol(String biometricProcessingMode,
                                      AudioCharacteristics audioCharacteristics,
                                      byte[] alawBinaryAudioForEnrolment,
                                      BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                      AlizeProcessingOption ... options) throws AlizeException;

    /**
     * A request to update an existing Model (for those engines that support this)
     */
    public AlizeEnrolmentResult enrolUpdate(String biometricProcessingMode,
                                            AudioCharacteristics audioCharacteristics,
                                            byte[] audioForEnrolment,
                                            float[] modelToUpdate,
                                            BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                            AlizeProcessingOption ... options) throws AlizeException;

    /**
     * Can perform any additional processing
     */
    public AlizeClientRegistrationResult clientRegistration() throws AlizeException;

    /**
     * Scores audio against one stored model. The arguments match the fields of
     * AlizeVerificationRequest, and AlizeVerificationResult returns the score, the frames used and
     * the model compared.
     */
    public AlizeVerificationResult verify(String biometricProcessingMode,
                                          AudioCharacteristics audioCharacteristics,
                                          byte[] alawBinaryAudioForVerification,
                                          AlizeEnrolledModel validSvpEnrolledModel,
                                          BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                          AlizeProcessingOption ... options) throws AlizeException;

    /**
     * Takes no enrolled model, so the check depends only on the supplied audio, its
     * characteristics and the options.
     */
    public AlizeDetectSpoofingResult detectSpoofing(String biometricProcessingMode,
                                                    AudioCharacteristics audioCharacteristics,
                                                    byte[] alawBinaryAudioForIdentification,
                                                    BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                                    AlizeProcessingOption ... options) throws AlizeException;

    /**
     * 1:N identification
     */
    public AlizeIdentificationResult identify(String biometricProcessingMode,
                                              AudioCharacteristics audioCharacteristics,
                                              byte[] alawBinaryAudioForIdentification,
                                              List<AlizeEnrolledModel> enrolledModels,
                                              BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                              AlizeProcessingOption ... options) throws AlizeException;

    /**
     * N:N identification
     */
    public AlizeIdentificationResult identifyN2N(String biometricProcessingMode,
                                                 List<AlizeEnrolledModel> enrolledModels,
                                                 AlizeProcessingOption ... options) throws AlizeException;
    /**
     * N:M identification
     */
    public AlizeIdentificationResult identifyN2M(String biometricProcessingMode,
                                                 List<AlizeEnrolledModel> enrolledModelsA,
                                                 List<AlizeEnrolledModel> enrolledModelsB,
                                                 AlizeProcessingOption ... options) throws AlizeException;
}

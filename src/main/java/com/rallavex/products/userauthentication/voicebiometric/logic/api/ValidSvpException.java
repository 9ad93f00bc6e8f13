/*
 * Defines one checked exception type for the voice biometric API that always carries a
 * UserAuthenticationErrorCode, plus a nested subclass for each failure that fixes which code, and
 * sometimes which message, is reported. Callers can catch the base type and act on
 * getHandlerErrorCode, or catch a nested type where several failures share one code. Most nested
 * subclasses have a no-argument constructor and no message; a few build a message from their
 * arguments. ValidSvpExceptionWrapper adapts any Throwable or plain message to this type with
 * GENERAL_ERROR, and ConfigurationInitilisationError builds on it.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.common.runtime.context.ContextEntry;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;

/**
 * Exception class for the voice biometric API, carrying a handler error code
 */
public class ValidSvpException extends Exception {
    /**
     * Set exactly once by whichever constructor runs and never changed afterwards; there is no
     * null check, so a null code passed to a constructor comes back as null from
     * getHandlerErrorCode.
     */
    private final UserAuthenticationErrorCode handlerErrorCode;

    /**
     * With no message argument, Exception's no-argument constructor runs implicitly, so getMessage
     * returns null for this exception and for every subclass that uses this form.
     */
    public ValidSvpException(final UserAuthenticationErrorCode handlerErrorCode) {
        this.handlerErrorCode = handlerErrorCode;
    }
    public ValidSvpException(final String message, final UserAuthenticationErrorCode handlerErrorCode) {
        super(message);
        this.handlerErrorCode = handlerErrorCode;
    }
    /**
     * Keeps the cause for getCause and stack traces; ValidSvpExceptionWrapper uses this form to
     * wrap arbitrary throwables.
     */
    public ValidSvpException(final String message, final Throwable cause, final UserAuthenticationErrorCode handlerErrorCode) {
        super(message, cause);
        this.handlerErrorCode = handlerErrorCode;
    }

    /**
     * Unlike the other fixed-code subclasses, this one also supplies a constant message, and it
     * reports OPTION_NOT_SUPPORTED rather than NOT_SUPPORTED.
     */
    public static class NotAvailableFromEngine extends ValidSvpException {
        public NotAvailableFromEngine() {
            super("Meta Information Not Available", UserAuthenticationErrorCode.OPTION_NOT_SUPPORTED);
        }
    }
    public static class ConfigurationFileNotFound extends ValidSvpException {
        public ConfigurationFileNotFound() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
        /**
         * The file name is joined into the message as given, so "voice.xml" yields "Voice
         * Biometric Configuration File Not Found [ voice.xml ]" and a null name yields "[ null ]";
         * the no-argument form above leaves the message null.
         */
        public ConfigurationFileNotFound(final String filename) {
            super("Voice Biometric Configuration File Not Found [ " + filename + " ]", UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class MandatoryExecutionContextParameterNotProvided extends ValidSvpException {
        /**
         * The key must not be null, because its identifier is read to build the message; this and
         * MandatoryExecutionContextNotProvided both report SERVICE_REQS_MISSING, so only the type
         * and message tell a missing parameter from a missing context.
         */
        public MandatoryExecutionContextParameterNotProvided(final ContextEntry<?> contextEntryKey) {
            super("Mandatory Execution Parameter Not Provided [ " + contextEntryKey.getContextEntryIdentifier() + " ]", UserAuthenticationErrorCode.SERVICE_REQS_MISSING);
        }
    }
    public static class MandatoryExecutionContextNotProvided extends ValidSvpException {
        public MandatoryExecutionContextNotProvided() {
            super(UserAuthenticationErrorCode.SERVICE_REQS_MISSING);
        }
    }
    public static class CouldNotConnectToEndPoint extends ValidSvpException {
        public CouldNotConnectToEndPoint() {
            super(UserAuthenticationErrorCode.SERVICE_NOT_AVAILABILE);
        }
    }
    /**
     * WebServiceAxis2Exception, TimeoutWaitingForValidSvpEvent, WebServiceEndPointsNotInitialised
     * and InconsistentModelEngineVersions all report ENGINE_PROCESSING_FAILURE, so handling keyed
     * on the code treats them alike.
     */
    public static class WebServiceAxis2Exception extends ValidSvpException {
        public WebServiceAxis2Exception() {
            super(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
        }
    }
    /**
     * UnspecifiedVoiceEnrolServerException, VoiceEnrolNetworkError, VoiceEnrolProtocolError and
     * UnmappedVoiceEnrolException all report UNHANDLED_ACTIVATION_FAILURE with no message, so only
     * the exception type tells them apart.
     */
    public static class UnspecifiedVoiceEnrolServerException extends ValidSvpException {
        public UnspecifiedVoiceEnrolServerException() {
            super(UserAuthenticationErrorCode.UNHANDLED_ACTIVATION_FAILURE);
        }
    }
    public static class VoiceEnrolNetworkError extends ValidSvpException {
        public VoiceEnrolNetworkError() {
            super(UserAuthenticationErrorCode.UNHANDLED_ACTIVATION_FAILURE);
        }
    }
    public static class VoiceEnrolProtocolError extends ValidSvpException {
        public VoiceEnrolProtocolError() {
            super(UserAuthenticationErrorCode.UNHANDLED_ACTIVATION_FAILURE);
        }
    }
    public static class VoiceEnrolPermissionError extends ValidSvpException {
        public VoiceEnrolPermissionError() {
            super(UserAuthenticationErrorCode.PERMISSION_ERROR);
        }
    }
    /**
     * The unknown-session and invalid-session errors both map to SESSION_NOT_INITIALISED.
     */
    public static class VoiceEnrolUnknownSessionError extends ValidSvpException {
        public VoiceEnrolUnknownSessionError() {
            super(UserAuthenticationErrorCode.SESSION_NOT_INITIALISED);
        }
    }
    public static class VoiceEnrolInvalidSessionError extends ValidSvpException {
        public VoiceEnrolInvalidSessionError() {
            super(UserAuthenticationErrorCode.SESSION_NOT_INITIALISED);
        }
    }
    public static class VoiceEnrolEncryptionError extends ValidSvpException {
        public VoiceEnrolEncryptionError() {
            super(UserAuthenticationErrorCode.CRYPTO_FAILURE);
        }
    }
    public static class VoiceEnrolInvalidLicenseError extends ValidSvpException {
        public VoiceEnrolInvalidLicenseError() {
            super(UserAuthenticationErrorCode.LICENSE_INVALID);
        }
    }
    /**
     * NO_ENGINES_AVAILABLE is shared with VoiceBiometricEngineNotFound and
     * NoEndpointsAvailableForService.
     */
    public static class VoiceEnrolNoAvailableServersError extends ValidSvpException {
        public VoiceEnrolNoAvailableServersError() {
            super(UserAuthenticationErrorCode.NO_ENGINES_AVAILABLE);
        }
    }
    public static class UnmappedVoiceEnrolException extends ValidSvpException {
        public UnmappedVoiceEnrolException() {
            super(UserAuthenticationErrorCode.UNHANDLED_ACTIVATION_FAILURE);
        }
    }
    public static class CallCouldNotBeConnected extends ValidSvpException {
        public CallCouldNotBeConnected() {
            super(UserAuthenticationErrorCode.CALL_NOT_CONNECTED);
        }
    }
    /**
     * ProvidedLocaleIsNotSupported, NotSupportedInInValidSvplineMode and
     * VoiceTemplayesNotSupported report NOT_SUPPORTED, as does ModelEngineVersionNotSupported, the
     * only one of the four that carries a message.
     */
    public static class ProvidedLocaleIsNotSupported extends ValidSvpException {
        public ProvidedLocaleIsNotSupported() {
            super(UserAuthenticationErrorCode.NOT_SUPPORTED);
        }
    }
    public static class NotSupportedInInValidSvplineMode extends ValidSvpException {
        public NotSupportedInInValidSvplineMode() {
            super(UserAuthenticationErrorCode.NOT_SUPPORTED);
        }
    }
    public static class InvalidVerificationTermination extends ValidSvpException {
        public InvalidVerificationTermination() {
            super(UserAuthenticationErrorCode.UNHANDLED_AUTHENTICATION_FAILURE);
        }
    }
    /**
     * ErrorRemovingExistingVoiceModels and CannotRemoveExistingModelsOnUpdate share
     * ERROR_DECOMMISSIONING_SPEAKER.
     */
    public static class ErrorRemovingExistingVoiceModels extends ValidSvpException {
        public ErrorRemovingExistingVoiceModels() {
            super(UserAuthenticationErrorCode.ERROR_DECOMMISSIONING_SPEAKER);
        }
    }
    public static class TimeoutWaitingForValidSvpEvent extends ValidSvpException {
        public TimeoutWaitingForValidSvpEvent() {
            super(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
        }
    }
    public static class InvalidProtocolMappingException extends ValidSvpException {
        public InvalidProtocolMappingException() {
            super(UserAuthenticationErrorCode.INVALID_REQUEST_SEQUENCE);
        }
    }
    public static class CannotRemoveExistingModelsOnUpdate extends ValidSvpException {
        public CannotRemoveExistingModelsOnUpdate() {
            super(UserAuthenticationErrorCode.ERROR_DECOMMISSIONING_SPEAKER);
        }
    }
    /**
     * Initialisation failures for the verification and identification handlers report
     * GENERAL_ERROR, whereas ErrorInitialisingEnrolmentHandler reports ENROL_AGENT_INIT_ERROR.
     */
    public static class ErrorInitialisingVerificationHandler extends ValidSvpException {
        public ErrorInitialisingVerificationHandler() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    /**
     * The client-not-initialised errors differ by operation: verify gives
     * VOICE_AUTHENTICATION_FAILURE, enrol and update give VOICE_ENROL_FAILURE, and identify gives
     * GENERAL_ERROR.
     */
    public static class SpeakerVerifyClientNotInitialised extends ValidSvpException {
        public SpeakerVerifyClientNotInitialised() {
            super(UserAuthenticationErrorCode.VOICE_AUTHENTICATION_FAILURE);
        }
    }
    public static class SpeakerEnrolClientNotInitialised extends ValidSvpException {
        public SpeakerEnrolClientNotInitialised() {
            super(UserAuthenticationErrorCode.VOICE_ENROL_FAILURE);
        }
    }
    public static class SpeakerUpdateClientNotInitialised extends ValidSvpException {
        public SpeakerUpdateClientNotInitialised() {
            super(UserAuthenticationErrorCode.VOICE_ENROL_FAILURE);
        }
    }
    public static class SpeakerIdentifyClientNotInitialised extends ValidSvpException {
        public SpeakerIdentifyClientNotInitialised() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class ErrorInitialisingIdentificationHandler extends ValidSvpException {
        public ErrorInitialisingIdentificationHandler() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class ExternalBehaviourConfigurationException extends ValidSvpException {
        public ExternalBehaviourConfigurationException() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    /**
     * The verification and enrolment result-state errors both report
     * UNHANDLED_AUTHENTICATION_FAILURE, while the identification one reports GENERAL_ERROR.
     */
    public static class InvalidStateForVerificationResults extends ValidSvpException {
        public InvalidStateForVerificationResults() {
            super(UserAuthenticationErrorCode.UNHANDLED_AUTHENTICATION_FAILURE);
        }
    }
    public static class InvalidStateForEnrolmentResults extends ValidSvpException {
        public InvalidStateForEnrolmentResults() {
            super(UserAuthenticationErrorCode.UNHANDLED_AUTHENTICATION_FAILURE);
        }
    }
    public static class InvalidStateForIdentificationResults extends ValidSvpException {
        public InvalidStateForIdentificationResults() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class VoiceTemplayesNotSupported extends ValidSvpException {
        public VoiceTemplayesNotSupported() {
            super(UserAuthenticationErrorCode.NOT_SUPPORTED);
        }
    }
    public static class WebServiceEndPointsNotInitialised extends ValidSvpException {
        public WebServiceEndPointsNotInitialised() {
            super(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
        }
    }
    /**
     * These five engine-configuration errors report INVALID_CONFIGURATION with no message, as do
     * ExternalBehaviourConfigurationException and the mandatory verification and identification
     * configuration errors.
     */
    public static class NoVoiceBiometricEnginesConfigured extends ValidSvpException {
        public NoVoiceBiometricEnginesConfigured() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class VoiceBiometricEngineNotConfigured extends ValidSvpException {
        public VoiceBiometricEngineNotConfigured() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class VoiceBiometricEngineInformationNotConfigured extends ValidSvpException {
        public VoiceBiometricEngineInformationNotConfigured() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class VoiceBiometricEngineVersionInformationNotConfigured extends ValidSvpException {
        public VoiceBiometricEngineVersionInformationNotConfigured() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class VoiceBiometricEngineReferenceNotConfigured extends ValidSvpException {
        public VoiceBiometricEngineReferenceNotConfigured() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class VoiceBiometricEngineNotFound extends ValidSvpException {
        public VoiceBiometricEngineNotFound() {
            super(UserAuthenticationErrorCode.NO_ENGINES_AVAILABLE);
        }
    }
    public static class ApiVersionNotSupported extends ValidSvpException {
        public ApiVersionNotSupported() {
            super(UserAuthenticationErrorCode.ENGINE_VERSION_NOT_SUPPORTED);
        }
    }
    public static class ErrorInitialisingEnrolmentHandler extends ValidSvpException {
        public ErrorInitialisingEnrolmentHandler() {
            super(UserAuthenticationErrorCode.ENROL_AGENT_INIT_ERROR);
        }
    }
    /**
     * Shares ENROL_AGENT_INIT_ERROR with ErrorInitialisingEnrolmentHandler; the verification
     * counterpart reports VERIFY_AGENT_INIT_ERROR and the identification one GENERAL_ERROR.
     */
    public static class EnrolmentHandlerNotInitialised extends ValidSvpException {
        public EnrolmentHandlerNotInitialised() {
            super(UserAuthenticationErrorCode.ENROL_AGENT_INIT_ERROR);
        }
    }
    public static class VerificationHandlerNotInitialised extends ValidSvpException {
        public VerificationHandlerNotInitialised() {
            super(UserAuthenticationErrorCode.VERIFY_AGENT_INIT_ERROR);
        }
    }
    public static class VerificationConfigurationisMandatory extends ValidSvpException {
        public VerificationConfigurationisMandatory() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class IdentificationHandlerNotInitialised extends ValidSvpException {
        public IdentificationHandlerNotInitialised() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class IdentificationConfigurationisMandatory extends ValidSvpException {
        public IdentificationConfigurationisMandatory() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class NoEndpointsAvailableForService extends ValidSvpException {
        public NoEndpointsAvailableForService() {
            super(UserAuthenticationErrorCode.NO_ENGINES_AVAILABLE);
        }
    }
    public static class EnumNotFoundException extends ValidSvpException {
        public EnumNotFoundException() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    /**
     * Both audio-format failures report AUDIO_CONFIGURATION_ERROR.
     */
    public static class AudioConversionException extends ValidSvpException {
        public AudioConversionException() {
            super(UserAuthenticationErrorCode.AUDIO_CONFIGURATION_ERROR);
        }
    }
    public static class BitSizeNotSupported extends ValidSvpException {
        public BitSizeNotSupported() {
            super(UserAuthenticationErrorCode.AUDIO_CONFIGURATION_ERROR);
        }
    }
    public static class NoResponseTypesExpected extends ValidSvpException {
        public NoResponseTypesExpected() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class ErrorBufferingAudio extends ValidSvpException {
        public ErrorBufferingAudio() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class InvalidSvpState extends ValidSvpException {
        public InvalidSvpState() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }
    public static class BiometricEngineReferenceAlreadyUsed extends ValidSvpException {
        public BiometricEngineReferenceAlreadyUsed() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }
    public static class InconsistentModelEngineVersions extends ValidSvpException {
        public InconsistentModelEngineVersions() {
            super(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
        }
    }
    /**
     * Missing text-dependent and missing text-independent configuration both report
     * CLIENT_SERVICE_CONFIGURATION_ERROR.
     */
    public static class TextDependentConfigurationIsMissing extends ValidSvpException {
        public TextDependentConfigurationIsMissing() {
            super(UserAuthenticationErrorCode.CLIENT_SERVICE_CONFIGURATION_ERROR);
        }
    }
    public static class TextIndependentConfigurationIsMissing extends ValidSvpException {
        public TextIndependentConfigurationIsMissing() {
            super(UserAuthenticationErrorCode.CLIENT_SERVICE_CONFIGURATION_ERROR);
        }
    }

    /**
     * Get the handler error code associated with this exception
     *
     * @return the handler error code
     */
    public UserAuthenticationErrorCode getHandlerErrorCode() {
        // For nested subclasses this value is fixed by the concrete type; only direct use of the
        // base constructors lets a caller choose the code.
        return this.handlerErrorCode;
    }

    /**
     * Extends ValidSvpExceptionWrapper, so it reports GENERAL_ERROR rather than the
     * INVALID_CONFIGURATION used by most other configuration errors here, and the Throwable form
     * copies the cause's message.
     */
    public static class ConfigurationInitilisationError extends ValidSvpException.ValidSvpExceptionWrapper {
        public ConfigurationInitilisationError(final String message) { super(message); }
        public ConfigurationInitilisationError(final Throwable cause) { super(cause); }
    }
    public static class ModelEngineVersionNotSupported extends ValidSvpException {
        /**
         * Both version strings are joined into the message as given; for engine "A" and
         * configuration "B" it reads "Model Generation Version Not Supported [ Engine Version: A;
         * Configuration Version: B ]".
         */
        public ModelEngineVersionNotSupported(final String generatedByEngineVersion, final String generatedByEngineConfigurationVersion) {
            super("Model Generation Version Not Supported [ Engine Version: " + generatedByEngineVersion + "; Configuration Version: " + generatedByEngineConfigurationVersion + " ]", UserAuthenticationErrorCode.NOT_SUPPORTED);
        }
    }

    public static class ValidSvpExceptionWrapper extends ValidSvpException {
        /**
         * The cause's message is read while building the super call, so a null cause throws
         * NullPointerException; the wrapper's getMessage equals the cause's, which may itself be
         * null.
         */
        public ValidSvpExceptionWrapper(final Throwable cause) { super(cause.getMessage(), cause, UserAuthenticationErrorCode.GENERAL_ERROR); }
        /**
         * Carries only the given message and no cause.
         */
        public ValidSvpExceptionWrapper(final String message) { super(message, UserAuthenticationErrorCode.GENERAL_ERROR); }
    }
}

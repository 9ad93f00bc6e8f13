/*
 * Defines a checked exception for Alize engine failures that carries a
 * UserAuthenticationErrorCode. Nested subclasses each fix one code, and some also fix a message.
 * Callers throw a subclass and read the code back through getHandlerErrorCode. Several subclasses
 * share a code, so the class, not the code, tells those failures apart.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;

/**
 * Checked Exception for failures when working with the Alize engine.
 */
public class AlizeException extends Exception {

    /**
     * The specific handling error code most applicable for this issue.
     */
    private final UserAuthenticationErrorCode handlerErrorCode;


    /**
     * With no message passed, getMessage() returns null, so the error code is the only detail this
     * form carries.
     */
    public AlizeException(UserAuthenticationErrorCode handlerErrorCode) {
        this.handlerErrorCode = handlerErrorCode;
    }

    public AlizeException(String message, UserAuthenticationErrorCode handlerErrorCode) {
        super(message);
        this.handlerErrorCode = handlerErrorCode;
    }

    /**
     * Keeps the underlying cause so its stack trace is chained alongside the error code.
     */
    public AlizeException(String message, Throwable cause, UserAuthenticationErrorCode handlerErrorCode) {
        super(message, cause);
        this.handlerErrorCode = handlerErrorCode;
    }

    /**
     * Returns the code set at construction; the field is final, so it stays the same for the
     * exception's lifetime.
     */
    public UserAuthenticationErrorCode getHandlerErrorCode() {
        return handlerErrorCode;
    }

    /*
     * Specific Exceptions
     */

    public static class UnexpectedRuntimeMode extends AlizeException {

        /**
         * Shares UNCLASSIFIED_ERROR with WaitTimeExceeded, so a handler must check the type to
         * tell a bad runtime mode from a timeout.
         */
        public UnexpectedRuntimeMode() {
            super(UserAuthenticationErrorCode.UNCLASSIFIED_ERROR);
        }
    }


    /**
     * Thrown when the Configuration version of the Engine does not match the configuration version required by the current
     * active configuration profile.
     */
    public static class EngineConfigurationVersionMismatch extends AlizeException {

        public EngineConfigurationVersionMismatch() {
            super("Engine Version Configuration Mismatch", UserAuthenticationErrorCode.CLIENT_SERVICE_CONFIGURATION_ERROR);
        }
    }

    public static class UnsupportedEngineRequestType extends AlizeException {
        public UnsupportedEngineRequestType() {
            super(UserAuthenticationErrorCode.INVALID_REQUEST);
        }
    }

    public static class InlineModeNoLongerSupported extends AlizeException {
        public InlineModeNoLongerSupported() {
            // Maps to INVALID_CONFIGURATION, the same code as UnsupportedInApiImplementation.
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }

    public static class WebServiceIsUnavailable extends AlizeException {
        /**
         * This class and NoAvailableWebService both map to NO_ENGINES_AVAILABLE; only the class
         * name differs between them.
         */
        public WebServiceIsUnavailable() {
            super(UserAuthenticationErrorCode.NO_ENGINES_AVAILABLE);
        }
    }

    public static class NoAvailableWebService extends AlizeException {
        public NoAvailableWebService() {
            super(UserAuthenticationErrorCode.NO_ENGINES_AVAILABLE);
        }
    }

    public static class UnacceptableWebServiceState extends AlizeException {
        public UnacceptableWebServiceState() {
            // Uses ENGINE_PROCESSING_FAILURE, the same code as CouldNotCreateWebServiceStub.
            super(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
        }
    }

    public static class AlizeProcessingOptionNotFound extends AlizeException {
        public AlizeProcessingOptionNotFound() {
            super(UserAuthenticationErrorCode.OPTION_NOT_SUPPORTED);
        }
    }

    public static class UnsupportedInApiImplementation extends AlizeException {
        public UnsupportedInApiImplementation() {
            super(UserAuthenticationErrorCode.INVALID_CONFIGURATION);
        }
    }

    public static class WaitTimeExceeded extends AlizeException {
        public WaitTimeExceeded() {
            super(UserAuthenticationErrorCode.UNCLASSIFIED_ERROR);
        }
    }

    public static class AudioFormatNotSupported extends AlizeException {
        /**
         * Along with EngineConfigurationVersionMismatch, one of the subclasses that supplies a
         * fixed message instead of leaving it null.
         */
        public AudioFormatNotSupported() {
            super("Audio Format Not Supported", UserAuthenticationErrorCode.AUDIO_CONFIGURATION_ERROR);
        }
    }

    public static class CouldNotCreateWebServiceStub extends AlizeException {
        /**
         * The only subclass that takes a caller's message and cause, such as the failure raised
         * while building the stub; the code is always ENGINE_PROCESSING_FAILURE.
         */
        public CouldNotCreateWebServiceStub(String message, Throwable cause) {
            super(message, cause, UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
        }
    }

    public static class UnsupportedBiometricMode extends AlizeException {
        public UnsupportedBiometricMode() {
            super(UserAuthenticationErrorCode.UNSUPPORTED_BIOMETRIC_MODE);
        }
    }

}

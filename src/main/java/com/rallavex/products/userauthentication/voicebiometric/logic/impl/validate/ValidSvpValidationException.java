package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

/**
 * The base exception for validation failures.
 */
public class ValidSvpValidationException extends ValidSvpException {

    public ValidSvpValidationException(UserAuthenticationErrorCode handlerErrorCode) {
        super(handlerErrorCode);
    }

    public ValidSvpValidationException(String message, UserAuthenticationErrorCode handlerErrorCode) {
        super(message, handlerErrorCode);
    }

    public ValidSvpValidationException(String message, Throwable cause, UserAuthenticationErrorCode handlerErrorCode) {
        super(message, cause, handlerErrorCode);
    }

    /**
     * Thrown when a required parameter is missing.
     */
    public static class RequiredParameterNotSet extends ValidSvpValidationException {
        public RequiredParameterNotSet() {
            super(UserAuthenticationErrorCode.SERVICE_REQS_MISSING);
        }
    }

    /**
     * Thrown if a Verification request is made but the validator does not support Verification.
     */
    public static class ValidatorDoesNotSupportVerification extends ValidSvpValidationException {
        public ValidatorDoesNotSupportVerification() {
            super(UserAuthenticationErrorCode.NOT_SUPPORTED);
        }
    }

    /**
     * Thrown if an Identification request is made but the validator does not support Identification.
     */
    public static class ValidatorDoesNotSupportIdentification extends ValidSvpValidationException {
        public ValidatorDoesNotSupportIdentification() {
            super(UserAuthenticationErrorCode.NOT_SUPPORTED);
        }
    }

    /**
     * Thrown if a state is returned by the validator that is not a valid state for ValidSvp.
     */
    public static class InvalidSvpStateReturnedByValidator extends ValidSvpValidationException {
        public InvalidSvpStateReturnedByValidator() {
            super(UserAuthenticationErrorCode.GENERAL_ERROR);
        }
    }

    /**
     * This exception is thrown if there is not enough supplied audio.
     */
    public static class InsufficientAudioException extends ValidSvpValidationException {
        public InsufficientAudioException() {
            super(UserAuthenticationErrorCode.INSUFFICIENT_AUDIO);
        }
    }

    /**
     * This exception is thrown if the supplied voiceprint identifier is invalid.
     */
    public static class InvalidVoiceprintIdentifier extends ValidSvpValidationException {
        public InvalidVoiceprintIdentifier() {
            super(UserAuthenticationErrorCode.INVALID_VOICEPRINT_ID);
        }
    }
}

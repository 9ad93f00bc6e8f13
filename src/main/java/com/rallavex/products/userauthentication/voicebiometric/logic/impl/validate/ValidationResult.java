package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;

/**
 * Represents the result of the validation of a single Biometric Result.
 */
public class ValidationResult {
    private final boolean stopSvpProcessing;
    private final boolean requiresSvpStateChange;
    private final VoiceHandlerOutcome newVoiceHandlerState;
    private final boolean validationSuccessful;

    public ValidationResult(boolean validationSuccessful, boolean stopSvpProcessing, boolean requiresSvpStateChange, VoiceHandlerOutcome newVoiceHandlerState) {
        this.validationSuccessful = validationSuccessful;
        this.stopSvpProcessing = stopSvpProcessing;
        this.requiresSvpStateChange = requiresSvpStateChange;
        this.newVoiceHandlerState = newVoiceHandlerState;
    }

    public ValidationResult(boolean validationSuccessful, boolean stopSvpProcessing) {
        this(validationSuccessful, stopSvpProcessing, false, null);
    }

    public boolean isRequiresSvpStateChange() {
        return requiresSvpStateChange;
    }

    /**
     * Determines if the processing of the Voice Processing Session should be stopped.
     * @return true if Voice Processing Session processing must stop; false otherwise.
     */
    public boolean isStopSvpProcessing() {
        return stopSvpProcessing;
    }

    public VoiceHandlerOutcome getNewVoiceHandlerState() {
        return newVoiceHandlerState;
    }

    public boolean isValidationSuccessful() {
        return validationSuccessful;
    }
}

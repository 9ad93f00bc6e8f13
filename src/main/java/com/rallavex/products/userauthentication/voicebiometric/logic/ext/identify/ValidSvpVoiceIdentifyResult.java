/*
 * Carries what the identification library reports once identification has finished: result
 * metadata, the identified candidates, the engine option results and the voice handler outcome.
 * The constructor sets all four once. Callers can take the whole outcome, or the error code and
 * handler state on their own; those two accessors read through to the outcome object, so nothing
 * is copied or cached here.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationResultMetaData;

import java.util.List;

/**
 * Identification Result Returned From The SVP Client
 */
public class ValidSvpVoiceIdentifyResult {
    private final IdentificationResultMetaData identificationResultMetaData;
    private final AlizeOptionResult[] optionResults;
    private final VoiceHandlerOutcome voiceHandlerOutcome;
    private final List<ValidSvpVoiceIdentifiedCandidate> identifiedCandidates;

    /**
     * @param identificationResultMetaData Meta data of the identification
     * @param identifiedCandidates         The identified candidates
     * @param optionResults                The engine option results
     * @param voiceHandlerOutcome          Final state and error code of the voice handler
     */
    public ValidSvpVoiceIdentifyResult(
            final IdentificationResultMetaData identificationResultMetaData,
            final List<ValidSvpVoiceIdentifiedCandidate> identifiedCandidates,
            final AlizeOptionResult[] optionResults,
            final VoiceHandlerOutcome voiceHandlerOutcome) {

        this.identificationResultMetaData = identificationResultMetaData;
        this.identifiedCandidates = identifiedCandidates;
        this.optionResults = optionResults;
        this.voiceHandlerOutcome = voiceHandlerOutcome;
    }

    /**
     * Gives the outcome object itself, which carries both the error code and the handler state
     * that the two accessors below return.
     */
    public VoiceHandlerOutcome getVoiceHandlerOutcome() {
        return voiceHandlerOutcome;
    }

    /**
     * Throws NullPointerException if the constructor received a null outcome, and
     * getVoiceHandlerState does the same.
     */
    public UserAuthenticationErrorCode getVoiceHandlerError() {
        return voiceHandlerOutcome.getUserAuthenticationErrorCode();
    }

    public VoiceHandlerState getVoiceHandlerState() {
        return voiceHandlerOutcome.getVoiceHandlerState();
    }

    public AlizeOptionResult[] getOptionResults() {
        return optionResults;
    }

    public IdentificationResultMetaData getIdentificationResultMetaData() {
        return identificationResultMetaData;
    }

    /**
     * Returns the stored list reference; its elements are the library's candidate type, not the
     * client candidate type used by SpeakerIdentifyBiometricClientResult.
     */
    public List<ValidSvpVoiceIdentifiedCandidate> getIdentifiedCandidates() {
        return this.identifiedCandidates;
    }

}

/*
 * Bundles the outcome of a speaker identification for callers of the biometric client: result
 * metadata, the list of candidates, the engine option results, the voice handler outcome and a
 * metrics string. The error code and handler state are not stored on their own; both are read on
 * demand from the held outcome object. It carries the same four values as
 * ValidSvpVoiceIdentifyResult, with candidates of the client candidate type, plus the metrics
 * string.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.BiometricClientResult;

import java.util.List;

public class SpeakerIdentifyBiometricClientResult implements BiometricClientResult {
    private final IdentificationResultMetaData identificationResultMetaData;
    private final AlizeOptionResult[] optionResults;
    private final VoiceHandlerOutcome voiceHandlerOutcome;
    private final String enrolmentHandlerMetrics;
    private List<BiometricClientIdentifiedCandidate> identifiedCandidates;

    /**
     * @param identificationResultMetaData Meta data of the identification
     * @param identifiedCandidates         The identified candidates
     * @param optionResults                The engine option results
     * @param voiceHandlerOutcome          Final state and error code of the voice handler
     * @param enrolmentHandlerMetrics      Processing context of the SVP client
     */
    public SpeakerIdentifyBiometricClientResult(
            final IdentificationResultMetaData identificationResultMetaData,
            final List<BiometricClientIdentifiedCandidate> identifiedCandidates,
            final AlizeOptionResult[] optionResults,
            final VoiceHandlerOutcome voiceHandlerOutcome,
            final String enrolmentHandlerMetrics) {

        this.identificationResultMetaData = identificationResultMetaData;
        this.identifiedCandidates = identifiedCandidates;
        this.optionResults = optionResults;
        this.voiceHandlerOutcome = voiceHandlerOutcome;
        this.enrolmentHandlerMetrics = enrolmentHandlerMetrics;
    }


    /**
     * Returns the metrics string exactly as given to the constructor; it is not derived from the
     * other fields.
     */
    public String getEnrolmentHandlerMetrics() {
        return enrolmentHandlerMetrics;
    }

    /**
     * Delegates to the stored outcome, so the constructor's voiceHandlerOutcome must be non-null,
     * or this call and getVoiceHandlerState throw a NullPointerException.
     */
    public UserAuthenticationErrorCode getVoiceHandlerError() {
        return voiceHandlerOutcome.getUserAuthenticationErrorCode();
    }

    public VoiceHandlerState getVoiceHandlerState() {
        return voiceHandlerOutcome.getVoiceHandlerState();
    }

    public IdentificationResultMetaData getSvpIdentificationResultMetaData() {
        return identificationResultMetaData;
    }

    /**
     * Returns the same array object that was passed to the constructor; no copy is made here.
     */
    public AlizeOptionResult[] getOptionResults() {
        return optionResults;
    }

    public List<BiometricClientIdentifiedCandidate> getIdentifiedCandidates() {
        return this.identifiedCandidates;
    }


}

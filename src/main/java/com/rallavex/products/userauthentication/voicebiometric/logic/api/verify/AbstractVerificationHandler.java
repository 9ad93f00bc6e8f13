/*
 * Base class for verification handlers, bound to one voiceprint id that must not be null.
 * Subclasses deliver a result through setVerificationScoreAndComplete. It moves a handler from
 * NEEDS_MORE_DATA to ENOUGH_DATA when needed, records the score, category, metadata, voice model
 * and option results, and then sets the state to COMPLETE. If a result arrives in any other state,
 * it is logged and dropped.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.verify;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AbstractVoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractVerificationHandler extends AbstractVoiceHandler implements VerificationHandler {

    private final String voiceprintId;
    private VoiceModel usedVoiceModel;
    /**
     * Holds 0.0 until a result is recorded, so a score of 0.0 alone does not show that
     * verification has finished.
     */
    private double verificationScore;
    private VerificationScoreCategory verificationScoreCategory;
    private VerificationResultMetaData verificationResultMetaData;
    protected final VerificationEventListener callback;

    protected AbstractVerificationHandler(final VerificationEventListener callback,
                                          final String voiceprintId,
                                          final ChannelInformation channelInformation,
                                          final ExecutionContext executionContext) {
        super(callback, channelInformation, executionContext);

        // This check runs only after the superclass constructor, so a null id is rejected after
        // the base class has already been initialised.
        if (voiceprintId == null) {
            throw new NullPointerException("voiceprintId");
        }

        this.voiceprintId = voiceprintId;
        this.callback = callback;
    }


    @Override
    public double getRawVerificationScore() {
        return verificationScore;
    }

    @Override
    public VerificationScoreCategory getVerificationScoreCategory() {
        return verificationScoreCategory;
    }

    @Override
    public VerificationResultMetaData getVerificationResultMetaData() {
        return verificationResultMetaData;
    }

    protected void setVerificationResultMetaData(final VerificationResultMetaData verificationResultMetaData) {
        this.verificationResultMetaData = verificationResultMetaData;
    }

    protected void setUsedVoiceModel(final VoiceModel usedVoiceModel) {
        this.usedVoiceModel = usedVoiceModel;
    }

    protected void setVerificationScore(final double verificationScore) {
        this.verificationScore = verificationScore;
    }

    protected void setVerificationScoreCategory(final VerificationScoreCategory verificationScoreCategory) {
        this.verificationScoreCategory = verificationScoreCategory;
    }

    /**
     * Always adds the score, which reads 0.0 before a result is stored.
     */
    protected void appendValues(final StringBuilder sb) {
        super.appendValues(sb);

        sb.append(", verificationScore = ").append(verificationScore);
    }

    /**
     * In NEEDS_MORE_DATA, the handler is first moved to ENOUGH_DATA and then completes as usual.
     * ENOUGH_DATA proceeds directly. CLOSED, COMPLETE, FAILED, INITIAL and any other state are
     * logged as SEVERE and return without storing anything, so a late or early result never
     * overwrites an earlier outcome.
     */
    protected void setVerificationScoreAndComplete(final double verificationScore,
                                                   final VerificationScoreCategory verificationScoreCategory,
                                                   final VerificationResultMetaData verificationResultMetaData,
                                                   final VoiceModel usedVoiceModel,
                                                   final AlizeOptionResult[] processingOptionResults) {

        final VoiceHandlerOutcome state = getState();
        switch (state.getVoiceHandlerState()) {
            case NEEDS_MORE_DATA:
                setState(VoiceHandlerOutcome.ENOUGH_DATA);
                break;

            case ENOUGH_DATA:
                break;

            case CLOSED:
            case COMPLETE:
            case FAILED:
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "result, but in a final state already " +
                        state);
                return;

            case INITIAL:
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "result, but in a INITIAL state");
                return;

            default:
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "result, unknown state " + state);
                return;
        }

        // Confirms the state reached by the switch before any field is written.
        checkState(VoiceHandlerState.ENOUGH_DATA);
        setVerificationScore(verificationScore);
        setVerificationScoreCategory(verificationScoreCategory);
        setVerificationResultMetaData(verificationResultMetaData);
        setUsedVoiceModel(usedVoiceModel);
        setProcessingOptionResults(processingOptionResults);
        // COMPLETE is set last, so every result is already stored when the state reports
        // completion.
        setState(VoiceHandlerOutcome.COMPLETE);
    }

    /**
     * Protected, unlike the other getters, so the voiceprint id is visible to subclasses but is
     * not part of VerificationHandler.
     */
    protected String getVoiceprintId() {
        return voiceprintId;
    }

    @Override
    public VoiceModel getVoiceModel() {
        return usedVoiceModel;
    }


}

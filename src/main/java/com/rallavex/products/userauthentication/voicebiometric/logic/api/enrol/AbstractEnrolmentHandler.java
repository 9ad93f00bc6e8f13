/*
 * Base class for enrolment handlers, built on AbstractVoiceHandler, which receives the listener,
 * channel information and execution context. Results are held in three fields: the voiceprint id,
 * the enrolment metadata and the generated voice model. Subclasses record them through the setters
 * or through setVoiceprintIdAndComplete, and callers read them back through the EnrolmentHandler
 * getters. Unlike the verification and identification bases, the completion method here never
 * changes the handler's state; it only checks that the state allows results to be recorded.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AbstractVoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;

public abstract class AbstractEnrolmentHandler extends AbstractVoiceHandler implements EnrolmentHandler {

    /**
     * The same object handed to the superclass, kept here with its enrolment-specific type.
     */
    protected final EnrolmentEventListener callback;
    protected final UserInformation userInformation;
    /**
     * This and the next two fields stay null until a subclass sets them, so the getters return
     * null before enrolment results arrive.
     */
    private String voiceprintId;
    private EnrolmentResultMetaData enrolmentResultMetaData;
    private VoiceModel generatedVoiceModel;

    protected AbstractEnrolmentHandler(final EnrolmentEventListener callback,
                                       final ChannelInformation channelInformation,
                                       final UserInformation userInformation,
                                       final ExecutionContext executionContext) {
        super(callback, channelInformation, executionContext);
        this.callback = callback;
        this.userInformation = userInformation;
    }

    /**
     * Adds no values of its own, so the string form matches the superclass.
     */
    protected void appendValues(final StringBuilder sb) {
        super.appendValues(sb);
    }

    @Override
    public String getVoiceprintId() {
        return voiceprintId;
    }

    protected void setEnrolmentResultMetaData(final EnrolmentResultMetaData enrolmentResultMetaData) {
        this.enrolmentResultMetaData = enrolmentResultMetaData;
    }

    protected void setGeneratedVoiceModel(final VoiceModel generatedVoiceModel) {
        this.generatedVoiceModel = generatedVoiceModel;
    }

    protected void setVoiceprintId(final String voiceprintId) {
        this.voiceprintId = voiceprintId;
    }
    /**
     * Stores all four results, but only when the current state is one of the five listed; the
     * state itself is left unchanged. For example, a handler still in ENOUGH_DATA or INITIAL falls
     * to the default branch, which throws IllegalStateException before anything is stored. As a
     * result, a caller cannot be left holding only part of the result set.
     */
    protected void setVoiceprintIdAndComplete(final String voiceprintId,
                                              final EnrolmentResultMetaData enrolmentResultMetaData,
                                              final VoiceModel generatedVoiceModel,
                                              final AlizeOptionResult[] processingOptionResults) {
        final VoiceHandlerOutcome state = getState();
        switch (state.getVoiceHandlerState()) {
            case COMPLETE:
            case COMPLETE_FUTHER_PROCESSING_REQUIRED:
            case FAILED_FUTHER_PROCESSING_REQUIRED:
            case FAILED:
            case NEEDS_MORE_DATA:
                setVoiceprintId(voiceprintId);
                setEnrolmentResultMetaData(enrolmentResultMetaData);
                setGeneratedVoiceModel(generatedVoiceModel);
                setProcessingOptionResults(processingOptionResults);
                return;

            default:
                throw new IllegalStateException("invalid svp completion state [ " + state + " ]");
        }
    }

    @Override
    public EnrolmentResultMetaData getEnrolmentResultMetaData() {
        return enrolmentResultMetaData;
    }

    @Override
    public VoiceModel getVoiceModel() {
        return generatedVoiceModel;
    }

}

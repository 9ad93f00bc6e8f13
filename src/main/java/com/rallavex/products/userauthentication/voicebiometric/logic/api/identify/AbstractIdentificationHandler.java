/*
 * Base class for identification handlers. It holds the speaker clusters given at construction and,
 * once complete, the identified speakers and result metadata. Subclasses finish through
 * setIdentifiedAndComplete. That method requires the ENOUGH_DATA state, stores the results and
 * moves the handler to COMPLETE, after which callers read the results through the
 * IdentificationHandler getters.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AbstractVoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;

import java.util.Arrays;

public abstract class AbstractIdentificationHandler extends AbstractVoiceHandler implements IdentificationHandler {

    protected final IdentificationEventListener callback;
    protected final UserInformation userInformation;
    /**
     * Calling the constructor with no clusters yields an empty array; only an explicit null leaves
     * this null, which appendValues guards against.
     */
    private final SpeakerCluster[] speakerClusters;
    private IdentificationResultMetaData identificationResultMetaData;
    private IdentifiedSpeaker[] identifiedSpeakers;

    protected AbstractIdentificationHandler(final IdentificationEventListener callback,
                                            final ChannelInformation channelInformation,
                                            final UserInformation userInformation,
                                            final ExecutionContext executionContext,
                                            final SpeakerCluster... clusters) {
        super(callback, channelInformation, executionContext);
        this.callback = callback;
        this.userInformation = userInformation;
        this.speakerClusters = clusters;
    }

    /**
     * Extends the superclass string form with the clusters, when present, and the candidate count.
     * Before completion the count reads "None"; after completion with two speakers it reads ", #
     * candidates = 2".
     */
    protected void appendValues(final StringBuilder sb) {
        super.appendValues(sb);

        if (speakerClusters != null) {
            sb.append(", clusters = '").append(Arrays.toString(speakerClusters)).append('\'');
        }
        sb.append(", # candidates = ");
        if (identifiedSpeakers == null) {
            sb.append("None");
        } else {
            sb.append(identifiedSpeakers.length);
        }
    }

    /**
     * The state is checked with checkState before anything is stored. The results are written
     * before the state becomes COMPLETE, so a handler reading COMPLETE already holds them.
     */
    protected void setIdentifiedAndComplete(final IdentificationResultMetaData identificationResultMetaData,
                                            final AlizeOptionResult[] processingOptionResults,
                                            final IdentifiedSpeaker... identifiedSpeakers) {

        checkState(VoiceHandlerState.ENOUGH_DATA);

        this.identificationResultMetaData = identificationResultMetaData;
        this.identifiedSpeakers = identifiedSpeakers;
        setProcessingOptionResults(processingOptionResults);
        setState(VoiceHandlerOutcome.COMPLETE);
    }

    /**
     * Returns the stored array itself, which is null until setIdentifiedAndComplete runs.
     */
    @Override
    public IdentifiedSpeaker[] getIdentifierSpeakers() {
        return identifiedSpeakers;
    }

    @Override
    public IdentificationResultMetaData getIdentificationResultMetaData() {
        return identificationResultMetaData;
    }

}

/*
 * Runs text-dependent voice enrolment through an engine interface that is obtained once for the
 * voice print when the handler is built. Each call to performEnrolment sends the buffered audio to
 * the engine. It makes a fresh enrolment, updates the stored voice print, or updates the result of
 * the previous sample, depending on whether a previous result exists and whether this is an
 * update. isFurtherEnrolmentRequired limits the number of samples using the configured maximum
 * repeats. stateChanged ends the engine session when the handler closes, completes or fails, and
 * then hands the change to the superclass.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceDataBuffer;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriter;

import java.util.logging.Logger;

public class TextDependentValidSvpEnrolmentHandler extends AbstractValidSvpEnrolmentHandler {

    private static final Logger LOGGER = Logger.getLogger(TextDependentValidSvpEnrolmentHandler.class.getName());
    /**
     * A single engine session used for every enrolment call of this handler and stopped once the
     * handler reaches a terminal state.
     */
    private final AlizeInterface validSvpInterface;
    /**
     * Kept so performEnrolment can load the stored voice print by its voice print id.
     */
    private final UserInformation userInformation;

    /**
     * Performs text dependent enrolment of voice samples to produce enrolled voice print data.
     *
     * @param callback
     * @param userInformation 
     * @param channelInformation 
     * @param voicePrintWriter
     * @param sessionLogId
     * @param endOfSpeechMode 
     * @param executionContext 
     */
    protected TextDependentValidSvpEnrolmentHandler(EnrolmentEventListener callback,
            UserInformation userInformation,
            ChannelInformation channelInformation,
            EnrolledVoicePrintWriter voicePrintWriter,
            String sessionLogId,
            VoiceBiometricRuntimeConfiguration runtimeConfiguration, 
            EndOfSpeech endOfSpeechMode,
            ExecutionContext executionContext) throws ValidSvpException {
        // Delegates with update set to false and a null loader, making this a from-scratch
        // enrolment with nothing to load.
        this(callback,
                userInformation,
                channelInformation,
                voicePrintWriter,
                false,
                null,
                sessionLogId,
                runtimeConfiguration,
                endOfSpeechMode,
                executionContext);
    }

    /**
     * Performs text dependent enrolment or enrolment update of voice samples to produce enrolled voice print
     * data.
     *
     * @param callback
     * @param userInformation 
     * @param channelInformation 
     * @param voicePrintWriter
     * @param isEnrolmentUpdate true if the enrolment should be an enrolment update false if it should make a new enrolment
     * @param voicePrintLoader must be <null> is this is not an enrolment update
     * @param sessionLogId
     * @param endOfSpeechMode 
     * @param executionContext
     */
    protected TextDependentValidSvpEnrolmentHandler(EnrolmentEventListener callback,
            UserInformation userInformation,
            ChannelInformation channelInformation,
            EnrolledVoicePrintWriter voicePrintWriter,
            boolean isEnrolmentUpdate,
            EnrolledVoicePrintLoader voicePrintLoader,
            String sessionLogId,
            VoiceBiometricRuntimeConfiguration runtimeConfiguration, 
            EndOfSpeech endOfSpeechMode,
            ExecutionContext executionContext) throws ValidSvpException {
        // Fixes the verification type to TEXT_DEPENDENT, and the superclass receives every other
        // setting unchanged.
        super(callback,
                userInformation,
                channelInformation,
                ValidSvpVerificationType.TEXT_DEPENDENT,
                voicePrintWriter,
                isEnrolmentUpdate,
                voicePrintLoader,
                sessionLogId,
                runtimeConfiguration,
                endOfSpeechMode,
                executionContext);
        this.userInformation = userInformation;

        // Uses the inherited biometricEngine field to open the engine interface for this voice
        // print and session log id.
        this.validSvpInterface = biometricEngine.getServiceImplementation(userInformation.getVoicePrintId(), sessionLogId);
        // Starts waiting for audio before any sample has been enrolled.
        setState(VoiceHandlerOutcome.NEEDS_MORE_DATA);
    }

    @Override
    protected void appendShortName(StringBuilder sb) {
        sb.append("TextDependentValidSvpEnrolmentHandler");
    }

    @Override
    protected boolean isFurtherEnrolmentRequired(AlizeEnrolmentResult result, 
            int sizeBeforeEnrolmentAdded) {
        // Adding one counts the sample just enrolled. With maxRepeats of 3: sizes 0 and 1 give 1
        // and 2, which are below 3, so more samples are needed; size 2 gives 3, so enrolment
        // stops. A maxRepeats of 1 or less stops after the first sample.
        if (sizeBeforeEnrolmentAdded +1 >= this.enrolmentConfig.getTextDependent().getMaxRepeats()) {
            return false;
        }
        return true;
    }

    @Override
    public AlizeEnrolmentResult performEnrolment(VoiceDataBuffer audioBuffer, AlizeEnrolmentResult lastEnrolledModel)
        throws ValidSvpException, AlizeException {
        byte[] audioToEnrol = audioBuffer.getBufferedAudio(false);
        // An empty buffer raises INSUFFICIENT_AUDIO before any engine call is made.
        if (audioToEnrol.length <= 0) {
            throw new ValidSvpException("no audio has been provided to enrol", UserAuthenticationErrorCode.INSUFFICIENT_AUDIO);
        }
        AlizeEnrolmentResult result;
        // A null previous result means this is the first sample this handler sends.
        if (lastEnrolledModel == null) {
            // For an update, the first sample is added onto the voice print loaded from storage
            // instead of building a new one. This relies on a loader having been supplied, and the
            // from-scratch constructor passes null for it.
            if (isEnrolmentUpdate()) {
                // This is a first enrolment being updated
                AlizeEnrolledModel enrolledModel = getEnrolledVoicePrintLoader()
                        .loadEnrolledVoicePrint(userInformation.getVoicePrintId(), true, executionContext);
                // Need to send to ALIZE as enrolment UPDATE
                result = validSvpInterface.enrolUpdate(executionContext.getBiometricProcessingMode(),
                    executionContext.getAudioCharacteristics(),
                    audioToEnrol,
                    enrolledModel.getEnrolledModel(),
                        biometricEngine.getAudioTransferMode(),
                        getProcessingOptions());
            } else {
                // Need to send to ALIZE as enrolment NOT update (from scratch)
                result = validSvpInterface.enrol(executionContext.getBiometricProcessingMode(),
                    executionContext.getAudioCharacteristics(),
                    audioToEnrol,
                        biometricEngine.getAudioTransferMode(),
                        getProcessingOptions());
            }
        } else {
            // We are enrolling a second, or more, sample.
            result = validSvpInterface.enrolUpdate(executionContext.getBiometricProcessingMode(),
                executionContext.getAudioCharacteristics(),
                audioToEnrol,
                lastEnrolledModel.getEnrolledModel(),
                    biometricEngine.getAudioTransferMode(),
                    getProcessingOptions());
        }
        return result;

    }

    @Override
    protected void stateChanged(VoiceHandlerState oldState, VoiceHandlerState newState) {
        // Only CLOSED, COMPLETE and FAILED stop the engine session; any other state passes
        // straight on to the superclass. The session is stopped before the superclass sees the
        // change.
        switch (newState) {
            case CLOSED:
            case COMPLETE:
            case FAILED:
                this.validSvpInterface.stopSession();
                break;
        }
        super.stateChanged(oldState, newState);
    }

}

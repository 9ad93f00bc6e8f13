/*
 * Runs one text-independent voice enrolment. The constructor binds the handler to the engine
 * service for the user's voiceprint and starts in a state that waits for audio. performEnrolment
 * turns the buffered audio into an enrolment result, either by updating the stored model or by
 * building a new one. isFurtherEnrolmentRequired returns false, so the base class never asks for
 * another pass. stateChanged stops the engine session on a terminal state and then passes the
 * change to the base class.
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

public class TextIndependentValidSvpEnrolmentHandler extends AbstractValidSvpEnrolmentHandler {

    /**
     * Engine service fetched once in the constructor. performEnrolment uses it for every enrolment
     * call, and stateChanged stops its session, so it lives as long as the handler.
     */
    private final AlizeInterface validSvpInterface;
    private final UserInformation userInformation;

    protected TextIndependentValidSvpEnrolmentHandler(
            EnrolmentEventListener callback,
            UserInformation userInformation,
            ChannelInformation channelInformation,
            EnrolledVoicePrintWriter voicePrintWriter,
            boolean isEnrolmentUpdate,
            EnrolledVoicePrintLoader voicePrintLoader,
            String sessionLogId,
            VoiceBiometricRuntimeConfiguration runtimeConfiguration,
            EndOfSpeech endOfSpeechMode,
            ExecutionContext executionContext) throws ValidSvpException {

        super(
                callback,
                userInformation,
                channelInformation,
                ValidSvpVerificationType.TEXT_INDEPENDENT,
                voicePrintWriter,
                isEnrolmentUpdate,
                voicePrintLoader,
                sessionLogId,
                runtimeConfiguration,
                endOfSpeechMode,
                executionContext);

        this.userInformation = userInformation;

        // biometricEngine is an inherited member, so it is read only after the base constructor
        // has run. The service is looked up by voiceprint id and session log id, which ties it to
        // this user and session.
        this.validSvpInterface = biometricEngine.getServiceImplementation(userInformation.getVoicePrintId(), sessionLogId);

        // The handler starts out reporting that it needs more data, so audio must be buffered
        // before performEnrolment has anything to enrol.
        super.setState(VoiceHandlerOutcome.NEEDS_MORE_DATA);
    }

    @Override
    protected void appendShortName(StringBuilder sb) {
        sb.append(TextIndependentValidSvpEnrolmentHandler.class.getSimpleName());
    }

    /**
     * Both arguments are ignored. Any result, even a weak one or the first one added, ends the
     * enrolment.
     */
    @Override
    protected boolean isFurtherEnrolmentRequired(AlizeEnrolmentResult result, int sizeBeforeEnrolmentAdded) {
        // a single enrolment completes the session
        return false;
    }

    @Override
    public AlizeEnrolmentResult performEnrolment(VoiceDataBuffer audioBuffer, AlizeEnrolmentResult lastEnrolledModel) throws ValidSvpException, AlizeException {

        // All buffered audio is taken as one byte array and handed to the engine in a single call.
        byte[] audioToEnrol = audioBuffer.getBufferedAudio(false);

        // An empty buffer fails with BUFFER_EMPTY before any voiceprint is loaded or any engine
        // call is made.
        if (audioToEnrol.length <= 0) {
            throw new ValidSvpException("no audio has been provided to enrol", UserAuthenticationErrorCode.BUFFER_EMPTY);
        }

        AlizeEnrolmentResult result;

        // On an update, the stored model is loaded and passed to enrolUpdate together with the new
        // audio. Otherwise the audio alone is enrolled. Both paths use the same processing mode,
        // audio characteristics, transfer mode and processing options.
        if (isEnrolmentUpdate()) {

            // Loads by the same voiceprint id the engine service was fetched with, so the stored
            // model and the session belong to the same user. Any exception the loader throws
            // propagates to the caller.
            AlizeEnrolledModel enrolledModel = getEnrolledVoicePrintLoader().loadEnrolledVoicePrint(userInformation.getVoicePrintId(), true, executionContext);

            result = validSvpInterface.enrolUpdate(
                    executionContext.getBiometricProcessingMode(),
                    executionContext.getAudioCharacteristics(),
                    audioToEnrol,
                    enrolledModel.getEnrolledModel(),
                    biometricEngine.getAudioTransferMode(),
                    getProcessingOptions());

        } else {

            /*
             * Enrolling or re-enrolling, either way just process the audio
             */

            result = validSvpInterface.enrol(
                    executionContext.getBiometricProcessingMode(),
                    executionContext.getAudioCharacteristics(),
                    audioToEnrol,
                    biometricEngine.getAudioTransferMode(),
                    getProcessingOptions());
        }

        return result;
    }

    @Override
    protected void stateChanged(VoiceHandlerState oldState, VoiceHandlerState newState) {

        // CLOSED, COMPLETE and FAILED fall through to one shared stop. Any other state leaves the
        // engine session open.
        switch (newState) {

            case CLOSED:
            case COMPLETE:
            case FAILED:

                validSvpInterface.stopSession();
                break;

            default:
                break;
        }

        // The base class is told of every change, terminal or not, and only after the session has
        // been stopped.
        super.stateChanged(oldState, newState);
    }
}

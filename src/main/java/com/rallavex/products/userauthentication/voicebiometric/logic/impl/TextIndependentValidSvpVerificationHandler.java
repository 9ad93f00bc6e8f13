/*
 * Scores one utterance against an enrolled text-independent model. performVerification rejects a
 * missing model or empty audio, picks an engine that can handle the model, fetches that engine's
 * service for the voiceprint and session, and returns the engine's verify result.
 * determineVerificationScoreCategory sorts a score into FAIL, INCONCLUSIVE or PASS using the
 * configured text-independent boundaries. The engine service is kept in a field so that
 * stateChanged can stop its session on a terminal state.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.TextIndependentVerification;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceDataBuffer;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TextIndependentValidSvpVerificationHandler
        extends AbstractValidSvpVerificationHandler {

    private static final Logger LOGGER = Logger.getLogger(TextIndependentValidSvpVerificationHandler.class.getName());

    private final String voiceprintId;
    /**
     * Not final and null until performVerification reaches the service lookup. Each verification
     * replaces it, so stateChanged stops only the service fetched last.
     */
    private AlizeInterface validSvpInterface;

    protected TextIndependentValidSvpVerificationHandler(
            VerificationEventListener callback,
            String voiceprintId,
            ChannelInformation channelInformation,
            boolean isEnrolVvAudioOnSuccess,
            EnrolledVoicePrintLoader textDependentVoicePrintLoader,
            EnrolledVoicePrintLoader textIndependentVoicePrintLoader,
            String sessionLogId,
            VoiceBiometricRuntimeConfiguration runtimeConfiguration,
            EndOfSpeech endOfSpeechMode,
            ExecutionContext executionContext) throws ValidSvpException {

        super(
                callback,
                voiceprintId,
                channelInformation,
                ValidSvpVerificationType.TEXT_INDEPENDENT,
                isEnrolVvAudioOnSuccess,
                textDependentVoicePrintLoader,
                textIndependentVoicePrintLoader,
                sessionLogId,
                runtimeConfiguration,
                endOfSpeechMode,
                executionContext);

        this.voiceprintId = voiceprintId;

        // Starts out needing more data, so audio has to be buffered before a verification can run.
        super.setState(VoiceHandlerOutcome.NEEDS_MORE_DATA);
    }

    @Override
    protected void appendShortName(StringBuilder sb) {
        sb.append(TextIndependentValidSvpVerificationHandler.class.getSimpleName());
    }

    @Override
    public AlizeVerificationResult performVerification(VoiceDataBuffer audioBuffer, AlizeEnrolledModel enrolledModel) throws ValidSvpException, AlizeException {

        try {

            // A null model is logged at INFO and rejected with NO_ENROLLED_MODELS before the audio
            // buffer is read.
            if (enrolledModel == null) {
                LOGGER.logp(Level.INFO, "TextIndependentValidSvpVerificationHandler", "performVerification", "no enrolled templated found [" + voiceprintId + "]");
                throw new ValidSvpException("no enrolled templated found for " + voiceprintId, UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
            }

        } catch (NoAvailableEnrolledModels exp) {
            // A NoAvailableEnrolledModels exception is mapped to the same error code, keeping the
            // cause. The "(1)" in the log message tells this path apart from the null-model path.
            LOGGER.logp(Level.INFO, "TextIndependentValidSvpVerificationHandler", "performVerification", "no enrolled templated found (1) [" + voiceprintId + "]");
            throw new ValidSvpException("no enrolled templated found for " + voiceprintId, exp, UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
        }

        // All buffered audio is taken as one byte array for a single engine call.
        byte[] audioToVerify = audioBuffer.getBufferedAudio(false);

        // An empty buffer fails with BUFFER_EMPTY. No engine is chosen and no service is fetched,
        // so the service field keeps its earlier value.
        if (audioToVerify.length <= 0) {
            LOGGER.logp(Level.INFO, "TextIndependentValidSvpVerificationHandler", "performVerification", "no audio provided for verification [" + voiceprintId + "]");
            throw new ValidSvpException("no audio has been provided to perform verification", UserAuthenticationErrorCode.BUFFER_EMPTY);
        }

        // The engine is chosen from the enrolled model itself, so the audio is scored by an engine
        // that can handle that model.
        BiometricEngine biometricEngine = getCompatibleBiometricEngine(enrolledModel, ValidSvpVerificationType.TEXT_INDEPENDENT);

        // Stored in the field rather than a local so that stateChanged can reach the session
        // later.
        validSvpInterface = biometricEngine.getServiceImplementation(voiceprintId, sessionLogId);

        return validSvpInterface.verify(
                executionContext.getBiometricProcessingMode(),
                executionContext.getAudioCharacteristics(),
                audioToVerify,
                enrolledModel,
                biometricEngine.getAudioTransferMode(),
                getProcessingOptions());
    }

    /**
     * The lower bound is exclusive for FAIL and the upper bound is inclusive for PASS. For
     * example, with a lower bound of 0.3 and an upper bound of 0.7, a score of 0.29 is FAIL, 0.3
     * and 0.69 are INCONCLUSIVE, and 0.7 is PASS.
     */
    @Override
    public VerificationScoreCategory determineVerificationScoreCategory(float score) {

        // The configuration is read again on every call, and only its text-independent section is
        // used.
        TextIndependentVerification config = svpVerificationConfiguration.getVerificationConfiguration().getTextIndependent();

        if (score < config.getScoreBoundries().getLowerBoundaryScore()) {
            return VerificationScoreCategory.FAIL;
        } else if (score >= config.getScoreBoundries().getUpperBoundaryScore()) {
            return VerificationScoreCategory.PASS;
        } else {
            return VerificationScoreCategory.INCONCLUSIVE;
        }
    }

    @Override
    protected void stateChanged(VoiceHandlerState oldState, VoiceHandlerState newState) {

        switch (newState) {

            case CLOSED:
            case COMPLETE:
            case FAILED:

                // The field is still null if the handler reaches a terminal state before any
                // verification fetched a service, for example when the model was missing or the
                // audio was empty on the first call.
                if (validSvpInterface != null) {
                    validSvpInterface.stopSession();
                }

                break;

            default:
                break;
        }

        // The base class is told of every change, and only after any session stop.
        super.stateChanged(oldState, newState);
    }
}

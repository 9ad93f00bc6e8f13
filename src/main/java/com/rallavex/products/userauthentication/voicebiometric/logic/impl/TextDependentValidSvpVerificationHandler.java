/*
 * Runs text-dependent voice verification against an enrolled voice print. The constructor passes
 * its loaders and flags to the superclass, fixes the type to TEXT_DEPENDENT and starts waiting for
 * audio. performVerification rejects a missing voice print or empty audio, chooses an engine
 * compatible with the voice print, opens an engine interface and returns the engine's verify
 * result. determineVerificationScoreCategory turns a score into FAIL, INCONCLUSIVE or PASS using
 * the configured boundaries. stateChanged stops the engine session on CLOSED, COMPLETE or FAILED,
 * but only if one was opened.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.TextDependentVerification;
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

/**
 * <p>
 * Performs text dependent verification of voice samples against an enrolled voice print model. 
 * <p>
 */
public class TextDependentValidSvpVerificationHandler extends AbstractValidSvpVerificationHandler {

    private static final Logger LOGGER = Logger.getLogger(TextDependentValidSvpVerificationHandler.class.getName());
    /**
     * Used in log messages and to open the engine interface for this voice print.
     */
    private final String voiceprintId;
    /**
     * Null until performVerification runs, and replaced on every call, so only the session from
     * the latest verification is stopped.
     */
    private AlizeInterface validSvpInterface;

    /**
     * Creates an object for performing text dependent voice verification.
     *
     * @param callback 
     * @param voiceprintId
     * @param channelInformation 
     * @param textDependentVoicePrintLoader
     * @param textIndependentVoicePrintLoader
     * @param sessionLogId
     * @param runtimeConfiguration 
     * @param endOfSpeechMode 
     * @param executionContext
     */

    protected TextDependentValidSvpVerificationHandler(VerificationEventListener callback,
            String voiceprintId,
            ChannelInformation channelInformation,
            boolean isEnrolVvAudioOnSuccess, 
            EnrolledVoicePrintLoader textDependentVoicePrintLoader,
            EnrolledVoicePrintLoader textIndependentVoicePrintLoader,
            String sessionLogId,
            VoiceBiometricRuntimeConfiguration runtimeConfiguration, 
            EndOfSpeech endOfSpeechMode,
            ExecutionContext executionContext) throws ValidSvpException {

        // Passes both the text-dependent and the text-independent loaders to the superclass, with
        // the type fixed to TEXT_DEPENDENT.
        super(callback, 
                voiceprintId, 
                channelInformation,
                ValidSvpVerificationType.TEXT_DEPENDENT, 
                isEnrolVvAudioOnSuccess, 
                textDependentVoicePrintLoader, 
                textIndependentVoicePrintLoader, 
                sessionLogId, 
                runtimeConfiguration, 
                endOfSpeechMode, 
                executionContext);

        this.voiceprintId = voiceprintId;

        // The handler begins expecting audio.
        setState(VoiceHandlerOutcome.NEEDS_MORE_DATA);
    }

    @Override
    protected void appendShortName(StringBuilder sb) {
        sb.append("TextDependentValidSvpVerificationHandler");
    }

    @Override
    public AlizeVerificationResult performVerification(VoiceDataBuffer audioBuffer,
            AlizeEnrolledModel enrolledVoicePrint) throws ValidSvpException, AlizeException {
        {
            try {               
                // A null voice print is logged at INFO and turned into a NO_ENROLLED_MODELS error
                // before the audio is read.
                if (enrolledVoicePrint == null) {
                    LOGGER.logp(Level.INFO, "TextDependentValidSvpVerificationHandler", "performVerification", "no enrolled voice print found [" + voiceprintId + "]");
                    throw new ValidSvpException("no enrolled voice print found for " + voiceprintId, 
                            UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
                }
            } catch (NoAvailableEnrolledModels e) {
                // This can happen if no voice print exists
                LOGGER.logp(Level.INFO, "TextDependentValidSvpVerificationHandler", "performVerification", "no enrolled print found (1) [" + voiceprintId + "]");
                // Wraps the loader's no-models exception under the same NO_ENROLLED_MODELS code
                // and keeps the original exception as its cause.
                throw new ValidSvpException("no enrolled print found for " + voiceprintId, e, UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
            }
            byte[] audioToVerify = audioBuffer.getBufferedAudio(false);
            // Empty audio is reported as BUFFER_EMPTY, a different code from the
            // INSUFFICIENT_AUDIO used for enrolment.
            if (audioToVerify.length <= 0) {
                LOGGER.logp(Level.INFO, "TextDependentValidSvpVerificationHandler", "performVerification", "no audio provided for verification [" + voiceprintId + "]");
                throw new ValidSvpException("no audio has been provided to verify", UserAuthenticationErrorCode.BUFFER_EMPTY);
            }
            // Get an appropriate verification engine for the voice print
            BiometricEngine biometricEngine = getCompatibleBiometricEngine(enrolledVoicePrint, ValidSvpVerificationType.TEXT_DEPENDENT);

            // The engine depends on the voice print, so the interface is opened here instead of in
            // the constructor. It is saved to the field so that stateChanged can stop it.
            this.validSvpInterface = biometricEngine.getServiceImplementation(voiceprintId, sessionLogId);
            // The engine's result is returned unchanged, and scoring it into a category is done
            // separately.
            return validSvpInterface.verify(executionContext.getBiometricProcessingMode(),
                executionContext.getAudioCharacteristics(),
                audioToVerify,
                enrolledVoicePrint,
                    biometricEngine.getAudioTransferMode(),
                    getProcessingOptions());
        }
    }
    
    @Override 
    public VerificationScoreCategory determineVerificationScoreCategory(float score) {
        // Lower bound inclusive for INCONCLUSIVE, upper bound inclusive for PASS. With lower 0.3
        // and upper 0.7: 0.2 gives FAIL, 0.3 and 0.69 give INCONCLUSIVE, and 0.7 gives PASS. If
        // upper is not above lower, no score can be INCONCLUSIVE.
        TextDependentVerification config = svpVerificationConfiguration.getVerificationConfiguration().getTextDependent();
        if (score < config.getScoreBoundries().getLowerBoundaryScore()) {
            return VerificationScoreCategory.FAIL;
        } 
        if (score >= config.getScoreBoundries().getUpperBoundaryScore()) {

            return VerificationScoreCategory.PASS;
        }
        return VerificationScoreCategory.INCONCLUSIVE;
    }

    @Override
    protected void stateChanged(VoiceHandlerState oldState, VoiceHandlerState newState) {
        switch (newState) {
            case CLOSED:
            case COMPLETE:
            case FAILED:
                // The handler can reach a terminal state before any verification has opened a
                // session, which leaves this field null.
                if (this.validSvpInterface != null) {
                    this.validSvpInterface.stopSession();
                }
                break;
        }
        super.stateChanged(oldState, newState);
    }

}

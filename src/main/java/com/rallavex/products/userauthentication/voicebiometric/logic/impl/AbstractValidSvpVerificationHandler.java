/*
 * Runs one voice biometric verification. Audio arrives through moreVoiceData into a buffer, and
 * end-of-speech rules (a size threshold, detected silence or an outside call) mark the handler as
 * having enough data. noMoreData then validates the audio, loads the caller's enrolled model, has
 * the subclass score it, runs the configured validators and supplementary verifications, combines
 * the scores and reports the outcome. The constructor fixes text-dependent or text-independent
 * mode, which selects the configuration section, validators, model loader and buffer kind used by
 * each later step. The buffer is the shared state: verification reads it, noMoreData marks it for
 * getRawAudioUsed, and terminal states, close and every exit from noMoreData clear it.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.audio.silencedetection.SilenceDetector;
import com.rallavex.products.userauthentication.common.audio.util.debug.AudioDumper;
import com.rallavex.products.userauthentication.common.audio.util.debug.StreamedAudioDumper;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.common.util.enum_.UnknownEnumException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EnrolmentConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.SupplementaryVerification;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.VerificationConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.VerificationSupplementors;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceDataBuffer;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.AbstractVerificationHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.VerificationHistoryWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.VerificationHistoryWriterFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.util.SjalUtil;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.util.VoicePrintUtil;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.AudioValidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.Validator;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactoryLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements both end-of-speech listener callbacks so the silence detector or threshold buffer
 * built in the constructor can report back to this handler; subclasses supply only the engine call
 * and the rule that turns a score into a category.
 */
public abstract class AbstractValidSvpVerificationHandler extends AbstractVerificationHandler implements SilenceDetector.SilenceDetectedListener, MaximumVoiceDataBuffer.MaxVoiceDataThresholdReceivedListener {
    private static final Logger LOGGER = Logger.getLogger(AbstractValidSvpVerificationHandler.class.getName());
    /**
     * Read once when the class loads, so raising the logger level later neither enables the FINE
     * messages guarded by this flag nor turns on audio dumping.
     */
    private static final boolean logFine = LOGGER.isLoggable(Level.FINE);
    /**
     * Dumping is on when the runtime option is given or FINE logging was enabled at class load;
     * both the streamed dump and the whole-utterance dump in noMoreData depend on it.
     */
    private static final boolean DUMP_AUDIO = RuntimeOption.isOptionEnabled("--dump-audio") || logFine;

    /**
     * Exposed to subclasses; the verification and enrolment sections read in the constructor both
     * come from it.
     */
    protected final ValidSvpVerificationConfiguration svpVerificationConfiguration;
    private final VerificationConfiguration verificationConfig;
    private final EnrolmentConfiguration enrolmentConfig;
    private final SilenceDetector silenceDetector;
    /**
     * Shared by moreVoiceData, noMoreData, the model update and the supplementary verifications;
     * its kind depends on the end-of-speech mode.
     */
    private final VoiceDataBuffer audioBuffer;
    private final String voiceprintId;
    private final ChannelInformation channelInformation;
    private final VerificationEventListener callback;
    private final ValidSvpVerificationType verificationType;
    private final EnrolledVoicePrintLoader textDependentVoicePrintLoader;
    private final EnrolledVoicePrintLoader textIndependentVoicePrintLoader;
    /**
     * Not final, and may be null when the factory returns no writer for the audio-management
     * setting; every history or audio write then returns after a FINE log.
     */
    private       VerificationHistoryWriter verificationHistoryWriter;
    /**
     * Taken in the constructor from the caller's override or from the mode's configuration; its
     * mode decides which buffer is built and whether a silence detector exists.
     */
    private final EndOfSpeech endOfInputMode;
    /**
     * Whether a passing verification also updates the enrolled model, subject to the configured
     * minimum update score.
     */
    private final boolean isEnrolVvAudioOnSuccess;
    protected final String sessionLogId;
    /**
     * Validator factories for the chosen mode; noMoreData creates a fresh validator from each one
     * per utterance.
     */
    private final List<ValidatorFactory> validators;
    private final ValidatorFactoryLoader validatorFactoryLoader;
    private final AlizeProcessingOption[] processingOptions;
    protected final ExecutionContext executionContext;
    /**
     * Null when dumping is off or the dump file could not be opened; moreVoiceData checks for null
     * before writing.
     */
    private final StreamedAudioDumper streamedAudioDumper;
    private final VoiceBiometricRuntimeConfiguration runtimeConfiguration;

    protected AbstractValidSvpVerificationHandler(VerificationEventListener callback, String voiceprintId, ChannelInformation channelInformation,
                                                  ValidSvpVerificationType verificationType, boolean isEnrolVvAudioOnSuccess,
                                                  EnrolledVoicePrintLoader textDependentVoicePrintLoader,
                                                  EnrolledVoicePrintLoader textIndependentVoicePrintLoader, String sessionLogId,
                                                  VoiceBiometricRuntimeConfiguration runtimeConfiguration, EndOfSpeech endOfSpeechMode,
                                                  ExecutionContext executionContext) throws ValidSvpException {
        // The superclass receives the context before the null check below; a null context then
        // stops construction with MandatoryExecutionContextNotProvided.
        super(callback, voiceprintId, channelInformation, executionContext);
        this.executionContext = executionContext;
        if(executionContext == null) {
            throw new ValidSvpException.MandatoryExecutionContextNotProvided();
        }

        // The identifiers are set before validate() so that validation sees them; the voiceprint
        // identifier is the user id derived from the voiceprint id, not the raw voiceprint id.
        executionContext.setVoiceprintIdentifier(SjalUtil.getUserIdFromVoicePrintId(voiceprintId));
        executionContext.setLoggingIdentifier(sessionLogId);
        executionContext.validate();

        // An IOException from opening the dumper leaves the field null, which turns streamed
        // dumping off for this session without failing construction.
        StreamedAudioDumper tmp = null;
        if(DUMP_AUDIO) {
            try {
                tmp = new StreamedAudioDumper("streamed--" + sessionLogId);
            } catch (IOException ioe) {
                tmp = null;
            }
        }
        this.streamedAudioDumper = tmp;

        this.validatorFactoryLoader = runtimeConfiguration.getValidatorFactoryLoader();
        this.svpVerificationConfiguration = runtimeConfiguration.getVerificationConfiguration();
        this.runtimeConfiguration = runtimeConfiguration;
        this.verificationConfig = this.svpVerificationConfiguration.getVerificationConfiguration();
        this.enrolmentConfig = this.svpVerificationConfiguration.getEnrolmentConfiguration();
        // The writer is chosen by the audio-management runtime setting and may be null, which
        // turns history and audio writes into no-ops.
        this.verificationHistoryWriter = VerificationHistoryWriterFactory.getInstance().createVerificationHistoryWriter(svpVerificationConfiguration.getRuntimeConfiguration().getAudioManagement());
        this.sessionLogId = sessionLogId;
        this.callback = callback;
        this.voiceprintId = voiceprintId;
        this.channelInformation = channelInformation;
        this.verificationType = verificationType;
        this.isEnrolVvAudioOnSuccess = isEnrolVvAudioOnSuccess;
        this.textDependentVoicePrintLoader = textDependentVoicePrintLoader;
        this.textIndependentVoicePrintLoader = textIndependentVoicePrintLoader;
        // Each mode requires its own configuration section, or construction fails; an explicit
        // endOfSpeechMode overrides the section's end-of-speech setting, and the section also
        // supplies the validators and the engine processing options.
        switch (verificationType) {
            case TEXT_DEPENDENT: {
                if(verificationConfig.getTextDependent() == null) {
                    throw new ValidSvpException.TextDependentConfigurationIsMissing();
                } else {
                    if(endOfSpeechMode == null) {
                        this.endOfInputMode = verificationConfig.getTextDependent().getEndOfSpeech();
                    } else {
                        this.endOfInputMode = endOfSpeechMode;
                    }
                    this.validators = validatorFactoryLoader.getTextDependentVerificationValidators();
                    processingOptions = getAlizeProcessingOption0(verificationConfig.getTextDependent().getProcessingOptions(), executionContext);
                }
                break;
            }
            case TEXT_INDEPENDENT: {
                if(verificationConfig.getTextIndependent() == null) {
                    throw new ValidSvpException.TextIndependentConfigurationIsMissing();
                } else {
                    if(endOfSpeechMode == null) {
                        this.endOfInputMode = verificationConfig.getTextIndependent().getEndOfSpeech();
                    } else {
                        this.endOfInputMode = endOfSpeechMode;
                    }
                    this.validators = validatorFactoryLoader.getTextIndependentVerificationValidators();
                    processingOptions = getAlizeProcessingOption0(verificationConfig.getTextIndependent().getProcessingOptions(), executionContext);

                }
                break;
            }
            default: {
                throw new UnexpectedEnumException(verificationType);
            }
        }

        SilenceDetector tmpSilenceDetector = null;
        // MAX_AUDIO builds a buffer with the configured threshold that reports to
        // maxVoiceDataReceived, SILENCE_IS_DETECTED adds a detector that reports to
        // silenceDetected, and EXTERNAL_ESCAPE leaves ending input to the caller; only the silence
        // mode leaves silenceDetector non-null.
        switch (this.endOfInputMode.getMode()) {
            case MAX_AUDIO: {
                this.audioBuffer = new MaximumVoiceDataBuffer(this.endOfInputMode.getThreshold(), this);
                break;
            }
            case EXTERNAL_ESCAPE: {
                this.audioBuffer = new VoiceDataBuffer();
                break;
            }
            case SILENCE_IS_DETECTED: {
                this.audioBuffer = new VoiceDataBuffer();
                tmpSilenceDetector = SilenceDetectorFactory.create(executionContext.getAudioCharacteristics(), this);
                break;
            }
            default: {
                throw new UnexpectedEnumException(endOfInputMode.getMode());
            }
        }
        this.silenceDetector = tmpSilenceDetector;
    }

    /**
     * Synchronized and final so subclasses cannot skip this cleanup; the buffer is cleared and the
     * detector shut down before the superclass closes, and the null check on silenceDetector
     * matters because only the silence mode creates one.
     */
    public final synchronized void close() {
        if (this.audioBuffer != null) {
            this.audioBuffer.clear();
        }

        if (this.silenceDetector != null) {
            this.silenceDetector.shutdown();
        }

        super.close();
    }

    /**
     * Options taken from the active mode's configuration in the constructor; they are also passed
     * to the engine for supplementary verifications.
     */
    protected AlizeProcessingOption[] getProcessingOptions() {
        return processingOptions;
    }

    /**
     * Clears buffered audio when the handler reaches CLOSED, COMPLETE or FAILED; other states have
     * no case and keep the buffer.
     */
    protected void stateChanged(VoiceHandlerState oldState, VoiceHandlerState newState) {
        switch(newState) {
            case CLOSED:
            case COMPLETE:
            case FAILED: {
                this.audioBuffer.clear();
            }
        }

    }

    /**
     * Audio is accepted only while the handler is INITIAL or NEEDS_MORE_DATA; in any other state
     * the chunk is dropped without notice.
     */
    public void moreVoiceData(byte[] data) {
        switch(this.getState().getVoiceHandlerState()) {
            case INITIAL:
            case NEEDS_MORE_DATA: {
                if(this.streamedAudioDumper != null) {
                    try {
                        this.streamedAudioDumper.write(data);
                    } catch (IOException ioe) {
                        // we don't care if the dumper has an issue it is only a debugging tool!
                    }
                }
                // The chunk reaches the silence detector before it is buffered, and only in
                // silence mode.
                if (this.silenceDetector != null) {
                    this.silenceDetector.sendMoreData(data);
                }

                this.audioBuffer.buffer(data);
            }
        }
    }

    /**
     * Delegates straight to writeVerificationHistory; the primary and supplementary history writes
     * both go through it.
     */
    private void writeVerificationHistoryAndTuningData(AlizeVerificationResult result, byte[] verifiedAudio, boolean utteranceWasSuccessful) throws ValidSvpException {
        this.writeVerificationHistory(result, verifiedAudio, utteranceWasSuccessful);
    }

    /**
     * Stores the engine result with the audio and its success flag under the session's execution
     * context.
     */
    private void writeVerificationHistory(AlizeVerificationResult result, byte[] verifiedAudio, boolean utteranceWasSuccessful) throws ValidSvpException {
        if(this.verificationHistoryWriter == null) {
            if(logFine) {
                LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "writeVerificationHistory", "not writing verification history");
            }
            return;
        }
        this.verificationHistoryWriter.writeVerificationHistory(result, verifiedAudio, utteranceWasSuccessful, executionContext);
    }

    /**
     * Stores the audio alone, for paths with no usable engine result, such as invalid audio or a
     * failed model load or engine call.
     */
    private void writeVerificationAudioOnly(byte[] verifiedAudio, boolean utteranceWasSuccessful) throws ValidSvpException {
        if(this.verificationHistoryWriter == null) {
            if(logFine) {
                LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "writeVerificationAudioOnly", "not writing verification audio");
            }
            return;
        }
        this.verificationHistoryWriter.writeVerificationAudio(verifiedAudio, utteranceWasSuccessful, executionContext);
    }

    /**
     * Feeds the verified audio into an enrolment update handler of the same text mode and waits
     * for it, so a passed verification can also refine the enrolled model. It must run before
     * noMoreData's finally clears the buffer, because it reads the audio from there.
     */
    private void enrolSuccessfulVvAudio() throws Exception {
        LOGGER.logp(Level.INFO, "AbstractValidSvpVerificationHandler", "enrolSuccessfulVvAudio", "updating enrolled model with verification audio");
        // Sex is UNKNOWN because this handler is given no sex for the user.
        final UserInformation userInformation = new UserInformation(this.voiceprintId, UserInformation.Sex.UNKNOWN);
        final EnrolmentCompletionMonitor completionMonitor = new EnrolmentCompletionMonitor();

        final EnrolmentHandler enrolmentHandler;
        switch (this.verificationType) {
            case TEXT_DEPENDENT: {
                enrolmentHandler = new TextDependentValidSvpVoiceVerificationHandlerFactory(this.runtimeConfiguration).createEnrolmentUpdateHandler(completionMonitor, this.channelInformation, userInformation, this.sessionLogId, executionContext);
                break;
            }
            case TEXT_INDEPENDENT: {
                enrolmentHandler = new TextIndependentValidSvpVoiceVerificationHandlerFactory(this.runtimeConfiguration).createEnrolmentUpdateHandler(completionMonitor, this.channelInformation, userInformation, this.sessionLogId, executionContext);
                break;
            }
            default: {
                throw new UnexpectedEnumException(this.verificationType);
            }
        }

        byte[] audioToUse = audioBuffer.getBufferedAudio(false/*don't include noise at the time of writing*/);

        LOGGER.logp(Level.INFO, "AbstractValidSvpVerificationHandler", "enrolSuccessfulVvAudio", "enrolling successful audio for [ ID: " + voiceprintId + "; Length: " + audioToUse.length + " ]");

        enrolmentHandler.moreVoiceData(audioToUse);
        // Signalling end of input starts the update; the completion monitor receives its final
        // state.
        enrolmentHandler.noMoreData();

        VoiceHandlerState updateEnrolState;
        try {
            // Waits at most 10 * 1000 = 10,000 milliseconds; a timeout is treated the same as a
            // FAILED update.
            updateEnrolState = completionMonitor.waitForFinalState(10 * 1000l /*milliseconds*/);
        } catch (EnrolmentCompletionMonitor.TimeoutExceededException e) {
            LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "enrolSuccessfulVvAudio", "timeout exceede waiting for enrolment update to complete");
            updateEnrolState = VoiceHandlerState.FAILED;
        }

        // Only FAILED is an error, and any other final state counts as done. The exception reaches
        // noMoreData's ValidSvpException catch, so a failed update turns a passing verification
        // into a FAILED outcome with MODEL_UPDATE_FAILURE.
        switch (updateEnrolState) {
            case FAILED: {
                LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "enrolSuccessfulVvAudio", "failed to update enrolment of VV audio completed on successful verification");
                throw new ValidSvpException("failed to update enrolment with verification audio", UserAuthenticationErrorCode.MODEL_UPDATE_FAILURE);
            }
            default:
                if(logFine) {
                    LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "enrolSuccessfulVvAudio", "enrolment of VV audio completed on successful verification");
                }
        }
    }

    /**
     * Runs one supplementary verification against another enrolled model of the same user and
     * returns the raw engine result. It returns null when the supplementor is null or that model
     * is not enrolled, and callers skip null results.
     */
    private AlizeVerificationResult performSupplementalVerifications(String username, byte[] audioToVerify, SupplementaryVerification supplementor) throws ValidSvpException, AlizeException {
        if(supplementor == null) {
            return null;
        }

        // The model id is the username, a colon and the question the model was enrolled from; for
        // example, username u1 and question Q3 give u1:Q3.
        final StringBuilder svoiceprintId = new StringBuilder();
        svoiceprintId.append(username).append(":").append(supplementor.getEnrolledModelToUse().getEnrolledFromQuestion());

        final AlizeEnrolledModel enrolledModel;
        try {
            // The configured model type selects the loader; templates fail the whole verification
            // with a ValidSvpException instead of being skipped.
            switch (supplementor.getEnrolledModelToUse().getEnrolledModelType()) {
                case TEXT_DEPENDENT_MODEL: {
                    enrolledModel = this.textDependentVoicePrintLoader.loadEnrolledVoicePrint(svoiceprintId.toString(), true, executionContext);
                    break;
                } case TEXT_INDEPENDENT_MODEL: {
                    enrolledModel = this.textIndependentVoicePrintLoader.loadEnrolledVoicePrint(svoiceprintId.toString(), true, executionContext);
                    break;
                } case TEXT_DEPENDENT_TEMPLATE: {
                    LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "performSupplementalVerifications", "voice templates are not supported");
                    throw new ValidSvpException.VoiceTemplayesNotSupported();
                }
                default: {
                    throw new UnknownEnumException(this.verificationType); // should not get here
                }
            }
        } catch(NoAvailableEnrolledModels nem) {
            LOGGER.logp(Level.INFO, "AbstractValidSvpVerificationHandler", "performSupplementalVerifications", "no enrolled models found for supplemental verification [" + svoiceprintId + "]");
            return null;
        }


        // Only text-independent supplementary verification is run; a text-dependent one fails the
        // whole verification with NOT_SUPPORTED.
        switch (supplementor.getVerificationType()) {
            case TEXT_DEPENDENT: {
                throw new ValidSvpException("unsupported supplemental verification type", UserAuthenticationErrorCode.NOT_SUPPORTED); // text dependent verification is not supported
            }
            case TEXT_INDEPENDENT: {
                // The engine is picked to match the versions that produced the supplementary
                // model, and the same audio and processing options as the primary verification are
                // used.
                final BiometricEngine biometricEngine = this.getCompatibleBiometricEngine(enrolledModel, ValidSvpVerificationType.TEXT_INDEPENDENT);
                final AlizeInterface validSvpInterface = biometricEngine.getServiceImplementation(svoiceprintId.toString(), this.sessionLogId);
                final AlizeVerificationResult result = validSvpInterface.verify(executionContext.getBiometricProcessingMode(), executionContext.getAudioCharacteristics(), audioToVerify, enrolledModel,biometricEngine.getAudioTransferMode(), getProcessingOptions());
                LOGGER.logp(Level.INFO, "AbstractValidSvpVerificationHandler", "performSupplementalVerifications", "got supplemental verification score\n" + result);

                return result;
            }
        }

        throw new UnknownEnumException(supplementor.getVerificationType()); // should not get here
    }

    /**
     * Looks up the engine by the engine version and engine-configuration version recorded in the
     * enrolled model, so each model is scored by the engine build that produced it; a lookup miss
     * is rethrown as ModelEngineVersionNotSupported carrying both versions.
     */
    protected BiometricEngine getCompatibleBiometricEngine(AlizeEnrolledModel enrolledModel, ValidSvpVerificationType verificationType) throws ValidSvpException.ModelEngineVersionNotSupported {
        try {
            final BiometricEngine biometricEngine = this.runtimeConfiguration.getBiometricEngineManager().getBiometricEngine(enrolledModel.getGeneratedByEngineVersion(), enrolledModel.getGeneratedByEngineConfigurationVersion(), verificationType);
            return  biometricEngine;
        } catch (ValidSvpException.VoiceBiometricEngineNotFound e) {
            throw new ValidSvpException.ModelEngineVersionNotSupported(enrolledModel.getGeneratedByEngineVersion(), enrolledModel.getGeneratedByEngineConfigurationVersion());
        }

    }

    /**
     * Runs every configured supplementor against the buffered audio and collects the successful
     * results, each mapped to the supplementor that produced it; a null configuration yields an
     * empty map.
     */
    private Map<AlizeVerificationResult, SupplementaryVerification> performSupplementalVerifications(VerificationSupplementors supplementorConfig) throws ValidSvpException, AlizeException {
        final Map<AlizeVerificationResult, SupplementaryVerification> supplementalResults = new HashMap<>();

        if(supplementorConfig == null) {
            return supplementalResults;
        }

        final String username = VoicePrintUtil.getUsernameFromVoicePrint(this.voiceprintId);
        // Read from the buffer before noMoreData's final clear, and the same audio serves every
        // supplementor.
        final byte[] audioToVerify = audioBuffer.getBufferedAudio(false/*don't include noise at the time of writing*/);

        // Empty audio fails the whole verification with BUFFER_EMPTY before any supplementor runs.
        if(audioToVerify.length <= 0) {
            LOGGER.logp(Level.INFO, "TextIndependentValidSvpVerificationHandler", "performSupplementalVerifications", "no audio provided for supplemental verifications");
            throw new ValidSvpException("no audio has been provided to perform supplemental verification", UserAuthenticationErrorCode.BUFFER_EMPTY);
        }

        for(SupplementaryVerification supplementor : supplementorConfig.getSupplementaryVerification()) {
            final AlizeVerificationResult result = this.performSupplementalVerifications(username, audioToVerify, supplementor);
            // Every non-null result, successful or not, is written to history with its own flag;
            // failed ones are only logged, so they neither add to nor count toward the combined
            // score.
            if(result != null) {
                this.writeVerificationHistoryAndTuningData(result, audioToVerify, result.isSuccessful());

                if(result.isSuccessful()) {
                    supplementalResults.put(result, supplementor);
                } else {
                    final UserAuthenticationErrorCode error = UserAuthenticationErrorCode.voiceEngineValueOf(result.getFinalProcessingStatus());
                    LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "performSupplementalVerifications", "supplemental verification was not successful [" + this.voiceprintId + ":" + error.getDescription() + "]");
                }
            }
        }

        return supplementalResults;
    }

    /**
     * Combines the primary score with the successful supplementary scores using the configured
     * algorithm; with no supplementary results the primary score is returned unchanged and the
     * algorithm settings are never checked.
     */
    private float determineOverallVerificationScore(AlizeVerificationResult primaryVvResult, Map<AlizeVerificationResult, SupplementaryVerification> supplementalVvResults, VerificationSupplementors supplementorsConfig) throws ValidSvpException {
        if(supplementalVvResults == null) {
            return primaryVvResult.getVerificationScore();
        }

        float score = primaryVvResult.getVerificationScore();
        final int size = supplementalVvResults.size();
        if(size == 0) {
            return score;
        }

        // RATIO_WITH_OFFSET example: primary 2.0 at ratio 0.6 gives 1.2, one supplement of 1.0 at
        // ratio 0.4 adds 0.4, and offset 0.1 brings the score to 1.7, where RATIO_NO_OFFSET stops
        // at 1.6. Each ratio, and the offset for its algorithm, is mandatory, and a missing one
        // fails the verification.
        switch (supplementorsConfig.getScoreCombinationAlgorithm()) {
            case RATIO_WITH_OFFSET:
            case RATIO_NO_OFFSET: {
                final Float primaryRatio = supplementorsConfig.getPrimaryVerificationScoreCombinationRatio();
                if(primaryRatio == null) {
                    LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "primary score combination ratio cannot be null");
                    throw new ValidSvpException("primary score combination ratio cannot be null", UserAuthenticationErrorCode.IDENTIFICATION_SCORING_ISSUE);
                }
                LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "applying score ratio to primary vv score [" + primaryRatio + "]");
                // The primary score is scaled from its own value, replacing the unscaled starting
                // value set above.
                score = primaryVvResult.getVerificationScore() * primaryRatio;
                for(Map.Entry<AlizeVerificationResult, SupplementaryVerification> entry : supplementalVvResults.entrySet()) {
                    Float ratio = entry.getValue().getScoreCombinationRatio();
                    if(ratio == null) {
                        LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "supplemental score combination ratio cannot be null");
                        throw new ValidSvpException("supplemental score combination ratio cannot be null", UserAuthenticationErrorCode.IDENTIFICATION_SCORING_ISSUE);
                    }
                    LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "adding ratio supplemental score [" + entry.getKey().getVerificationScore() + "] with ratio [" + ratio + "]");
                    score+= entry.getKey().getVerificationScore() * ratio;
                }

                // The inner switch adds the offset only for RATIO_WITH_OFFSET; RATIO_NO_OFFSET has
                // no case and leaves the score as it is.
                switch (supplementorsConfig.getScoreCombinationAlgorithm()) {
                    case RATIO_WITH_OFFSET: {
                        final Float offset = supplementorsConfig.getScoreCombinationRatioOffset();
                        if(offset == null) {
                            LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "supplemental score combination ratio offset cannot be null");
                            throw new ValidSvpException("supplemental score combination ratio offset cannot be null", UserAuthenticationErrorCode.INVALID_CONFIGURATION);
                        }
                        LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "applying ratio offset [" + offset + "]");
                        score += offset;
                    }
                }
                break;
            } case AVERAGE: {
                for(AlizeVerificationResult supplementalVvResult : supplementalVvResults.keySet()) {
                    LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "adding supplemental score [" + supplementalVvResult.getVerificationScore() + "]");
                    score+= supplementalVvResult.getVerificationScore();
                }
                score = score/(size + 1);
                break;
            } case SUM: {
                for(AlizeVerificationResult supplementalVvResult : supplementalVvResults.keySet()) {
                    LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "adding supplemental score [" + supplementalVvResult.getVerificationScore() + "]");
                    score+= supplementalVvResult.getVerificationScore();
                }
                break;
            } default: {
                LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "unsupported supplemental score combination alogorithm [" + supplementorsConfig.getScoreCombinationAlgorithm() + "]");
                throw new ValidSvpException("unsupported supplemental score combination alogorithm", UserAuthenticationErrorCode.NOT_SUPPORTED);
            }
        }

        LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "determineOverallVerificationScore", "new overall score [" + score + "]");
        return score;
    }

    /**
     * Runs the whole verification once input has ended. The state moves to ENOUGH_DATA first. Each
     * path then completes with a score, sets a FAILED outcome or returns early, and the outer
     * finally clears the buffer in every case.
     */
    public void noMoreData() {
        this.setState(VoiceHandlerOutcome.ENOUGH_DATA);
        // The noise-free audio is taken once and reused for validation, dumping and history
        // writes, while performVerification is handed the buffer itself.
        final byte [] audioForVerification = this.audioBuffer.getBufferedAudio(false/*don't include noise at the time of writing*/);
        try {
            final AlizeVerificationResult result;
            try {
                // Invalid audio is stored as an unsuccessful audio-only record and ends the
                // handler FAILED with the validation's error code.
                AudioValidate.validate(audioForVerification, executionContext.getAudioCharacteristics());
                // do not record history for audio which is invalid
            } catch (ValidSvpValidationException validation) {
                this.writeVerificationAudioOnly(audioForVerification, false);
                this.setState(VoiceHandlerOutcome.wrap_FAILED(validation.getHandlerErrorCode()));
                return;
            }

            try {
                final AlizeEnrolledModel enrolledModel;
                // The primary model is loaded by the handler's own voiceprint id, using the loader
                // for its mode.
                switch (this.verificationType) {
                    case TEXT_DEPENDENT: {
                        enrolledModel = this.textDependentVoicePrintLoader.loadEnrolledVoicePrint(this.voiceprintId, true, executionContext);
                        break;
                    }
                    case TEXT_INDEPENDENT: {
                        enrolledModel = this.textIndependentVoicePrintLoader.loadEnrolledVoicePrint(this.voiceprintId, true, executionContext);
                        break;
                    }
                    default: {
                        throw new UnknownEnumException(this.verificationType);
                    }
                }
                if(DUMP_AUDIO) {
                    AudioDumper.dump(audioForVerification, this.sessionLogId);
                }

                result = performVerification(audioBuffer, enrolledModel);

                if (result == null) {
                    this.writeVerificationAudioOnly(audioForVerification, false);

                    throw new ValidSvpException("returned result was null", UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
                }
            } catch (Throwable throwable) {
                this.writeVerificationAudioOnly(audioForVerification, false);
                throw throwable;
            }

            if(logFine) {
                LOGGER.logp(Level.FINE, "AbstractValidSvpVerificationHandler", "noMoreData", "SVP Verification Result: Score = " + result.getVerificationScore() + ", Processing Status = " + result.getFinalProcessingStatus());
            }

            // Starts from the engine's verdict and is cleared by a validator that moves the
            // handler to a failed state; the finally below records history with this flag however
            // the block exits.
            boolean utteranceWasSuccesful = result.isSuccessful();
            try {

                // An unsuccessful engine result maps its processing status to an error code, sets
                // FAILED and throws. The finally still writes history, and the outer
                // ValidSvpException catch then sets FAILED again with the exception's code.
                if (!result.isSuccessful()) {
                    final UserAuthenticationErrorCode error = UserAuthenticationErrorCode.voiceEngineValueOf(result.getFinalProcessingStatus());
                    LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "performVerification", "verification was not successful [ " + this.voiceprintId + ":" + error.getDescription() + "]");
                    this.setState(VoiceHandlerOutcome.wrap_FAILED(error));
                    throw new ValidSvpException(error.getDescription(), error);
                }

                // Validators run in factory order. A failing validator may demand a state change,
                // which must be a failed state, and may stop processing; one that asks for neither
                // is only logged, and the next validator runs.
                for (ValidatorFactory validatorFactory : validators) {
                    final Validator validator = validatorFactory.createValidator();
                    LOGGER.logp(Level.INFO, "AbstractValidSvpVerificationHandler", "noMoreData", "Performing Biometric Handler Validation [ " + validatorFactory.getDescription() + " ]");
                    final ValidationResult validationResult = validator.validate(result);
                    if (!validationResult.isValidationSuccessful()) {
                        LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "Biometric Handler Validation Failed [ " + validatorFactory.getDescription() + " ]");
                        if (validationResult.isRequiresSvpStateChange()) {
                            // Non-failed target states are rejected with
                            // InvalidSvpStateReturnedByValidator, which ends the verification
                            // through the outer catches.
                            switch (validationResult.getNewVoiceHandlerState().getVoiceHandlerState()) {
                                case CLOSED:
                                case COMPLETE:
                                case INITIAL:
                                case NEEDS_MORE_DATA:
                                case COMPLETE_FUTHER_PROCESSING_REQUIRED:
                                case ENOUGH_DATA: {
                                    throw new ValidSvpValidationException.InvalidSvpStateReturnedByValidator();
                                }
                                case FAILED:
                                case FAILED_FUTHER_PROCESSING_REQUIRED: {
                                    utteranceWasSuccesful = false;
                                    break;
                                }

                            }

                            this.error(new Exception(validationResult.getNewVoiceHandlerState().getUserAuthenticationErrorCode().getDescription()));
                            this.setState(validationResult.getNewVoiceHandlerState());
                        }

                        // Stopping records the primary score, model, metadata and option results
                        // with category FAIL, then returns without calling
                        // setVerificationScoreAndComplete, so supplementary verifications and the
                        // model update are skipped.
                        if (validationResult.isStopSvpProcessing()) {
                            this.setUsedVoiceModel(new VoiceModel(result.getEnrolledModel().getEnrolledModel(), new ValidSvpModelMetaData(result.getEnrolledModel().getEnrolledModel())));
                            this.setVerificationScore(result.getVerificationScore());
                            this.setVerificationResultMetaData(new ValidSvpVerificationResultMetaData(result));
                            this.setVerificationScoreCategory(VerificationScoreCategory.FAIL);
                            this.setProcessingOptionResults(result.getOptionResults());
                            return;
                        }
                    }
                }
            } finally {
                writeVerificationHistoryAndTuningData(result, audioForVerification, utteranceWasSuccesful);
            }

            // Supplementary settings come from the same mode section the constructor required, so
            // that section is non-null here.
            final VerificationSupplementors supplementorConfig;
            switch (this.verificationType) {
                case TEXT_DEPENDENT: {
                    supplementorConfig = this.verificationConfig.getTextDependent().getVerificationSupplementors();
                    break;
                }
                case TEXT_INDEPENDENT:{
                    supplementorConfig = this.verificationConfig.getTextIndependent().getVerificationSupplementors();
                    break;
                }
                default: {
                    throw new UnknownEnumException(this.verificationType);
                }
            }
            // Runs only after the validators let processing continue, and uses the same buffered
            // audio; its empty-audio or configuration errors fail the whole verification.
            final Map<AlizeVerificationResult, SupplementaryVerification> supplementalResults = this.performSupplementalVerifications(supplementorConfig);

            final float score;
            if(supplementorConfig == null) {
                score = result.getVerificationScore();
            } else {
                score = determineOverallVerificationScore(result, supplementalResults, supplementorConfig);
            }
            // Marks the audio used for scoring so that getRawAudioUsed can later return it.
            audioBuffer.saveAudioAtPoint();

            final VerificationScoreCategory verificationScoreCategory = this.determineVerificationScoreCategory(score);
            // Only PASS can update the model, and only when updates are enabled and the combined
            // score reaches the minimum update score; for example, a passing 2.5 against a minimum
            // of 3.0 updates nothing. Other categories have no case.
            switch(verificationScoreCategory) {
                case PASS: {
                    if(this.isEnrolVvAudioOnSuccess && score >= this.verificationConfig.getMinUpdateModelScore()) {
                        this.enrolSuccessfulVvAudio();
                    }
                }
            }

            // Completion reports the combined score but the primary result's metadata, enrolled
            // model and option results; any model update above must succeed first, since its
            // failure throws before this line.
            final float[] model = result.getEnrolledModel().getEnrolledModel();
            this.setVerificationScoreAndComplete(score, verificationScoreCategory, new ValidSvpVerificationResultMetaData(result), new VoiceModel(model, new ValidSvpModelMetaData(model)), result.getOptionResults());
        } catch (AlizeException alizeexp) {
            LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "error performing voice verification", alizeexp);
            this.error(alizeexp);
            this.setState(VoiceHandlerOutcome.wrap_FAILED(alizeexp.getHandlerErrorCode()));
            return;
        } catch (ValidSvpException svpexp) {
            LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "error performing voice verification", svpexp);
            this.error(svpexp);
            this.setState(VoiceHandlerOutcome.wrap_FAILED(svpexp.getHandlerErrorCode()));
            return;
        } catch (Throwable t) {
            LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "error performing voice verification", t);
            this.error(t);
            this.setState(VoiceHandlerOutcome.wrap_FAILED(UserAuthenticationErrorCode.GENERAL_ERROR));
            return;
        } finally {
            this.audioBuffer.clear();
        }
    }

    /**
     * The float combined score is widened to double here; the method stays a protected point where
     * subclasses can act around completion.
     */
    protected void setVerificationScoreAndComplete(double verificationScore, VerificationScoreCategory verificationScoreCategory, VerificationResultMetaData verificationResultMetaData, VoiceModel usedVoiceModel, AlizeOptionResult[] optionResults) {
        super.setVerificationScoreAndComplete(verificationScore, verificationScoreCategory, verificationResultMetaData, usedVoiceModel, optionResults);
    }

    /**
     * Neither processing progress nor voice-data progress is reported as a percentage.
     */
    public boolean supportsPercentProcessingComplete() {
        return false;
    }

    public boolean supportsPercentVoiceDataComplete() {
        return false;
    }

    /**
     * Called by the silence detector in SILENCE_IS_DETECTED mode; it only marks ENOUGH_DATA and
     * does not start verification itself.
     */
    public void silenceDetected() {
        LOGGER.logp(Level.INFO, "AbstractValidSvpVerificationHandler", "silenceDetected", "Speech Silence Detected");
        this.setState(VoiceHandlerOutcome.ENOUGH_DATA);
    }

    /**
     * Called by the threshold buffer in MAX_AUDIO mode, with the same effect as detected silence.
     */
    public void maxVoiceDataReceived() {
        LOGGER.logp(Level.INFO, "AbstractValidSvpEnrolmentHandler", "silenceDetected", "max voice data received");
        this.setState(VoiceHandlerOutcome.ENOUGH_DATA);
    }

    /**
     * Returns the audio marked by saveAudioAtPoint in noMoreData, which happens only once a
     * verification reaches scoring.
     */
    public byte[] getRawAudioUsed() {
        return audioBuffer.getSavedAudioAtPoint();
    }

    /**
     * Subclasses score the buffered audio against the loaded primary model; a null return is
     * treated as ENGINE_PROCESSING_FAILURE, and the result's success flag, score and enrolled
     * model drive every later step.
     */
    public abstract AlizeVerificationResult performVerification(VoiceDataBuffer voiceDataBuffer, AlizeEnrolledModel enrolledModel) throws ValidSvpException, AlizeException;

    /**
     * Maps the final combined score, not the primary score alone, to a category; PASS is the only
     * category that can trigger the optional model update.
     */
    public abstract VerificationScoreCategory determineVerificationScoreCategory(float verificationScore);
}

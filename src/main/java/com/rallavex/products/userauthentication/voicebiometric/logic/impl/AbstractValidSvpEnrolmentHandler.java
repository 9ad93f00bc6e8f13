/*
 * Collects streamed voice audio for a voice-biometric enrolment and decides when one spoken
 * attempt ends: on detected silence, on reaching a maximum amount of buffered audio, or on an
 * external call to noMoreData. Each attempt's audio is format-checked and handed to a subclass's
 * performEnrolment. A successful result is run through the configured validators and then either
 * cached while further attempts are requested, or completed and, in automatic mode, persisted.
 * Accepted results and their raw audio sit in two parallel lists, while every attempt, failed ones
 * included, waits in a third list until enrolment history is written. With
 * store-automatically-on-engine-approval set, storing and history writing happen inside
 * noMoreData; otherwise callers drive them through store, repeat and close.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.audio.silencedetection.SilenceDetector;
import com.rallavex.products.userauthentication.common.audio.util.debug.AudioDumper;
import com.rallavex.products.userauthentication.common.audio.util.debug.StreamedAudioDumper;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EnrolmentConfiguration;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceDataBuffer;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.AbstractEnrolmentHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.EnrolmentHistoryWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.EnrolmentHistoryWriterFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.util.SjalUtil;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.AudioValidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.Validator;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactoryLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements both listener interfaces so the silence detector or the maximum-size buffer can end
 * an attempt by calling back into noMoreData; subclasses supply the engine call and the rule for
 * how many attempts are needed.
 */
public abstract class AbstractValidSvpEnrolmentHandler extends AbstractEnrolmentHandler
		implements SilenceDetector.SilenceDetectedListener, MaximumVoiceDataBuffer.MaxVoiceDataThresholdReceivedListener {

	private static final Logger LOGGER = Logger.getLogger(AbstractValidSvpEnrolmentHandler.class.getName());

	/**
	 * Evaluated once when the class loads: either the runtime option or FINE logging on this
	 * logger turns on dumping of streamed and final utterance audio.
	 */
	private static final boolean DUMP_AUDIO = RuntimeOption.isOptionEnabled("--dump-audio")
			|| LOGGER.isLoggable(Level.FINE);

	/**
	 * Not final because resetForNextEnrolment replaces it; it stays null unless the end-of-input
	 * mode is SILENCE_IS_DETECTED.
	 */
	private SilenceDetector silenceDetector;

	/**
	 * One buffer is reused for every attempt; it is cleared at the end of each noMoreData, on each
	 * reset and on CLOSED, COMPLETE or FAILED.
	 */
	private final VoiceDataBuffer audioBuffer;

	private final UserInformation userInformation;

	private final ChannelInformation channelInformation;
	private final EnrolmentEventListener callback;

	private final ValidSvpVerificationType verificationType;

	protected final BiometricEngine biometricEngine;

	private final EnrolledVoicePrintWriter voicePrintWriter;

	/**
	 * Kept index-aligned with rawAudioUsedInEnrolment: cacheEnrolledModel inserts into both at the
	 * same index and repeat removes from both at the same index.
	 */
	private final List<AlizeEnrolmentResult> enrolmentResults = new ArrayList<AlizeEnrolmentResult>();
	private final List<byte[]> rawAudioUsedInEnrolment = new ArrayList<byte[]>();
	/**
	 * Holds every attempt seen by noMoreData, including rejected ones, until writeEnrolmentHistory
	 * removes each entry as it is written.
	 */
	private final List<EnrolmentUtterance> audioProvidedDuringEnrolment = new ArrayList<EnrolmentUtterance>();
	private final ValidSvpVerificationConfiguration svpVerificationConfiguration;

	protected final EnrolmentConfiguration enrolmentConfig;

	private final EnrolmentHistoryWriter enrolmentHistoryWriter;

	protected final boolean isEnrolmentUpdate;

	private final EnrolledVoicePrintLoader voicePrintLoader;

	private final EndOfSpeech endOfInputMode;

	protected final String sessionLogId;

	private final List<ValidatorFactory> validators;

	private final ValidatorFactoryLoader validatorFactoryLoader;

	private final AlizeProcessingOption[] processingOptions;

	protected final ExecutionContext executionContext;
	private StreamedAudioDumper streamedAudioDumper;
	/**
	 * Starts at 1 and is incremented on each reset, so every attempt's dump files get a distinct
	 * name.
	 */
	private int streamedAudioDumpCount = 1;

	/**
	 * Tells repeat whether the latest attempt added a cached result that must be dropped.
	 */
	private AudioGenerationState audioGenerationState;

	/**
	 * All configuration choices are fixed here; a missing text-dependent or text-independent
	 * configuration, a null writer or an unknown enum value aborts construction with an exception.
	 */
	protected AbstractValidSvpEnrolmentHandler(final EnrolmentEventListener callback, final UserInformation userInformation, final ChannelInformation channelInformation,
			final ValidSvpVerificationType verificationType, final EnrolledVoicePrintWriter voicePrintWriter, final boolean isEnrolmentUpdate,
			final EnrolledVoicePrintLoader voicePrintLoader, final String sessionLogId, final VoiceBiometricRuntimeConfiguration runtimeConfiguration,
			final EndOfSpeech endOfSpeechMode, final ExecutionContext executionContext) throws ValidSvpException {

		super(callback, channelInformation, userInformation, executionContext);
		this.executionContext = executionContext;
		if (executionContext == null) {
			throw new ValidSvpException.MandatoryExecutionContextNotProvided();
		}

		// Both identifiers are set before validate() is called on the context.
		executionContext.setVoiceprintIdentifier(SjalUtil.getUserIdFromVoicePrintId(userInformation.getVoicePrintId()));
		executionContext.setLoggingIdentifier(sessionLogId);
		executionContext.validate();

		// A dumper that cannot be created stays null, which turns off streamed dumping for this
		// attempt without failing the handler.
		StreamedAudioDumper tmp = null;
		if (DUMP_AUDIO) {
			try {
				tmp = new StreamedAudioDumper("streamed--" + sessionLogId + "--" + streamedAudioDumpCount + "--");
			} catch (final IOException e) {
				// Intentionally blank.
			}
		}
		streamedAudioDumper = tmp;

		audioGenerationState = AudioGenerationState.UNPROCESSED;

		this.callback = callback;

		this.userInformation = userInformation;
		this.channelInformation = channelInformation;
		this.verificationType = verificationType;
		this.isEnrolmentUpdate = isEnrolmentUpdate;
		this.validatorFactoryLoader = runtimeConfiguration.getValidatorFactoryLoader();

		// Store off the configuration sub objects.
		svpVerificationConfiguration = runtimeConfiguration.getVerificationConfiguration();

		this.voicePrintWriter = voicePrintWriter;
		if (voicePrintWriter == null) {
			throw new IllegalStateException("voice print writer cannot be null");
		}

		this.sessionLogId = sessionLogId;

		enrolmentConfig = svpVerificationConfiguration.getEnrolmentConfiguration();

		// An explicit endOfSpeechMode argument overrides the configured one; the verification type
		// picks the configuration branch, the validator list, the processing options and the
		// engine.
		switch (verificationType) {
		case TEXT_DEPENDENT: {
			if (enrolmentConfig.getTextDependent() == null) {
				throw new ValidSvpException.TextDependentConfigurationIsMissing();
			}

			if (endOfSpeechMode == null) {
				this.endOfInputMode = enrolmentConfig.getTextDependent().getEndOfSpeech();
			} else {
				this.endOfInputMode = endOfSpeechMode;
			}

			this.validators = this.validatorFactoryLoader.getTextDependentEnrolmentValidators();
			this.processingOptions = getAlizeProcessingOption0(enrolmentConfig.getTextDependent().getProcessingOptions(), executionContext);
			this.biometricEngine = runtimeConfiguration.getBiometricEngineManager()
					.getBiometricEngine(enrolmentConfig.getTextDependent().getEngineReference());
			break;
		}

		case TEXT_INDEPENDENT: {
			if (enrolmentConfig.getTextIndependent() == null) {
				throw new ValidSvpException.TextIndependentConfigurationIsMissing();
			}

			if (endOfSpeechMode == null) {
				this.endOfInputMode = enrolmentConfig.getTextIndependent().getEndOfSpeech();
			} else {
				this.endOfInputMode = endOfSpeechMode;
			}

			this.validators = this.validatorFactoryLoader.getTextIndependentEnrolmentValidators();
			this.processingOptions = getAlizeProcessingOption0(enrolmentConfig.getTextIndependent().getProcessingOptions(), executionContext);
			this.biometricEngine = runtimeConfiguration.getBiometricEngineManager()
					.getBiometricEngine(enrolmentConfig.getTextIndependent().getEngineReference());
			break;
		}

		default: {
			throw new UnexpectedEnumException(verificationType);
		}

		}

		SilenceDetector tmpSilenceDetector = null;
		// The end-of-input mode decides who calls noMoreData: MAX_AUDIO uses a buffer that calls
		// maxVoiceDataReceived once its threshold is reached, SILENCE_IS_DETECTED adds a detector
		// that calls silenceDetected, and EXTERNAL_ESCAPE leaves the call to the caller.
		switch (endOfInputMode.getMode()) {
		case MAX_AUDIO: {
			audioBuffer = new MaximumVoiceDataBuffer(endOfInputMode.getThreshold(), this);
			break;
		}

		case EXTERNAL_ESCAPE: {
			audioBuffer = new VoiceDataBuffer();
			break;
		}

		case SILENCE_IS_DETECTED: {
			audioBuffer = new VoiceDataBuffer();
			tmpSilenceDetector = SilenceDetectorFactory.create(executionContext.getAudioCharacteristics(), this);
			break;
		}

		default: {
			throw new UnexpectedEnumException(endOfInputMode.getMode());
		}
		}
		this.silenceDetector = tmpSilenceDetector;

		this.voicePrintLoader = voicePrintLoader;

		// The history writer is chosen from the audio-management section of the runtime
		// configuration.
		enrolmentHistoryWriter = EnrolmentHistoryWriterFactory.getInstance()
				.createEnrolmentHistoryWriter(svpVerificationConfiguration.getRuntimeConfiguration().getAudioManagement());
	}

	/**
	 * Gives subclasses the options resolved in the constructor for the chosen verification type.
	 */
	protected AlizeProcessingOption[] getProcessingOptions() {
		return this.processingOptions;
	}

	/**
	 * Frees buffered audio only on terminal states; other transitions keep it so an attempt in
	 * progress is not lost.
	 */
	@Override
	protected void stateChanged(final VoiceHandlerState oldState, final VoiceHandlerState newState) {
		switch (newState) {

		case CLOSED:
		case COMPLETE:
		case FAILED: {
			// Cleanup.
			audioBuffer.clear();
			break;
		}
		default: {
			// Intentionally blank.
			break;
		}
		}

	}

	protected EnrolledVoicePrintLoader getEnrolledVoicePrintLoader() {
		return voicePrintLoader;
	}

	protected boolean isEnrolmentUpdate() {
		return isEnrolmentUpdate;
	}

	/**
	 * Audio is accepted only in INITIAL or NEEDS_MORE_DATA; once noMoreData has set ENOUGH_DATA,
	 * late audio is dropped rather than mixed into the finished attempt. Each chunk goes to the
	 * dumper, then to the silence detector, then into the buffer.
	 */
	@Override
	public void moreVoiceData(final byte[] data) {
		switch (getState().getVoiceHandlerState()) {

		case INITIAL:
		case NEEDS_MORE_DATA: {
			if (streamedAudioDumper != null) {
				try {
					streamedAudioDumper.write(data);
				} catch (IOException e) {
					// Intentionally blank.
				}
			}
			if (silenceDetector != null) {
				silenceDetector.sendMoreData(data);
			}
			audioBuffer.buffer(data);
			break;
		}
		default: {
			// Intentionally blank.
			break;
		}
		}
	}

	/**
	 * Public entry point that prepares the handler for a fresh attempt.
	 */
	public void reset() {
		resetForNextEnrolment();
	}

	/**
	 * Clears the buffer, replaces the silence detector, marks the attempt UNPROCESSED and sets
	 * NEEDS_MORE_DATA so moreVoiceData accepts audio again. Cached results and the utterance list
	 * are left untouched.
	 */
	private void resetForNextEnrolment() {

		// Cleanup.
		audioBuffer.clear();

		switch (endOfInputMode.getMode()) {
		case MAX_AUDIO:
		case EXTERNAL_ESCAPE: {
			silenceDetector = null;
			break;
		}

		// The old detector is shut down and a new one is created, so no silence state carries over
		// from the previous attempt.
		case SILENCE_IS_DETECTED: {
			if (silenceDetector != null) {
				silenceDetector.shutdown();
			}
			silenceDetector = SilenceDetectorFactory.create(executionContext.getAudioCharacteristics(), this);
			break;
		}

		default: {
			throw new UnexpectedEnumException(endOfInputMode.getMode());
		}
		}

		audioGenerationState = AudioGenerationState.UNPROCESSED;

		// The dump counter is incremented before the new dumper is named; for example, the second
		// attempt's files carry 2.
		streamedAudioDumpCount++;
		if (DUMP_AUDIO) {
			try {
				streamedAudioDumper = new StreamedAudioDumper("streamed--" + sessionLogId + "--" + streamedAudioDumpCount + "--");
			} catch (IOException e) {
				streamedAudioDumper = null;
			}
		}
		setState(VoiceHandlerOutcome.NEEDS_MORE_DATA);

	}

	/**
	 * The size taken before this attempt selects the latest cached result: a size of 2 returns
	 * index 1, and a size of 0 returns null, meaning this is the first enrolment.
	 */
	private AlizeEnrolmentResult getPreviousEnrolmentResult(final int sizeBeforeEnrolmentAdded) {
		if (sizeBeforeEnrolmentAdded == 0) {
			return null;
		}
		return enrolmentResults.get(sizeBeforeEnrolmentAdded - 1);
	}

	/**
	 * Drains audioProvidedDuringEnrolment into the history writer. Utterances that carry no model
	 * of their own are written against the last utterance's model; for example, if only the third
	 * of three utterances got a model from store, all three are written with it. An empty list is
	 * skipped.
	 */
	private void writeEnrolmentHistory() throws ValidSvpException {
		EnrolledModel lastEnrolledModel = null;
		try {
			lastEnrolledModel = audioProvidedDuringEnrolment.get(getLastListIndex(audioProvidedDuringEnrolment)).getEnrolledModel();
		} catch (NoEntriesFound e1) {
			// Intentionally blank.
		}

		final Iterator<EnrolmentUtterance> iterator = audioProvidedDuringEnrolment.listIterator();
		int repeatNumber = 1;
		while (iterator.hasNext()) {
			final EnrolmentUtterance utterance = iterator.next();
			// Repeat numbers 1, 2, 3 and so on are stamped on each utterance's cloned context only
			// for a new enrolment.
			if (!isEnrolmentUpdate) {
				utterance.getExecutionContext().setRepeatNumber(repeatNumber++);
			}
			try {
				EnrolledModel enrolledModel = utterance.getEnrolledModel();
				if (enrolledModel == null) {
					enrolmentHistoryWriter.writeEnrolmentHistory(lastEnrolledModel, utterance.getAudio(), utterance.isUpdate(), utterance.isUtteranceWasSuccessful(), utterance.getExecutionContext());
				} else {
					enrolmentHistoryWriter.writeEnrolmentHistory(enrolledModel, utterance.getAudio(), utterance.isUpdate(), utterance.isUtteranceWasSuccessful(), utterance.getExecutionContext());
				}
			} finally {
				// Removal happens even when a write throws, so the failing entry is not retried.
				// Later entries stay queued for the next call, because the exception leaves the
				// loop.
				iterator.remove();
			}
		}
		return;
	}

	/**
	 * Updates the existing voice print or writes a new one, depending on isEnrolmentUpdate, and
	 * returns the stored model so it can be attached to the utterance for history.
	 */
	private EnrolledModel registerEnrolledModel(final AlizeEnrolmentResult result) throws ValidSvpException {
		EnrolledModel enrolledModel;
		// Store if required.
		if (isEnrolmentUpdate) {

			enrolledModel = voicePrintWriter.updateEnrolledVoicePrint(userInformation.getVoicePrintId(), result.getEnrolledModel(), biometricEngine.getVersionInformation(),
					executionContext);

		} else {
			// Now write out using the factory-created
			// enrolled
			// voice print writer that was previously
			// created for us.
			enrolledModel = voicePrintWriter.writeEnrolledVoicePrint(userInformation.getVoicePrintId(), result.getEnrolledModel(), biometricEngine.getVersionInformation(), executionContext);
		}
		return enrolledModel;
	}

	/**
	 * Inserting at the pre-attempt size appends in step with rawAudioUsedInEnrolment. It must run
	 * before noMoreData's finally block clears the buffer, or the captured audio would be lost.
	 */
	private void cacheEnrolledModel(final AlizeEnrolmentResult result, final int sizeBeforeEnrolmentAdded) {
		enrolmentResults.add(sizeBeforeEnrolmentAdded, result);
		rawAudioUsedInEnrolment.add(sizeBeforeEnrolmentAdded, audioBuffer.getBufferedAudio(false));

	}

	/**
	 * Processes one finished attempt. Setting ENOUGH_DATA first blocks further audio, and the
	 * finally block always clears the buffer and closes the dumper. In automatic mode it also
	 * writes history, whether the attempt succeeded, was rejected or threw.
	 */
	@Override
	public void noMoreData() {
		setState(VoiceHandlerOutcome.ENOUGH_DATA);
		// The snapshot is taken before anything is cached and is used for the previous-result
		// lookup, for the cache index and by isFurtherEnrolmentRequired.
		final int sizeBeforeEnrolmentAdded = enrolmentResults.size();
		try {
			final byte[] spokenAudio = audioBuffer.getBufferedAudio(false);
			// The utterance is queued before any validation so rejected audio still reaches
			// history. The cloned context keeps this attempt's values apart from later changes
			// such as repeat numbers.
			final EnrolmentUtterance enrolmentUtterance = new EnrolmentUtterance(spokenAudio, isEnrolmentUpdate(), executionContext.clone());

			audioProvidedDuringEnrolment.add(enrolmentUtterance);

			if (AbstractValidSvpEnrolmentHandler.DUMP_AUDIO) {
				AudioDumper.dump(spokenAudio, this.sessionLogId + "--" + this.streamedAudioDumpCount + "--");
			}

			// Validation of audio (file format, etc.)
			try {
				AudioValidate.validate(spokenAudio, this.executionContext.getAudioCharacteristics());
			} catch (ValidSvpValidationException validation) {
				// Bad audio leaves the attempt recoverable; in automatic mode the handler is reset
				// at once so the next attempt can stream. The return still runs the finally block.
				setState(VoiceHandlerOutcome.wrap_FAILED_FUTHER_PROCESSING_REQUIRED(validation.getHandlerErrorCode()));
				if (this.enrolmentConfig.isStoreAutomaticallyOnEngineApproval()) {
					resetForNextEnrolment();
				}

				return;
			}

			final AlizeEnrolmentResult previousEnrolmentResult = getPreviousEnrolmentResult(sizeBeforeEnrolmentAdded);
			// A previous cached result makes this attempt an update in history and is passed to
			// the engine.
			if (previousEnrolmentResult != null) {
				enrolmentUtterance.setUpdate(true);
			}
			final AlizeEnrolmentResult result = performEnrolment(audioBuffer, previousEnrolmentResult);

			// A null result becomes a ValidSvpException, which the catch below turns into FAILED
			// with ENGINE_PROCESSING_FAILURE.
			if (result == null) {
				enrolmentUtterance.setUtteranceWasSuccessful(false);
				throw new ValidSvpException("returned result was null", UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
			} else {
				enrolmentUtterance.setUtteranceWasSuccessful(result.isSuccessful());
			}
			LOGGER.logp(Level.INFO, "AbstractValidSvpEnrolmentHandler", "noMoreData",
					"SVP Enrolment Result [ Success: " + result.isSuccessful() + " ]");

			// Only do this if the enrolment was successful.
			// Validate the audio using the configured Biometric Handler
			// Validators.
			if (result.isSuccessful()) {
				// Each factory creates a fresh validator. A failed check that neither changes
				// state nor stops processing is only logged, and the loop continues.
				for (final ValidatorFactory validatorFactory : this.validators) {
					final Validator validator = validatorFactory.createValidator();
					LOGGER.logp(Level.INFO, "AbstractValidSvpEnrolmentHandler", "noMoreData",
							"Performing Biometric Handler Validation [ " + validatorFactory.getDescription() + " ]");
					final ValidationResult validationResult = validator.validate(result);

					if (!validationResult.isValidationSuccessful()) {
						LOGGER.logp(Level.WARNING, "AbstractValidSvpEnrolmentHandler", "noMoreData",
								"Biometric Handler Validation Failed [ " + validatorFactory.getDescription() + " ]");

						// Check to see if the Validator requires the
						// handler
						// state to be changed.
						if (validationResult.isRequiresSvpStateChange()) {
							// Validators may move the handler only to FAILED or
							// FAILED_FUTHER_PROCESSING_REQUIRED, both of which mark the utterance
							// unsuccessful. The listed states throw, and a catch below turns that
							// into FAILED.
							switch (validationResult.getNewVoiceHandlerState().getVoiceHandlerState()) {
							case FAILED:

							case FAILED_FUTHER_PROCESSING_REQUIRED: {
								enrolmentUtterance.setUtteranceWasSuccessful(false);
								break;
							}

							case CLOSED:
							case COMPLETE:
							case INITIAL:
							case NEEDS_MORE_DATA:
							case COMPLETE_FUTHER_PROCESSING_REQUIRED:
							case ENOUGH_DATA: {
								// Validator is not allowed
								// to change the state to
								// any of the above.
								throw new ValidSvpValidationException.InvalidSvpStateReturnedByValidator();
							}

							default:
								// Let the validator
								// control the state.
								break;
							}

							// The error is reported with the new state's code description before
							// the state is applied.
							error(new Exception(validationResult.getNewVoiceHandlerState().getUserAuthenticationErrorCode().getDescription()));
							setState(validationResult.getNewVoiceHandlerState());

							if (validationResult.isStopSvpProcessing()) {
								// Even on a stopping validation failure, completion is reported
								// with this attempt's model and option results.
								setVoiceprintIdAndComplete(getVoiceprintId(), new ValidSvpEnrolmentResultMetaData(result),
										new VoiceModel(result.getEnrolledModel(), new ValidSvpModelMetaData(result.getEnrolledModel())), result.getOptionResults());
							}

							// Reset for the next attempt when storing
							// automatically on engine approval.
							switch (validationResult.getNewVoiceHandlerState().getVoiceHandlerState()) {

							// In automatic mode a recoverable validator failure resets the handler
							// so another attempt can be streamed.
							case FAILED_FUTHER_PROCESSING_REQUIRED: {
								if (enrolmentConfig.isStoreAutomaticallyOnEngineApproval()) {
									resetForNextEnrolment();
								}
								break;
							}

							default:
								// Intentionally
								// blank.
								break;
							}

						}

						// Processing must stop.
						if (validationResult.isStopSvpProcessing()) {

							// Set the option results.
							setProcessingOptionResults(result.getOptionResults());
							// Returning here skips caching, so the rejected result never becomes a
							// previous result. Validators after this one are not run.
							return;
						}
					}
				}

				// Cache the result and move to the next state.
				cacheEnrolledModel(result, sizeBeforeEnrolmentAdded);
				// Lets repeat know the latest cached entry belongs to this attempt.
				audioGenerationState = AudioGenerationState.PROCESSED;
				// The subclass decides from the result and the pre-attempt count whether more
				// repeats are needed. If so, the reset leaves the handler in NEEDS_MORE_DATA and
				// UNPROCESSED, ready for the next utterance.
				if (isFurtherEnrolmentRequired(result, sizeBeforeEnrolmentAdded)) {
					setState(VoiceHandlerOutcome.COMPLETE_FUTHER_PROCESSING_REQUIRED);
					resetForNextEnrolment();
				} else {

					if (enrolmentConfig.isStoreAutomaticallyOnEngineApproval()) {

						// In automatic mode the model is persisted immediately and attached to the
						// utterance, so history records the stored model.
						final EnrolledModel enrolledModel = registerEnrolledModel(result);
						enrolmentUtterance.setEnrolledModel(enrolledModel);
					}

					setState(VoiceHandlerOutcome.COMPLETE);
				}
				// Runs after both branches, so the latest result is reported whether or not more
				// enrolment is needed.
				setVoiceprintIdAndComplete(getVoiceprintId(), new ValidSvpEnrolmentResultMetaData(result),
						new VoiceModel(result.getEnrolledModel(), new ValidSvpModelMetaData(result.getEnrolledModel())), result.getOptionResults());
			} else {

				// The engine's final processing status is mapped to an error code for the FAILED
				// state.
				UserAuthenticationErrorCode error = UserAuthenticationErrorCode.voiceEngineValueOf(result.getFinalProcessingStatus());
				LOGGER.logp(Level.INFO, "AbstractValidSvpEnrolmentHandler", "noMoreData", "enrolment failed [ " + this.sessionLogId + " : " + error.getDescription() + " ]");
				setState(VoiceHandlerOutcome.wrap_FAILED(error));

			}
		} catch (AlizeException alizeexp) {
			// Each catch reports the error and ends in FAILED; unexpected throwables use
			// GENERAL_ERROR.
			LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "error performing voice enrolment", alizeexp);
			error(alizeexp);
			setState(VoiceHandlerOutcome.wrap_FAILED(alizeexp.getHandlerErrorCode()));
		} catch (ValidSvpException svpexp) {
			LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "error performing voice enrolment", svpexp);
			error(svpexp);
			setState(VoiceHandlerOutcome.wrap_FAILED(svpexp.getHandlerErrorCode()));
		} catch (Throwable t) {
			LOGGER.logp(Level.WARNING, "AbstractValidSvpVerificationHandler", "noMoreData", "error performing voice enrolment", t);
			error(t);
			setState(VoiceHandlerOutcome.wrap_FAILED(UserAuthenticationErrorCode.GENERAL_ERROR));
		} finally {
			// In manual mode history is not written here but waits for store or close.
			if (enrolmentConfig.isStoreAutomaticallyOnEngineApproval()) {
				try {
					writeEnrolmentHistory();
				} catch (ValidSvpException e) {
					LOGGER.logp(Level.WARNING, "AbstractValidSvpEnrolmentHandler", "noMoreData", "error writing enrolment history [ " + this.sessionLogId + " ]", e);
				}
			}

			if (streamedAudioDumper != null) {
				streamedAudioDumper.close();
			}

			audioBuffer.clear();

		}
	}

	/**
	 * sizeBeforeEnrolmentAdded equals the number of results cached before this attempt; the
	 * current result is already cached at that index.
	 */
	protected abstract boolean isFurtherEnrolmentRequired(final AlizeEnrolmentResult result, final int sizeBeforeEnrolmentAdded);

	/**
	 * previousResult is null for the first attempt and is otherwise the most recent cached result.
	 */
	public abstract AlizeEnrolmentResult performEnrolment(final VoiceDataBuffer audioBuffer, final AlizeEnrolmentResult previousResult) throws ValidSvpException, AlizeException;

	/**
	 * Writes any still-queued history first, then releases the cached results, audio and detector
	 * before the base class closes. A failure to write history is logged and does not stop the
	 * cleanup.
	 */
	@Override
	public final synchronized void close() {
		try {
			writeEnrolmentHistory();
		} catch (ValidSvpException e) {
			LOGGER.logp(Level.WARNING, "AbstractValidSvpEnrolmentHandler", "close", "error writing enrolment history [ " + this.sessionLogId + " ]", e);
		}

		if (audioProvidedDuringEnrolment != null) {
			audioProvidedDuringEnrolment.clear();
		}

		if (rawAudioUsedInEnrolment != null) {
			rawAudioUsedInEnrolment.clear();
		}

		if (audioBuffer != null) {
			audioBuffer.clear();
		}

		if (enrolmentResults != null) {
			enrolmentResults.clear();
		}

		if (silenceDetector != null) {
			silenceDetector.shutdown();
		}

		super.close();
	}

	@Override
	public boolean supportsPercentProcessingComplete() {
		return false;
	}

	@Override
	public boolean supportsPercentVoiceDataComplete() {
		return false;
	}

	/**
	 * Called by the silence detector, and ends the current attempt exactly as an external
	 * noMoreData would.
	 */
	public void silenceDetected() {
		LOGGER.logp(Level.INFO, "AbstractValidSvpEnrolmentHandler", "silenceDetected", "Speech Silence Detected");
		noMoreData();
	}

	@Override
	public void maxVoiceDataReceived() {
		LOGGER.logp(Level.INFO, "AbstractValidSvpEnrolmentHandler", "silenceDetected", "max voice data received");
		noMoreData();
	}

	/**
	 * Checked signal that a list is null or empty, caught by callers that treat that case as
	 * nothing to do.
	 */
	@SuppressWarnings("serial")
	protected static class NoEntriesFound extends Exception {
		// Details of exception, none.
	}

	/**
	 * Returns size minus one, so a list of 3 gives 2; a null or empty list throws instead of
	 * returning -1.
	 */
	private int getLastListIndex(final List<?> list) throws NoEntriesFound {
		if (list == null) {
			throw new NoEntriesFound();
		}

		final int size = list.size();
		if (size == 0) {
			throw new NoEntriesFound();
		}

		return size - 1;
	}

	@SuppressWarnings("serial")
	protected static class NoCachedResultsFound extends Exception {
		// Details of exception, none.
	}

	/**
	 * Same lookup as getLastListIndex, applied to the cached results, with a distinct exception
	 * type.
	 */
	private int getLastCachedModelIndex() throws NoCachedResultsFound {
		try {
			return getLastListIndex(enrolmentResults);
		} catch (NoEntriesFound none) {
			throw new NoCachedResultsFound();
		}
	}

	/**
	 * Reads the third array element, boxed as Float, and truncates it, so 3.7f gives 3. An array
	 * of fewer than three elements throws ArrayIndexOutOfBoundsException.
	 */
	private int getNumberOfUpdatesToModel(final float[] enrolledModel) {
		final Float value = enrolledModel[2];
		return value.intValue();
	}

	/**
	 * Manual-mode counterpart of the automatic store: it persists the most recent cached result,
	 * attaches the model to the last utterance and flushes history. Any failure, including having
	 * no cached result, is rethrown as IllegalStateException.
	 */
	@Override
	public void store() {
		try {
			final AlizeEnrolmentResult result = enrolmentResults.get(getLastCachedModelIndex());
			final EnrolledModel enrolledModel = registerEnrolledModel(result);

			try {
				final int index = getLastListIndex(audioProvidedDuringEnrolment);
				final EnrolmentUtterance utterance = audioProvidedDuringEnrolment.get(index);
				if (utterance != null) {
					utterance.setEnrolledModel(enrolledModel);
				}
			} catch (NoEntriesFound none) {
				// Intentionally blank.
			}

			writeEnrolmentHistory();
		} catch (Exception e) {
			LOGGER.logp(Level.WARNING, "AbstractValidSvpEnrolmentHandler", "store", "could not store the enrolled model", e);
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Allowed only in manual mode. If the latest attempt was cached, its result and raw audio are
	 * removed at the same index so the parallel lists stay aligned; the handler is then reset for
	 * a new attempt.
	 */
	@Override
	public void repeat() {
		if (enrolmentConfig.isStoreAutomaticallyOnEngineApproval()) {
			throw new IllegalStateException("cannot repeat when 'store-automatically-on-engine-approval' is set to 'true'");
		}

		switch (audioGenerationState) {
		case PROCESSED: {
			synchronized (enrolmentResults) {
				try {
					final int idx = getLastCachedModelIndex();
					enrolmentResults.remove(idx);
					rawAudioUsedInEnrolment.remove(idx);
				} catch (NoCachedResultsFound e) {
					LOGGER.logp(Level.FINE, "AbstractValidSvpEnrolmentHandler", "repeat", "no cached results found");
				}

			}
			break;
		}

		default: {
			break;
		}
		}

		resetForNextEnrolment();
	}

	@Override
	public byte[] getRawAudioUsed() {
		return audioBuffer.getBufferedAudio(false);
	}

	/**
	 * UNPROCESSED is set on construction and on each reset; PROCESSED is set only after a
	 * successful attempt is cached.
	 */
	private enum AudioGenerationState {
		UNPROCESSED, PROCESSED;
	}
}

/*
 * Runs voice identification of a speaker against a set of speaker clusters by handing the work to
 * an identification handler built by the base client's text-dependent or text-independent factory.
 * performVoiceIdentification must be called first, because it creates and stores the handler.
 * Until then every operation except toString and close throws IdentificationHandlerNotInitialised.
 * Audio then flows through moreVoiceData, optionally converted by the PCM converter, and ends with
 * noMoreData. getState and getProcessingError read the handler's state, and
 * getIdentificationResult turns the handler's identified speakers into a result once the handler
 * reports a usable state.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.inline;

import com.rallavex.products.userauthentication.common.audio.convert.AudioConversionException;
import com.rallavex.products.userauthentication.common.audio.convert.PcmAudioConverter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentifiedSpeaker;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractValidSvpVoiceClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpProtocolMapper;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.VoiceEventWait;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.ValidSvpVoiceIdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.ValidSvpVoiceIdentifyApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.ValidSvpVoiceIdentifyResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.AbstractValidSvpIdentificationHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.VoiceBiometricRuntimeConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ValidSvpVoiceIdentifyInlineClient extends AbstractValidSvpVoiceClient implements ValidSvpVoiceIdentifyApi {

	private static final Logger LOGGER = Logger.getLogger(ValidSvpVoiceIdentifyInlineClient.class.getName());

	public ValidSvpVoiceIdentifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId,
												 String loggingId, PcmAudioConverter audioConverter,
												 ExecutionContext executionContext) {
		super(eventWait, voiceprintId, loggingId, audioConverter, executionContext);
	}

	public ValidSvpVoiceIdentifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId,
												 String loggingId, PcmAudioConverter audioConverter,
												 VoiceBiometricRuntimeConfiguration textDependentConfiguration,
												 VoiceBiometricRuntimeConfiguration textIndependentConfiguration,
												 ExecutionContext executionContext)
			throws Exception {
		super(eventWait, voiceprintId, loggingId, audioConverter, textDependentConfiguration,
				textIndependentConfiguration, executionContext);
	}

	/**
	 * Builds a client with no audio converter, so moreVoiceData passes audio to the handler
	 * unchanged.
	 */
	public ValidSvpVoiceIdentifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId,
												 String loggingId, ExecutionContext executionContext) {
		this(eventWait, voiceprintId, loggingId, (PcmAudioConverter)null, executionContext);
	}

	/**
	 * Variant that takes configurations and has no converter; any exception from the base
	 * constructor propagates to the caller.
	 */
	public ValidSvpVoiceIdentifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId,
											 String loggingId,
											 VoiceBiometricRuntimeConfiguration textDependentConfiguration,
											 VoiceBiometricRuntimeConfiguration textIndependentConfiguration,
											 ExecutionContext executionContext)
			throws Exception {
		this(eventWait, voiceprintId, loggingId, (PcmAudioConverter)null, textDependentConfiguration,
				textIndependentConfiguration, executionContext);
	}

	/**
	 * Stays null until performVoiceIdentification assigns a handler from one of the factories;
	 * each later call to that method replaces it.
	 */
	private AbstractValidSvpIdentificationHandler identificationHandler = null;

	@Override
	public String toString() {
		// Before identification starts the base description is returned; afterwards the handler's
		// own description stands for this client.
		if (identificationHandler == null) {
			return super.toString();
		} else {
			return identificationHandler.toString();
		}

	}

	@Override
	public UserAuthenticationErrorCode getProcessingError() throws ValidSvpException {
		if (identificationHandler == null) {
			throw new ValidSvpException.IdentificationHandlerNotInitialised();
		}

		// The error code comes from the handler's current state and can be null, which
		// getIdentificationResult also allows for.
		return identificationHandler.getState().getUserAuthenticationErrorCode();
	}

	@Override
	public ValidSvpVoiceApi.ValidSvpVoiceState getState() throws ValidSvpException {
		if (identificationHandler == null) {
			throw new ValidSvpException.IdentificationHandlerNotInitialised();
		}

		// The protocol mapper translates the handler's internal state into the API's state enum.
		return ValidSvpProtocolMapper.mapVoiceHandlerStateToValidSvpVoiceState(identificationHandler.getState().getVoiceHandlerState());
	}

	@Override
	public void moreVoiceData(byte audio[]) throws ValidSvpException {
		if (identificationHandler == null) {
			throw new ValidSvpException.IdentificationHandlerNotInitialised();
		}

		// Constructors without a converter leave it null, so raw bytes pass through; otherwise
		// each chunk is converted before it reaches the handler, and a conversion failure is
		// wrapped in a ValidSvpException.
		if (getAudioConverter() != null) {
			try {
				identificationHandler.moreVoiceData(getAudioConverter().convert(audio));
			} catch (AudioConversionException e) {
				throw new ValidSvpException.ValidSvpExceptionWrapper(e);
			}
		} else {
			identificationHandler.moreVoiceData(audio);
		}
	}

	@Override
	public void noMoreData() throws ValidSvpException {
		if (identificationHandler == null) {
			throw new ValidSvpException.IdentificationHandlerNotInitialised();
		}

		// Tells the handler the audio has ended; the state it then reaches decides whether
		// getIdentificationResult returns or throws.
		identificationHandler.noMoreData();
	}

	@Override
	public void close() {
		// Closing before identification has started does nothing.
		if (identificationHandler != null) {
			identificationHandler.close();
		}
	}

	@Override
	public synchronized void performVoiceIdentification(ValidSvpVoiceApi.VoiceVerificationType authenticationType,
														List<SpeakerCluster> clusters)
			throws ValidSvpException {
		// Passes null as the end-of-speech mode; calling the synchronized overload on the same
		// object from here re-enters a lock this thread already holds.
		performVoiceIdentification(authenticationType, null, clusters);
	}

	@Override
	public synchronized void performVoiceIdentification(ValidSvpVoiceApi.VoiceVerificationType authenticationType,
														EndOfSpeech endOfSpeechMode,
														List<SpeakerCluster> clusters)
			throws ValidSvpException {
		// User information is chosen before the try block, so any exception it raises propagates
		// unchanged instead of being logged and replaced.
		UserInformation userInformation = getUserInformation(authenticationType);

		VoiceEventWait svpEventWait = getEventWait();

		try {
			// The cluster list is copied into an array for the factory call; a null list fails
			// here and is reported as an initialisation error.
			SpeakerCluster[] asArray = clusters.toArray(new SpeakerCluster[clusters.size()]);

			// Both cases pass the same arguments, including an unknown channel; only the factory
			// differs.
			switch (authenticationType) {
				case TEXT_DEPENDENT:
					identificationHandler = getTextDependentFactory().createIdentificationHandlerHandler(svpEventWait,
							ChannelInformation.UNKNOWN, userInformation, getLoggingId(), endOfSpeechMode, getExecutionContext(),
							asArray);

					break;
				case TEXT_INDEPENDENT:
					identificationHandler = getTextIndependentFactory().createIdentificationHandlerHandler(svpEventWait,
							ChannelInformation.UNKNOWN, userInformation, getLoggingId(), endOfSpeechMode, getExecutionContext(),
							asArray);

					break;
			}

			// A factory that returns no handler counts as an initialisation failure; this
			// exception is caught just below like any other.
			if (identificationHandler == null) {
				throw new ValidSvpException.ErrorInitialisingIdentificationHandler();
			}

		} catch (Exception exp) {
			// Every exception in the block, including the one thrown above, is logged at warning
			// level and replaced by ErrorInitialisingVerificationHandler, so the cause appears
			// only in the log.
			LOGGER.logp(Level.WARNING, "ValidSvpVoiceIdentifyInlineClient", "performVoiceIdentification",
					"error initialising verification handler", exp);
			throw new ValidSvpException.ErrorInitialisingVerificationHandler();
		}

	}

	@Override
	public ValidSvpVoiceIdentifyResult getIdentificationResult() throws ValidSvpException {
		if (identificationHandler == null) {
			throw new ValidSvpException.IdentificationHandlerNotInitialised();
		}

		// Results are refused while the handler has not started or is still collecting data; the
		// failed states are checked below, and any state not listed goes straight on to build the
		// result.
		switch (identificationHandler.getState().getVoiceHandlerState()) {
			case ENOUGH_DATA:
			case INITIAL:
			case NEEDS_MORE_DATA:
				throw new ValidSvpException.InvalidStateForIdentificationResults();
			case FAILED:
			case FAILED_FUTHER_PROCESSING_REQUIRED:
				// a failure only yields results when no models are enrolled
				if (identificationHandler.getState().getUserAuthenticationErrorCode() == null ||
						identificationHandler.getState().getUserAuthenticationErrorCode().getCode() != UserAuthenticationErrorCode.NO_ENROLLED_MODELS.getCode()) {
					throw new ValidSvpException.InvalidStateForIdentificationResults();
				}
		}

		// With no identified speakers the candidate list stays empty; for example, a handler
		// returning null speakers yields a result with zero candidates.
		List<ValidSvpVoiceIdentifiedCandidate> identifiedCandidates = new ArrayList<>();

		if (identificationHandler.getIdentifierSpeakers() != null) {
			for (IdentifiedSpeaker identified : identificationHandler.getIdentifierSpeakers()) {
				// Each identified speaker becomes one candidate carrying its voiceprint id, raw
				// score, score category and metadata, kept in the handler's order.
				ValidSvpVoiceIdentifiedCandidate candidate =
						new ValidSvpVoiceIdentifiedCandidate(identified.getVoiceprintId(),
								identified.getRawIdentificationScore(),
								identified.getIdentificationScoreCategory(),
								identified.getIdentifiedSpeakerResultMetaData());
				identifiedCandidates.add(candidate);
			}
		}

		// Besides the candidates, the result carries the handler's result metadata, its processing
		// option results and its full state, including any error code.
		return new ValidSvpVoiceIdentifyResult(identificationHandler.getIdentificationResultMetaData(),
				identifiedCandidates, identificationHandler.getProcessingOptionResults(),
				identificationHandler.getState());
	}

}

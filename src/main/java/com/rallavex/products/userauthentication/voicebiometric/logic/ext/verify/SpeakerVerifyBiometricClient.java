/*
 * Adapts a voice-verification inline client to the abstract biometric client lifecycle. The
 * constructor builds the inline client from the deployment's text-dependent and text-independent
 * configurations, initialise_impl starts verification on it, moreAudio_impl and noMoreAudio_impl
 * stream audio into it, and close_impl releases it. performSvpVoiceVerification is a one-shot
 * path: it pushes audio, polls the shared event wait for handler outcomes until a terminal state
 * or a deadline, notifies interested parties of each outcome and builds a result. Afterwards it
 * replaces the inline client with a fresh one that has already started verification, so svpClient
 * is mutable state shared by every method.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationVoiceBiometricException;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.BiometricClientVoiceHandlerStateInterestedParty;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.inline.ValidSvpVoiceVerifyInlineClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpConfigurationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SpeakerVerifyBiometricClient extends AbstractBiometricClient<SpeakerVerifyBiometricClientResult> {

	private static final Logger LOGGER = Logger.getLogger(SpeakerVerifyBiometricClient.class.getName());

	/**
	 * Not final because performSvpVoiceVerification closes and replaces this client after every
	 * call.
	 */
	private ValidSvpVoiceVerifyInlineClient svpClient;
	private final boolean isUpdateEnrolledModelsWithAudioOnSuccess;

	public SpeakerVerifyBiometricClient(final String loggingIdentifier, final String deploymentIdentifier, final ValidSvpVoiceprintId voiceprintId,
			final ValidSvpVoiceApi.VoiceVerificationType verificationType, final AudioCharacteristics audioCharacteristics, final ExecutionContext executionContext,
			final boolean isUpdateEnrolledModelsWithAudioOnSuccess) throws UserAuthenticationException {

		// Supplies a default maximum processing time of 60 and an event timeout of 10, both in
		// AbstractBiometricClient.MAX_TIME_DEFAULT_UNIT.
		this(loggingIdentifier, deploymentIdentifier, voiceprintId, verificationType, audioCharacteristics,
				60L, 10L, AbstractBiometricClient.MAX_TIME_DEFAULT_UNIT, executionContext,
				isUpdateEnrolledModelsWithAudioOnSuccess);

	}

	public SpeakerVerifyBiometricClient(final String loggingIdentifier, final String deploymentIdentifier, final ValidSvpVoiceprintId voiceprintId,
			final ValidSvpVoiceApi.VoiceVerificationType verificationType, final AudioCharacteristics audioCharacteristics, final long maxTimeToProcess, final long eventTimeout, final TimeUnit unit,
			final ExecutionContext executionContext, final boolean isUpdateEnrolledModelsWithAudioOnSuccess) throws UserAuthenticationException {

		super(loggingIdentifier, deploymentIdentifier, voiceprintId, verificationType, audioCharacteristics, maxTimeToProcess, eventTimeout, unit, executionContext,
				ValidSvpClientType.VERIFY);

		// Any Throwable from the configuration lookups or the client construction is wrapped, so
		// callers only ever see a UserAuthenticationException here.
		try {
			svpClient = new ValidSvpVoiceVerifyInlineClient(getSvpEventWait(), voiceprintId, getLoggingIdentifier(),
					ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()), ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()),
					executionContext);
		} catch (Throwable throwable) {
			throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
		}

		this.isUpdateEnrolledModelsWithAudioOnSuccess = isUpdateEnrolledModelsWithAudioOnSuccess;

	}

	@Override
	protected void initialise_impl(final EndOfSpeech endOfSpeechMode) throws UserAuthenticationException {
		if (svpClient == null) {
			throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
		}
		try {
			// A null mode selects the overload without an end-of-speech mode, which leaves that
			// choice to the inline client.
			if (endOfSpeechMode == null) {
				svpClient.performVoiceVerification(getVerificationType(), isUpdateEnrolledModelsWithAudioOnSuccess);
			} else {
				svpClient.performVoiceVerification(getVerificationType(), endOfSpeechMode, isUpdateEnrolledModelsWithAudioOnSuccess);
			}
		} catch (ValidSvpException exception) {
			// Only ValidSvpException is converted here; other UserAuthenticationExceptions
			// propagate unchanged.
			throw new UserAuthenticationVoiceBiometricException.UserAuthenticationServerVoiceBiometricExceptionWrapper(exception);
		}
	}

	/**
	 * Queries enrolment for this client's verification type and throws rather than returning false
	 * when there is no inline client.
	 */
	public boolean isUserEnrolled() throws UserAuthenticationVoiceBiometricException, ValidSvpException {
		if (svpClient == null) {
			throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
		}
		return svpClient.isUserEnrolled(getVerificationType());
	}

	@Override
	protected void moreAudio_impl(final byte audio[]) throws UserAuthenticationVoiceBiometricException, ValidSvpException {
		if (svpClient == null) {
			throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
		}
		svpClient.moreVoiceData(audio);
	}

	@Override
	protected void noMoreAudio_impl() throws UserAuthenticationVoiceBiometricException, ValidSvpException {
		// Unlike moreAudio_impl, a missing client is only logged, so signalling the end of audio
		// never fails for lack of a client.
		if (svpClient == null) {
			LOGGER.logp(Level.INFO, "ValidSvpSpeakerVerify", "noMoreAudio_impl", "No Voice Verify Biometric Client Initialised [ " + getLoggingIdentifier() + " ]");
			return;
		}
		try {
			svpClient.noMoreData();
		} catch (ValidSvpException.VerificationHandlerNotInitialised notinitialised) {
			// This case can happen if the 'no more data' condition is detected prior to any audio data frames being sent to the VoiceHandler
			LOGGER.logp(Level.INFO, "ValidSvpSpeakerVerify", "noMoreAudio_impl", "No Voice Verify Biometric Client Initialised [ " + getLoggingIdentifier() + " ]");
		}
	}

	@Override
	public String toString() {
		// Falls back to the superclass description until an inline client exists.
		if (svpClient == null) {
			return super.toString();
		} else {
			return svpClient.toString();
		}
	}

	@Override
	public void close_impl() {
		if (svpClient != null) {
			svpClient.close();
		}
	}

	public SpeakerVerifyBiometricClientResult performSvpVoiceVerification(final byte[] audio) throws UserAuthenticationException {

		// Only the INITIALISED state proceeds; every other readiness state drops to the default
		// branch and is rejected.
		switch (getReadinessState()) {
			case INITIALISED:

				final List<BiometricClientVoiceHandlerStateInterestedParty> interestedParties = getBiometricClientVoiceHandlerStateInterestedParties();

				// The deadline is an absolute wall-clock time in milliseconds; for example, with a
				// maximum processing time of 60000, the loop gives up 60 seconds after this line.
				final long stop = System.currentTimeMillis() + getMaxProcessingTime();

				try {
					// A null chunk sends nothing, and the loop still waits for events caused by
					// audio streamed earlier.
					if (audio != null) {
						svpClient.moreVoiceData(audio);

						if (getEndOfSpeechMode() != null) {
							switch (getEndOfSpeechMode().getMode()) {
								// In EXTERNAL_ESCAPE mode no further audio will follow this single
								// chunk, so the stream is ended at once; other modes leave
								// detecting the end to the handler.
								case EXTERNAL_ESCAPE:
									svpClient.noMoreData();
								default:
									break;
							}
						}
					}

					VoiceHandlerOutcome state = null;

					// The label lets the terminal cases in the inner switch leave the loop
					// directly.
					processing:
					while (isProcessing()) {

						final long now = System.currentTimeMillis();

						// The deadline is checked before each wait, so the loop can overrun it by
						// up to one event timeout. With stop at 60000, a check at 59995 and a
						// timeout of 10, the wait may end near 60005, and the next check then
						// throws.
						if (now >= stop) {
							throw new UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent();
						}

						// A null result means no event arrived within the timeout, and the loop
						// simply checks the deadline again.
						state = getSvpEventWait().next(getEventTimeout(), TimeUnit.MILLISECONDS);

						if (state != null) {
							// update all parties
							for (final BiometricClientVoiceHandlerStateInterestedParty party : interestedParties) {
								// Every party sees each state, terminal ones included, before this
								// method decides what the state means.
								party.svpStateChange(state.getVoiceHandlerState());
							}

							// CLOSED, COMPLETE and FAILED_FUTHER_PROCESSING_REQUIRED end the loop
							// and yield a result. FAILED raises the handler's error code, and
							// COMPLETE_FUTHER_PROCESSING_REQUIRED is treated as an invalid
							// termination. The remaining states are logged and waiting continues.
							switch (state.getVoiceHandlerState()) {
								case CLOSED:
								case COMPLETE:
								case FAILED_FUTHER_PROCESSING_REQUIRED:
									break processing;
								case FAILED:
									throw new UserAuthenticationException.SvpProcessFailed(state.getUserAuthenticationErrorCode());
								case COMPLETE_FUTHER_PROCESSING_REQUIRED:
									throw new ValidSvpException.InvalidVerificationTermination();
								case ENOUGH_DATA:
								case INITIAL:
								case NEEDS_MORE_DATA:
									LOGGER.logp(Level.INFO, "ValidSvpSpeakerVerify", "performVoiceVerification",
											"Received Non-Final Verification Handler Event [ " + getLoggingIdentifier()
													+ "; " + state.getVoiceHandlerState() + " ]");
									break;
							}
						}
					}

					// state holds the last event received, which can be non-terminal if
					// isProcessing() turned false first.
					if (state != null) {
						final ValidSvpVoiceVerifyResult verifyResult = svpClient.getVerificationResult();

						// The result is built from the inline client's verification result plus
						// the final outcome and the client's description.
						return new SpeakerVerifyBiometricClientResult(verifyResult.getVerificationScore(), verifyResult.getVerificationScoreCategory(),
								verifyResult.getVerificationResultMetaData(), verifyResult.getOptionResults(), state, svpClient.toString());
					} else {
						// Processing ended before any event was received
						LOGGER.logp(Level.WARNING, "ValidSvpSpeakerVerify", "performVoiceVerification", "Final Verification Handler Event Is Null [ " + getLoggingIdentifier() + " ]");
						throw new ValidSvpException.InvalidVerificationTermination();
					}

				} catch (UserAuthenticationException.SvpProcessFailed failed) {
					// Rethrown as is so the Throwable handler below does not wrap it.
					throw failed;
				} catch (UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent timeout) {
					throw timeout;
				} catch (ValidSvpException.TimeoutWaitingForValidSvpEvent timeout) {
					// Converts the inline client's timeout into the same timeout type this method
					// throws for its own deadline, so callers handle a single type.
					throw new UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent();
				} catch (Throwable throwable) {
					// Everything else, including the invalid-termination exceptions thrown above,
					// is wrapped.
					throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
				} finally {
					// Runs after both success and failure. It starts verification again with the
					// current end-of-speech mode so the next call finds a ready client. If this
					// replacement throws, its exception replaces the result or exception from the
					// try block.
					try {
						// Always start a fresh verification request for the next call
						svpClient.close();
						svpClient = new ValidSvpVoiceVerifyInlineClient(getSvpEventWait(), getVoiceprintId(), getLoggingIdentifier(),
								ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
								ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()), getExecutionContext());
						svpClient.performVoiceVerification(getVerificationType(), getEndOfSpeechMode(), isUpdateEnrolledModelsWithAudioOnSuccess);
					} catch (Throwable throwable) {
						throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
					}

				}
			// Reached only for states other than INITIALISED, because the INITIALISED branch
			// always returns or throws.
			default:
				throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(new ValidSvpException.SpeakerVerifyClientNotInitialised());
		}
	}
}

/*
 * Carries an engine verification outcome: score, score category, metadata, option results, what
 * happened to the enrolled-model update, and the handler outcome, whose error code and state are
 * exposed directly. SpeakerVerifyBiometricClient copies the score, category, metadata and option
 * results into its own result type.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;

public class ValidSvpVoiceVerifyResult {

	private final double verificationScore;
	private final VerificationResultMetaData verificationResultMetaData;
	private final VerificationScoreCategory verificationScoreCategory;
	/**
	 * Records whether a model update was applied, could not be applied, failed its criteria, or
	 * was not needed.
	 */
	private final ValidSvpVoiceVerifyModelUpdateResult modelUpdateResult;
	/**
	 * Not final, but assigned only in the constructor here. The array reference is shared with the
	 * caller, not copied.
	 */
	private AlizeOptionResult[] optionResults;
	private final VoiceHandlerOutcome voiceHandlerOutcome;

	public ValidSvpVoiceVerifyResult(final double verificationScore, final VerificationScoreCategory verificationScoreCategory,
			final VerificationResultMetaData verificationResultMetaData, final AlizeOptionResult[] optionResults, final ValidSvpVoiceVerifyModelUpdateResult modelUpdateResult,
			final VoiceHandlerOutcome voiceHandlerOutcome) {
		this.verificationScore = verificationScore;
		this.verificationScoreCategory = verificationScoreCategory;
		this.verificationResultMetaData = verificationResultMetaData;
		this.optionResults = optionResults;
		this.modelUpdateResult = modelUpdateResult;
		this.voiceHandlerOutcome = voiceHandlerOutcome;
	}

	public VoiceHandlerOutcome getVoiceHandlerOutcome() {
		return voiceHandlerOutcome;
	}

	/**
	 * Both delegating getters dereference the stored outcome, so they throw NullPointerException
	 * if the constructor was given null.
	 */
	public UserAuthenticationErrorCode getVoiceHandlerError() {
		return voiceHandlerOutcome.getUserAuthenticationErrorCode();
	}

	public VoiceHandlerState getVoiceHandlerState() {
		return voiceHandlerOutcome.getVoiceHandlerState();
	}

	public ValidSvpVoiceVerifyModelUpdateResult getModelUpdateResult() {
		return modelUpdateResult;
	}

	public AlizeOptionResult[] getOptionResults() {
		return optionResults;
	}

	public VerificationScoreCategory getVerificationScoreCategory() {
		return verificationScoreCategory;
	}

	public double getVerificationScore() {
		return verificationScore;
	}

	public VerificationResultMetaData getVerificationResultMetaData() {
		return verificationResultMetaData;
	}
}

/*
 * Holds the outcome of one speaker verification call in final fields: the score, its category,
 * result metadata, per-option results, the final handler outcome, and a text description of the
 * engine client. SpeakerVerifyBiometricClient builds it after the handler reaches a final state.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.BiometricClientResult;

public class SpeakerVerifyBiometricClientResult implements BiometricClientResult {

	private final double svpVerificationScore;
	private final VerificationScoreCategory svpVerificationScoreCategory;
	private final VerificationResultMetaData svpVerificationResultMetaData;
	/**
	 * Stored and returned as the same array reference, so changes made through any holder are seen
	 * by all.
	 */
	private final AlizeOptionResult optionResults[];
	private final VoiceHandlerOutcome voiceHandlerOutcome;
	/**
	 * SpeakerVerifyBiometricClient fills this with the engine client's toString text.
	 */
	private final String enrolmentHandlerMetrics;

	public SpeakerVerifyBiometricClientResult(final double svpVerificationScore, final VerificationScoreCategory svpVerificationScoreCategory,
			final VerificationResultMetaData svpVerificationResultMetaData, final AlizeOptionResult[] optionResults, final VoiceHandlerOutcome voiceHandlerOutcome,
			final String enrolmentHandlerMetrics) {
		this.svpVerificationScore = svpVerificationScore;
		this.svpVerificationScoreCategory = svpVerificationScoreCategory;
		this.svpVerificationResultMetaData = svpVerificationResultMetaData;
		this.optionResults = optionResults;
		this.voiceHandlerOutcome = voiceHandlerOutcome;
		this.enrolmentHandlerMetrics = enrolmentHandlerMetrics;
	}

	public String getEnrolmentHandlerMetrics() {
		return enrolmentHandlerMetrics;
	}

	/**
	 * Reads through the stored outcome on each call. A null outcome would make this and
	 * getVoiceHandlerState throw NullPointerException, but the verify client passes only a
	 * non-null one.
	 */
	public UserAuthenticationErrorCode getVoiceHandlerError() {
		return voiceHandlerOutcome.getUserAuthenticationErrorCode();
	}

	public VoiceHandlerState getVoiceHandlerState() {
		return voiceHandlerOutcome.getVoiceHandlerState();
	}

	public VerificationScoreCategory getSvpVerificationScoreCategory() {
		return svpVerificationScoreCategory;
	}

	public double getSvpVerificationScore() {
		return svpVerificationScore;
	}

	public VerificationResultMetaData getSvpVerificationResultMetaData() {
		return svpVerificationResultMetaData;
	}

	public AlizeOptionResult[] getOptionResults() {
		return optionResults;
	}

}

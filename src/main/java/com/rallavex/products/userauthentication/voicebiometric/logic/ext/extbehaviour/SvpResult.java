/*
 * Immutable carrier for one voice verification outcome from the biometric engine: score, score
 * category, result metadata, per-option engine results and any voice handler error.
 * ValidSvpExtendedBehaviourPlugin.analyseResult hands it to the replay detector, the threshold
 * behaviour and the score calculator, copies its error into the calculated result, and stores it
 * in the history. The gender and replay detectors read its metadata.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;

public class SvpResult {

	private final double svpVerificationScore;
	private final VerificationScoreCategory svpVerificationScoreCategory;
	private final VerificationResultMetaData svpVerificationResultMetaData;
	/**
	 * The array is stored and returned by reference, so element changes made through the getter
	 * are seen by every holder of this result.
	 */
	private final AlizeOptionResult[] optionResults;
	/**
	 * analyseResult passes this unchanged into the ExtendedBehaviourCalculatedResult it builds.
	 */
	private final UserAuthenticationErrorCode voiceHandlerError;

	public SvpResult(final double svpVerificationScore, 
			final VerificationScoreCategory svpVerificationScoreCategory, 
			final VerificationResultMetaData svpVerificationResultMetaData,
			final AlizeOptionResult[] optionResults,
			final UserAuthenticationErrorCode voiceHandlerError) {
		
		super();
		this.svpVerificationScore = svpVerificationScore;
		this.svpVerificationScoreCategory = svpVerificationScoreCategory;
		this.svpVerificationResultMetaData = svpVerificationResultMetaData;
		this.optionResults = optionResults;
		this.voiceHandlerError = voiceHandlerError;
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
	
	public UserAuthenticationErrorCode getVoiceHandlerError() {
		return voiceHandlerError;
	}
}

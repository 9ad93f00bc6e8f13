/*
 * A pluggable step that turns a raw verification score, its category, metadata and verification
 * type into a ValidSvpVoiceVerifyResult. A nested factory builds one analyser per event wait,
 * voiceprint and logging identifier.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.VoiceEventWait;

public interface ValidSvpScoreAnalyserPlugin {

	ValidSvpVoiceVerifyResult analyseResult(double verificationScore, VerificationScoreCategory verificationScoreCategory, VerificationResultMetaData verificationResultMetaData,
			ValidSvpVoiceApi.VoiceVerificationType verificationType);

	/**
	 * Lets a caller create analysers bound to a particular event wait and voiceprint.
	 */
	public static interface ValidSvpScoreAnalyserPluginFactory {
		ValidSvpScoreAnalyserPlugin createValidImaAnalyserPlugin(VoiceEventWait svpEventWait, ValidSvpVoiceprintId voiceprintId, String loggingIdentifier);
	}
}

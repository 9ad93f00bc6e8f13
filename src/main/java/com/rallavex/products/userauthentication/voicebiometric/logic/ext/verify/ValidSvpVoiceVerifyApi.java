/*
 * Adds verification calls to the base voice API: start verification with or without an
 * end-of-speech mode, ask whether a user is enrolled for a verification type, and fetch the result
 * after handling completes.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;

public interface ValidSvpVoiceVerifyApi extends ValidSvpVoiceApi {

	void performVoiceVerification(final VoiceVerificationType verificationType, boolean isUpdateEnrolledModelsWithAudioOnSuccess) throws ValidSvpException;

	void performVoiceVerification(final VoiceVerificationType verificationType, final EndOfSpeech endOfSpeechMode, boolean isUpdateEnrolledModelsWithAudioOnSuccess) throws ValidSvpException;

	boolean isUserEnrolled(final VoiceVerificationType verificationType) throws ValidSvpException;

	ValidSvpVoiceVerifyResult getVerificationResult() throws ValidSvpException;

}

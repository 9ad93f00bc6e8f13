/*
 * Contract for verification handlers: VoiceHandler plus the raw score, its category, the result
 * metadata and the voice model used.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.verify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;

public interface VerificationHandler extends VoiceHandler {


    double getRawVerificationScore();

    VerificationScoreCategory getVerificationScoreCategory();

    VerificationResultMetaData getVerificationResultMetaData();

    VoiceModel getVoiceModel();
}

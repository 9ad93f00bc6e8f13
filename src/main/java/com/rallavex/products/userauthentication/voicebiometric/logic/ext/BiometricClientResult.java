/*
 * Declares the read-only result a biometric client exposes: handler metrics text, an error code,
 * the voice handler state and an array of option results.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;

public interface BiometricClientResult  {

    String getEnrolmentHandlerMetrics();

    UserAuthenticationErrorCode getVoiceHandlerError();

    VoiceHandlerState getVoiceHandlerState();

    AlizeOptionResult[] getOptionResults();
}

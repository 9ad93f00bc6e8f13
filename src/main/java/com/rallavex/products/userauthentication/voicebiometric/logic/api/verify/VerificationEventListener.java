/*
 * Marker listener type for verification that adds nothing to VoiceEventListener.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.verify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceEventListener;

public interface VerificationEventListener extends VoiceEventListener {
}

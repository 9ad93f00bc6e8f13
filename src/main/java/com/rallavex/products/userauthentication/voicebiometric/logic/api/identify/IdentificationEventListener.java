/*
 * Marker listener type for identification that adds nothing to VoiceEventListener.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceEventListener;

public interface IdentificationEventListener extends VoiceEventListener {
}

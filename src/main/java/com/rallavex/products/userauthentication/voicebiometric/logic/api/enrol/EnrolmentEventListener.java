/*
 * Marker listener type for enrolment that adds nothing to VoiceEventListener.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceEventListener;

public interface EnrolmentEventListener extends VoiceEventListener {
}

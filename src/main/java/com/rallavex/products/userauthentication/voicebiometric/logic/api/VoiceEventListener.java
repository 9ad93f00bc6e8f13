/*
 * Callback interface notified of a VoiceHandler's progress, its state moving from one
 * VoiceHandlerOutcome to another, errors, and scheduled callbacks firing, each passing the
 * originating handler.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;

import java.util.EventListener;

public interface VoiceEventListener extends EventListener {
    void progress(VoiceHandler handler);
    void stateChanged(VoiceHandler handler, VoiceHandlerOutcome oldState, VoiceHandlerOutcome newState);
    void error(VoiceHandler handler, Exception e);
    void scheduledCall(VoiceHandler handler, ScheduledCallback callback);
}

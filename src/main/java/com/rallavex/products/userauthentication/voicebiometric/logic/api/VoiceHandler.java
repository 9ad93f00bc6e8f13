/*
 * Contract for an audio-driven voice operation: audio is pushed through moreVoiceData and ended
 * with noMoreData, percent-complete values come paired with supports flags, getState reports the
 * outcome, and timeouts are scheduled or cancelled through ScheduledCallback handles.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;

public interface VoiceHandler {
    void moreVoiceData(byte[] audioData);
    boolean supportsPercentVoiceDataComplete();
    float getPercentVoiceDataComplete();
    boolean supportsPercentProcessingComplete();
    float getPercentProcessingComplete();
    VoiceHandlerOutcome getState();
    void close();
    void setUserObject(Object userObject);
    Object getUserObject();
    void noMoreData();
    ScheduledCallback scheduleTimeout(Object timeoutObject, long timeout);
    void cancelAllTimeouts();
    void cancelTimeout(ScheduledCallback scheduledCallback);

    /**
     * Get the raw audio used
     *
     * @return the raw audio used
     */
    byte[] getRawAudioUsed();
}

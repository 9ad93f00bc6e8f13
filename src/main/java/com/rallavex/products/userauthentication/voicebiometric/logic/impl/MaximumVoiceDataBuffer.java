/*
 * Buffers audio as its superclass does and calls a listener whenever the buffered length goes past
 * a fixed threshold.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceDataBuffer;

public class MaximumVoiceDataBuffer extends VoiceDataBuffer {

    private final int maximumFramesThreshold;
    private final MaxVoiceDataThresholdReceivedListener listener;

    public MaximumVoiceDataBuffer(int maximumFramesThreshold,
                                  MaxVoiceDataThresholdReceivedListener listener) {
        this.maximumFramesThreshold = maximumFramesThreshold;
        this.listener = listener;
    }
    @Override
    public void buffer(byte[] audio) {
        super.buffer(audio);
        // The test is strictly greater than. With a threshold of 100, a length of 100 does not
        // notify, but 101 does. Every later buffer call then notifies again while the length stays
        // above the threshold.
        if (super.getLength() > maximumFramesThreshold) {
            listener.maxVoiceDataReceived();
        }
    }

    public boolean isMaximumVoiceDataReceived() {
        return (super.getLength() > maximumFramesThreshold);
    }
    public interface MaxVoiceDataThresholdReceivedListener {
        public void maxVoiceDataReceived();
    }

}

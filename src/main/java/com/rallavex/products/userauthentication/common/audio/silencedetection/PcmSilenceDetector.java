package com.rallavex.products.userauthentication.common.audio.silencedetection;

/**
 * Silence detector of signed 16-bit little endian PCM audio.
 */
public class PcmSilenceDetector extends SilenceDetector {

	public PcmSilenceDetector(final SilencePause pause, final int samplingRate) {
		super(pause, samplingRate, 2);
	}

	@Override
	protected int linearSample(final byte[] audio, final int offset) {
		return (short) ((audio[offset] & 0xff) | (audio[offset + 1] << 8));
	}
}

/*
 * Feeds the silence detector A-law audio, one byte per sample, each expanded to a linear value.
 */
package com.rallavex.products.userauthentication.common.audio.silencedetection;

/**
 * Silence detector of A-law (G.711) audio.
 */
public class AlawSilenceDetector extends SilenceDetector {

	public AlawSilenceDetector(final SilencePause pause, final int samplingRate) {
		super(pause, samplingRate, 1);
	}

	/** G.711 A-law to 16-bit linear */
	@Override
	protected int linearSample(final byte[] audio, final int offset) {
		// After the XOR, bit 7 is the sign (set means positive), bits 4-6 the exponent and bits
		// 0-3 the step; for example, 0xD5 gives 0x80, exponent 0, value +8.
		final int alaw = (audio[offset] & 0xff) ^ 0x55;
		final int exponent = (alaw & 0x70) >> 4;
		int value = ((alaw & 0x0f) << 4) + 8;
		if (exponent != 0) {
			value = (value + 0x100) << (exponent - 1);
		}
		return (alaw & 0x80) != 0 ? value : -value;
	}
}

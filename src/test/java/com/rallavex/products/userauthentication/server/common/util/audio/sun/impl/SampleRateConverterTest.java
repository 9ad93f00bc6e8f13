package com.rallavex.products.userauthentication.server.common.util.audio.sun.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class SampleRateConverterTest {

	/** One second of a 440 Hz tone, signed 16-bit big endian */
	private static byte[] tone(int rate) {
		byte[] audio = new byte[rate * 2];
		for (int i = 0; i < rate; i++) {
			int value = (int) (10000 * Math.sin(2 * Math.PI * 440 * i / rate));
			audio[2 * i] = (byte) (value >> 8);
			audio[2 * i + 1] = (byte) value;
		}
		return audio;
	}

	/** Resamples the audio in parts of an odd size, as a stream arrives */
	private static byte[] resample(SampleRateConverter converter, byte[] audio) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int off = 0; off < audio.length; off += 333) {
			out.write(converter.resample(audio, off, Math.min(333, audio.length - off)));
		}
		return out.toByteArray();
	}

	private static int zeroCrossings(byte[] audio) {
		int crossings = 0;
		for (int i = 2; i + 1 < audio.length; i += 2) {
			if ((audio[i - 2] < 0) != (audio[i] < 0)) {
				crossings++;
			}
		}
		return crossings;
	}

	@Test
	void resampledLengthFollowsTheRateRatioAndTheToneIsKept() throws Exception {
		byte[] down = resample(new SampleRateConverter("down", 16000, 1, 8000, 1), tone(16000));
		assertTrue(Math.abs(down.length - 16000) <= 2, "16 kHz -> 8 kHz: " + down.length);
		assertTrue(Math.abs(zeroCrossings(down) - 880) <= 2, "tone after down-sampling: " + zeroCrossings(down));

		byte[] up = resample(new SampleRateConverter("up", 8000, 1, 11025, 1), tone(8000));
		assertTrue(Math.abs(up.length - 22050) <= 2, "8 kHz -> 11.025 kHz: " + up.length);
		assertTrue(Math.abs(zeroCrossings(up) - 880) <= 2, "tone after up-sampling: " + zeroCrossings(up));

		byte[] stereo = new byte[8];
		stereo[1] = 100; stereo[3] = 50;
		assertEquals(75, new SampleRateConverter("mix", 8000, 2, 8000, 1).resample(stereo, 0, 8)[1]);

		byte[] same = tone(8000);
		assertArrayEquals(same, new SampleRateConverter("same", 8000, 1, 8000, 1).resample(same, 0, same.length));
	}
}

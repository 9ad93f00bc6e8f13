/*
 * Checks that ToAlawAudioConverter turns 16-bit PCM at 16 kHz and at 6 kHz into 8 kHz A-law, and
 * that A-law input comes out unchanged. The audio is fed in chunks through convert, as a stream
 * would arrive, so any state the converter keeps between calls is used. The length and zero
 * crossings of the output are compared with one second of a 440 Hz tone at 8 kHz, and an
 * unsupported format must be refused.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.audio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

/** Conversion to 8 kHz A-law, resampling through SampleRateConverter */
class ToAlawAudioConverterTest {

	/** One second of a 440 Hz tone, signed 16-bit little endian PCM */
	private static byte[] tone(int rate) {
		// Two bytes per sample, low byte first; an amplitude of 10000 fits in a signed 16-bit
		// value.
		byte[] audio = new byte[rate * 2];
		for (int i = 0; i < rate; i++) {
			int value = (int) (10000 * Math.sin(2 * Math.PI * 440 * i / rate));
			audio[2 * i] = (byte) value;
			audio[2 * i + 1] = (byte) (value >> 8);
		}
		return audio;
	}

	/** Sign changes of A-law samples (bit 7 is the sign) */
	private static int zeroCrossings(byte[] alaw) {
		int crossings = 0;
		for (int i = 1; i < alaw.length; i++) {
			// A 440 Hz tone crosses zero twice per cycle, so one second gives about 880 sign
			// changes.
			if ((alaw[i - 1] & 0x80) != (alaw[i] & 0x80)) {
				crossings++;
			}
		}
		return crossings;
	}

	/** Converts the audio in parts, as a stream arrives */
	private static byte[] convert(ToAlawAudioConverter converter, byte[] audio, int part) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int off = 0; off < audio.length; off += part) {
			// The last chunk is shorter when the length is not a multiple of part.
			byte[] chunk = new byte[Math.min(part, audio.length - off)];
			System.arraycopy(audio, off, chunk, 0, chunk.length);
			out.write(converter.convert(chunk));
		}
		return out.toByteArray();
	}

	@Test
	void pcmIsResampledToAlawInTheRateRatioAndAlawPassesUnchanged() throws Exception {
		// 960 bytes are 480 samples, or 30 ms at 16 kHz; the 360-byte chunks at 6 kHz and the
		// 240-byte A-law chunks at 8 kHz are also 30 ms each.
		byte[] alaw = convert(new ToAlawAudioConverter("pcm16k", new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 16000)),
				tone(16000), 960);
		// 16000 input samples halve to 8000 A-law bytes; one byte either way is allowed.
		assertTrue(Math.abs(alaw.length - 8000) <= 1, "16 kHz PCM -> 8 kHz A-law: " + alaw.length);
		assertTrue(Math.abs(zeroCrossings(alaw) - 880) <= 4, "the tone after resampling: " + zeroCrossings(alaw));

		byte[] up = convert(new ToAlawAudioConverter("pcm6k", new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 6000)),
				tone(6000), 360);
		// Resampling 6000 samples up by a factor of 8/6 also gives 8000 bytes.
		assertTrue(Math.abs(up.length - 8000) <= 1, "6 kHz PCM -> 8 kHz A-law: " + up.length);
		assertTrue(Math.abs(zeroCrossings(up) - 880) <= 4, "the tone after resampling: " + zeroCrossings(up));

		byte[] same = convert(new ToAlawAudioConverter("alaw", new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.alaw, 8000)),
				alaw, 240);
		assertArrayEquals(alaw, same);

		// The unsupported format is refused in the constructor, before any audio is converted.
		assertThrows(UserAuthenticationException.UnsupportedAudioFormat.class,
				() -> new ToAlawAudioConverter("g729", new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.g729, 8000)));
	}
}

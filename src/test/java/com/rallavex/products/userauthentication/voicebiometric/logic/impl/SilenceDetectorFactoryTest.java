package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallavex.products.userauthentication.common.audio.silencedetection.SilenceDetector;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;

import org.junit.jupiter.api.Test;
import org.tritonus.sampled.convert.AlawFormatConversionProvider;

/** End of speech: the silence detectors the handlers get for PCM and A-law audio */
class SilenceDetectorFactoryTest {

	/** Signed 16-bit little endian PCM at 8 kHz: a 300 Hz tone for each true part, near silence for each false part (ms) */
	private static byte[] pcm(Object... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int p = 0; p < parts.length; p += 2) {
			boolean speech = (Boolean) parts[p];
			int samples = 8 * (Integer) parts[p + 1];
			for (int i = 0; i < samples; i++) {
				int value = speech ? (int) (8000 * Math.sin(2 * Math.PI * 300 * i / 8000)) : (i % 7) - 3;
				out.write(value);
				out.write(value >> 8);
			}
		}
		return out.toByteArray();
	}

	/** A-law as ToAlawAudioConverter makes it */
	private static byte[] alaw(byte[] pcm) throws Exception {
		AudioInputStream in = new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(8000, 16, 1, true, false), pcm.length / 2);
		return new AlawFormatConversionProvider().getAudioInputStream(
				new AudioFormat(AlawFormatConversionProvider.ENC_ALAW, 8000, 8, 1, 1, 8000, false), in).readAllBytes();
	}

	/** Sends the audio in 100 parts to a detector for the format; returns how many pauses its listener was told of */
	private static int pauses(WebServiceAxis2StubV4_0.AudioFormat format, byte[] audio, int expected) throws Exception {
		Semaphore detected = new Semaphore(0);
		SilenceDetector detector = SilenceDetectorFactory.create(new AudioCharacteristics(format, 8000), detected::release);
		int part = audio.length / 100;
		for (int off = 0; off < audio.length; off += part) {
			byte[] chunk = new byte[Math.min(part, audio.length - off)];
			System.arraycopy(audio, off, chunk, 0, chunk.length);
			detector.sendMoreData(chunk);
		}
		if (expected > 0 && detected.tryAcquire(expected, 5, TimeUnit.SECONDS)) {
			detected.release(expected);
		}
		Thread.sleep(200);
		detector.shutdown();
		return detected.availablePermits();
	}

	@Test
	void pauseAfterSpeechIsDetectedInPcmAndAlaw() throws Exception {
		byte[] speechThenPause = pcm(false, 500, true, 800, false, 1200);
		assertEquals(1, pauses(WebServiceAxis2StubV4_0.AudioFormat.pcm16, speechThenPause, 1));
		assertEquals(1, pauses(WebServiceAxis2StubV4_0.AudioFormat.alaw, alaw(speechThenPause), 1));
		// detection starts again after a pause
		assertEquals(2, pauses(WebServiceAxis2StubV4_0.AudioFormat.pcm16, pcm(true, 300, false, 1100, true, 300, false, 1100), 2));
	}

	@Test
	void noPauseInSpeechOrInSilenceAloneOrInAShortGap() throws Exception {
		assertEquals(0, pauses(WebServiceAxis2StubV4_0.AudioFormat.pcm16, pcm(true, 2000), 0));
		assertEquals(0, pauses(WebServiceAxis2StubV4_0.AudioFormat.pcm16, pcm(false, 2000), 0));
		assertEquals(0, pauses(WebServiceAxis2StubV4_0.AudioFormat.alaw, alaw(pcm(true, 500, false, 600, true, 500)), 0));
	}
}

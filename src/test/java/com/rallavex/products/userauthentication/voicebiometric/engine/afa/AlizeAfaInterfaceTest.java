/*
 * Builds 8 kHz a-law recordings in memory from formulas, passes them to the AFA engine through
 * AlizeAfaInterfaceImpl, and reads back the detected DTMF tones, their start times and the
 * telephony transport type. One recording carries five two-frequency key tones; the other holds
 * only speech-like sound, noise and a single frequency.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.afa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDtmfForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeForensicAnalysisResult.TelephonyTransportType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.DoubleUnaryOperator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * DTMF analysis as DtmfAfaTester runs it, on a-law recordings made here, through the engine library in ./lib
 * (the stand-in stubs/afa, built as the README says).
 */
class AlizeAfaInterfaceTest {

	private static final int RATE = 8000;

	@BeforeAll
	static void engineLibraryBuilt() {
		// The path is relative to the working directory; when the file is absent, the tests are
		// skipped rather than failed.
		assumeTrue(new File("lib/VALidAFA-Linux.so").exists(), "AFA engine library not built (see README)");
	}

	@Test
	void recordingWithDigitsGivesTheirTonesInOrder() throws Exception {
		// 1, 5, 5, 9, 0 as row + column frequencies, 100 ms each, 100 ms apart, after 200 ms of silence
		double[][] digits = { { 697, 1209 }, { 770, 1336 }, { 770, 1336 }, { 852, 1477 }, { 941, 1336 } };
		ByteArrayOutputStream alaw = new ByteArrayOutputStream();
		// Each digit is 100 ms of silence and then 100 ms of tone, and a last 100 ms of silence
		// ends the recording: 1.1 s, or 8800 bytes, in all.
		for (double[] digit : digits) {
			write(alaw, 0.1, t -> 0);
			write(alaw, 0.1, t -> 6000 * (Math.sin(2 * Math.PI * digit[0] * t) + Math.sin(2 * Math.PI * digit[1] * t)));
		}
		write(alaw, 0.1, t -> 0);

		AlizeDtmfForensicAnalysisResult result = analyse(alaw);

		assertTrue(result.isSuccessful());
		List<Integer> tones = new ArrayList<>();
		List<Float> positions = new ArrayList<>();
		AlizeDtmfForensicAnalysisResult.DtmfInfoIterator iterator = result.getDtmfInfoIterator();
		while (iterator.hasNext()) {
			AlizeDtmfForensicAnalysisResult.DtmfInfo info = iterator.next();
			tones.add(info.getDetectedDtmfTone());
			positions.add(info.getDtmfTonePressedTimeInSecs());
		}
		assertEquals(List.of(1, 5, 5, 9, 0), tones);
		for (int i = 0; i < positions.size(); i++) {
			// Tone i starts after i+1 silences and i tones, at 0.1 + 0.2 i seconds (for example
			// 0.5 s for the third), with 30 ms of slack.
			assertEquals(0.1 + 0.2 * i, positions.get(i), 0.03);
		}
		assertEquals(TelephonyTransportType.ANALOGUE_LANDLINE, result.getOverallTelephonyTransportType());
	}

	@Test
	void recordingWithoutTonesGivesNone() throws Exception {
		// a voiced sound (harmonics of 120 Hz) in noise, then a lone row frequency, which is no key
		Random random = new Random(7);
		ByteArrayOutputStream alaw = new ByteArrayOutputStream();
		write(alaw, 1.0, t -> {
			double sound = 0;
			for (int h = 1; h < 30; h++) {
				// The weights peak near 700 Hz: the 6th harmonic, at 720 Hz, gets 2000 / (1 +
				// 20/150), about 1765, while the first gets about 411.
				sound += Math.sin(2 * Math.PI * 120 * h * t) * 2000 / (1 + Math.abs(120 * h - 700) / 150.0);
			}
			return sound + 300 * random.nextGaussian();
		});
		write(alaw, 0.2, t -> 8000 * Math.sin(2 * Math.PI * 697 * t));

		AlizeDtmfForensicAnalysisResult result = analyse(alaw);

		assertTrue(result.isSuccessful());
		assertEquals(0, result.getNumberOfDetectedDtmfTones());
		assertEquals(TelephonyTransportType.INDETERMINATE, result.getOverallTelephonyTransportType());
	}

	private static AlizeDtmfForensicAnalysisResult analyse(ByteArrayOutputStream alaw) throws Exception {
		AlizeAfaInterface afa = AlizeAfaInterfaceImpl.getInstance();
		return afa.performDtmfAudioForensicAnalysis(alaw.toByteArray());
	}

	// appends the signal (16-bit scale) as 8 kHz a-law (G.711)
	private static void write(ByteArrayOutputStream alaw, double seconds, DoubleUnaryOperator signal) {
		for (int i = 0; i < seconds * RATE; i++) {
			// Clamps to the 16-bit range, then drops three bits for the segment search; a sample
			// of 6000 becomes 750.
			int value = (int) Math.max(-32768, Math.min(32767, signal.applyAsDouble((double) i / RATE))) >> 3;
			int mask = 0xD5;
			// The two masks differ only in 0x80, which carries the sign; a negative value is
			// folded to a positive magnitude.
			if (value < 0) {
				mask = 0x55;
				value = -value - 1;
			}
			int segment = 0;
			// Finds the first segment whose limit (31, 63, 127, doubling each time) holds the
			// value; 750 passes 511 and stops at 1023, which is segment 5.
			while (segment < 8 && value > (0x20 << segment) - 1) {
				segment++;
			}
			// Four mantissa bits follow the segment bits: for 750, (750 >> 5) & 0x0F is 7, so the
			// code is 0x57 before the mask.
			alaw.write(segment == 8 ? 0x7F ^ mask : ((segment << 4) | ((value >> (segment < 2 ? 1 : segment)) & 0x0F)) ^ mask);
		}
	}
}

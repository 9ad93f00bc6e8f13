/*
 * STAND-IN for the ValidSvpCore voice engine (an outside server that can't be had here): the voice measures behind
 * its answers. It is not the engine's algorithm. The audio (G.711 a-law or u-law, or 16-bit little-endian PCM, any
 * rate from 8 kHz) is cut into 32 ms frames every 10 ms; frames loud enough (above the noise floor and within 40 dB
 * of the peak) count as speech. The voice's features are the average log energies (dB) of 16 mel-spaced bands from 100 to
 * 3800 Hz over the speech frames, less their mean (so the level does not count), and the average pitch in semitones
 * above 100 Hz (autocorrelation) of the voiced ones.
 * Model (float[50], the least length the logic accepts, AlizeModelMetaData): [0] speech frames used, [1] number of
 * features, [2] number of updates, then the features; the rest is 0.
 * Score: 5 / (1 + (d / 3)^2), d the distance between two feature sets: half the bands' RMS difference (dB) with the
 * pitch difference (semitones).
 * Measures (options): speech seconds and share, SNR (dB), dynamic range / 10 (replay), voiced share of speech.
 * Used by ValidSvpCoreStandIn (its header says how to start the stand-in).
 */
package voiceengine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Voice {
	static final int BANDS = 16;
	static final int FEATURES = BANDS + 1, MODEL = 50;
	private static final double FRAME_SECONDS = 0.032, HOP_SECONDS = 0.010;

	/** An engine error, answered as a SOAP fault "[Error code] text" */
	static final class EngineError extends Exception {
		final int code;

		EngineError(int code, String text) {
			super(text);
			this.code = code;
		}
	}

	final int frames;
	final double[] features;
	final double speechSeconds, speechShare, snr, range, voicedShare;

	/** format: alaw, ulaw or pcm16 (other names are refused with [Error 502]) */
	Voice(byte[] audio, String format, int rate) throws EngineError {
		if (audio == null || audio.length == 0) {
			throw new EngineError(504, "Invalid Voice Data: no audio");
		}
		if (rate < 8000) {
			throw new EngineError(504, "Invalid Voice Data: sampling frequency " + rate);
		}
		double[] x = decode(audio, format, rate);
		int len = (int) Math.round(FRAME_SECONDS * rate), hop = (int) Math.round(HOP_SECONDS * rate);
		int count = x.length < len ? 0 : 1 + (x.length - len) / hop;
		if (count < 50) {
			throw new EngineError(303, "Invalid Audio Too Short: " + x.length + " samples");
		}
		double[] db = new double[count];
		for (int f = 0; f < count; f++) {
			double e = 0;
			for (int i = 0; i < len; i++) {
				e += x[f * hop + i] * x[f * hop + i];
			}
			db[f] = 10 * Math.log10(e / len + 1e-10);
		}
		double[] sorted = db.clone();
		Arrays.sort(sorted);
		double noise = sorted[count / 10], peak = sorted[count * 95 / 100];
		double threshold = Math.max(noise + 6, peak - 40);
		List<Integer> speech = new ArrayList<>();
		double speechDb = 0, quietDb = 0;
		for (int f = 0; f < count; f++) {
			if (db[f] > threshold) {
				speech.add(f);
				speechDb += db[f];
			} else {
				quietDb += db[f];
			}
		}
		if (speech.size() < 50) {
			throw new EngineError(305, "Not Enough Speech: " + speech.size() + " frames");
		}
		int quiet = count - speech.size();
		frames = speech.size();
		speechSeconds = frames * HOP_SECONDS;
		speechShare = frames / (double) count;
		snr = speechDb / frames - (quiet > 0 ? quietDb / quiet : sorted[0]);
		range = (peak - noise) / 10;

		int n = Integer.highestOneBit(len - 1) << 1;
		int[] band = bandOfBin(n, rate);
		double[] bands = new double[BANDS];
		double pitch = 0;
		int voiced = 0;
		double[] frame = new double[n], cos = new double[n], sin = new double[n];
		for (int i = 0; i < n; i++) {
			cos[i] = Math.cos(2 * Math.PI * i / n);
			sin[i] = Math.sin(2 * Math.PI * i / n);
		}
		for (int f : speech) {
			Arrays.fill(frame, 0);
			for (int i = 0; i < len; i++) {
				frame[i] = x[f * hop + i] * (0.54 - 0.46 * Math.cos(2 * Math.PI * i / (len - 1)));
			}
			double[] energy = new double[BANDS];
			for (int k = 1; k < band.length; k++) {
				if (band[k] < 0) {
					continue;
				}
				double re = 0, im = 0;
				for (int i = 0; i < len; i++) {
					re += frame[i] * cos[k * i % n];
					im -= frame[i] * sin[k * i % n];
				}
				energy[band[k]] += re * re + im * im;
			}
			for (int b = 0; b < BANDS; b++) {
				bands[b] += 10 * Math.log10(energy[b] + 1e-10);
			}
			double f0 = pitch(x, f * hop, len, rate);
			if (f0 > 0) {
				pitch += 12 * Math.log(f0 / 100) / Math.log(2);
				voiced++;
			}
		}
		double mean = 0;
		for (int b = 0; b < BANDS; b++) {
			bands[b] /= frames;
			mean += bands[b] / BANDS;
		}
		features = new double[FEATURES];
		for (int b = 0; b < BANDS; b++) {
			features[b] = bands[b] - mean;
		}
		features[BANDS] = voiced > 0 ? pitch / voiced : 0;
		voicedShare = voiced / (double) frames;
	}

	/** samples in [-1, 1) of G.711 a-law or u-law bytes or 16-bit little-endian PCM */
	private static double[] decode(byte[] audio, String format, int rate) throws EngineError {
		boolean pcm = "pcm16".equals(format);
		if (!pcm && !"alaw".equals(format) && !"ulaw".equals(format)) {
			throw new EngineError(502, "Incorrect Audio Format: " + format);
		} else if (pcm && audio.length % 2 != 0) {
			throw new EngineError(501, "Incorrect Audio Bytes Size: " + audio.length);
		}
		double[] x = new double[pcm ? audio.length / 2 : audio.length];
		for (int i = 0; i < x.length; i++) {
			int sample;
			if (pcm) {
				sample = (short) ((audio[2 * i] & 0xff) | (audio[2 * i + 1] << 8));
			} else if ("alaw".equals(format)) {
				int a = (audio[i] & 0xff) ^ 0x55, segment = (a & 0x70) >> 4, value = (a & 0x0f) << 4;
				value = segment == 0 ? value + 8 : (value + 0x108) << (segment - 1);
				sample = (a & 0x80) != 0 ? value : -value;
			} else {
				int u = ~audio[i] & 0xff, value = (((u & 0x0f) << 3) + 0x84) << ((u & 0x70) >> 4);
				sample = (u & 0x80) != 0 ? 0x84 - value : value - 0x84;
			}
			x[i] = sample / 32768.0;
		}
		return x;
	}

	/** the band of each DFT bin up to 3800 Hz (-1: in none); 16 bands evenly spaced on the mel scale from 100 Hz */
	private static int[] bandOfBin(int n, int rate) {
		int bins = (int) (3800.0 * n / rate);
		int[] band = new int[bins + 1];
		double low = mel(100), high = mel(3800);
		for (int k = 0; k <= bins; k++) {
			double m = mel(k * (double) rate / n);
			band[k] = m < low ? -1 : Math.min(BANDS - 1, (int) ((m - low) / (high - low) * BANDS));
		}
		return band;
	}

	private static double mel(double hz) {
		return 2595 * Math.log10(1 + hz / 700);
	}

	/** pitch (Hz) of a frame by normalised autocorrelation, 0 when it is not voiced */
	private static double pitch(double[] x, int start, int len, int rate) {
		int minLag = rate / 400, maxLag = Math.min(rate / 70, len / 2);
		double[] r = new double[maxLag + 1];
		double best = 0;
		for (int lag = minLag; lag <= maxLag; lag++) {
			double xy = 0, xx = 0, yy = 0;
			for (int i = start; i + lag < start + len; i++) {
				xy += x[i] * x[i + lag];
				xx += x[i] * x[i];
				yy += x[i + lag] * x[i + lag];
			}
			r[lag] = xy / Math.sqrt(xx * yy + 1e-20);
			best = Math.max(best, r[lag]);
		}
		if (best < 0.5) {
			return 0;
		}
		// the shortest lag near the best peak (avoids octave errors)
		for (int lag = minLag + 1; lag < maxLag; lag++) {
			if (r[lag] >= 0.9 * best && r[lag] >= r[lag - 1] && r[lag] >= r[lag + 1]) {
				return rate / (double) lag;
			}
		}
		return 0;
	}

	/** the values measured for an option, null when the option is not supported */
	float[] option(String name) {
		if (name.equals("detect-speech")) {
			return new float[] {(float) speechSeconds, (float) speechShare};
		} else if (name.startsWith("detect-replay")) {
			return new float[] {(float) range};
		} else if (name.startsWith("get-snr")) {
			return new float[] {(float) snr};
		} else if (name.equals("utterance-verification")) {
			return new float[] {(float) voicedShare};
		}
		return null;
	}

	/** spoofing measures: [dynamic range / 10, SNR dB, speech seconds] */
	float[] spoofing() {
		return new float[] {(float) range, (float) snr, (float) speechSeconds};
	}

	float[] enrol() {
		float[] model = new float[MODEL];
		model[0] = frames;
		model[1] = FEATURES;
		for (int i = 0; i < FEATURES; i++) {
			model[3 + i] = (float) features[i];
		}
		return model;
	}

	/** the stored model merged with this audio, weighted by the frames of each; one more update */
	float[] update(float[] model) throws EngineError {
		double[] old = features(model);
		float[] merged = enrol();
		merged[0] = model[0] + frames;
		merged[2] = model[2] + 1;
		for (int i = 0; i < FEATURES; i++) {
			merged[3 + i] = (float) ((old[i] * model[0] + features[i] * frames) / merged[0]);
		}
		return merged;
	}

	static double[] features(float[] model) throws EngineError {
		if (model == null || model.length != MODEL || model[1] != FEATURES || !(model[0] > 0)) {
			throw new EngineError(506, "Invalid Voice Prints: not a model of this engine");
		}
		double[] features = new double[FEATURES];
		for (int i = 0; i < FEATURES; i++) {
			features[i] = model[3 + i];
		}
		return features;
	}

	static double distance(double[] a, double[] b) {
		double sum = 0;
		for (int i = 0; i < BANDS; i++) {
			sum += (a[i] - b[i]) * (a[i] - b[i]);
		}
		// the bands' RMS difference (dB) counts half, the pitch difference (semitones) in full
		double semitones = a[BANDS] - b[BANDS];
		return Math.sqrt(sum / BANDS / 4 + semitones * semitones);
	}

	static float score(double[] a, double[] b) {
		double d = distance(a, b) / 3;
		return (float) (5 / (1 + d * d));
	}
}

package com.rallavex.products.userauthentication.common.audio.silencedetection;

import com.rallavex.products.userauthentication.common.util.thread.NamedThreadFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Detects the end of speech in audio sent to it: once speech has been heard, a pause of the given length
 * (frames of 10 ms whose mean level stays under the speech level) is reported to the listeners. Detection then
 * starts again. The audio is analysed on the detector's own thread, in the order it was sent.
 */
public abstract class SilenceDetector {

	public interface SilenceDetectedListener {
		void silenceDetected();
	}

	private static final Logger LOGGER = Logger.getLogger(SilenceDetector.class.getName());

	private static final int FRAME_MS = 10;

	/** Mean absolute level of a frame (16-bit linear samples) from which the frame holds speech */
	private static final int SPEECH_LEVEL = 500;

	private final List<SilenceDetectedListener> listeners = new CopyOnWriteArrayList<SilenceDetectedListener>();
	private final ThreadPoolExecutor executor;
	private final int bytesPerSample;
	private final int samplesPerFrame;
	private final int silentFramesInPause;

	private byte[] remainder = new byte[0];
	private long frameLevelSum;
	private int frameSamples;
	private boolean speechHeard;
	private int silentFrames;

	protected SilenceDetector(final SilencePause pause, final int samplingRate, final int bytesPerSample) {
		this.bytesPerSample = bytesPerSample;
		this.samplesPerFrame = Math.max(1, samplingRate * FRAME_MS / 1000);
		this.silentFramesInPause = Math.max(1, pause.getMilliseconds() / FRAME_MS);
		this.executor = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
				new NamedThreadFactory("SilenceDetector", Thread.NORM_PRIORITY, true));
		this.executor.allowCoreThreadTimeOut(true);
	}

	/**
	 * @return the 16-bit linear value of the sample starting at the offset
	 */
	protected abstract int linearSample(byte[] audio, int offset);

	public void addSilenceDetectedListener(final SilenceDetectedListener listener) {
		listeners.add(listener);
	}

	public void sendMoreData(final byte[] audio) {
		final byte[] copy = audio.clone();
		try {
			executor.execute(new Runnable() {
				public void run() {
					analyse(copy);
				}
			});
		} catch (final RejectedExecutionException shutdown) {
			// shut down: audio no longer analysed
		}
	}

	public void shutdown() {
		executor.shutdownNow();
	}

	private void analyse(final byte[] audio) {
		final byte[] data = new byte[remainder.length + audio.length];
		System.arraycopy(remainder, 0, data, 0, remainder.length);
		System.arraycopy(audio, 0, data, remainder.length, audio.length);
		final int usable = data.length - data.length % bytesPerSample;
		for (int offset = 0; offset < usable; offset += bytesPerSample) {
			frameLevelSum += Math.abs(linearSample(data, offset));
			if (++frameSamples == samplesPerFrame) {
				frame(frameLevelSum / samplesPerFrame >= SPEECH_LEVEL);
				frameLevelSum = 0;
				frameSamples = 0;
			}
		}
		remainder = new byte[data.length - usable];
		System.arraycopy(data, usable, remainder, 0, remainder.length);
	}

	private void frame(final boolean speech) {
		if (speech) {
			speechHeard = true;
			silentFrames = 0;
		} else if (speechHeard && ++silentFrames >= silentFramesInPause) {
			speechHeard = false;
			silentFrames = 0;
			for (final SilenceDetectedListener listener : listeners) {
				try {
					listener.silenceDetected();
				} catch (final RuntimeException e) {
					LOGGER.logp(Level.WARNING, "SilenceDetector", "frame", "silence detected listener failed", e);
				}
			}
		}
	}
}

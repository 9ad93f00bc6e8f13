/*
 * Buffers incoming audio and counts the bytes added since the last mark, signalling that
 * processing is due once the count reaches half the sampling frequency. With 8000 Hz the threshold
 * is 4000 bytes, so 160-byte chunks trip it on the 25th call. The signal is a checked
 * ProcessingRequired exception thrown after the audio has already been buffered. The count keeps
 * growing, so every later call throws again until mark() resets it. Buffer access is guarded by
 * locking on the buffer object.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.common.audio.buffer.AudioBuffer;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This handles audio which has been delivered to
 * the client. It buffers it locally and tracks how much
 * audio has been added since the last mark, which
 * decides when processing is required.
 */
public class BiometricClientMoreAudioProcessor {

    private static final Logger LOGGER = Logger.getLogger(BiometricClientMoreAudioProcessor.class.getName());
    private static final int PACKET_PERIOD_MS_DEFAULT = 500;
    private static final int NUMBER_AUDIO_PACKETS_PER_SECOND = 2;

    private final int audioSamplingRate;

    private final int numberBytesBetweenProcessing;
    private final AudioBuffer buffer;
    private final AtomicInteger bytesAddedSinceMark;

    public BiometricClientMoreAudioProcessor(AudioCharacteristics audioCharacteristics) throws UserAuthenticationException.UnsupportedAudioFormat {
        // variable rate
        this.audioSamplingRate = audioCharacteristics.getSamplingFrequency();
        // Integer division: 8000 gives 4000 and 11025 gives 5512. The threshold is a byte count,
        // which equals half a second of audio only at one byte per sample.
        this.numberBytesBetweenProcessing = (audioSamplingRate / NUMBER_AUDIO_PACKETS_PER_SECOND);
        this.buffer = new AudioBuffer();
        this.bytesAddedSinceMark = new AtomicInteger();
    }

    public void moreAudio(byte[] audio) throws UserAuthenticationException.ErrorBufferingAudio, ProcessingRequired {
        try {
            synchronized (buffer) {
                buffer.buffer(audio);
            }

            // Runs after the buffering lock is released. The audio is stored before the exception,
            // so the caller should process and then call mark() without resending the data.
            final int added = bytesAddedSinceMark.addAndGet(audio.length);
            if (added >= numberBytesBetweenProcessing) throw new ProcessingRequired();
        } catch (IOException exp) {
            LOGGER.logp(Level.WARNING, "MoreAudioProcessor", "moreAudio", "error buffering audio", exp);
            throw new UserAuthenticationException.ErrorBufferingAudio();
        }
    }

    /**
     * Carries no data; it serves only as a control-flow signal from moreAudio.
     */
    public static class ProcessingRequired extends Exception { }

    public boolean isProcessingRequired() {
        synchronized (buffer) {
            final int added = bytesAddedSinceMark.get();
            // Uses the same test as moreAudio but adds nothing to the count.
            if (added >= numberBytesBetweenProcessing) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void mark() {
        synchronized (buffer) {
            // Resets only the counter; audio already buffered stays until clear().
            bytesAddedSinceMark.set(0);
        }
    }

    public byte[] getBufferedAudio() throws IOException {
        synchronized (buffer) {
            // Taken under the same lock as buffering, so a read does not overlap a buffer write.
            return buffer.peek();
        }
    }

    public void clear() {
        synchronized (buffer) {
            // Empties the buffer and resets the counter together under one lock, so no reader sees
            // one reset without the other.
            buffer.clear();
            bytesAddedSinceMark.set(0);
        }
    }
}

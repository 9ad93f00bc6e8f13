package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VoiceDataBuffer {
    private static final Logger LOGGER = Logger.getLogger(VoiceDataBuffer.class.getName());
    private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

    private final ReentrantLock lock = new ReentrantLock();

    /** voice data buffer for the handler buffer. */
    private List<byte[]> buffer = new ArrayList<>();

    /** saved voice buffer point. */
    private byte[] savedAudioPoint;

    /**
     * Reset the voice data buffer. Contents of any voice data buffered will be lost
     */
    public void clear() {
        this.lock.lock();
        try {
            this.buffer.clear();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Buffer the specified audio.
     *
     * @param  audio  the new audio data
     */
    public void buffer(final byte[] audio) {
        if (null == audio || 0 == audio.length) {
            LOGGER.logp(Level.INFO, "VoiceDataBuffer", "buffer", "audio was empty, not buffering");
            return;
        }
        this.lock.lock();
        try {
            this.buffer.add(audio);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Get the current buffer length
     *
     * @return the current buffer length
     */
    public int getLength() {
        if (null == this.buffer) {
            return 0;
        }

        this.lock.lock();
        try {
            return this.buffer.size();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Recover the buffered audio data
     *
     * @param clearAfterRetrieval true to clear the buffer after retrieval false otherwise
     * @return the buffered audio data
     */
    public byte[] getBufferedAudio(final boolean clearAfterRetrieval) {
        if (null == this.buffer) {
            return new byte[0];
        }

        this.lock.lock();
        try {
            int length = 0;
            for (final byte[] bytes : this.buffer) {
                if (null != bytes) {
                    length += bytes.length;
                }
            }

            if (0 == length) {
                return new byte[0];
            }

            final ByteBuffer audio = ByteBuffer.allocate(length);
            for (final byte[] bytes : this.buffer) {
                if (logFine) {
                    LOGGER.logp(Level.FINE, "VoiceDataBuffer", "getBufferedAudio", "adding " + bytes.length + " of audio to " + audio.position());
                }
                if (null != bytes) {
                    audio.put(bytes, 0, bytes.length);
                }
            }

            if (audio.position() != length) {
                LOGGER.logp(Level.WARNING, "VoiceDataBuffer", "getBufferedAudio", "some buffered audio has not been added");
                throw new IllegalStateException("some buffered audio has not been added");
            }

            if (clearAfterRetrieval) {
                this.buffer.clear();
            }

            audio.flip();

            return audio.array();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Save the current buffer content
     */
    public void saveAudioAtPoint() {
        this.savedAudioPoint = getBufferedAudio(false);
    }

    /**
     * Get the saved audio
     *
     * @return the saved audio
     */
    public byte[] getSavedAudioAtPoint() {
        return this.savedAudioPoint;
    }
}

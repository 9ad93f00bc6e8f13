package com.rallavex.products.userauthentication.voicebiometric.logic.api;

/**
 * <p>
 * Supported formats for incoming voice data
 * </p>
 *
 */
public enum VoiceDataFormat {
    /** 8 kHz, 8 bit, mono, u-law. */
    U_LAW_8K_8B_MONO(1, 8, 8000, AudioEncoding.U_LAW, 1),

    /** 8 kHz, 8 bit, stereo, u-law. */
    U_LAW_8K_8B_STEREO(1, 8, 8000, AudioEncoding.U_LAW, 2),

    /** 8 kHz, 8 bit, mono, a-law. */
    A_LAW_8K_8B_MONO(27, 8, 8000, AudioEncoding.A_LAW, 1),

    /** 8 kHz, 8 bit, stereo, a-law. */
    A_LAW_8K_8B_STEREO(27, 8, 8000, AudioEncoding.A_LAW, 2),

    /** 8 kHz, 8-bit samples, mono, PCM. */
    PCM_8K_8B_MONO(2, 8, 8000, AudioEncoding.PCM, 1),

    /** 8 kHz, 8-bit samples, stereo, PCM. */
    PCM_8K_8B_STEREO(2, 8, 8000, AudioEncoding.PCM, 2),

    /** 8 kHz, 16-bit samples, mono, PCM. */
    PCM_8K_16B_MONO(3, 16, 8000, AudioEncoding.PCM, 1),

    /** 8 kHz, 16-bit samples, stereo, PCM. */
    PCM_8K_16B_STEREO(3, 16, 8000, AudioEncoding.PCM, 2);

    private final int auAudioEncodingValue;
    private final int bitsPerSample;
    private final int samplesPerSecond;
    private final AudioEncoding encoding;
    private final int channels;

    private VoiceDataFormat(final int auAudioEncodingValue,
            final int bitsPerSample,
            final int samplesPerSecond,
            final AudioEncoding encoding,
            final int channels) {
        this.auAudioEncodingValue = auAudioEncodingValue;
        this.bitsPerSample = bitsPerSample;
        this.samplesPerSecond = samplesPerSecond;
        this.encoding = encoding;
        this.channels = channels;
    }

    public int getAuAudioEncodingValue() {
        return auAudioEncodingValue;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    public int getSamplesPerSecond() {
        return samplesPerSecond;
    }

    public int getChannels() {
        return channels;
    }

    public AudioEncoding getAudioEncoding() {
        return encoding;
    }
}

/*
 * Pairs an audio format from the version 4.0 web service stub with a sampling frequency, and
 * converts that format to the matching version 5.0 stub format through a fixed lookup table.
 * Shared constants cover alaw, ulaw and pcm16 at 8000, and pcm16 at 16000.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Information about an audio stream.
 *
 */
public class AudioCharacteristics {

    /**
     * Filled once in the static initializer and then wrapped unmodifiable; formats with no entry,
     * and a null format, make getV5_0AudioFormat throw.
     */
    static private Map<WebServiceAxis2StubV4_0.AudioFormat, WebServiceAxis2StubV5_0.AudioFormat> V50_FORMATS;

    private final WebServiceAxis2StubV4_0.AudioFormat audioFormat;
    private final int samplingFrequency;

    /**
     * These constants are built before the static block fills V50_FORMATS, which is harmless
     * because the constructor never reads the map.
     */
    public static final AudioCharacteristics ALAW_8KHZ_AUDIO_CHARACTERISTICS = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.alaw, 8000);
    public static final AudioCharacteristics ULAW_8KHZ_AUDIO_CHARACTERISTICS = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.ulaw, 8000);
    public static final AudioCharacteristics PCM16_8KHZ_AUDIO_CHARACTERISTICS = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 8000);
    public static final AudioCharacteristics PCM16_16KHZ_AUDIO_CHARACTERISTICS = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 16000);

    static {

        final Map<WebServiceAxis2StubV4_0.AudioFormat, WebServiceAxis2StubV5_0.AudioFormat> tmp = new HashMap<WebServiceAxis2StubV4_0.AudioFormat, WebServiceAxis2StubV5_0.AudioFormat>();
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.alaw, WebServiceAxis2StubV5_0.AudioFormat.alaw);
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.ulaw, WebServiceAxis2StubV5_0.AudioFormat.ulaw);
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.pcm16, WebServiceAxis2StubV5_0.AudioFormat.pcm16);
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.g729, WebServiceAxis2StubV5_0.AudioFormat.g729);
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.custom1, WebServiceAxis2StubV5_0.AudioFormat.custom1);
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.custom2, WebServiceAxis2StubV5_0.AudioFormat.custom2);
        tmp.put(WebServiceAxis2StubV4_0.AudioFormat.custom3, WebServiceAxis2StubV5_0.AudioFormat.custom3);

        V50_FORMATS = Collections.unmodifiableMap(tmp);
    }

    /**
     * Neither argument is validated; a null or unmapped format only fails later, in
     * getV5_0AudioFormat.
     */
    public AudioCharacteristics(final WebServiceAxis2StubV4_0.AudioFormat audioFormat, final int samplingFrequency) {

        this.audioFormat = audioFormat;
        this.samplingFrequency = samplingFrequency;
    }

    public WebServiceAxis2StubV4_0.AudioFormat getAudioFormat() {
        return audioFormat;
    }

    public WebServiceAxis2StubV5_0.AudioFormat getV5_0AudioFormat() throws AlizeException.AudioFormatNotSupported {

        // HashMap.get returns null for a missing key or a null format, and both are reported as
        // AlizeException.AudioFormatNotSupported; pcm16, for example, maps to the version 5.0
        // pcm16.
        final WebServiceAxis2StubV5_0.AudioFormat converted = V50_FORMATS.get(getAudioFormat());

        if (converted == null) {

            throw new AlizeException.AudioFormatNotSupported();
        }

        return converted;
    }

    public int getSamplingFrequency() {
        return samplingFrequency;
    }
}

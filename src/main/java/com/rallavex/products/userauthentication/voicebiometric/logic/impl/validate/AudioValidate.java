/*
 * Rejects audio that is too short for its declared format by comparing the byte array length with
 * a minimum chosen per format, and throws InsufficientAudioException for null or short input. Each
 * constant multiplies a byte count by TimeUnit.SECONDS.convert(1, TimeUnit.SECONDS), which is 1,
 * so the constants are 8000, 16000 and 1000 bytes.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AudioValidate {

    private static final Logger LOGGER = Logger.getLogger(AudioValidate.class.getName());

    private static final long ALAW_MINIMUM_AUDIO_BYTES = 8000 * TimeUnit.SECONDS.convert(1, TimeUnit.SECONDS);
    private static final long PCM16_MINIMUM_AUDIO_BYTES = 16000 * TimeUnit.SECONDS.convert(1, TimeUnit.SECONDS);
    private static final long G729_MINIMUM_AUDIO_BYTES = 1000 * TimeUnit.SECONDS.convert(1, TimeUnit.SECONDS);


    /**
     * Validate the minimum audio length for the specified audio characteristics.
     * @param audio                 the audio data
     * @param audioCharacteristics  the description of the audio data
     * @throws ValidSvpValidationException  if an error occurs during the validation
     */
    public static void validate(byte[] audio, AudioCharacteristics audioCharacteristics) throws ValidSvpValidationException {

        if (audio == null) {
            throw new ValidSvpValidationException.InsufficientAudioException();
        }

        // Formats not matched below keep this zero minimum, so any non-null array passes for them,
        // even an empty one.
        long minBytes = 0;

        // audioCharacteristics must not be null, since getAudioFormat is called on it directly.
        // These checks are separate ifs, but they all compare the same format value, so at most
        // one assignment takes effect.
        if ((audioCharacteristics.getAudioFormat() == WebServiceAxis2StubV4_0.AudioFormat.alaw) ||
                (audioCharacteristics.getAudioFormat() == WebServiceAxis2StubV4_0.AudioFormat.ulaw)) {
            minBytes = ALAW_MINIMUM_AUDIO_BYTES;
        }
        if (audioCharacteristics.getAudioFormat() == WebServiceAxis2StubV4_0.AudioFormat.pcm16) {
            // PCM16 samples are two bytes each, so 16 kHz or more needs 32000 bytes and a lower
            // rate needs 16000. For example, 20000 bytes fails at 16 kHz but passes at 8 kHz.
            if (audioCharacteristics.getSamplingFrequency() >= 16000) {
                minBytes = 2 * PCM16_MINIMUM_AUDIO_BYTES;
            } else {
                minBytes = 2 * ALAW_MINIMUM_AUDIO_BYTES;
            }
        }
        if (audioCharacteristics.getAudioFormat() == WebServiceAxis2StubV4_0.AudioFormat.g729) {
            minBytes = G729_MINIMUM_AUDIO_BYTES;
        }

        if (audio.length < minBytes) {
            LOGGER.logp(Level.INFO, "AudioValidate", "validate", "Audio Validation Failed (Less Than 1 Second Audio)");
            throw new ValidSvpValidationException.InsufficientAudioException();
        }
    }
}

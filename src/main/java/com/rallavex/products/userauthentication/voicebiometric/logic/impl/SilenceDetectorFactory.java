package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.audio.silencedetection.AlawSilenceDetector;
import com.rallavex.products.userauthentication.common.audio.silencedetection.PcmSilenceDetector;
import com.rallavex.products.userauthentication.common.audio.silencedetection.SilenceDetector;
import com.rallavex.products.userauthentication.common.audio.silencedetection.SilencePause;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SilenceDetectorFactory {
    private static final Logger LOGGER = Logger.getLogger(SilenceDetectorFactory.class.getName());

    /**
     * Creates a SilenceDetector compatible with the parameters provided.
     * The method will return null if there is no audio characteristics, or if there is no audio format
     * set on the audio characteristics, or the audio format is not a supported format.
     * @param audioCharacteristics
     * @param silenceDetectedListener
     * @return A silence detector or null if no suitable one can be created.
     */
    public static SilenceDetector create(AudioCharacteristics audioCharacteristics,
            SilenceDetector.SilenceDetectedListener silenceDetectedListener) {

        SilenceDetector silenceDetector = null;
        if (audioCharacteristics == null) {
            LOGGER.logp(Level.WARNING, "SilenceDetectorFactory", "create", "Silence Detection Active But Audio Characteristic Null");
        } 
        else {
            WebServiceAxis2StubV4_0.AudioFormat audioFormat = audioCharacteristics.getAudioFormat();
            if (audioFormat == null) {
                LOGGER.logp(Level.WARNING, "SilenceDetectorFactory", "create", "Silence Detection Active But Audio Format Not Provided");
            } else if (audioFormat.getValue().equals(WebServiceAxis2StubV4_0.AudioFormat._alaw)) {
                silenceDetector = new AlawSilenceDetector(SilencePause.MEDIUM, audioCharacteristics.getSamplingFrequency());
            } else if (audioFormat.getValue().equals(WebServiceAxis2StubV4_0.AudioFormat._pcm16)) {
                silenceDetector = new PcmSilenceDetector(SilencePause.MEDIUM, audioCharacteristics.getSamplingFrequency());
            } else {
                LOGGER.logp(Level.WARNING, "SilenceDetectorFactory", "create", "Unsupported Audio Format For Silence Detection [ " + audioFormat + " ]");
            }
        }
        
        if (silenceDetector!= null) {
            silenceDetector.addSilenceDetectedListener(silenceDetectedListener);
        }
        
        return silenceDetector;
    }
}

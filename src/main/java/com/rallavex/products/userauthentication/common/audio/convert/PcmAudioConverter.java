package com.rallavex.products.userauthentication.common.audio.convert;

/**
 * Converts audio to the PCM audio a voice biometric client works on.
 */
public interface PcmAudioConverter {

	byte[] convert(byte[] audio) throws AudioConversionException;
}

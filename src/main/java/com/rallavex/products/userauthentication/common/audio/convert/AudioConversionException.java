package com.rallavex.products.userauthentication.common.audio.convert;

/**
 * The audio could not be converted.
 */
public class AudioConversionException extends Exception {

	public AudioConversionException(final String message, final Throwable cause) {
		super(message, cause);
	}
}

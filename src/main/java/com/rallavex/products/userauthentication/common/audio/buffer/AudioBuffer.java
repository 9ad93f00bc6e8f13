package com.rallavex.products.userauthentication.common.audio.buffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Buffers audio as it arrives.
 */
public class AudioBuffer {

	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	/**
	 * Append audio to the buffer
	 * @param audio the audio
	 * @throws IOException if the audio cannot be buffered
	 */
	public void buffer(final byte[] audio) throws IOException {
		buffer.write(audio);
	}

	/**
	 * @return all the audio buffered so far; the buffer keeps it
	 */
	public byte[] peek() {
		return buffer.toByteArray();
	}

	public void clear() {
		buffer.reset();
	}
}

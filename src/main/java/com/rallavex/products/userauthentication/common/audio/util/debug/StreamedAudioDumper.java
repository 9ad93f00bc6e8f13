package com.rallavex.products.userauthentication.common.audio.util.debug;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debugging aid: writes audio, as it arrives, into a new file of the dump folder (see {@link AudioDumper}).
 */
public class StreamedAudioDumper {

	private static final Logger LOGGER = Logger.getLogger(StreamedAudioDumper.class.getName());

	private final OutputStream out;

	public StreamedAudioDumper(final String prefix) throws IOException {
		out = new FileOutputStream(AudioDumper.createDumpFile(prefix));
	}

	public void write(final byte[] audio) throws IOException {
		out.write(audio);
	}

	public void close() {
		try {
			out.close();
		} catch (final IOException e) {
			LOGGER.logp(Level.FINE, "StreamedAudioDumper", "close", "could not close the audio dump", e);
		}
	}
}

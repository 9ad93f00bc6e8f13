package com.rallavex.products.userauthentication.common.audio.util.debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.rallavex.products.userauthentication.common.util.file.FilePath;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.audio.FileUtil;

/**
 * Debugging aid: writes audio into a new file of the dump folder (./dump/audio).
 */
public class AudioDumper {

	private static final Logger LOGGER = Logger.getLogger(AudioDumper.class.getName());

	static File createDumpFile(final String identifier) throws IOException {
		final File folder = new File("dump", "audio");
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new IOException("cannot create the audio dump folder [ " + folder + " ]");
		}
		return FileUtil.createDebugFile(folder, FilePath.makePlatformSafeString(identifier, "_"), ".raw");
	}

	/**
	 * Write audio into a new file
	 * @param audio the audio
	 * @param identifier start of the file name
	 */
	public static void dump(final byte[] audio, final String identifier) {
		try {
			final File file = createDumpFile(identifier);
			try (OutputStream out = new FileOutputStream(file)) {
				out.write(audio);
			}
			LOGGER.logp(Level.FINE, "AudioDumper", "dump", "audio dumped [ " + file + " ]");
		} catch (final IOException e) {
			LOGGER.logp(Level.WARNING, "AudioDumper", "dump", "could not dump audio [ " + identifier + " ]", e);
		}
	}
}

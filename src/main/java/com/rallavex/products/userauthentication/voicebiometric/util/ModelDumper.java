/*
 * Writes a float model to a new uniquely named .mdl file for inspection. On first use, the class
 * creates ./dump/ under the working directory and inside it one folder named by the load time.
 * Every dump made during that run lands in that same folder. Each call turns the identifier into a
 * platform-safe temp-file prefix, writes each float as big-endian bytes in order with no header,
 * closes the streams, and returns the file.
 */
package com.rallavex.products.userauthentication.voicebiometric.util;

import com.rallavex.products.userauthentication.common.util.bit.BitUtils;
import com.rallavex.products.userauthentication.common.util.file.FilePath;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ModelDumper {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(ModelDumper.class.getName());

	/**
	 * Folder that models are dumped into
	 */
	protected static final File DUMP_AREA;

	/*
	 * Initialisation block
	 */
	static {

		// The path is relative to the process working directory.
		final File tmp = new File("./dump/");

		if (!tmp.exists()) {
			// The result of mkdir is not checked; if creation fails, the problem surfaces later
			// when the temp file is created.
			tmp.mkdir();
		}

		// The pattern uses hyphens instead of colons, which some filesystems reject in names.
		final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
		DUMP_AREA = new File(tmp, formatter.format(new Date()));

		if (!DUMP_AREA.exists()) {
			DUMP_AREA.mkdir();
		}
	}

	/**
	 * Dumps model to file and returns a reference to that file
	 * 
	 * @param model
	 * @param identifier
	 */
	public static File dump(final float[] model, final String identifier) throws IOException {

		// Ensure that filename isn't illegal
		final String safeIdentifier = FilePath.makePlatformSafeString(identifier);

		// Get a temporary file
		File modelFile = File.createTempFile(safeIdentifier, ".mdl", DUMP_AREA);

		// Write model out
		FileOutputStream fileOutputStream = null;
		DataOutputStream dataOutputStream = null;

		// The temp file already exists on disk at this point, so a failure while writing
		// propagates and leaves an empty or partial .mdl file behind.
		try {

			fileOutputStream = new FileOutputStream(modelFile);
			dataOutputStream = new DataOutputStream(fileOutputStream);

			// Values are written in array order. An empty model produces an empty file.
			for (float value : model) {
				// Bytes are produced by BitUtils in big-endian order, so a reader must decode the
				// same way.
				byte[] converted = BitUtils.toByteArray(value, BitUtils.BIG_ENDIAN);
				dataOutputStream.write(converted, 0, converted.length);
			}

		} finally {

			// Closing the DataOutputStream also closes the FileOutputStream beneath it, so the
			// second close that follows has no further effect.
			if (dataOutputStream != null) {
				try {
					dataOutputStream.close();
				} catch (IOException e) {
					// Close failures are logged at FINE and swallowed, so they cannot replace an
					// exception thrown by the write loop.
					LOGGER.logp(Level.FINE, "ModelDumper", "dump", "could not close data output stream for model", e);
				}
			}

			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					LOGGER.logp(Level.FINE, "ModelDumper", "dump", "could not close file output stream for model", e);
				}
			}
		}

		return modelFile;
	}
}

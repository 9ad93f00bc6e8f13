package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;

public class Utilities {

	private final static String DATE_FORMAT = "yyyyMMdd-HHmmss";

	/**
	 * Reads a whole file from disk and returns it as a byte array
	 * 
	 * @param filePath
	 *            The native path (eg 'C:\data\temp\audio.raw') of the file to
	 *            read
	 * @return The whole content of the file as a byte array
	 * @throws IOException
	 *             If the file could not be read
	 */
	public static byte[] getBytesFromFile(final String filePath) throws IOException {
		final Path path = Paths.get(filePath);
		return Files.readAllBytes(path);
	}

	public static String getBase64EncodedStringFromByteArray(final byte[] bytes) {
		return DatatypeConverter.printBase64Binary(bytes);
	}

	/**
	 * Formats the date as yyyyMMdd-HHmmss
	 */
	public static String getISODateTime(final Date date) {
		final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		return sdf.format(date);
	}
}

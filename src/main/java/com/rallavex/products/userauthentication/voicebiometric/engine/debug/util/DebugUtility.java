/*
 * Sets up the on-disk debug area and supplies timestamps for debug records. The static block
 * creates the area relative to the working directory and builds the shared formatters and datatype
 * factory once. The user directory, its subdirectories and debug files are then created under it
 * in that nesting order, because each step makes only one directory level.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.util;

import com.rallavex.products.userauthentication.common.util.file.FilePath;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DebugUtility {
	private static final Logger LOGGER = Logger.getLogger(DebugUtility.class
			.getName());
	private static final DatatypeFactory datatypeFactory;
	private static final String ALIZE_DEBUG_AREA = "./alize-debug/";
	private static final String ALIZE_MODELS_DIRNAME = "models/";
	private static final String ALIZE_AUDIO_DIRNAME = "audio/";
	private static final DateFormat DATE_FORMAT;
	private static final DateFormat TIME_FORMAT;

	static {
		try {
			// If no DatatypeFactory can be built, the IllegalStateException aborts class
			// initialisation, so every later use of this class fails.
			datatypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			LOGGER.logp(Level.SEVERE, "DebugUtility", "",
					"could not initialise the datatype factory", e);
			throw new IllegalStateException(
					"could not initialise the datatype factory");
		}

		File debugArea = new File(ALIZE_DEBUG_AREA);
		if (!debugArea.exists()) {
			// mkdir makes a single level, so the user directories below depend on this one
			// existing first.
			debugArea.mkdir();
		}

		DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
		TIME_FORMAT = new SimpleDateFormat("hh-mm-ss");
	}

	/**
	 * Creates the debug directory for a user if it does not exist yet.
	 * 
	 * @param userId the user name that this debug information will pertain to
	 * @return the user's debug directory
	 */ 
	public static File createUserDebugDirectory(String userId) {
		// The user id passes through the FilePath helpers before becoming a single directory name
		// under the debug area.
		File userDebugDirectory = new File(FilePath
				.fixFilePathForPlatform(ALIZE_DEBUG_AREA + FilePath.makePlatformSafeString(userId)));
		if (!userDebugDirectory.exists()) {
			userDebugDirectory.mkdir();
		}
		return userDebugDirectory;
	}

	private static File createUserDebugSubDirectory(File userDebugDirectory,
			String subDirectoryName) {
		File directory = new File(userDebugDirectory, subDirectoryName);
		if (!directory.exists()) {
			directory.mkdir();
		}
		return directory;
	}

	private static File createDebugFile(File directory, String prefix,
			String extension) throws IOException {
		Date now = new Date();
		StringBuilder totalPrefix = new StringBuilder();
		// Builds a prefix such as yyyy-MM-dd_hh-mm-ss_prefix-. createTempFile then appends random
		// characters and the extension, so two files made in the same second still get distinct
		// names, and a null extension becomes .tmp.
		totalPrefix.append(DATE_FORMAT.format(now)).append("_")
				.append(TIME_FORMAT.format(now)).append("_").append(prefix)
				.append("-");

		return File.createTempFile(totalPrefix.toString(), extension, directory);
	}

	public static XMLGregorianCalendar getXmlDateTimeNow() {
		// Stamps the current moment using the default time zone and locale.
		return datatypeFactory.newXMLGregorianCalendar(new GregorianCalendar());
	}
}

/*
 * Filters directory listings down to files whose names contain a given voiceprint id anywhere in
 * the name. The directory argument is ignored and the match is a plain substring test.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.io.File;
import java.io.FilenameFilter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VoicePrintFileFilter implements FilenameFilter {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(VoicePrintFileFilter.class.getName());

	/**
	 * Logging
	 */
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

	/**
	 * ID of voiceprint we are looking for
	 */
	private final String voicePrintId;

	public VoicePrintFileFilter(final String voicePrintId) {

		this.voicePrintId = voicePrintId;
	}

	/*
	 * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
	 */
	@Override
	public boolean accept(final File dir, final String name) {

		// Names that fail StringUtility.isPopulated are rejected before the substring test.
		if (!StringUtility.isPopulated(name)) {
			return false;
		}

		// The id may appear anywhere, so "42" matches both "vp42.mdl" and "1423.mdl". An empty id
		// matches every accepted name, because indexOf("") returns 0.
		if (name.indexOf(this.voicePrintId) > -1) {

			// The FINE check was made once when the class loaded, while the message itself is
			// written at INFO.
			if (logFine) {
				LOGGER.logp(Level.INFO, "VoicePrintFileFilter", "accept", "found voiceprint file [" + name + "]");
			}

			return true;
		}

		return false;
	}
}

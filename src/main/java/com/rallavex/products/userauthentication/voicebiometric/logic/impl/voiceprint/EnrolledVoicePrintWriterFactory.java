/*
 * Picks an EnrolledVoicePrintWriter implementation for a verification type, mirroring the loader
 * factory, and returns a new writer on each call.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpVerificationType;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.AbstractSJalEnrolledVoicePrintWriter;

public class EnrolledVoicePrintWriterFactory {

	/**
	 * Singleton instance
	 */
	private static final EnrolledVoicePrintWriterFactory instance = new EnrolledVoicePrintWriterFactory();

	/**
	 * Shared instance created when the class loads; the public constructor still allows separate
	 * instances.
	 */
	public static EnrolledVoicePrintWriterFactory getInstance() {

		return instance;
	}

	public EnrolledVoicePrintWriterFactory() {
	}

	public EnrolledVoicePrintWriter createEnrolledVoicePrintWriter(final ValidSvpVerificationType enrolledModelType) throws ValidSvpException {

		// A null enrolledModelType makes the switch throw NullPointerException.
		switch (enrolledModelType) {
		case TEXT_DEPENDENT:
			return new AbstractSJalEnrolledVoicePrintWriter.SJalTextDependentEnrolledVoicePrintWriter();
		case TEXT_INDEPENDENT:
			return new AbstractSJalEnrolledVoicePrintWriter.SJalTextIndependentEnrolledVoicePrintWriter();
		default:
			// Only an enum constant other than TEXT_DEPENDENT or TEXT_INDEPENDENT gets here; the
			// IllegalStateException is unchecked, so it is not the declared ValidSvpException.
			throw new IllegalStateException("unknown verification type [" + enrolledModelType + "]");
		}
	}
}

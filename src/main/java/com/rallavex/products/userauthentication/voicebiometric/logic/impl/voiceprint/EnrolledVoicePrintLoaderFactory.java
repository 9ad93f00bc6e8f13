/*
 * Picks an EnrolledVoicePrintLoader implementation for a verification type and returns a new
 * instance on each call, so callers hold no shared loader state.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpVerificationType;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.AbstractSJalEnrolledVoicePrintLoader;

public class EnrolledVoicePrintLoaderFactory {

	/**
	 * Singleton instance
	 */
	private static final EnrolledVoicePrintLoaderFactory instance = new EnrolledVoicePrintLoaderFactory();

	/**
	 * Returns the instance built once when the class loads; the constructor is public, so other
	 * instances can also exist.
	 */
	public static EnrolledVoicePrintLoaderFactory getInstance() {

		return instance;
	}

	public EnrolledVoicePrintLoaderFactory() {
	}

	public EnrolledVoicePrintLoader createEnrolledVoicePrintLoader(final ValidSvpVerificationType verificationType) throws ValidSvpException {

		// Switching on an enum throws NullPointerException for a null type before any case is
		// tried.
		switch (verificationType) {
		case TEXT_DEPENDENT:
			return new AbstractSJalEnrolledVoicePrintLoader.SJalTextDependentEnrolledVoicePrintLoader();
		case TEXT_INDEPENDENT:
			return new AbstractSJalEnrolledVoicePrintLoader.SJalTextIndependentEnrolledVoicePrintLoader();
		default:
			// Reached only by an enum constant other than these two, and it throws an unchecked
			// IllegalStateException rather than the declared ValidSvpException.
			throw new IllegalStateException("unknown verification type [" + verificationType + "]");
		}
	}

}

/*
 * Judges a speaker's gender from the cumulative male and female gender scores in the verification
 * metadata, choosing whichever score is larger. When the engine cannot supply these scores, the
 * detector logs this and answers UNKNOWN instead of failing.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.GenderDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CumulativeScoreGenderDetector implements GenderDetector {

	private final static Logger LOGGER = Logger
			.getLogger(CumulativeScoreGenderDetector.class.getName());

	/**
	 * detect returns UNKNOWN only when the engine cannot provide the gender scores.
	 */
	public static enum Gender {MALE, FEMALE, UNKNOWN};
	
	public CumulativeScoreGenderDetector() {

	}

	@Override
	public Gender detect(final SvpResult svpResult) {

		// get meta data
		final VerificationResultMetaData verificationResultMetaData = svpResult.getSvpVerificationResultMetaData();
		// Stays UNKNOWN if either score lookup throws NotAvailableFromEngine.
		Gender gender = Gender.UNKNOWN;
		
		try {

			// get male and female gender scores
			final float maleScore = verificationResultMetaData.getCumulativeMaleGenderScore();
			final float femaleScore = verificationResultMetaData.getCumulativeFemaleGenderScore();
			
			// chose largest 
			if (maleScore > femaleScore) {
				
				gender = Gender.MALE;
			} else {
				
				gender = Gender.FEMALE;
			}
			
		} catch (ValidSvpException.NotAvailableFromEngine e) {// the meta data not available from this biometric engine

			LOGGER.logp(Level.INFO, "GenderDetector",
					"establishGender", "meta data not supported by biometric engine", e);
		}

		return gender;
	}

}

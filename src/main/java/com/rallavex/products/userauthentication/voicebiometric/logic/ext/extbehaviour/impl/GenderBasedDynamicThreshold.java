/*
 * Chooses the verification threshold for each attempt from a configured list of score boundaries,
 * moving one boundary further for every earlier inconclusive attempt in the session history. The
 * list is either the combined one or, in gender-separated mode, the male or female list chosen
 * through a gender detector that is loaded once for the class. Each instance remembers the gender
 * it last established, so gender readings from earlier calls affect later ones. A simple boundary
 * yields a MIN_MAX threshold; otherwise the grey zone yields MIN_GREY_MAX.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.DynamicThresholdConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ScoreBoundaries;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ScoreBoundary;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ExtendedBehaviourPluginLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.GenderDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ProcessedResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ProcessedResultHistory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.Threshold;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ThresholdBehaviour;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GenderBasedDynamicThreshold implements ThresholdBehaviour {

	private final static Logger LOGGER = Logger
			.getLogger(GenderBasedDynamicThreshold.class.getName());

	/**
	 * Shared by all instances. A missing detector or a loader error makes the static initialiser
	 * throw, so the class fails to load with ExceptionInInitializerError.
	 */
	private static final GenderDetector GENDER_DETECTOR;

	static {
		try {
			GENDER_DETECTOR = ExtendedBehaviourPluginLoader.get().newGenderDetector();
			
			if (GENDER_DETECTOR == null) {
				throw new IllegalStateException("gender detector is mandatory for this plugin");
			}
		} catch (final ValidSvpException eie) {
			LOGGER.logp(Level.SEVERE, "GenderBasedDynamicThreshold", "", "error initialising the gender detection plugin", eie);
			throw new IllegalStateException("gender detector is mandatory for this plugin");
		}
	}
	
	private final DynamicThresholdConfiguration configuration;
	// gender established by a previous detection in this session
	private CumulativeScoreGenderDetector.Gender establishedGender;

	/**
	 * establishedGender starts as null, meaning no gender has been established yet.
	 */
	public GenderBasedDynamicThreshold(
			final DynamicThresholdConfiguration configuration) {

		super();
		this.configuration = configuration;
	}

	@Override
	public Threshold getThreshold(
			final SvpResult svpResult,
			final ProcessedResultHistory processingHistory) {

		// Counts only previous attempts, since analyseResult appends the current one after this
		// call returns.
		final int inconclusiveAttempts = getNumberPreviousInconclusiveAttempts(processingHistory);
		final List<ScoreBoundary> boundaries = getScoreBoundaries(svpResult).getBoundary();
		
		ScoreBoundary boundary = null;
		
		final int lastIdx = boundaries.size() - 1;
		
		// With three boundaries, 0 earlier inconclusive attempts picks index 0, 2 picks index 2,
		// and 5 picks the last (index 2) and logs a warning. An empty list gives a lastIdx of -1,
		// and get(-1) throws IndexOutOfBoundsException.
		if (lastIdx < inconclusiveAttempts) {
			
			boundary = boundaries.get(lastIdx);
			LOGGER.logp(Level.WARNING, "GenderBasedDynamicThreshold",
					"getThreshold", "final grey zone determination has already been made");
		} else {

			boundary = boundaries.get(inconclusiveAttempts);
		}

		// A simple boundary gives lower and upper the same value, compared as MIN_MAX; when simple
		// is null, the code reads the grey zone instead.
		if (boundary.getSimple() != null) {
			
			return new Threshold(
					boundary.getSimple().getThreshold(),
					boundary.getSimple().getThreshold(),
					Threshold.ThreholdComparisonType.MIN_MAX,
					boundary.isIsFinalBoundary());
		} 

		return new Threshold(
				boundary.getGreyZone().getLowerThreshold(),
				boundary.getGreyZone().getUpperThreshold(),
				Threshold.ThreholdComparisonType.MIN_GREY_MAX,
				boundary.isIsFinalBoundary());
	}

	private ScoreBoundaries getScoreBoundaries(final SvpResult svpResult) {

		// GENDER_COMBINED ignores gender entirely, so the detector is consulted only for
		// GENDER_SEPERATED.
		switch (configuration.getDynamicThresholdType()) {

		case GENDER_COMBINED:
			return configuration.getCombinedThresholds();
		case GENDER_SEPERATED:
			
			// use gender thresholds
			switch (establishGender(svpResult)) {

			case FEMALE:
				return configuration.getFemaleThresholds();
			case MALE:
				return configuration.getMaleThresholds();
			// UNKNOWN falls back to the male boundaries.
			default:
				LOGGER.logp(Level.WARNING, "GenderBasedDynamicThreshold",
						"getScoreBoundaries",
						"unknown gender using males thresholds");
				return configuration.getMaleThresholds();
			}
		// Any other threshold type throws IllegalStateException.
		default:
			throw new IllegalStateException("unexpected threshold traversal");
		}
		
	}

	/**
	 * Detects gender afresh on each call but keeps the last known one: FEMALE then UNKNOWN returns
	 * FEMALE, while FEMALE then MALE logs a mismatch and switches to MALE. The result is UNKNOWN
	 * only while no gender has ever been established.
	 */
	private CumulativeScoreGenderDetector.Gender establishGender(final SvpResult svpResult) {

		// detect gender
		final CumulativeScoreGenderDetector.Gender newlyEstablishedGender = GENDER_DETECTOR.detect(svpResult);
		
		// firstly - judge gender
		if (establishedGender == null) {
			
			if (newlyEstablishedGender == CumulativeScoreGenderDetector.Gender.UNKNOWN) {

				LOGGER.logp(Level.INFO, 
						"GenderBasedDynamicThreshold",
						"establishGender", "gender could not be established");
				
				return newlyEstablishedGender;
			}
		} else {// challenge most recent established gender with that of the gender detector
			
			// Also fires when the new reading is UNKNOWN, though the stored gender is then kept.
			if (establishedGender != newlyEstablishedGender) {

				LOGGER.logp(Level.WARNING, 
						"GenderBasedDynamicThreshold",
						"establishGender", "gender has been calculated differently from previous verification [ " +
								establishedGender + " -> " + newlyEstablishedGender + " ]");				
			}
		}
		
		switch (newlyEstablishedGender) {
			case FEMALE:
			case MALE:
				establishedGender = newlyEstablishedGender;
				break;
			case UNKNOWN:
				LOGGER.logp(Level.INFO, 
						"GenderBasedDynamicThreshold",
						"establishGender", "gender could not be estabslish (1)");
				break;
			default:
				break;
		}

		return establishedGender;
	}

	// the number of attempts indicating more information is required
	private int getNumberPreviousInconclusiveAttempts(
			final ProcessedResultHistory processingHistory) {

		// Counts every INCONCLUSIVE outcome in the whole history, not only consecutive ones, so
		// PASS or FAIL entries in between do not reset the count.
		int number = 0;

		for (ProcessedResult result : processingHistory
				.getHistoricalResults()) {

			switch (result.getExtendedBehaviourCalculatedResult()
					.getCalculatedOutcome()) {
			case INCONCLUSIVE:

				number++;
			default:
				break;
			}
		}

		return number;
	}

}

/*
 * Makes the extended verification decision for one voice result: an optional replay check, then
 * threshold selection and composite scoring, giving a PASS, FAIL or INCONCLUSIVE outcome. The
 * constructor gets the three collaborators from the plugin loader once, and every call reuses
 * them. Each analysed result is appended to the ProcessedResultHistory that is passed in, and
 * later threshold and score lookups read that history, so one session's calls must share one
 * history and run in order.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ValidSvpExtendedBehaviourPlugin {

	private final static Logger LOGGER = Logger
			.getLogger(ValidSvpExtendedBehaviourPlugin.class.getName());

	private final ThresholdBehaviour thresholdBehaviour;
	private final ScoreCalculator scoreCalculator;
	private final ReplayDeviceDetector replayDeviceDetector;
	private final ExtendedBehaviourPluginLoader behaviourLoader;
	
	public ValidSvpExtendedBehaviourPlugin(final ExtendedBehaviourPluginLoader behaviourLoader) throws ValidSvpException {
		
		// load plugins
		this.behaviourLoader = behaviourLoader;
		thresholdBehaviour = behaviourLoader.createThresholdBehaviour();
		scoreCalculator = behaviourLoader.createScoreCalculator();
		// May be null, in which case analyseResult skips replay detection.
		replayDeviceDetector = behaviourLoader.newReplayDeviceDetector();
	}
	
	public ExtendedBehaviourCalculatedResult analyseResult(final SvpResult svpResult, 
			final ProcessedResultHistory calculatedOutcomesHistory) 
					throws ValidSvpException, ReplayDeviceDetector.ReplayDeviceDetected {
		
		// Runs first, so a suspected replay aborts with ReplayDeviceDetected before any scoring,
		// and nothing is added to the history for that attempt.
		if (replayDeviceDetector != null) {

			replayDeviceDetector.detect(svpResult);
		}
		
		// get threshold for this result
		final Threshold threshold = thresholdBehaviour.getThreshold(
				svpResult, calculatedOutcomesHistory);

		// get composite score
		final double scoreForComparision = scoreCalculator.calculate(svpResult,
				calculatedOutcomesHistory);

		// outcome from thresholds check
		ExtendedBehaviourCalculatedOutcome outcome = ExtendedBehaviourCalculatedOutcome.FAIL;

		// determine the auth result based on config
		switch (threshold.getComparisonType()) {

		case MIN_MAX:

			LOGGER.logp(Level.INFO, "ValidSvpExtendedBehaviourPlugin",
					"analyseResult",
					"threshold check [ " + scoreForComparision + " >= "
							+ threshold.getLowerThreshold() + " ]");

			// Only the lower threshold counts here: against a lower threshold of 2.0, a score of
			// 2.1 passes and 1.9 fails.
			if (scoreForComparision >= threshold.getLowerThreshold()) {

				outcome = ExtendedBehaviourCalculatedOutcome.PASS;
			}
			break;

		case MIN_GREY_MAX:

			LOGGER.logp(Level.INFO, "ValidSvpExtendedBehaviourPlugin",
					"analyseResult", "threshold check [ "
							+ threshold.getLowerThreshold() + " > "
							+ scoreForComparision + " >= "
							+ threshold.getUpperThreshold() + " ]");

			// With lower 1.0 and upper 3.0, a score of 0.5 fails, 2.0 is inconclusive and 3.0
			// passes.
			if (scoreForComparision < threshold.getLowerThreshold()) {

				outcome = ExtendedBehaviourCalculatedOutcome.FAIL;
				
			} else if (scoreForComparision >= threshold.getUpperThreshold()) {

				outcome = ExtendedBehaviourCalculatedOutcome.PASS;
				
			} else {
				
				outcome = ExtendedBehaviourCalculatedOutcome.INCONCLUSIVE;
			}
			break;
		// Any other comparison type keeps the initial FAIL outcome.
		default:
			break;
		}

		// generate result
		final ExtendedBehaviourCalculatedResult result = new ExtendedBehaviourCalculatedResult(
				outcome
				, scoreForComparision
				, threshold
				, svpResult.getVoiceHandlerError());
		
		// add to historic results
		calculatedOutcomesHistory.addHistorialResult(new ProcessedResult(
				svpResult, result));

		// The result was appended to the history only after the threshold lookup, so the current
		// attempt never counts toward its own threshold selection.
		return result;
	}
}

/*
 * Decides whether a passing verification came from a replayed recording by finding a named engine
 * option result and comparing its first score with a threshold. A detection is signalled by
 * throwing ReplayDeviceDetected. Every other path, including missing data, returns normally and
 * leaves the verification as it is.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class OptionThresholdReplayDeviceDetector implements ReplayDeviceDetector {

	private static final Logger LOGGER = Logger.getLogger(OptionThresholdReplayDeviceDetector.class.getName());
	
	/**
	 * A replay is flagged only when the option score is strictly below this value.
	 */
	private final float replayDetectionThreshold;
	/**
	 * Compared with each result's engine option value to pick the one result that is evaluated.
	 */
	private final String replayOptionName;
	
	public OptionThresholdReplayDeviceDetector(
		float replayDetectionThreshold, 
		String replayOptionName) {

		this.replayDetectionThreshold = replayDetectionThreshold;
		this.replayOptionName = replayOptionName;
	}

	@Override
	public void detect(SvpResult svpResult) throws ReplayDeviceDetected {

		AlizeOptionResult[] results = svpResult.getOptionResults();
		
		VerificationScoreCategory scoreCategory = svpResult.getSvpVerificationScoreCategory();
		
		if(scoreCategory == null){
			
			LOGGER.logp(
				Level.INFO,
				"OptionThresholdReplayDeviceDetector",
				"detect",
				"no verification score category provided for evaluation");
			return;
		}
		
		// Only passing results are examined, so a failed verification never becomes a replay
		// detection.
		if(!svpResult.getSvpVerificationScoreCategory().isPass()){
			
			LOGGER.logp(
				Level.INFO,
				"OptionThresholdReplayDeviceDetector",
				"detect",
				"system useability - replay detection only applied on pass verification results");
			return;
		}

		if (results == null) {

			LOGGER.logp(
				Level.INFO,
				"OptionThresholdReplayDeviceDetector",
				"detect",
				"no option processing results provided for evaluation");
			return;
		}

		// Only the first matching result is evaluated; if no result matches, the loop ends and the
		// method returns without a detection.
		for (AlizeOptionResult result : results) {
			if (replayOptionName.equals(result.getOption().getEngineOptionValue())) {	
				
				if(!result.isSupported()){
					
					LOGGER.logp(
						Level.INFO,
						"OptionThresholdReplayDeviceDetector",
						"detect",
						"no replay detection is not supported by biometric engine");
					return;
				}
				
				// Only the first value in the result's score array is used.
				float score = result.getResults()[0];

				// Example with a threshold of 0.5: a score of 0.4 throws, while 0.5 or 0.6 returns
				// normally.
				if (score < replayDetectionThreshold){
					
					LOGGER.logp(Level.INFO, "OptionThresholdReplayDeviceDetector", "detect", "replay detected");
					throw new ReplayDeviceDetected();
				}

				return;
			}
		}
	}
}

package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The validator retrieves the option result with name "detect-replay". If the
 * option is supported by the biometric engine, its first result value is
 * compared with the threshold given on construction. Replay is flagged if the
 * value is below that threshold.
 * 
 * It is up to the implementing framework to process the error (ie: whether it
 * should flagged as replay or not) and where the result is used for further
 * evaluation.
 * 
 */
public class HighDefinitionReplayDeviceDetector implements ReplayDeviceDetector {

	private static final Logger LOGGER = Logger.getLogger(HighDefinitionReplayDeviceDetector.class.getName());
	
	private static final String DETECT_HD_REPLAY = "detect-replay";
	
	private final float replayDetectionThreshold;

	public HighDefinitionReplayDeviceDetector(float replayDetectionThreshold) {

		this.replayDetectionThreshold = replayDetectionThreshold;
	}

	@Override
	public void detect(SvpResult svpResult) throws ReplayDeviceDetected {

		AlizeOptionResult[] results = svpResult.getOptionResults();

		if (results == null) {

			LOGGER.logp(
				Level.INFO,
				"HighDefinitionReplayDeviceDetector",
				"detect",
				"no option processing results provided for evaluation");
			return;
		}

		for (AlizeOptionResult result : results) {
			if (DETECT_HD_REPLAY.equals(result.getOption().getEngineOptionValue())) {
				
				if(!result.isSupported()){
					
					LOGGER.logp(
						Level.INFO,
						"HighDefinitionReplayDetectionValidator",
						"validate", 
						"no replay detection is not supported by biometric engine");
					return;
				}
				
				float score = result.getResults()[0];

				if (score < replayDetectionThreshold){
					
					LOGGER.logp(Level.INFO, "HighDefinitionReplayDeviceDetector", "detect", "replay detected");
					throw new ReplayDeviceDetected();
				}

				return;
			}
		}
	}
}

/*
 * Flags a suspected replay device by throwing ReplayDeviceDetected when the frequency difference
 * in the verification metadata exceeds a fixed threshold. If the engine cannot report the
 * difference, the check logs and returns normally, so the attempt continues as if no replay were
 * found.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FrequencyDifferenceReplayDeviceDetector implements ReplayDeviceDetector {

	private final static Logger LOGGER = Logger
			.getLogger(FrequencyDifferenceReplayDeviceDetector.class.getName());

	
	/**
	 * Set once, from the value the factory read from the "threshold" parameter.
	 */
	private final float replayDetectionThreshold;
	
	public FrequencyDifferenceReplayDeviceDetector(final float replayDetectionThreshold) {
		
		this.replayDetectionThreshold = replayDetectionThreshold;
	}
	@Override
	public void detect(final SvpResult svpResult) throws ReplayDeviceDetected {
		
		// get meta data
		try {

			// get detected frequency difference
			final float difference = svpResult.getSvpVerificationResultMetaData().getDetectedFrequencyDifference();

			// The comparison is strictly greater: with a threshold of 0.5, a difference of 0.5
			// passes and 0.51 throws.
			if (difference > replayDetectionThreshold) {
				
				// log
				LOGGER.logp(Level.WARNING, "FrequencyDifferenceReplayDeviceDetector",
						"detect", "suspected replay attack detected");
				
				// throw
				throw new ReplayDeviceDetected();
			}			
		} catch (ValidSvpException.NotAvailableFromEngine e) {// the meta data not available from this biometric engine

			LOGGER.logp(Level.INFO, "FrequencyDifferenceReplayDeviceDetector",
					"detect", "meta data not supported by biometric engine");
		}
	}

}

/*
 * Builds frequency difference replay detectors using the threshold that the base class's
 * setParameters read.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetector;

public class FrequencyDifferenceReplayDeviceDetectorFactory extends
		AbstractReplayDeviceDetectorFactory {

	/**
	 * Overrides the base hook with the same empty behaviour, so XML configuration is ignored.
	 */
	@Override
	public void setConfiguration(PluginClass.PluginFactory.Configuration.Xml jaxbConfiguration)
			throws ValidSvpException {
		
	}

	@Override
	public ReplayDeviceDetector createExtendedBehaviourPlugin()
			throws ValidSvpException {
		
		// Reads the field at call time, so without a successful setParameters first, the detector
		// gets a threshold of 0.0.
		return new FrequencyDifferenceReplayDeviceDetector(REPLAY_DETECTED_THRESOLD);
	}

}

/*
 * Factory that ignores its XML configuration and builds a HighDefinitionReplayDeviceDetector from
 * the replay threshold it inherits from AbstractReplayDeviceDetectorFactory.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetector;

public class HighDefinitionReplayDeviceDetectorFactory extends AbstractReplayDeviceDetectorFactory {

	@Override
	public void setConfiguration(PluginClass.PluginFactory.Configuration.Xml jaxbConfiguration) throws ValidSvpException {
		// nothing to do
	}

	@Override
	public ReplayDeviceDetector createExtendedBehaviourPlugin() throws ValidSvpException {

		// Each call returns a new detector built with the inherited threshold value current at
		// that moment.
		return new HighDefinitionReplayDeviceDetector(REPLAY_DETECTED_THRESOLD);
	}
}

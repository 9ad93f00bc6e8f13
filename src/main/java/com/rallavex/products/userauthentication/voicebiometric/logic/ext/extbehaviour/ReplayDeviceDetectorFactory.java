/*
 * Factory contract narrowed to return ReplayDeviceDetector; this factory is optional, so the
 * loader may hold none.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface ReplayDeviceDetectorFactory 
			extends ExtendedBehaviourPluginFactory 
{
	ReplayDeviceDetector createExtendedBehaviourPlugin()
			throws ValidSvpException;
}

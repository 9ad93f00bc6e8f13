/*
 * Factory contract narrowed so that the gender detector factory returns GenderDetector plugins
 * directly, without a cast.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface GenderDetectorFactory 
			extends ExtendedBehaviourPluginFactory 
{
	GenderDetector createExtendedBehaviourPlugin()
			throws ValidSvpException;
}

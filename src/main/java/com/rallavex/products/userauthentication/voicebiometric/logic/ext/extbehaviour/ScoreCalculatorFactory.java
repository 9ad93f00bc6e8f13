/*
 * Factory contract narrowed to return ScoreCalculator; the loader requires this factory and throws
 * when its section is missing.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface ScoreCalculatorFactory 
			extends ExtendedBehaviourPluginFactory 
{
	ScoreCalculator createExtendedBehaviourPlugin()
			throws ValidSvpException;
}

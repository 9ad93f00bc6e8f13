/*
 * Plugin factory for UnmodifiedScore that needs no parameters or configuration. Both setters
 * ignore their input and keep no state, so createExtendedBehaviourPlugin returns the same kind of
 * calculator however they were called.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ScoreCalculator;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ScoreCalculatorFactory;

import java.util.List;

public class UnmodifiedScoreFactory implements ScoreCalculatorFactory {

	/**
	 * Accepts any list, including null, because the argument is never read.
	 */
	@Override
	public void setParameters(List<ClassParameter> classParameters)
			throws ValidSvpException {

		// nothing to do
	}

	@Override
	public void setConfiguration(PluginClass.PluginFactory.Configuration.Xml jaxbConfiguration)
			throws ValidSvpException {

		// nothing to do
	}

	@Override
	public ScoreCalculator createExtendedBehaviourPlugin()
			throws ValidSvpException {

		// Each call returns a new stateless calculator.
		return new UnmodifiedScore();
	}
}

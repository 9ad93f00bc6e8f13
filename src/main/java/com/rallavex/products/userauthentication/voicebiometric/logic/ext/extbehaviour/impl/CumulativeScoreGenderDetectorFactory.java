/*
 * Creates CumulativeScoreGenderDetector instances. The detector takes no settings, so both
 * configuration hooks ignore what they receive, and each call returns a new detector with no
 * instance state.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.GenderDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.GenderDetectorFactory;

import java.util.List;

public class CumulativeScoreGenderDetectorFactory implements GenderDetectorFactory {

	/**
	 * Any parameter list, including null, is accepted without checks.
	 */
	@Override
	public void setParameters(List<ClassParameter> classParameters)
			throws ValidSvpException {
		
	}

	@Override
	public void setConfiguration(PluginClass.PluginFactory.Configuration.Xml jaxbConfiguration)
			throws ValidSvpException {
		
	}

	/**
	 * Cannot actually throw, despite the declared ValidSvpException, because the detector's
	 * constructor is empty.
	 */
	@Override
	public GenderDetector createExtendedBehaviourPlugin()
			throws ValidSvpException {
		
		return new CumulativeScoreGenderDetector();
	}

}

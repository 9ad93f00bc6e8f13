/*
 * Base factory for replay device detectors; it reads their settings from configured class
 * parameters. setParameters must run before a subclass creates a detector, because the threshold
 * and option name sit in mutable fields that the subclass reads at creation time. The XML
 * configuration hook accepts anything and does nothing.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetectorFactory;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractReplayDeviceDetectorFactory implements ReplayDeviceDetectorFactory {

	private static final Logger LOGGER = Logger
			.getLogger(AbstractReplayDeviceDetectorFactory.class.getName());
	private static final String THRESHOLD_PARAMETER_NAME = "threshold";
	private static final String OPTION_PARAMETER_NAME = "option-name";
	
	/**
	 * Stays 0.0 until setParameters finds a "threshold" parameter.
	 */
	protected float REPLAY_DETECTED_THRESOLD = 0.0f;
	/**
	 * Optional; stays null when no "option-name" parameter is given.
	 */
	protected String REPLAY_OPTION_NAME = null;
	
	@Override
	public void setParameters(List<ClassParameter> classParameters)
			throws ValidSvpException {

		// A null list cannot hold the required threshold, so configuration fails at once.
		if (classParameters == null) {

			LOGGER.logp(Level.SEVERE, "AbstractReplayDeviceDetectorFactory",
					"setParameters", "Replay Detection Threshold Not Set");

			throw new ValidSvpException.ExternalBehaviourConfigurationException();
		}

		boolean found_REPLAY_DETECTED_THRESOLD = false;
		
		// Parameters are scanned in order, and when a name repeats, the last value wins.
		for (ClassParameter parameter : classParameters) {
			
			if (THRESHOLD_PARAMETER_NAME.equals(parameter.getName())) {
				found_REPLAY_DETECTED_THRESOLD = true;
				// Non-numeric text makes Float.valueOf throw NumberFormatException, which is not
				// turned into a ValidSvpException.
				REPLAY_DETECTED_THRESOLD = Float.valueOf(parameter.getValue());

				LOGGER.logp(Level.CONFIG,
						"AbstractReplayDeviceDetectorFactory", "setParameters",
						"Replay Detection Threshold Applied [ Threshold: "						
								+ REPLAY_DETECTED_THRESOLD + " ]");
			}
			
			if (OPTION_PARAMETER_NAME.equals(parameter.getName())) {

				REPLAY_OPTION_NAME = String.valueOf(parameter.getValue());

				LOGGER.logp(Level.CONFIG,
						"AbstractReplayDeviceDetectorFactory", "setParameters",
						"Replay Detection Option Chosen [ Name: "						
								+ REPLAY_OPTION_NAME + " ]");
			}

			
		}
		
		// An empty list, or one holding only "option-name", fails here.
		if (!found_REPLAY_DETECTED_THRESOLD) {

			LOGGER.logp(Level.SEVERE, "AbstractReplayDeviceDetectorFactory",
					"setParameters", "Extended Replay Detection Incorrectly Configured");

			throw new ValidSvpException.ExternalBehaviourConfigurationException();
		}
	}

	@Override
	public void setConfiguration(PluginClass.PluginFactory.Configuration.Xml jaxbConfiguration)
			throws ValidSvpException {
		
	}
	
}

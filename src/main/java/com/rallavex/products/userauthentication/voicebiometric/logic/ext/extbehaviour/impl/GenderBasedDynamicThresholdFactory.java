/*
 * Turns an XML configuration string into a dynamic threshold configuration, checks that its score
 * boundaries are usable, and passes that configuration to each GenderBasedDynamicThreshold it
 * creates. setConfiguration parses and validates in one step, so it must be called before
 * createExtendedBehaviourPlugin; until then the stored configuration is null and that null is what
 * gets passed on. The threshold type decides which boundary lists are checked: one combined list,
 * or a female list and a male list.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.DynamicThresholdConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ScoreBoundaries;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ScoreBoundary;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ThresholdBehaviour;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ThresholdBehaviourFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.jaxb.ExtXmlToJaxBConverter;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Responsibility:
 * 
 * Create an instance of {@link GenderBasedDynamicThreshold} using the provided configuration.
 */
public class GenderBasedDynamicThresholdFactory implements ThresholdBehaviourFactory {

	private static final Logger LOGGER = Logger.getLogger(GenderBasedDynamicThresholdFactory.class.getName());
	
	/** See {@link #setConfiguration} */
	private DynamicThresholdConfiguration THRESHOLD_BEHAVIOUR_CONFIGURATION;

	@Override
	public void setParameters(List<ClassParameter> classParameters) throws ValidSvpException {

		// nothing to do
	}

	@Override
	public void setConfiguration(PluginClass.PluginFactory.Configuration.Xml jaxbConfiguration) throws ValidSvpException {
		
		if(jaxbConfiguration == null){
			
			throw new IllegalStateException("dyanmic theshold configuration not set");
		}
		
		try{
			
			// The field is assigned before validation runs, so if validate rejects the
			// configuration the field still holds it.
			this.THRESHOLD_BEHAVIOUR_CONFIGURATION = ExtXmlToJaxBConverter.fromXml_DynamicThresholdConfiguration(jaxbConfiguration.getCdata());
			validate();
		}catch (Throwable t) {
			
			// Because the catch takes Throwable, a ValidSvpException thrown by validate also ends
			// up here, so the caller only ever sees an IllegalStateException and the cause is kept
			// only in this log entry.
			LOGGER.logp(
				Level.SEVERE,
				"GenderBasedDynamicThresholdFactory",
				"setConfiguration",
				"could not load dynamic threshold configuration", t);
			throw new IllegalStateException("could not load dynamic threshold configuration");
		}
	}
	
	
	/**
	 * Checks one boundary list: each entry needs a simple or a grey-zone threshold, and a
	 * grey-zone last entry must be flagged as final. For example, [simple, grey zone not final]
	 * fails on the second entry, while [grey zone not final, simple] passes because only the last
	 * entry is checked for the flag.
	 */
	private void validate0(ScoreBoundaries boundaries) throws ValidSvpException {
		
		if(boundaries.getBoundary() == null){
			error("no threshold boundaries have been set");
		}
		
		for(Iterator<ScoreBoundary> iterator = boundaries.getBoundary().iterator(); iterator.hasNext();){
			
			ScoreBoundary boundary = iterator.next();
			
			ScoreBoundary.Simple simple = boundary.getSimple();
			ScoreBoundary.GreyZone greyzone = boundary.getGreyZone();
			
			if(simple == null && greyzone == null){
				error("both greyzone and simple thresholds cannot be null");
			}
			
			if(!iterator.hasNext()){
				
				// must be marked as final
				
				if(greyzone != null && !boundary.isIsFinalBoundary()){
					error("final grey zone state must be marked as final");
				}	
			}			
		}		
	}
	
		
	/**
	 * The thrown exception does not carry the message, so this log line is the only record of
	 * which rule failed.
	 */
	private void error(String error) throws ValidSvpException {
		
		LOGGER.logp(
			Level.WARNING,
			"GenderBasedDynamicThresholdFactory",
			"error", 
			error);
		
		throw new ValidSvpException.ExternalBehaviourConfigurationException();
	}
	
	private void validate() throws ValidSvpException {
	
		// Any type other than the two handled cases falls to default and passes without a boundary
		// check.
		switch(THRESHOLD_BEHAVIOUR_CONFIGURATION.getDynamicThresholdType()){
			
			case GENDER_COMBINED:
				
				if(THRESHOLD_BEHAVIOUR_CONFIGURATION.getCombinedThresholds() == null){
					error("no combined thresholds have been set");
				}
				
				validate0(THRESHOLD_BEHAVIOUR_CONFIGURATION.getCombinedThresholds());
				break;
			
			case GENDER_SEPERATED:
				
				// Female thresholds are checked before male ones, so a configuration missing both
				// reports only the female error.
				if(THRESHOLD_BEHAVIOUR_CONFIGURATION.getFemaleThresholds() == null){
					error("no female thresholds have been set");
				}
				
				validate0(THRESHOLD_BEHAVIOUR_CONFIGURATION.getFemaleThresholds());	
				
				if(THRESHOLD_BEHAVIOUR_CONFIGURATION.getMaleThresholds() == null){
					error("no male thresholds have been set");
				}
				
				validate0(THRESHOLD_BEHAVIOUR_CONFIGURATION.getMaleThresholds());
				break;

			default:
				break;
		}
	}
	
	@Override
	public ThresholdBehaviour createExtendedBehaviourPlugin() throws ValidSvpException {
		
		return new GenderBasedDynamicThreshold(THRESHOLD_BEHAVIOUR_CONFIGURATION);
	}
}

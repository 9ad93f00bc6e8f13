/*
 * Adapts the inherited property manager, built from a configuration file name, to the
 * Configuration interface by sending each typed getProperty overload to the matching int, string
 * or boolean lookup with a default. It adds mandatory lookups: getMandatoryProperty logs a warning
 * and throws when the value is not populated. getMandatoryIntProperty builds on it, so a missing
 * value fails before any parsing is tried.
 */
package com.rallavex.products.userauthentication.common.runtime.configuration;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractConfiguration extends ApplicationPropertyManager implements Configuration {
	private static final Logger LOGGER = Logger.getLogger(AbstractConfiguration.class.getName());
		
	/**
	 * 
	 * @param configurationFilename
	 */
	protected AbstractConfiguration(final String configurationFilename) {
		super(configurationFilename);
	}
	
	@Override
	public int getProperty(final String propertyName, final int defaultValue) {
		return super.getIntProperty(propertyName, defaultValue);
	}

	@Override
	public String getProperty(final String propertyName, final String defaultValue) {
		return super.getProperty(propertyName, defaultValue);
	}
	
	/**
	 * 
	 * @param propertyName
	 * @return
	 */
	public String getMandatoryProperty(final String propertyName) {
		
		final String value = super.getProperty(propertyName);
		
		if(!StringUtility.isPopulated(value)) {
			LOGGER.logp(Level.WARNING, "AbstractConfiguration", "getMandatoryProperty", "mandatory property is not populated [ " + propertyName + " ]");
			// The exception message leaves out the property name; only the warning logged above
			// records which property was missing.
			throw new IllegalStateException("mandatory property is not populated");
		}
		
		return value;
		
	}
	
	/**
	 * 
	 * @param propertyName
	 * @return
	 */
	public int getMandatoryIntProperty(final String propertyName) {
		
		final String value = getMandatoryProperty(propertyName);
		try {
			// Integer.parseInt rejects surrounding whitespace and out-of-range values such as
			// "3000000000", and both cases land in the catch.
			return Integer.parseInt(value);
		} catch(NumberFormatException ex) {
			LOGGER.logp(Level.WARNING, "AbstractConfiguration", "getMandatoryIntProperty", "could not parse configuration paramater [ " + propertyName + " ]");
			// The same NumberFormatException is rethrown after logging, so callers still see the
			// parse failure.
			throw ex;
		}
		
	}

	@Override
	public boolean getProperty(final String propertyName, final boolean defaultValue) {		
		return super.getBooleanProperty(propertyName, defaultValue);
	}
    
}

package com.rallavex.products.userauthentication.common.runtime.configuration;

/**
 * Configuration for a particular entity, possibly shared across different Machine IDs
 *
 *
 */
public interface Configuration {

	/**
	 * 
	 * @param propertyName
	 * @param defaultValue
	 * @return
	 */
	public int getProperty(final String propertyName, final int defaultValue);
	
	/**
	 * 
	 * @param propertyName
	 * @param defaultValue
	 * @return
	 */
	public String getProperty(final String propertyName, final String defaultValue);
	
	/**
	 * 
	 * @param propertyName
	 * @param defaultValue
	 * @return
	 */
	public boolean getProperty(final String propertyName, final boolean defaultValue);

}

package com.rallavex.products.userauthentication.common.runtime.configuration;

/**
 * <p>The Configuration Object Exception is a specialised exception that wraps the Configuration Object source value.
 * This exception is always used as the parent cause using an appropriate specialisation.
 *
 */
public class ConfigurationObjectException extends RuntimeException {

	/** Serial Version */
	private static final long serialVersionUID = 774597688419643107L;

	/** Configuration Object being wrapped */
	private final ConfigurationObject value;

	/**
	 * Create a Configuration Object Exception Specialization
	 * @param message The exception message
	 */
	public ConfigurationObjectException(String message) {
		// Create the exception using the input message
		super(message);
		// Wrap an unassigned Configuration Value
		this.value = ConfigurationObject.toConfigurationObject(ConfigurationValue.Unassigned);
	}

	/**
	 * Create a Configuration Object Exception Specialization
	 * @param message The exception message
	 * @param value The Configuration Object
	 */
	public ConfigurationObjectException(String message, ConfigurationObject value) {
		// Create the exception using the input message and the Configuration Value
		super(message + " - value=" + value);
		// Wrap the value
		this.value = value;
	}

	/**
	 * Obtain the wrapped Configuration Object
	 * @return The Configuration Object
	 */
	public ConfigurationObject getValue() {
		return this.value;
	}

}

/*
 * Unchecked exception for configuration failures that records the ConfigurationValue involved, or
 * ConfigurationValue.Unassigned when none is given.
 */
package com.rallavex.products.userauthentication.common.runtime.configuration;

public class ConfigurationException extends RuntimeException {
    private static final long serialVersionUID = 774597688419643109L;

    private final ConfigurationValue value;
    
    public ConfigurationException(final String message) {
        super(message);
        this.value = ConfigurationValue.Unassigned;
    }
    
	public ConfigurationException(final String message, final ConfigurationValue value) {
		// Appends " - value=" and the value's string form to the message text.
		super(message + " - value=" + value);
		this.value = value;
	}

    public ConfigurationValue getValue() {
        return value;
    }
}

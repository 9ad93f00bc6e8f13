package com.rallavex.products.userauthentication.common.runtime.configuration.source;

/**
 * <p>The Command Line Config extension provides access to properties provided as Java System properties (-D).
 *
 */
public class CommandLineConfig extends AbstractStringConfigSource {

	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.AbstractStringConfigSource#getStringValue(java.lang.Class, java.lang.String)
	 */
	@Override
	protected String getStringValue(
			@SuppressWarnings("rawtypes") Class context,
			String name) {
		
		// Get the property from the system
		// Format as VSConfig:
		return System.getProperty(
									// Format Prefix
									new StringBuilder()
									// Format as VSConfig:
									.append("VSConfig:")
									// Format the Config String from the Context and Name
									.append(this.getString(context, name))
									// Format as an appropriate String
									.toString());
		
	}

}

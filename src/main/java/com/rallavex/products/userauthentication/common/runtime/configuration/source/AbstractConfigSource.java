package com.rallavex.products.userauthentication.common.runtime.configuration.source;

/**
 * <p>The Abstract Config Source class is common base class for implementations of the ConfigSource returning String based
 * values for query arguments.</p>
 * <br/>
 */
public abstract class AbstractConfigSource implements ConfigSource {

	/**
	 * Obtain a String in the format "[name of the context]-[name]"
	 * @param context The context class
	 * @param name The name of the variable
	 * @return The string representation
	 */
	protected String getString(@SuppressWarnings("rawtypes") Class context, String name) {
		return new StringBuilder()
								// Format the context(full package path) - [name of the context]-[name]
								.append(context.getName())
								.append('-')
								// Format the name of property being requested
								.append(name)
								// Format as an appropriate String
								.toString();
	}

}

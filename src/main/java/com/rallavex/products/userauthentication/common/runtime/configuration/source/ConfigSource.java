package com.rallavex.products.userauthentication.common.runtime.configuration.source;

import java.io.File;
import java.io.InputStream;

/**
 * <p>Config Source Objects represent a potential source for application configuration data. This interface provides the
 * ability to obtain properties associated with an application context. The query object are the context under which the
 * configuration is for and the name of the property. Implementations of this interface can return the property as either
 * an input stream or as a file handle depending on the resource type. Implementations of this interface are required to be thread
 * safe (immutable) and are queried by the Configuration service in order of significance - that is a property
 * requested in a given context will be obtained ba each source in data source order until it hits the first ConfigSource that will
 * return a non null handle it will then stop and signal to the client with the return object (either an input stream or file handle).</p>
 * <br/>
 */
public interface ConfigSource {
	
	/**
	 * Obtain the property as an input stream or return null in the case that the property is not assigned
	 * @param context The context the property is being retrieved for
	 * @param name The name of the property being obtained
	 * @return The input stream to the resource or null the property is not assigned (note if no exception was thrown it should return a non null object)
	 */
	InputStream getInputStream(@SuppressWarnings("rawtypes") Class context, String name);
	
	/**
	 * Obtain the property as a file handle or return null if the property is not assigned
	 * @param context The context the property is being retrieved for
	 * @param name The name of the property being obtained
	 * @param mustExist Does the file handle need to represent an actual file
	 * @return The file handle or null if the file does not exist
	 */
	File getFile(@SuppressWarnings("rawtypes") Class context, String name, boolean mustExist);
		
}

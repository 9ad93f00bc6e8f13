package com.rallavex.products.userauthentication.common.runtime.configuration.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * <p>The Abstract String Config Source class is common base class for String type ConfigSource objects. This class is designed to reduce the effort
 * required to capture basic properties that can be represented as a String and specialisations of this class just need to convert
 * the String data to an InputStream or File Handle.</p>
 * <br/>
 */
public abstract class AbstractStringConfigSource extends AbstractConfigSource {

	/**
	 * Get the String value from a context and name
	 * @param context The context the property is being retrieved from
	 * @param name The name of the property being ordered
	 * @return The String Value of the property (null values should be returned if no matching value can be found)
	 */
	protected abstract String getStringValue(
			@SuppressWarnings("rawtypes") Class context,
			String name);
	
	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource#getInputStream(java.lang.Class, java.lang.String)
	 */
	@Override
	public InputStream getInputStream(
			@SuppressWarnings("rawtypes") Class context,
			String name) {

		// Ensure we have the configuration property
		// again it must reference an actual existing file
		File file = getFile(context, name, true);

		// Does the File not exist?
		if (file == null)
			// Return with null
			return null;

		// Attempt to create an input stream
		try {

			// Create an input stream and return it
			return new FileInputStream(file);

		// Catch any exception - in this case the file does not exist (we have already checked)
		// but we need to catch this in the rare case between the check here and creating a
		// a stream that the file has been deleted.
		} catch (FileNotFoundException noFile) {

			// This basically means we could not find the file - so return null
			return null;

		}

	}

	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource#getFile(java.lang.Class, java.lang.String, boolean)
	 */
	@Override
	public File getFile(
			@SuppressWarnings("rawtypes") Class context,
			String name,
			boolean mustExist) {
		
		// Obtain the String value
		String fileName = getStringValue(context, name);

		// Is the value not assigned?
		if (fileName == null)
			// In this case the property cannot be assigned
			return null;

		// Create a file handle from the string - this will succeed provided the 
		// String is a valid file name, it is not based on the existence yet.
		File ret = new File(fileName);

		// If the file don't need to exist we are done - we can return the handle
		// regardless of its existence - else we should test the existence before returning
		if (mustExist && !ret.exists())
			// Return as non existent
			ret = null;

		// Return the handle (if a file was not found then this will be null)
		return ret;
		
	}

}

package com.rallavex.products.userauthentication.common.runtime.configuration.source;

import com.rallavex.products.userauthentication.common.log.alerting.Alert;
import com.rallavex.products.userauthentication.common.log.alerting.AlertMessage;
import com.rallavex.products.userauthentication.common.runtime.configuration.registry.WindowsRegistry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * <p>The Preference Registry Loader Config is a configuration source that enables the extraction of properties
 * from the Preferences registry associated with the runtime (windows registry).</p>
 *
 */
public class PreferenceRegistryLoaderConfig implements ConfigSource {
	
	/*
	 * (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource#getFile(java.lang.Class, java.lang.String, boolean)
	 */
	@Override
	public File getFile(
			@SuppressWarnings("rawtypes") Class context,
			String name,
			boolean mustExist) {
		// This is not supported by preferences registry
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource#getInputStream(java.lang.Class, java.lang.String)
	 */
	@Override
	public InputStream getInputStream(@SuppressWarnings("rawtypes") Class context, String name) {
		
		// Obtain the value contained in the registry (null is returned when the property is not being loaded from the registry)
		String properties = WindowsRegistry.getValues(name);
		
		// Is the return value not null
		if (properties != null && properties.length() > 0) {
			
			try {
				
				// Return the property input stream
				return new ByteArrayInputStream(properties.getBytes("UTF-8"));
				
			} catch (UnsupportedEncodingException e) {
				
				// Log exception
				Alert.getInstance().alertEvent(AlertMessage.configValueError, "UnsupportedEncodingException " + e ,PreferenceRegistryLoaderConfig.class);
				
				// Return with null
				return null;
			}
			
		}
		
		// Return with null
		return null;
		
	}

}

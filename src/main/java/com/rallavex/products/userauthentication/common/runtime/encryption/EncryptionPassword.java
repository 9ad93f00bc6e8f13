package com.rallavex.products.userauthentication.common.runtime.encryption;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;

/**
 * <p>This object is used to obtain the password to decrypt the encrypted configuration information in the configuration 
 * data sources. This value is read from the runtime options.</p>
 * <br/>
 *
 */
public class EncryptionPassword {

	/**
	 * The key for the encryption password
	 */
	private static final String PASSWORD_KEY = "password";
	
	/**
	 * Obtain the encryption password that is used by the application at runtime.
	 * @return The encryption password
	 * @throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable If the option has not been assigned a value
	 */
	public static String getEncryptionPassword() throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable {
		// Obtain the encryption password as an runtime option
		return RuntimeOption.getMandatoryOptionValue(PASSWORD_KEY);
	}
}

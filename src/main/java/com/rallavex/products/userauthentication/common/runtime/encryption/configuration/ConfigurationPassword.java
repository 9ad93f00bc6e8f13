package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionPassword;

/**
 * <p>The password of the password based configuration encryption: the encryption password of the
 * configuration data (runtime option password=..., see EncryptionPassword).</p>
 */
public class ConfigurationPassword {

	/**
	 * Obtain the configuration encryption password
	 * @return The password
	 * @throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable If the option has not been assigned a value
	 */
	public static String getConfigurationPassword() throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable {
		return EncryptionPassword.getEncryptionPassword();
	}
}

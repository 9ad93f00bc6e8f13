/*
 * Reads the mandatory runtime option named "bootstrap-token". When no value is available, the
 * checked exception from getMandatoryOptionValue propagates to the caller.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;

public class VaultBootstrapToken
{
	private static final String TOKEN_KEY = "bootstrap-token";

	public static String getVaultBootstrapToken() throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable
	{
		return RuntimeOption.getMandatoryOptionValue(TOKEN_KEY);
	}
}

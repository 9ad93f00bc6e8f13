package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>The JSON answer of a Vault transit encryption request: its data holds the ciphertext.</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VaultEncryptionResponse
{
	@JsonProperty("data")
	private Data data;

	public Data getData()
	{
		return data;
	}
}

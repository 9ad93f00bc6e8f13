package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>The JSON answer of a Vault transit decryption request: its data holds the plaintext (Base64).</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VaultDecryptionResponse
{
	@JsonProperty("data")
	private Data data;

	public Data getData()
	{
		return data;
	}
}

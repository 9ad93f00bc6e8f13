package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>The JSON body of a Vault transit decryption request (POST v1/transit/decrypt/[key]):
 * the cipher text (vault:v1:...), the key derivation context (Base64) and the nonce.</p>
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class VaultDecryptionRequest
{
	@JsonProperty("ciphertext")
	private String ciphertext;

	@JsonProperty("context")
	private String context;

	@JsonProperty("nonce")
	private String nonce;

	public void setCiphertext(String ciphertext)
	{
		this.ciphertext = ciphertext;
	}

	public void setContext(String context)
	{
		this.context = context;
	}

	public void setNonce(String nonce)
	{
		this.nonce = nonce;
	}
}

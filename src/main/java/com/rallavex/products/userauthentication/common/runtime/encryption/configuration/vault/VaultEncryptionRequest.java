package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>The JSON body of a Vault transit encryption request (POST v1/transit/encrypt/[key]):
 * the plain text (Base64), the key derivation context (Base64) and the nonce.</p>
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class VaultEncryptionRequest
{
	@JsonProperty("plaintext")
	private String plaintext;

	@JsonProperty("context")
	private String context;

	@JsonProperty("nonce")
	private String nonce;

	public void setPlaintext(String plaintext)
	{
		this.plaintext = plaintext;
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

/*
 * Relative HTTP API paths for the transit encrypt, decrypt and keys endpoints and for app-id
 * login, plus the token header name and a slash separator.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

public class VaultConstants
{
	
	public static final String VAULT_HTTP_API_ENCRYPT = "v1/transit/encrypt";
	public static final String VAULT_HTTP_API_DECRYPT = "v1/transit/decrypt";
	public static final String VAULT_HTTP_API_LOGIN ="v1/auth/app-id/login";
	public static final String RIGHT_SLASH = "/";
	public static final String VAULT_HTTP_API_KEY ="v1/transit/keys";
	/**
	 * Name of the HTTP header that carries the token on requests.
	 */
	public static final String VAULT_TOKEN = "X-Vault-Token";

	
}

package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

/**
 * <p>An encryption service end point: the base URL of a Vault service (encryption-services/vault/endpoint
 * in encryption.xml).</p>
 */
public class EncryptionEndPoint {
	/** The service base URL */
	private final String endPointURL;

	public EncryptionEndPoint(String endPointURL) {
		this.endPointURL = endPointURL;
	}

	public String getEndPointURL() {
		return endPointURL;
	}
}

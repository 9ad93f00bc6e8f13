/*
 * Adapts EncryptionServiceManager to the helpers inherited from AbstractVaultEncryptor, with the
 * same delegation as VaultConfigurationEncryptionServiceManager. Each operation passes the
 * EncryptionContext supplied at construction to the matching *_impl helper and returns its result
 * unchanged.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionContext;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;

public class VaultEncryptionServiceManager extends AbstractVaultEncryptor
	implements EncryptionServiceManager
{
	/**
	 * Fixed at construction and used by all four operations.
	 */
	private EncryptionContext encryptionContext;

	public VaultEncryptionServiceManager(EncryptionContext encryptionContext)
	{
		this.encryptionContext = encryptionContext;
	}

	/**
	 * The byte-array paths can also throw EncryptionOperationNotPossibleException; the string
	 * paths below declare only RestHttpException.
	 */
	@Override
	public byte[] encryptBytesImpl(byte[] bytes)
		throws EncryptionOperationNotPossibleException, RestHttpException
	{
		return encryptBytes_impl(bytes, encryptionContext);
	}

	@Override
	public byte[] decryptBytesImpl(byte[] bytes)
		throws  EncryptionOperationNotPossibleException, RestHttpException
	{
		return decryptBytes_impl(bytes, encryptionContext);
	}

	@Override
	public String encryptStringImpl(String string)
		throws RestHttpException
	{
		return encryptString_impl(string, encryptionContext);
	}

	@Override
	public String decryptStringImpl(String string)
		throws RestHttpException
	{
		return decryptString_impl(string, encryptionContext);
	}
}

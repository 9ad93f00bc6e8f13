/*
 * Exposes the password-based encryptor through the EncryptionServiceManager interface, with each
 * *Impl method forwarding directly to the inherited byte or string encrypt or decrypt call. The
 * password is fetched once during construction and stays fixed for the life of the instance.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionPassword;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;

public class PasswordBasedConfigurationEncryptionServiceManager extends PasswordBasedEncryptor implements EncryptionServiceManager {
	private EncryptionContext  encryptionContext;
	
	/**
	 * The super call must come first, so the password is looked up before the context is stored;
	 * if that runtime option is unavailable, MandatoryRuntimeOptionValueNotAvailable propagates
	 * and no instance is created.
	 */
	public PasswordBasedConfigurationEncryptionServiceManager(EncryptionContext  encryptionContext) throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable {
		super(EncryptionPassword.getEncryptionPassword());
		this.encryptionContext=encryptionContext;
	}

	/*
	 * (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager#encryptBytesImpl(byte[])
	 */
	@Override
	public byte[] encryptBytesImpl(byte[] bytes) throws EncryptionOperationNotPossibleException, RestHttpException {
		// Because of the random salt, encrypting the same bytes twice returns different arrays,
		// and both still decrypt with this password.
		return this.encryptBytes(bytes);
	}

	/*
	 * (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager#decryptBytesImpl(byte[])
	 */
	@Override
	public byte[] decryptBytesImpl(byte[] bytes) throws EncryptionOperationNotPossibleException, RestHttpException {
		// Fails with EncryptionOperationNotPossibleException when the input was produced under
		// another password or algorithm, or has been altered.
		return this.decryptBytes(bytes);
	}

	/*
	 * (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager#encryptStringImpl(java.lang.String)
	 */
	@Override
	public String encryptStringImpl(String string) throws RestHttpException {
		// Returns jasypt's text form of the ciphertext, which is Base64 unless the encryptor is
		// configured otherwise.
		return this.encryptString(string);
	}

	/*
	 * (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager#decryptStringImpl(java.lang.String)
	 */
	@Override
	public String decryptStringImpl(String string) throws RestHttpException {
		return this.decryptString(string);
	}

}

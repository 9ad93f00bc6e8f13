package com.rallavex.products.userauthentication.common.database.encryption;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;
import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionContext;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;

/**
 * <p>Encrypts and decrypts the data stored in the database with the database side of an encryption set
 * (encryption.xml): password based (runtime option password=...) or Vault.</p>
 */
public class HibernateDataEncryptor {
	/** The encryption service of the database side */
	private final EncryptionServiceManager encryptionServiceManager;

	/**
	 * Create the encryptor of the default encryption set
	 * @throws DatabaseEncryptionException If there is a problem with the encryption password and salt
	 */
	public HibernateDataEncryptor() throws DatabaseEncryptionException {
		this(null);
	}

	/**
	 * Create the encryptor of the encryption set mapped to a service
	 * @param serviceIdentifier The service identifier (null: the default encryption set)
	 * @throws DatabaseEncryptionException If there is a problem with the encryption password
	 */
	public HibernateDataEncryptor(String serviceIdentifier) throws DatabaseEncryptionException {
		try {
			encryptionServiceManager = new EncryptionContext(EncryptionContext.EncryptionType.DATABASE, serviceIdentifier).createEncryptionServiceManager();
		} catch (RuntimeOption.MandatoryRuntimeOptionValueNotAvailable e) {
			throw new DatabaseEncryptionException(e);
		}
	}

	public byte[] encrypt(byte[] data) throws DatabaseEncryptionException {
		try {
			return encryptionServiceManager.encryptBytesImpl(data);
		} catch (RestHttpException | EncryptionOperationNotPossibleException e) {
			throw new DatabaseEncryptionException(e);
		}
	}

	public byte[] decrypt(byte[] data) throws DatabaseEncryptionException {
		try {
			return encryptionServiceManager.decryptBytesImpl(data);
		} catch (RestHttpException | EncryptionOperationNotPossibleException e) {
			throw new DatabaseEncryptionException(e);
		}
	}

	public String encrypt(String text) throws DatabaseEncryptionException {
		try {
			return encryptionServiceManager.encryptStringImpl(text);
		} catch (RestHttpException | EncryptionOperationNotPossibleException e) {
			throw new DatabaseEncryptionException(e);
		}
	}

	public String decrypt(String text) throws DatabaseEncryptionException {
		try {
			return encryptionServiceManager.decryptStringImpl(text);
		} catch (RestHttpException | EncryptionOperationNotPossibleException e) {
			throw new DatabaseEncryptionException(e);
		}
	}
}

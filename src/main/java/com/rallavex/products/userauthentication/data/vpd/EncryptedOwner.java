package com.rallavex.products.userauthentication.data.vpd;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;

/**
 * The owner of an enrolled model as stored (encrypted), decrypted on demand.
 */
public class EncryptedOwner {

	private final HibernateDataEncryptor hibernateDataEncryptor;
	private final String encryptedOwner;

	public EncryptedOwner(final HibernateDataEncryptor hibernateDataEncryptor, final String encryptedOwner) {
		this.hibernateDataEncryptor = hibernateDataEncryptor;
		this.encryptedOwner = encryptedOwner;
	}

	/**
	 * @return the user identifier of the owner
	 * @throws DatabaseEncryptionException if it cannot be decrypted
	 */
	public String getUserIdentifier() throws DatabaseEncryptionException {
		return hibernateDataEncryptor.decrypt(encryptedOwner);
	}
}

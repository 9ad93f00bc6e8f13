package com.rallavex.products.userauthentication.common.database;

import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;

/**
 * <p>Database helpers.</p>
 */
public class DatabaseUtil {

	/**
	 * Obtain the encryptor of the data a service stores in the database: the database side of the encryption
	 * set mapped to the service in encryption.xml
	 * @param serviceIdentifier The service identifier (null: the default encryption set)
	 * @return The encryptor
	 * @throws DatabaseEncryptionException If the encryptor cannot be set up (e.g. no encryption password)
	 */
	public static HibernateDataEncryptor getHibernateDataEncryptor(String serviceIdentifier) throws DatabaseEncryptionException {
		return new HibernateDataEncryptor(serviceIdentifier);
	}
}

package com.rallavex.products.userauthentication.common.database;

/**
 * <p>The Database Encryption Exception signals that data stored in the database cannot be encrypted or
 * decrypted: no encryption password, an encryption configuration or encryption service error.</p>
 */
public class DatabaseEncryptionException extends Exception {

	public DatabaseEncryptionException(Throwable throwable) {
		super(throwable);
	}
}

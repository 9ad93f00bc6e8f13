/*
 * Holds two jasypt password-based encryptors, one for strings and one for byte arrays, configured
 * with the same algorithm, password and salt generator. Since the salt is random, the same input
 * encrypts differently on each call, yet decrypts with this password. Neither encryptor is
 * initialized explicitly, so jasypt initializes each one on first use, after which its settings
 * can no longer change.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import org.jasypt.encryption.pbe.StandardPBEByteEncryptor;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.jasypt.salt.SaltGenerator;
import org.jasypt.salt.RandomSaltGenerator;

public class PasswordBasedEncryptor {
	private static final String JASYPT_ALGORITHM = "PBEWithMD5AndTripleDES";
	
	public static final String STANDARD_STRING_ENCRYPTOR_KEY="standardStringEncryptor";
	public static final String STANDARD_BYTE_ENCRYPTOR_KEY="standardByteEncryptor";

	/**
	 * A single generator instance is shared by both encryptors, so each encryption draws a fresh
	 * random salt from it.
	 */
	private final SaltGenerator SALT_GENERATOR = new RandomSaltGenerator();
	private final StandardPBEStringEncryptor standardStringEncryptor = new StandardPBEStringEncryptor();
	private final StandardPBEByteEncryptor standardByteEncryptor ;
					

	/**
	 * Every setter must run before the first encrypt or decrypt call, because jasypt rejects
	 * configuration changes once an encryptor is initialized.
	 */
	public PasswordBasedEncryptor(String password) {
                standardStringEncryptor.setAlgorithm(JASYPT_ALGORITHM);
                standardStringEncryptor.setPassword(password);
                standardStringEncryptor.setSaltGenerator(SALT_GENERATOR);
	
                standardByteEncryptor = new StandardPBEByteEncryptor();
                standardByteEncryptor.setAlgorithm(JASYPT_ALGORITHM);
                standardByteEncryptor.setPassword(password);
                standardByteEncryptor.setSaltGenerator(SALT_GENERATOR);
        }
	
	public String encryptString(String string) throws EncryptionOperationNotPossibleException{
		 return standardStringEncryptor.encrypt(string);
	}
	
	public String decryptString(String string) throws EncryptionOperationNotPossibleException {
		 // Expects the text form produced by encryptString; any other input fails with
		 // EncryptionOperationNotPossibleException.
		 return standardStringEncryptor.decrypt(string);
	}

	public byte[] encryptBytes(byte[] bytes) throws EncryptionOperationNotPossibleException {
		 return standardByteEncryptor.encrypt(bytes);
	}
	
	public byte[] decryptBytes(byte[] bytes) throws EncryptionOperationNotPossibleException {
		 return standardByteEncryptor.decrypt(bytes);
	}
	
}

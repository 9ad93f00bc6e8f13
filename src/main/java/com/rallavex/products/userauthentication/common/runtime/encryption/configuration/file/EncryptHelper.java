/*
 * Encrypts strings with a jasypt password-based string encryptor and then Base64-encodes the
 * encryptor's text output a second time. decrypt therefore undoes the two layers in reverse order:
 * first the outer Base64, then the jasypt decryption. The shared instance is created lazily on the
 * first synchronized getInstance call.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.file;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionPassword;

import org.apache.commons.codec.binary.Base64;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class EncryptHelper {
	private static EncryptHelper instance;
	private final StandardPBEStringEncryptor encryptor;
	
	public static synchronized EncryptHelper getInstance(){
		if (instance == null) {
			try {
				instance = new EncryptHelper();
			} catch (RuntimeOption.MandatoryRuntimeOptionValueNotAvailable e) {
				throw new RuntimeException(e);
			}
		}
		return instance;
	}

	public EncryptHelper() throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable {
		encryptor = new StandardPBEStringEncryptor();
		String password = EncryptionPassword.getEncryptionPassword();
		encryptor.setPassword( password );
		encryptor.setAlgorithm("PBEWithMD5AndTripleDES");
		// Initializing here applies the configuration immediately, so an unusable algorithm or
		// password fails in the constructor rather than on the first encrypt.
		encryptor.initialize();
	}
	
	public synchronized String encrypt(String plainString) {
        
        String encrypted = encryptor.encrypt(plainString);
        // getBytes and new String use the platform default charset, which is harmless here because
        // both sides carry only Base64 characters.
        return new String(Base64.encodeBase64(encrypted.getBytes()));
	}

	public String decrypt(String encryptedString)  {
		// Accepts only the doubly encoded form produced by encrypt, not raw jasypt output.
		String encrypted=new String(Base64.decodeBase64(encryptedString.getBytes()));
		return encryptor.decrypt( encrypted );
	}
	
	public static void main(String [] args){
		// Runtime options must be loaded first, because getInstance reads the encryption password
		// from them.
		RuntimeOption.load(args);
		String encrypted=getInstance().encrypt("Testing String...");
		System.out.println("Encrypted..."+encrypted);
		System.out.println("Decrypted..."+getInstance().decrypt(encrypted));
	}
}

package com.rallavex.products.userauthentication.common.runtime.encryption;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;

/**
 * <p>This interface defines a contract that is expected to be implemented by the 
 * specific implementation specific encryption service handlers. This should
 * be derived from preregistered service configuration and the service 
 * manager should be responsible for addressing the actual service
 * that is registered. This interface provides the contract for the actual
 * implementation specific encryption service manager APIs that can be wrapped
 * by the encryption service layer.</p>
 *  
 */
public interface EncryptionServiceManager {
	/**
	 * Encrypt a String
	 * @param plainText The input String to encrypt
	 * @return The encrypted String
	 * @throws EncryptionOperationNotPossibleException Thrown if the request to encrypt a value is not possible
	 * @throws RestHttpException 
	 */
	String encryptStringImpl(String plainText) throws EncryptionOperationNotPossibleException, RestHttpException;
	/**
	 * Decrypt a String
	 * @param encryptedText The encrypted String value
	 * @return The decrypted text
	 * @throws EncryptionOperationNotPossibleException Thrown if the request to decrypt a value is not possible
	 * @throws RestHttpException 
	 */
	String decryptStringImpl(String encryptedText) throws EncryptionOperationNotPossibleException, RestHttpException;
	/**
	 * Encrypt an array of bytes
	 * @param plainBytes The value to encrypt
	 * @return The encryption resulting encrypted bytes
	 * @throws EncryptionOperationNotPossibleException
	 * @throws RestHttpException 
	 */
	byte[] encryptBytesImpl(byte[] plainBytes) throws EncryptionOperationNotPossibleException, RestHttpException;
	/**
	 * Decrypt an array of byte data
	 * @param encryptedBytes The encrypted data
	 * @return The decryptd data
	 * @throws EncryptionOperationNotPossibleException
	 * @throws RestHttpException 
	 */
	byte[] decryptBytesImpl(byte[] encryptedBytes) throws EncryptionOperationNotPossibleException, RestHttpException;
}

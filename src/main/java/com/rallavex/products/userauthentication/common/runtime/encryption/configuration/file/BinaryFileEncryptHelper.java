/*
 * Encrypts and decrypts whole files with a password-based jasypt byte encryptor; each helper holds
 * one encryptor, and a shared instance is created when the class loads. Each encrypt or decrypt
 * operation reads the whole source file into memory through readBytes and runs the bytes through
 * the encryptor. The file-producing operations then write the result with writeBytes. Both I/O
 * helpers report failures through the Alert singleton instead of throwing, and signal them with a
 * null array or a false result.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration.file;

import com.rallavex.products.userauthentication.common.log.alerting.Alert;
import com.rallavex.products.userauthentication.common.log.alerting.AlertMessage;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionPassword;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.pbe.StandardPBEByteEncryptor;
import org.jasypt.salt.RandomSaltGenerator;

public class BinaryFileEncryptHelper {
	private static BinaryFileEncryptHelper instance;
	private final StandardPBEByteEncryptor encryptor;
	
	static {
		try {
			instance = new BinaryFileEncryptHelper();
		} catch (RuntimeOption.MandatoryRuntimeOptionValueNotAvailable e) {
			throw new RuntimeException(e);
		}
	}
	
	public static BinaryFileEncryptHelper getInstance(){
		return instance;
	}

	public BinaryFileEncryptHelper() throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable {
		encryptor = new StandardPBEByteEncryptor();
		encryptor.setAlgorithm("PBEWithMD5AndTripleDES");
		// The password comes from EncryptionPassword, so a file can only be decrypted under the
		// same password setting it was encrypted with.
		String password = EncryptionPassword.getEncryptionPassword();
		encryptor.setPassword( password );
		// With a random salt, encrypting the same file twice gives different output bytes.
		encryptor.setSaltGenerator(new RandomSaltGenerator());
	}
	
	private byte[] readBytes(String sourceFilename){
		InputStream in = null;
		OutputStream out = null;
		
		try {
			if (StringUtils.isEmpty(sourceFilename)) {

				throw new IOException("Source file name is empty.");
			} 
			
			File file=new File(sourceFilename);
			if ((!file.exists())) {
				 
				throw new IOException(sourceFilename + " does not exist.");
			}   
				in = new FileInputStream(file); 
				// The buffer is sized from available() and filled by a single read call.
				int size = in.available();
				byte[] bytes = new byte[size];
				in.read(bytes, 0, size);
				
				return bytes;
		} catch(IOException ioe){
			// After alerting, the method falls through to return null, whether the name was empty,
			// the file was missing or reading failed.
			Alert.getInstance().alertEvent(AlertMessage.SystemError, "Error while reading file from:[" + sourceFilename + "]", BinaryFileEncryptHelper.class);
		}finally{
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
		return null;
	}
	
	private boolean writeBytes(String targetFilename, byte[] bytes){
		OutputStream out = null;
		
		try {
			if (StringUtils.isEmpty(targetFilename)) {
				throw new IOException("Target file name is empty.");
			}
			// A null or empty array is treated as a write failure rather than producing an empty
			// file.
			if ((bytes == null) || (bytes.length <= 0)) {
				throw new IOException("No bytes are written into file.");
			}
			
			File file=new File(targetFilename);
			out = new FileOutputStream(file);
			out.write(bytes);
			return true;
		} catch(IOException ioe){
			Alert.getInstance().alertEvent(AlertMessage.SystemError, "Error while writing into file:[" + targetFilename + "]", BinaryFileEncryptHelper.class);
			return false;
		}finally{
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	
	public String encryptFile(String sourceFilename, String desitnationFilename)  {
		String encryptedFilename = null; 
        
        byte[] sourceBytes = readBytes(sourceFilename);
		
		byte[] encryptedBytes = encryptor.encrypt(sourceBytes);
		// The destination name is returned only when the write succeeded; otherwise the result
		// stays null.
		if (writeBytes(desitnationFilename, encryptedBytes)) {
			encryptedFilename = desitnationFilename;
		}

		return encryptedFilename;
	}

	public String decryptFile(String sourceFilename)  {
		String decryptedFilename = null;
		
        byte[] sourceBytes = readBytes(sourceFilename);
        byte[] decryptedBytes = encryptor.decrypt(sourceBytes);
		
		// The output name inserts "_decrypted" before the last extension, so "keys.bin" becomes
		// "keys_decrypted.bin".
		int fileSuffix = sourceFilename.lastIndexOf(".");
		if (-1 != fileSuffix) {
			decryptedFilename = sourceFilename.substring(0, fileSuffix) + "_decrypted" + sourceFilename.substring(fileSuffix, sourceFilename.length());
		}
		if (!writeBytes(decryptedFilename, decryptedBytes)) {
			return null;
		}
		
		return decryptedFilename;
	}

	/**
	 * @param sourceFilename - name of the encrypted file
	 * @return array of decrypted bytes
	 */
	public synchronized byte[] getDecryptedBytes(String sourceFilename) {
		 // Decryption happens in memory only, and no file is written.
		 byte[] sourceBytes = readBytes(sourceFilename);
		 return encryptor.decrypt(sourceBytes);
	}
}

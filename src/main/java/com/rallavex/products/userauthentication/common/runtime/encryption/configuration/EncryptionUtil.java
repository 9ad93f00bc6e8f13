package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * <p>Base64 coding of the text values passed to and from the encryption services (UTF-8 text).</p>
 */
public class EncryptionUtil {

	/**
	 * Encode a text value to Base64
	 * @param value The text
	 * @return The Base64 form of the text's UTF-8 bytes
	 * @throws EncryptionException If the value is null
	 */
	public static String encodeToBase64(String value) throws EncryptionException {
		if (value == null)
			throw new EncryptionException.EncryptionParameterIsNull();
		return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Decode a Base64 value to text
	 * @param value The Base64 value
	 * @return The decoded UTF-8 text
	 * @throws EncryptionException If the value is null or not Base64
	 */
	public static String decodeFromBase64(String value) throws EncryptionException {
		if (value == null)
			throw new EncryptionException.EncryptionParameterIsNull();
		try {
			return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException iae) {
			throw new EncryptionException.EncryptionExceptionWrapper(iae);
		}
	}
}

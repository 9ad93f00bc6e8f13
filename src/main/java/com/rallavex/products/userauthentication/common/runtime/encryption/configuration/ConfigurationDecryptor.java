package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;

import java.io.IOException;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;

/**
 * <p>Decrypts a configuration value: a value written ENC(...) is decrypted by the configuration encryption
 * service of the default encryption set (encryption.xml: password based or Vault); any other value is plain
 * and returned as it is.</p>
 */
public class ConfigurationDecryptor {

	/**
	 * Decrypt a configuration value
	 * @param value The value, ENC(encrypted text) or plain text
	 * @return The plain value
	 * @throws IOException If an encrypted value cannot be decrypted
	 */
	public static String decrypt(String value) throws IOException {
		if (value == null)
			return null;
		String trimmed = value.trim();
		if (!(trimmed.startsWith("ENC(") || trimmed.startsWith("enc(")) || !trimmed.endsWith(")"))
			return value;
		try {
			return new EncryptionContext(EncryptionContext.EncryptionType.CONFIG, null).createEncryptionServiceManager()
					.decryptStringImpl(trimmed.substring(4, trimmed.length() - 1));
		} catch (RuntimeOption.MandatoryRuntimeOptionValueNotAvailable | RestHttpException | EncryptionOperationNotPossibleException e) {
			throw new IOException("Configuration value could not be decrypted", e);
		}
	}
}

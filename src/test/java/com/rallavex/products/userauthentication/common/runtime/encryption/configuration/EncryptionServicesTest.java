/*
 * Encrypts and decrypts a configuration string through the two EncryptionServiceManager kinds that
 * EncryptionContext creates for the CONFIG type. With a null name the context gives the
 * password-based manager; with "vault" it gives one that calls a local VaultStandIn over HTTP. The
 * BeforeAll step sets the shared runtime password once, before either test builds a manager. The
 * first test also runs ConfigurationDecryptor on wrapped and unwrapped values.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vault.VaultStandIn;

/** configuration values through the password based service (encryption.xml "default") and Vault ("vault") */
class EncryptionServicesTest {

	@BeforeAll
	static void password() {
		// The password is set only if absent, so a value loaded by another test class in the same
		// JVM wins.
		if (RuntimeOption.getOptionValue("password", null) == null)
			RuntimeOption.load(new String[] { "password=test-password" });
	}

	@Test
	void passwordBasedConfigurationValueAndConfigurationDecryptor() throws Exception {
		EncryptionServiceManager service = new EncryptionContext(EncryptionContext.EncryptionType.CONFIG, null).createEncryptionServiceManager();
		assertTrue(service instanceof PasswordBasedConfigurationEncryptionServiceManager);
		String encrypted = service.encryptStringImpl("rabbit-password");
		// The ciphertext must not expose any part of the plain text.
		assertTrue(!encrypted.contains("rabbit"));
		assertEquals("rabbit-password", service.decryptStringImpl(encrypted));
		// ConfigurationDecryptor decrypts a value wrapped in ENC(...). A value without the wrapper
		// comes back unchanged, as the next assertion shows.
		assertEquals("rabbit-password", ConfigurationDecryptor.decrypt("ENC(" + encrypted + ")"));
		assertEquals("plain-password", ConfigurationDecryptor.decrypt("plain-password"));
	}

	@Test
	void vaultConfigurationValue() throws Exception {
		VaultStandIn vault = new VaultStandIn(0, "vault-example-token");
		vault.start();
		try {
			EncryptionContext context = new EncryptionContext(EncryptionContext.EncryptionType.CONFIG, "vault");
			// The context's first end point is replaced before the manager is created, so the
			// manager talks to the local server.
			context.getEncryptionEndPoints().set(0, new EncryptionEndPoint("http://127.0.0.1:" + vault.getPort()));
			EncryptionServiceManager service = context.createEncryptionServiceManager();
			String encrypted = service.encryptStringImpl("rabbit-password");
			// Vault's ciphertext carries the "vault:v1:" prefix, which shows the value went
			// through Vault rather than a local cipher.
			assertTrue(encrypted.startsWith("vault:v1:"));
			assertEquals("rabbit-password", service.decryptStringImpl(encrypted));
			// Vault refuses a wrong token: the service reports it
			context.getVaultConfigEncryptionContext().setEncryptionToken("wrong-token");
			assertThrows(RestHttpException.class, () -> service.decryptStringImpl(encrypted));
		} finally {
			vault.stop();
		}
	}
}

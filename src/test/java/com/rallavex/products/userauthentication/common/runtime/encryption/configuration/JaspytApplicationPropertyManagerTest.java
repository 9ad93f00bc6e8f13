/*
 * Writes a temporary properties file holding one plain value and one ENC(...)-wrapped value
 * encrypted with the runtime password. It then points the system property that
 * JaspytApplicationPropertyManager looks up for that file name at the file.
 * ApplicationPropertyManager reads both values back, the wrapped one decrypted. The last
 * assertions check that a missing file fails initialisation only when the configuration is
 * mandatory.
 */
package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.configuration.ApplicationPropertyManager;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** a property file with an encrypted value */
class JaspytApplicationPropertyManagerTest {

	@Test
	void encryptedValue(@TempDir Path dir) throws Exception {
		if (RuntimeOption.getOptionValue("password", null) == null)
			RuntimeOption.load(new String[] { "password=test-password" });
		Path file = dir.resolve("crypto-test.properties");
		// Encrypts with the same runtime password the property manager later decrypts with; a
		// different password would leave db.password unreadable.
		String encrypted = new PasswordBasedEncryptor(RuntimeOption.getOptionValue("password", null)).encryptString("s3cret");
		Files.writeString(file, "db.user=ualite\ndb.password=ENC(" + encrypted + ")\n");
		// The key is "VSConfig:", then the manager's class name, "-", and the file name. Setting
		// it sends the lookup for that name to the temporary file.
		System.setProperty("VSConfig:" + JaspytApplicationPropertyManager.class.getName() + "-crypto-test.properties", file.toString());

		ApplicationPropertyManager properties = new ApplicationPropertyManager("crypto-test.properties");
		assertTrue(properties.isInitSuccess());
		assertEquals("ualite", properties.getProperty("db.user"));
		assertEquals("s3cret", properties.getProperty("db.password"));
		// a missing file fails only a mandatory configuration
		assertTrue(new JaspytApplicationPropertyManager("crypto-no-such.properties", false).isInitSuccess());
		assertFalse(new JaspytApplicationPropertyManager("crypto-no-such.properties").isInitSuccess());
	}
}

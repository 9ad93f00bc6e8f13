/*
 * Checks that a float-array model survives encryption and decryption along two paths. The first is
 * the HibernateDataEncryptor that DatabaseUtil returns for a named service. The second is an
 * EncryptionServiceManager built for the DATABASE type and pointed at a local VaultStandIn.
 * toBytes and toModel convert between floats and bytes so that the byte-level encrypt and decrypt
 * calls can be used. checkEncrypted sits between encrypt and decrypt and asserts that the
 * ciphertext is not the plain bytes. The runtime "password" option is set before any encryptor is
 * obtained.
 */
package com.rallavex.products.userauthentication.common.database;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionContext;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.EncryptionEndPoint;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import vault.VaultStandIn;

/** a voice model and its owner through the database encryptor of a service; a model through Vault's database side */
class DatabaseEncryptionTest {
	private static final float[] MODEL = { 0.25f, -1.5f, 3.75f, 1e-3f };

	@Test
	void modelRoundTrip() throws Exception {
		// The password is loaded only when no earlier test in the same JVM has set one, so a value
		// already in the shared RuntimeOption state is kept.
		if (RuntimeOption.getOptionValue("password", null) == null)
			RuntimeOption.load(new String[] { "password=test-password" });
		HibernateDataEncryptor encryptor = DatabaseUtil.getHibernateDataEncryptor("crypto-test-service");
		// Reads inside out: the four floats become 16 bytes, the bytes are encrypted and checked
		// to differ, then decrypted and turned back into floats. Exact array equality holds
		// because each float is written and read bit for bit.
		assertArrayEquals(MODEL, toModel(encryptor.decrypt(checkEncrypted(encryptor.encrypt(toBytes(MODEL))))));
		assertEquals("user-1:question-2", encryptor.decrypt(encryptor.encrypt("user-1:question-2")));

		// The port given is 0, and the port actually used is read back through getPort when the
		// end point URL is built.
		VaultStandIn vault = new VaultStandIn(0, "vault-example-token");
		vault.start();
		try {
			EncryptionContext context = new EncryptionContext(EncryptionContext.EncryptionType.DATABASE, "vault");
			// Replaces the first configured end point with the local server's address; set(0)
			// needs the list to already hold at least one entry.
			context.getEncryptionEndPoints().set(0, new EncryptionEndPoint("http://127.0.0.1:" + vault.getPort()));
			EncryptionServiceManager service = context.createEncryptionServiceManager();
			assertArrayEquals(MODEL, toModel(service.decryptBytesImpl(checkEncrypted(service.encryptBytesImpl(toBytes(MODEL))))));
		} finally {
			// Stopping in finally shuts the server down even when an assertion inside the try
			// fails.
			vault.stop();
		}
	}

	private static byte[] checkEncrypted(byte[] encrypted) {
		// Compares against a fresh encoding of MODEL rather than against the caller's input, so
		// the check is the same for both encryption paths.
		assertFalse(Arrays.equals(toBytes(MODEL), encrypted));
		return encrypted;
	}

	private static byte[] toBytes(float[] model) {
		// Four bytes per float, so MODEL's four values need a 16-byte buffer. ByteBuffer writes
		// big-endian by default, and toModel reads in the same order.
		ByteBuffer buffer = ByteBuffer.allocate(model.length * 4);
		for (float value : model)
			buffer.putFloat(value);
		return buffer.array();
	}

	private static float[] toModel(byte[] bytes) {
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		// Integer division drops any trailing partial float: 16 bytes give 4 floats, and 18 bytes
		// would also give 4.
		float[] model = new float[bytes.length / 4];
		for (int i = 0; i < model.length; i++)
			model[i] = buffer.getFloat();
		return model;
	}
}

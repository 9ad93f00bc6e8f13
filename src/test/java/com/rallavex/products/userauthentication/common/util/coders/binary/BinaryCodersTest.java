/*
 * Encrypts and decrypts a short UTF-8 text with a BinaryCoders AES/CBC cipher under a freshly
 * generated key and checks the bytes come back unchanged. CBC needs the same IV on both sides, so
 * the round trip passes only if decode recovers the IV that encode used.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.charset.StandardCharsets;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.junit.jupiter.api.Test;

class BinaryCodersTest {

	@Test
	void cipherWithAChainingModeDecodesWhatItEncoded() throws Exception {
		SecretKey key = KeyGenerator.getInstance("AES").generateKey();
		BinaryEncoderDecoder coder = BinaryCoders.cipher("AES/CBC/PKCS5Padding", key);
		byte[] plain = "voiceprint model".getBytes(StandardCharsets.UTF_8);
		assertArrayEquals(plain, coder.decode(coder.encode(plain)));
	}
}

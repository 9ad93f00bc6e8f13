/*
 * Hashes one password with the shared helper and checks that the hash matches only that exact
 * text, case included, and that hashing the same text again gives a different string, so each hash
 * carries its own salt.
 */
package com.rallavex.products.userauthentication.common.util.encryption.password;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PasswordHelperTest {

	@Test
	void hashMatchesItsPasswordOnlyAndIsSalted() {
		PasswordHelper helper = PasswordHelper.getInstance();
		String hash = helper.hashThisPassword("s3cret");
		assertTrue(helper.matches("s3cret", hash));
		assertFalse(helper.matches("S3cret", hash));
		assertNotEquals(hash, helper.hashThisPassword("s3cret"));
	}
}

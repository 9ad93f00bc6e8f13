/*
 * Produces unsalted SHA-256 hashes through two jasypt digesters, one with 1000 iterations and one
 * with a single iteration, both set up once in the eagerly created singleton. The digester's
 * string result is Base64-encoded again before it is returned, and matches strips that outer layer
 * before comparing.
 */
package com.rallavex.products.userauthentication.common.util.encryption;

import org.apache.commons.codec.binary.Base64;
import org.jasypt.digest.StandardStringDigester;

public class OneWayHashNoSaltHelper {

	private static OneWayHashNoSaltHelper instance = new OneWayHashNoSaltHelper();
	private final StandardStringDigester digester = new StandardStringDigester();
	private final StandardStringDigester digester1Iteration;

	public static OneWayHashNoSaltHelper getInstance() {
		return instance;
	}

	/**
	 * Private constructor (singleton).
	 */
	private OneWayHashNoSaltHelper() {
		digester.setAlgorithm("SHA-256");
		digester.setSaltSizeBytes(0);
		digester.setIterations(1000);
		digester.initialize();

		digester1Iteration = new StandardStringDigester();
		digester1Iteration.setAlgorithm("SHA-256");
		digester1Iteration.setSaltSizeBytes(0);
		digester1Iteration.setIterations(1);
		digester1Iteration.initialize();
	}

	public synchronized String hashIt(String string) {
		String digested = digester.digest(string);
		return new String(Base64.encodeBase64(digested.getBytes()));
	}
	
	public synchronized String hashIt1Iter(final String string) {
		final String digested = digester1Iteration.digest(string);
		return new String(Base64.encodeBase64(digested.getBytes()));
	}	

	/**
	 * Comparison uses only the 1000-iteration digester, the one hashIt uses.
	 */
	public synchronized boolean matches(final String clear, final String digested) {
		final String standardClearString = new String(Base64.decodeBase64(digested.getBytes()));

		return digester.matches(clear, standardClearString);
	}
}

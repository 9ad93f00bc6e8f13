package com.rallavex.products.userauthentication.common.util.encryption.password;

import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.jasypt.digest.StandardStringDigester;
import org.jasypt.salt.RandomSaltGenerator;

public class PasswordHelper {
	private static PasswordHelper instance = new PasswordHelper();
	private final StandardStringDigester digester = new StandardStringDigester();

	public static PasswordHelper getInstance() {
		return instance;
	}

	/**
	 * Private constructor (singleton).
	 */
	private PasswordHelper() {
		digester.setAlgorithm("SHA-256");
		digester.setIterations(1000);
		RandomSaltGenerator salt = new RandomSaltGenerator();
		salt.includePlainSaltInEncryptionResults();
		digester.setSaltGenerator(salt);
		digester.setSaltSizeBytes(8);
		digester.initialize();
	}

	public synchronized String hashThisPassword(String password) {
		String digested = digester.digest(password);
		return new String(Base64.encodeBase64(digested.getBytes()));
	}

	public synchronized boolean matches(final String passwordClear, final String digestedPassword) {
		final String standardClearString = new String(Base64.decodeBase64(digestedPassword.getBytes()));
		return digester.matches(passwordClear, standardClearString);
	}

	/**
	 * Character types used by the complexity rule of isComplexEnough:
	 * 1. The password must be at least 7 characters long
	 * 2. The password must contain 3 of the following types of characters,lower case,Upper case,Numeric,Special characters
	 * 3. The password must not be as same as current password 
	 */
	private static final Pattern[] patterns = { 
		Pattern.compile("(?=.*[0-9]+)"),  // atleast one 0-9 digit
		Pattern.compile("(?=.*[a-z]+)"),  // atleast one a-z character
		Pattern.compile("(?=.*[A-Z]+)"),  // atleast one A-Z character
		Pattern.compile("(?=.*\\W+)") };  // atleast one special character


	/** Message for the user interface **/
	public static final String PASSWORD_GUIDELINES =
			"New Password must be at least 7 characters" +
					"\nPassword must contain 3 of the following types of characters:" +
					"a-z,A-Z,0-9,Non-alphabetic characters" +
			"\nNew Password must not be as same as current password";

	public boolean isComplexEnough(final String proposedPassword, final String existingPassword){        

		boolean complexFl = true;
		// Step 1: check length

			if (proposedPassword.length() < 7) {
				return false;
			}

			int count = 0;

			// Step 2: check complexity
			for(int i = 0; i < patterns.length; i++) {
				if (patterns[i].matcher(proposedPassword).find()) {
					count++;
				}
			}

			if (count < 3) {
				return false;
			}

			// Step 3: compare old with new
			if(matches(proposedPassword, existingPassword)) {
				return false;
			}

			return complexFl;
	}

	public static void main(String[] args) {
		String digestedpassword = PasswordHelper.getInstance().hashThisPassword("PasswordTester");
		String digestedpassword2 = PasswordHelper.getInstance().hashThisPassword("PasswordTester2");
		String digestedpassword3 = PasswordHelper.getInstance().hashThisPassword("PasswordTester3");
		System.out.println("Password matches? " + PasswordHelper.getInstance().matches("PasswordTester", digestedpassword));
		System.out.println("Password matches? " + PasswordHelper.getInstance().matches("Passw3ordTester", digestedpassword));
		System.out.println("Password matches? " + PasswordHelper.getInstance().matches("PasswordTester2", digestedpassword2));
		System.out.println("Password matches? " + PasswordHelper.getInstance().matches("PasswordTester", digestedpassword2));
		System.out.println("Password matches? " + PasswordHelper.getInstance().matches("PasswordTester3", digestedpassword3));
		System.out.println("Password matches? " + PasswordHelper.getInstance().matches("PasswordTester2", digestedpassword3));
	}

}

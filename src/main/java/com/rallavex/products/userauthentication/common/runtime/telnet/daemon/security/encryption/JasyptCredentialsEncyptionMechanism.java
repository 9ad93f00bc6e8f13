/*
 * Implements the credential mechanism by handing non-empty strings to the shared PasswordHelper
 * instance for hashing and matching, and rejects null or empty input with a
 * CredentialsEncyptionException before the helper is called.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.encryption;

import com.rallavex.products.userauthentication.common.util.encryption.password.PasswordHelper;

import java.util.logging.Logger;

public class JasyptCredentialsEncyptionMechanism implements CredentialsEncyptionMechanism  {

	private static final Logger LOGGER = Logger.getLogger(JasyptCredentialsEncyptionMechanism.class.getName());
	
	
	/**
	 * Whitespace-only strings count as populated and are passed on to PasswordHelper.
	 */
	private boolean isPopulated(String str) {
		return str != null && str.length() > 0;
	}
	
	public JasyptCredentialsEncyptionMechanism() {
	}

	
	@Override
	public String encrypt(String string) throws CredentialsEncyptionMechanism.CredentialsEncyptionException {
		if (false == isPopulated(string)) {
			throw new CredentialsEncyptionException("The string to be encrypted cannot be null");
		}
		
		return PasswordHelper.getInstance().hashThisPassword(string);
		
	}

	@Override
	public boolean matches(String passwordClear, String digestedPassword) throws CredentialsEncyptionException {
		// An empty clear value fails with suffix (2) and an empty stored digest with suffix (1),
		// so the message shows which argument was missing.
		if (false == isPopulated(passwordClear)) {
			throw new CredentialsEncyptionException("The string to be checked cannot be null(2)");
		}
		if (false == isPopulated(digestedPassword)) {	
			throw new CredentialsEncyptionException("The string to be checked cannot be null(1)");
		}
		return PasswordHelper.getInstance().matches(passwordClear, digestedPassword);
	}

 

}

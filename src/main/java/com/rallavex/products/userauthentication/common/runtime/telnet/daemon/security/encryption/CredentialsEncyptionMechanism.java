/*
 * Turns a clear credential into a digest and checks a clear value against a stored digest,
 * reporting failures through its own checked exception.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.encryption;

public interface CredentialsEncyptionMechanism {

	String encrypt(String passwdClear) throws CredentialsEncyptionException ;
	
	boolean matches(String passwordClear, String digestedPassword) throws CredentialsEncyptionException ;
	
	public static class CredentialsEncyptionException extends Exception {
		
		public CredentialsEncyptionException(String message) {
			super(message);
		}
		
		public CredentialsEncyptionException(Exception e) {
			super(e);
		}

	}
}

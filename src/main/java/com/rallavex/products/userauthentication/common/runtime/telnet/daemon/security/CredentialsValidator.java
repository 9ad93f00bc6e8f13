package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security;

public interface CredentialsValidator {

	void validate(String usernameEntered, String passwordEntered, String connectedIpAddress) throws CredentialsInvalidException;
	
	public static class CredentialsInvalidException extends Exception {
		
		/**
		 *	\brief The constructor
		 *	\param [in] userName The entered username.
		 *	\param [in] password The entered password.
		 */
		public CredentialsInvalidException(String userName, String password) {
			super("The username and password combination supplied is not valid.");
		}
		
	}
	
	
	
	
}

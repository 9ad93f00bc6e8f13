package com.rallavex.products.userauthentication.common.runtime.encryption;

/**
 * <p>The Encryption Exception class represents a container exception for exceptions resulting out of encryption service processing.
 * All specialised exception in the encryption handling layer are derived from this container class. Always use a specialised class
 * appropriate to the situation to signal the nature of the error that has occurred </p>
 *
 */
public class EncryptionException extends Exception {
	
	/**
	 * Construct a default instance of the exception class
	 */
	public EncryptionException() {
		super();
	}

	/**
	 * Construct an instance of this exception with an exception message
	 * @param string The message
	 */
	public EncryptionException(String string) {
		super(string);
	}

	/**
	 * Construct an instance of this exception with a throwable cause
	 * @param throwable The throwable cause
	 */
	public EncryptionException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * <p>The Configuration Encryption Failed class is a specialization of the encryption exception class that
	 * indicates that there was a problem with an encryption operation on configuration data. Always provide a reference to the
	 * exception that is the possible cause of failure</p>
	 */
	public static class ConfigurationEncryptionFailed extends EncryptionException{

		/**
		 * Create an instance of the ConfigurationEncryptionFailed class with an exception cause
		 * @param throwable The exception that is believed to be the cause
		 */
		public ConfigurationEncryptionFailed(Throwable throwable) {
			super(throwable);
		}
		
	}
	
	/**
	 * <p>The Encryption Service Initialization Failed class is a specialisation of the encryption exception that will
	 * signal to whatever is using an encryption service that the initialization of the service has failed. Always provide
	 * a reference to the root cause of the failure (the exception that directly resulted in the initialization failure)
	 * and not just the exception that the initialization exception is wrapping (the problem may be nested).</p>
	 */
	public static class EncryptionServiceInitializationFailed extends EncryptionException {
		/**
		 * Create an instance of the Encryption Service Initialization Failed class with a cause of failure
		 * @param throwable The root cause exception that caused the initialization failure
		 */
		public EncryptionServiceInitializationFailed(@SuppressWarnings("hiding") Throwable throwable) {
			// Create the cause
			super(throwable);
		}

		public EncryptionServiceInitializationFailed() {
			super();
		}
	}

	/**
	 * <p>The EncryptionNotConfigured class is a specialisation of the encryption exception that
	 * signals to the service layer that there has been a configuration error in the encryption configuration error file
	 * use this class when an encryption entry has been configured but incomplete. Always provide a reference to the root
	 * exception that is believed to be the cause of the problem.
	 */
	public static class EncryptionNotConfigured extends EncryptionException {
		/**
		 * Create an instance of the Encryption Not Configured class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public EncryptionNotConfigured(Throwable throwable) {
			// Create the object with a throwable cause
			super(throwable);
		}

		public EncryptionNotConfigured() {
			// Default constructor
			super();
		}

		public EncryptionNotConfigured(String message) {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionKeyNotConfigured class is a specialisation of the encryption exception 
	 * that signals to the service layer that there has been a configuration error in the
	 * encryption configuration error file 
	 * use this class when an encryption entry has been configured but does not have an encryption
	 * key configured. Always provide a reference to the root
	 * exception that is believed to be the cause of the problem.
	 */
	public static class EncryptionKeyNotConfigured extends EncryptionException {
		/**
		 * Create an instance of the EncryptionKeyNotConfigured class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public EncryptionKeyNotConfigured(Throwable throwable) {
			super(throwable);
		}

		/**
		 * Default constructor
		 */
		public EncryptionKeyNotConfigured() {
			super();
		}

		public EncryptionKeyNotConfigured(String message) {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionTokenNotConfigured class is a specialisation of the abstract encryption exception
	 * that signals to the service layer that a required token has not been configured in the configuration 
	 * file. Always provide a reference to the root exception that is believed to be the cause of the problem.</p>
	 */
	public static class EncryptionTokenNotConfigured extends EncryptionException {
		/**
		 * Create an instance of the EncryptionTokenNotConfigured class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public EncryptionTokenNotConfigured(Throwable throwable) {
			// Create the object with a throwable cause
			super(throwable);
		}

		public EncryptionTokenNotConfigured() {
			super();
		}

		public EncryptionTokenNotConfigured(String message) {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionEndPointNotConfigured class is a specialisation of the abstract encryption exception
	 * that signals to the service layer that a required endpoint has not been configured in the configuration 
	 * file. Always provide a reference to the root exception that is believed to be the cause of the problem.</p>
	 */
	public static class EncryptionEndPointNotConfigured extends EncryptionException {
		/**
		 * Create an instance of the EncryptionEndPointNotConfigured class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public EncryptionEndPointNotConfigured(Throwable throwable) {
			super(throwable);
		}

		public EncryptionEndPointNotConfigured() {
			super();
		}

		public EncryptionEndPointNotConfigured(String message) {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionTypeNotConfigured class is a specialisation of the abstract encryption exception  
	 * that signals to the service layer that there has been a configuration error in the encryption configuration error file 
	 * use this class when an encryption entry has been configured but does not have an encryption type configured. 
	 * Always provide a reference to the root exception that is believed to be the cause of the problem.</p>
	 */
	public static class EncryptionTypeNotConfigured extends EncryptionException {
		/**
		 * Create an instance of the EncryptionTypeNotConfigured class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public EncryptionTypeNotConfigured(Throwable throwable) {
			super(throwable);
		}

		public EncryptionTypeNotConfigured() {
			super();
		}

		public EncryptionTypeNotConfigured(String message) {
			super();
		}
		
	}
	
	/**
	 * <p>The ServiceIdentifierIsNull class is a specialisation of the abstract encryption exception  
	 * that signals to the service layer that there has been a encryption error in the encryption configuration error file 
	 * use this class when an encryption entry has been configured but does not have an service identifier, 
	 * Always provide a reference to the root exception that is believed to be the cause of the problem.</p>
	 */
	public static class ServiceIdentifierIsNull extends EncryptionException {
		/**
		 * Create an instance of the ServiceIdentifierIsNull class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public ServiceIdentifierIsNull(Throwable throwable) {
			super(throwable);
		}

		public ServiceIdentifierIsNull() {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionTokenIsNull class is a specialisation of the abstract encryption exception  
	 * that signals to the service layer that there has been a encryption error in the encryption configuration error file 
	 * use this class when an encryption entry has been configured but does not have an service identifier, 
	 * but the database has one assigned for that entry, Always provide a reference to the root exception 
	 * that is believed to be the cause of the problem.</p>
	 */
	public static class EncryptionTokenIsNull extends EncryptionException {
		/**
		 * Create an instance of the TokenIsNull class with a reference to the initial cause of
		 * the exception
		 * @param throwable
		 */
		public EncryptionTokenIsNull(Throwable throwable) {
			super(throwable);
		}

		public EncryptionTokenIsNull() {
			super();
		}
		
	}

	public static class UnknownServiceEndpointConfigured extends EncryptionException {

		public UnknownServiceEndpointConfigured() {
			super();
		}
	}
	
	public static class EncryptionExceptionWrapper extends EncryptionException {

		public EncryptionExceptionWrapper(Throwable throwable) {
			super(throwable);
		}

		public EncryptionExceptionWrapper() {
			super();
		}
		
	}

	/**
	 * <p>The VaultDatabaseEncryptionException class is a specialisation of the encryption exception
	 * that signals to the service layer that there has been a problem with a persisted value
	 * encryption task. Always provide a reference to the root exception that is believed to be
	 * the cause of the problem</p>
	 */
	public static class VaultDatabaseEncryptionException extends EncryptionException {

		/**
		 * Create an instance of the VaultDatabaseEncryptionException with a reference to an original
		 * cause exception
		 * @param throwable
		 */
		public VaultDatabaseEncryptionException(Throwable throwable) {
			super(throwable);
		}

		/**
		 * Create an instance of the VaultDatabaseEncryptionException
		 */
		public VaultDatabaseEncryptionException() {
			super();
		}

		public VaultDatabaseEncryptionException(String string) {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionNonceIsNull class is a specialisation of the abstract encryption exception
	 * that signals to the service layer that a required nonce has not been included in the request
	 * to the vault encryption service
	 */
	public static class EncryptionNonceIsNull extends EncryptionException {
		
		/**
		 * Create an instance of the EncryptionNonceIsNull class with a reference to the initial cause of the exception
		 * @param throwable
		 */
		public EncryptionNonceIsNull(Throwable throwable) {
			// Create the object with a throwable cause
			super(throwable);
		}
		
		/**
		 * Create an instance on the EncryptionNonceIsNull class
		 */
		public EncryptionNonceIsNull() {
			super();
		}
		
	}
	
	/**
	 * <p>The EncryptionParameterIsNull class is a specialisation of the abstract encryption exception
	 * that signals to the service layer that a parameter of the Vault service is null
	 */
	public static class EncryptionParameterIsNull extends EncryptionException {
		
		/**
		 * Create an instance of the EncryptionParameterIsNull class with a reference to the initial cause of the exception
		 * @param throwable
		 */
		public EncryptionParameterIsNull(Throwable throwable) {
			// Create the object with a throwable cause
			super(throwable);
		}
		
		/**
		 * Create an instance on the EncryptionParameterIsNull class
		 */
		public EncryptionParameterIsNull() {
			super();
		}
		
	}
	
	/**
	 * <p>The VaultConfigurationEncryptionException class is a specialisation of the encryption exception
	 * that signals to the service layer that there has been a problem with a configuration value
	 * encryption task. Always provide a reference to the root exception that is believed to be
	 * the cause of the problem</p>
	 */
	public static class VaultConfigurationEncryptionException extends EncryptionException {

		/**
		 * Create an instance of the VaultConfigurationEncryptionException with a reference to an original
		 * cause exception
		 * @param throwable
		 */
		public VaultConfigurationEncryptionException(Throwable throwable) {
			super(throwable);
		}

		/**
		 * Create an instance of the VaultConfigurationEncryptionException
		 */
		public VaultConfigurationEncryptionException() {
			super();
		}

		public VaultConfigurationEncryptionException(String string) {
			super();
		}
		
	}
}

package com.rallavex.products.userauthentication.common.runtime.encryption;

/**
 * <p>The Encyption Runtime Exception signals an unrecoverable error in the encryption configuration
 * (encryption.xml): it cannot be read, or its encryption sets and service mappings are inconsistent.</p>
 */
public class EncyptionRuntimeException extends RuntimeException {

	public EncyptionRuntimeException(String message) {
		super(message);
	}

	public EncyptionRuntimeException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/** No active-encryption-sets element is configured */
	public static class NoActiveEncryptionSetConfigured extends EncyptionRuntimeException {
		public NoActiveEncryptionSetConfigured() {
			super("No Active Encryption Set Configured");
		}
	}

	/** The default encryption set is not given, or names no active encryption set */
	public static class NoDefaultEncryptionSetConfigured extends EncyptionRuntimeException {
		public NoDefaultEncryptionSetConfigured() {
			super("No Default Encryption Set Configured");
		}
	}

	/** A service map names an encryption set that is not active */
	public static class InvalidConfigurationEncryptionSetNotActive extends EncyptionRuntimeException {
		public InvalidConfigurationEncryptionSetNotActive() {
			super("Invalid Configuration - Encryption Set Not Active");
		}
	}

	/** A service identifier is mapped to more than one encryption set */
	public static class ServiceAlreadyMappedToEncryptionSet extends EncyptionRuntimeException {
		public ServiceAlreadyMappedToEncryptionSet() {
			super("Service Already Mapped To Encryption Set");
		}
	}
}

package com.rallavex.products.userauthentication.data;

/**
 * A data layer cannot be set up or used.
 */
public class DataException extends Exception {

	public DataException(final String message) {
		super(message);
	}

	public DataException(final String message, final Throwable cause) {
		super(message, cause);
	}
}

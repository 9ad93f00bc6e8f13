package com.rallavex.products.userauthentication.common.database;

/**
 * <p>The Database Exception signals a failed database operation.</p>
 */
public class DatabaseException extends Exception {

	public DatabaseException(String message) {
		super(message);
	}

	/** The records asked for do not exist */
	public static class NoRecordsFound extends DatabaseException {
		public NoRecordsFound(String message) {
			super(message);
		}
	}
}

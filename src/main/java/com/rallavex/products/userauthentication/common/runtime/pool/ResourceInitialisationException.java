package com.rallavex.products.userauthentication.common.runtime.pool;

/**
 * Exception related to the instantiation of resources.
 * 
 *  
 */
public class ResourceInitialisationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param exception
	 *            An exception previously thrown
	 */
	public ResourceInitialisationException(Exception exception) {
		super(exception);
	}

	/**
	 * @param msg
	 *            The detail message
	 */
	public ResourceInitialisationException(String msg) {
		super(msg);
	}
}

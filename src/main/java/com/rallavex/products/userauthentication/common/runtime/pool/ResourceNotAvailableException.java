package com.rallavex.products.userauthentication.common.runtime.pool;

/**
 * Exception related to the use of a pooled resource.
 * 
 *  
 */
public class ResourceNotAvailableException extends Exception {

	private static final long serialVersionUID = 1L;

}

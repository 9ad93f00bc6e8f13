package com.rallavex.products.userauthentication.common.runtime.pool;

/**
 * An interface used for creating new instances of a given resource.
 * 
 */
public interface ResourceFactory<R> {

	public R newResource() throws Exception;

}

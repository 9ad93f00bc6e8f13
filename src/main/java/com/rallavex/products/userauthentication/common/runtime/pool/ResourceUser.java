package com.rallavex.products.userauthentication.common.runtime.pool;

/**
 * Callback interface to atomically use a resource allocated by the resource
 * pool.
 * 
 *  
 */
public interface ResourceUser<X> {

	/**
	 * Use the provided resource.
	 * 
	 * @param resource
	 *            The resource to use.
	 */
	public void useResource(X resource);

	/**
	 * Gets the resource usage constraints for this resource user.
	 * 
	 * @return The usage constraints associated with this resource user.
	 */
	public ResourceUsageConstraints getResourceUsageConstraints();

}

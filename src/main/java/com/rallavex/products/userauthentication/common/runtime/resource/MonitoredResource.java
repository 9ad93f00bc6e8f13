package com.rallavex.products.userauthentication.common.runtime.resource;

public interface MonitoredResource<X> {

	/**
	 * Returns true if this monitored resource is closed
	 */
	public boolean isClosed();

	/**
	 * forces this resource to be closed
	 */
	public void close();

	/**
	 * Returns the object used for cross referencing the resource in the thread.
	 * This resource holds only a weak reference to this object
	 * (otherwise the resource would hold the object in memory).
	 */
	public X getKey();

	public Exception creationStackTrace();

	public String toString();

	/**
	 * Returns the timestamp when this resource was created
	 */
	public long getCreationTime();

	/**
	 * Defines how resources are grouped together.
	 */
	public Class getResourceFamily();

	public String toString(boolean showStackTrace);


}

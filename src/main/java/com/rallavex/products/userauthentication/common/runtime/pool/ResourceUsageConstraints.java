package com.rallavex.products.userauthentication.common.runtime.pool;

/**
 * An object to pass the constraints placed on a caller's use of a given
 * resource
 * 
 *  
 */
public class ResourceUsageConstraints {

	private final boolean timeoutSet;
	private final long timeoutMs;

	/** Constructor used when no timeout is applied */
	public ResourceUsageConstraints() {
		this.timeoutSet = false;
		this.timeoutMs = -1;
	}

	/**
	 * Constructor used when a timeout is set
	 * 
	 * @param timeoutMs
	 */
	public ResourceUsageConstraints(long timeoutMs) {
		this.timeoutMs = timeoutMs;
		this.timeoutSet = true;
	}

	/** Returns true if a timeout has been set */
	public boolean hasTimeoutBeSet() {
		return this.timeoutSet;
	}

	/**
	 * Returns the maximum wait time in milliseconds
	 * 
	 * @return the maximum wait time in ms
	 */
	public long getMaxWaitTimeMs() {
		return this.timeoutMs;
	}

	/**
	 * Returns the maximum wait time in seconds
	 * 
	 * @return the maximum wait time in seconds
	 */
	public long getMaxWaitTimeSecs() {
		return this.timeoutMs / 1000;
	}
}

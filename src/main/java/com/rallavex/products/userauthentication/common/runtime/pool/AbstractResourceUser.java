/*
 * Base for resource users that keeps the ResourceUsageConstraints given at construction and
 * returns that same reference from getResourceUsageConstraints. The value is stored as given and
 * never replaced.
 */
package com.rallavex.products.userauthentication.common.runtime.pool;

/**
 * An abstract class representing a resource user.
 * 
 *  
 */
public abstract class AbstractResourceUser<R> implements ResourceUser<R> {

	private final ResourceUsageConstraints resourceUsageConstraints;

	public AbstractResourceUser(ResourceUsageConstraints resourceUsageConstraints) {

		this.resourceUsageConstraints = resourceUsageConstraints;
	}

	@Override
	public ResourceUsageConstraints getResourceUsageConstraints() {

		return resourceUsageConstraints;
	}
}

/*
 * Forwards each ResourceHandler callback unchanged to a fixed delegate. Being final, and exposing
 * only the interface methods, it gives holders no way to reach the delegate's configuration
 * setters.
 */
package com.rallavex.products.userauthentication.common.runtime.resource;

import java.util.List;

public final class UnmodifyableResourceHandler implements ResourceHandler {

	private final ResourceHandler delegate;

	/**
	 * The delegate is not checked here; a null delegate causes a NullPointerException on the first
	 * callback, not at construction.
	 */
	public UnmodifyableResourceHandler(final ResourceHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	public void added(List<MonitoredResource> resources, MonitoredResource resource) {
		delegate.added(resources, resource);
	}

	@Override
	public void toBeRemoved(List<MonitoredResource> resources, int resourceIndex) {
		delegate.toBeRemoved(resources, resourceIndex);
	}

	@Override
	public void cannotRemove(List<MonitoredResource> resources, Object resource) {
		delegate.cannotRemove(resources, resource);
	}

	@Override
	public void aboutToWait(List<MonitoredResource> resources, Object resourceKey) {
		delegate.aboutToWait(resources, resourceKey);
	}

	@Override
	public void startJob(List<MonitoredResource> resources, Class jobInitiator, String identifier) {
		delegate.startJob(resources, jobInitiator, identifier);
	}

	@Override
	public void endJob(List<MonitoredResource> resources, Class jobInitiator, String identifier) {
		delegate.endJob(resources, jobInitiator, identifier);
	}

	@Override
	public void aboutToAddResource(List<MonitoredResource> resources, Class resourceFamily) {
		delegate.aboutToAddResource(resources, resourceFamily);
	}
}

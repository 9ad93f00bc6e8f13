package com.rallavex.products.userauthentication.common.runtime.resource;

import java.util.ArrayList;
import java.util.List;

public class ResourceMonitor {
	private static ResourceHandler resourceHandler;

	private ResourceMonitor() {
	}

	/**
	 * Returns true once a resource handler has been configured.
	 */
	public static boolean isMonitoring() {
		return resourceHandler != null;
	}

	/**
	 * Maintains a list of the resources currently open in the given thread.
	 */
	private static final ThreadLocal<List<MonitoredResource>> resourcesInThread = new ThreadLocal<List<MonitoredResource>>() {
		@Override
		protected List<MonitoredResource> initialValue() {
			return new ArrayList<>();
		}
	};

	/**
	 * A new resource is about to be added.
	 */
	public static void aboutToAddResource(final Class resourceFamily) {
		if (isMonitoring()) {
			final List<MonitoredResource> resources = getResources();
			resourceHandler.aboutToAddResource(resources, resourceFamily);
		}
	}

	/**
	 * A new resource has just been added.
	 */
	public static void addResource(final MonitoredResource resource) {
		if (isMonitoring()) {
			final List<MonitoredResource> resources = getResources();
			resources.add(resource);
			resourceHandler.added(resources, resource);
		}
	}

	/**
	 * Remove all resources from the current thread.
	 */
	public static void clearResources() {
		resourcesInThread.remove();
	}

	/**
	 * Perhaps a wait(), .wait(), sleep(), .sleep() or similar is about to occur involving the resource.
	 * Think of this as a way to detect deadlock or leaked resources.
	 */
	public static void aboutToWait(final Object resourceKey) {
		if (isMonitoring()) {
			final List<MonitoredResource> resources = getResources();
			resourceHandler.aboutToWait(resources, resourceKey);
		}
	}

	/**
	 * An application has just ended a job.
	 * @param jobInitiator An identifier for the thing that initiated the job
	 * @param identifier An identifier for the job that has just been ended
	 * @param clearResources clears the resources of the current thread after the handler has been notified
	 */
	public static void endJob(final Class jobInitiator, final String identifier, final boolean clearResources) {
		if (isMonitoring()) {
			final List<MonitoredResource> resources = getResources();
			resourceHandler.endJob(resources, jobInitiator, identifier);
			if (clearResources) {
				clearResources();
			}
		}
	}

	/**
	 * An application has just started a job.
	 * @param jobInitiator An identifier for the thing that initiated the job
	 * @param identifier An identifier for the job that has just been started
	 */
	public static void startJob(final Class jobInitiator, final String identifier) {
		if (isMonitoring()) {
			final List<MonitoredResource> resources = getResources();
			resourceHandler.startJob(resources, jobInitiator, identifier);
		}
	}


	private static List<MonitoredResource> getResources() {
		final List<MonitoredResource> ret = resourcesInThread.get();
		tidy(ret);
		return ret;
	}

	/**
	 * Removes the most recently added resource with the given key from the current thread's resources.
	 */
	public static void removeResource(Object resource) {
		if (isMonitoring()) {
			final List<MonitoredResource> resources = resourcesInThread.get();
			for (int i = resources.size(); --i >= 0; ) {
				final MonitoredResource monitoredResource = resources.get(i);
				if (monitoredResource.getKey() == resource) {
					resourceHandler.toBeRemoved(resources, i);
					resources.remove(i);
					return;
				}
			}
			resourceHandler.cannotRemove(resources, resource);
		}
	}


	private static void tidy(final List<MonitoredResource> monitoredResources) {
		for (int i = monitoredResources.size(); --i >= 0; ) {
			final MonitoredResource monitoredResource = monitoredResources.get(i);
			if (monitoredResource.isClosed()) {
				monitoredResources.remove(i);
			}
		}
	}

	public static synchronized void initResourceHandler(final ResourceHandler newResourceHandler) {
		if (newResourceHandler == null) {
			throw new NullPointerException("newResourceHandler");
		}
		if (resourceHandler != null) {
			throw new IllegalStateException("resourceHandler is already configured");
		}
		resourceHandler = newResourceHandler;
	}
}

package com.rallavex.products.userauthentication.common.runtime.resource;

import java.util.List;

public interface ResourceHandler {
	/**
	 * A new resource has just been added to the list.
	 * @param resources The list of currently open resources
	 * @param resource The newly added resource added to the resources list.
	 */
	public void added(final List<MonitoredResource> resources, final MonitoredResource resource);

	/**
	 * A resource is about to be removed from the list.
	 * @param resources The list of existing resources
	 * @param resourceIndex The index of the resource about to be removed from the list.
	 */
	public void toBeRemoved(final List<MonitoredResource> resources, final int resourceIndex);

	/**
	 * A resource that was meant to be removed could not be removed (unable to find the resource).
	 * This may be an error in the program (incorrectly removing resources)
	 * This may also not be an error as this may involve a <b>major</b> cleanup of resources.
	 * @param resources The list of existing resources
	 * @param resource The resource that cannot be removed.
	 */
	public void cannotRemove(final List<MonitoredResource> resources, final Object resource);

	/**
	 * Perhaps a wait(), .wait(), sleep(), .sleep() or similar is about to occur involving the resource.
	 * Think of this as a way to detect deadlock or leaked resources.
	 * @param resources The list of existing resources
	 * @param resource The key of the resource being waited on.
	 */
	public void aboutToWait(final List<MonitoredResource> resources, final Object resource);

	/**
	 * An application has just started a job.
	 * @param jobInitiator An identifier for the thing that initiated the job
	 * @param identifier An identifier for the job that has just been started
	 */
	public void startJob(final List<MonitoredResource> resources, final Class jobInitiator, final String identifier);

	/**
	 * An application has just ended a job.
	 * @param jobInitiator An identifier for the thing that initiated the job
	 * @param identifier An identifier for the job that has just been ended
	 */
	public void endJob(final List<MonitoredResource> resources, final Class jobInitiator, final String identifier);

	/**
	 * Indicates that a resource of class resourceFamily is about to be added.
	 * This can be used to check if multiple resources will be open or not.
	 */
	public void aboutToAddResource(final List<MonitoredResource> resources, final Class resourceFamily);
}

/*
 * Logs warnings about the list of monitored resources that each resource-tracking callback
 * receives. It flags resources of one family held together, waits made while other resources are
 * held, and resources left open around a job. The handler keeps no list of its own, only the
 * configuration flags, and reads them on every call, so a changed flag affects the next callback.
 * All output goes through the warn overloads at WARNING level: a header line, then one line per
 * resource with its index, the thread name and an optional marker. With closeAtEnd set, endJob
 * also closes the resources still listed.
 */
package com.rallavex.products.userauthentication.common.runtime.resource;

import com.rallavex.products.userauthentication.common.log.logging.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Performs some basic resource management.
 * All warnings are logged at WARNING level.
 */
public class BaseResourceHandler implements ResourceHandler {
	/** Close the resources that are still open when a job ends. */
	private boolean closeAtEnd = false;

	/** Warn if waiting on a resource and other resources are held. */
	private boolean warnOnWaitHoldingOtherResources = true;

	/** List the current resources open when waiting*/
	private boolean listOnWait = false;

	/** List the current resources open when waiting and other resources are held */
	private boolean listOnWaitWithOtherResources = true;

	/** In a multi-resource system, warn if >1 resources of the same family exist in the thread.
	 * This is often really useful for finding bugs. */
	private boolean warnWhenMultipleResourcesShareScope = true;

	/** In a multi-resource system, show all resources when a new one is added.
	 * This is sometimes useful for understanding scope. */
	private boolean showAllOnAddAndRemove = false;

	/** When displaying resources, shows the stack trace as well. */
	private boolean traceShowsStack = false;

	public BaseResourceHandler() {
	}

	/**
	 * The list already contains the new resource, so it is skipped by reference rather than
	 * counted as its own match. If any other resource of its family is found, the new one is
	 * appended last and marked. Example: [A connection, B socket, C connection] with C just added
	 * gives [A, C] with row 1 marked "just added".
	 */
	public void added(final List<MonitoredResource> resources, final MonitoredResource resource) {
		if (isWarnWhenMultipleResourcesShareScope()) {
			// Families are Class objects compared with ==, so only the exact same class matches; a
			// subclass family does not.
			final Class resourceFamily = resource.getResourceFamily();
			List<MonitoredResource> sharedResources = null;
			final int max = resources.size();
			for (int i = 0; i < max; i++) {
				final MonitoredResource existingResource = resources.get(i);
				// the reference condition is due to the fact that the monitored resource list already includes the added resource.
				if (existingResource != resource && existingResource.getResourceFamily() == resourceFamily) {
					// The list is created only on the first match, so a call without duplicates
					// allocates nothing, and null means no match was found.
					if (sharedResources == null) {
						sharedResources = new ArrayList<>();
					}
					sharedResources.add(existingResource);
				}
			}
			if (sharedResources != null) {
				sharedResources.add(resource);
				warn("resources of the same family are added", sharedResources, sharedResources.size() - 1, "just added");
			}
		}

		// The last row is marked "just added", which is the new resource only when the caller
		// appended it to the end of the list.
		if (isShowAllOnAddAndRemove()) {
			warn("new resource added. All resources are ", resources, resources.size() - 1, "just added");
		}
	}

	/**
	 * resourceIndex must be a valid index into resources; otherwise get throws
	 * IndexOutOfBoundsException before anything is logged.
	 */
	public void toBeRemoved(final List<MonitoredResource> resources, final int resourceIndex) {
		if (isWarnWhenMultipleResourcesShareScope()) {
			final Class resourceFamily = resources.get(resourceIndex).getResourceFamily();
			List<MonitoredResource> sharedResources = null;
			final int max = resources.size();
			for (int i = 0; i < max; i++) {
				// The resource being removed is skipped by position, not by reference, and is
				// appended last to the shared list. Example: [A connection, B connection, C
				// socket] with index 0 gives [B, A] with row 1 marked.
				if (i != resourceIndex) {
					final MonitoredResource existingResource = resources.get(i);
					if (existingResource.getResourceFamily() == resourceFamily) {
						if (sharedResources == null) {
							sharedResources = new ArrayList<>();
						}
						sharedResources.add(existingResource);
					}
				}
			}
			if (sharedResources != null) {
				sharedResources.add(resources.get(resourceIndex));
				warn("resources of the same family are added", sharedResources, sharedResources.size() - 1, "just removed");
			}
		}

		if (isShowAllOnAddAndRemove()) {
			warn("resource removed. All resources are (last item is the newly added one)", resources, resourceIndex, "about to be removed");
		}
	}

	/**
	 * The new resource is not in the list yet, so every entry of the given family counts as a
	 * match.
	 */
	public void aboutToAddResource(final List<MonitoredResource> resources, final Class resourceFamily) {
		if (isWarnWhenMultipleResourcesShareScope()) {
			List<MonitoredResource> sharedResources = null;
			final int max = resources.size();
			for (int i = 0; i < max; i++) {
				final MonitoredResource existingResource = resources.get(i);
				if (existingResource.getResourceFamily() == resourceFamily) {
					if (sharedResources == null) {
						sharedResources = new ArrayList<>();
					}
					sharedResources.add(existingResource);
				}
			}
			if (sharedResources != null) {
				// An index of -1 marks no row, because no resource is singled out.
				warn("resources of the same family are about to be added", sharedResources, -1, "about to be added");
			}
		}

		if (isShowAllOnAddAndRemove()) {
			warn("resources of the same family are about to be added", resources, resources.size() - 1, "just added");
		}
	}

	/**
	 * Only the object's string form is logged; the list is not printed.
	 */
	public void cannotRemove(final List<MonitoredResource> resources, final Object resource) {
		warn("cannot remove resource (not found) " + resource);
	}

	/**
	 * The key is matched by identity (==), and the first match wins, so an equal but distinct
	 * object counts as unregistered and leaves resourceIndex at -1.
	 */
	public void aboutToWait(final List<MonitoredResource> resources, final Object resourceKey) {
		int resourceIndex = -1;
		final int max = resources.size();
		for (int i = 0; i < max; i++) {
			final MonitoredResource existingResource = resources.get(i);
			if (existingResource.getKey() == resourceKey) {
				resourceIndex = i;
				break;
			}
		}

		// Warns in two cases: an unregistered key while anything is held, or a registered key with
		// at least one other resource held. Example: two resources with the key at index 1 logs
		// both rows and marks row 1 "wait". A single resource holding the key logs nothing.
		if (isListOnWaitWithOtherResources()) {
			if (!resources.isEmpty() && resourceIndex == -1) {
				warn("about to wait on an unregistered resource with other resources in use (" + resourceKey + ")", resources, resourceIndex, "");
				warnLocation();
			} else if (resources.size() > 1) {
				warn("about to wait on a registered resource with other resources in use ", resources, resourceIndex, "wait");
				warnLocation();
			}
		}

		// This check does not depend on the one above, so a single wait can produce both listings.
		if (isListOnWait()) {
			if (resourceIndex == -1) {
				warn("about to wait on an unregistered resource(" + resourceKey + ")", resources, resourceIndex, "");
			} else {
				warn("about to wait on a registered resource", resources, resourceIndex, "wait");
			}
		}
	}

	public void startJob(final List<MonitoredResource> resources, final Class jobInitiator, final String identifier) {
		// Any resource already listed when a job starts is logged with no row marked.
		if (!resources.isEmpty()) {
			warn("resources are open at startJob - (" + identifier + "), " + jobInitiator, resources, -1, "");
		}
	}

	public void endJob(final List<MonitoredResource> resources, final Class jobInitiator, final String identifier) {
		if (!resources.isEmpty()) {
			// The count and the list's own string form are logged before any resource is closed,
			// so the log shows the state at the end of the job.
			warn("resources [" + resources.size() + "] are still open at endJob" +
					" - (" + identifier + "), " + jobInitiator + " - ToString:" + resources.toString(), resources, -1, "");
			// Closing happens only when the list is not empty and closeAtEnd is set. The loop
			// bound is taken once before the first close.
			if (isCloseAtEnd()) {
				warn("closing resources");
				final int max = resources.size();
				for (int i = 0; i < max; i++) {
					final MonitoredResource resource = resources.get(i);
					resource.close();
				}
			}
		}
	}

	protected void warn(final String message) {
		Logging.getLogger().logp(Level.WARNING, "BaseResourceHandler", "warn", message);
	}

	protected void warnLocation() {
		// The exception is never thrown; it is only passed to the logger so that the current call
		// stack is recorded.
		Logging.getLogger().logp(Level.WARNING, "BaseResourceHandler", "warnLocation", "current location", new Exception("trace"));
	}

	/**
	 * A highlightIndex outside 0 to size-1, such as -1, marks no row. isTraceShowsStack decides
	 * whether each resource prints with its stack.
	 */
	protected void warn(final String message, final List<MonitoredResource> resources, final int highlightIndex, final String highlight) {
		final Logger logger = Logging.getLogger();
		logger.logp(Level.WARNING, "BaseResourceHandler", "warn", message);

		final int max = resources.size();
		for (int i = 0; i < max; i++) {
			final MonitoredResource resource = resources.get(i);
			if (i == highlightIndex) {
				// The thread name is added to both the source-class field and the message, so
				// lines from threads logging at the same time can be told apart.
				logger.logp(Level.WARNING, Thread.currentThread().getName() + " - BaseResourceHandler", "warn", Thread.currentThread().getName() + " - #" + i + "(" + highlight + ") - " + resource.toString(isTraceShowsStack()));
			} else {
				logger.logp(Level.WARNING, Thread.currentThread().getName() + " - BaseResourceHandler", "warn", Thread.currentThread().getName() + " - #" + i + " - " + resource.toString(isTraceShowsStack()));
			}
		}
	}


	protected boolean isCloseAtEnd() {
		return closeAtEnd;
	}

	protected void setCloseAtEnd(final boolean closeAtEnd) {
		this.closeAtEnd = closeAtEnd;
	}

	/**
	 * A null Boolean leaves the current value unchanged, so an absent optional setting keeps its
	 * default; the other Boolean overloads below behave the same way.
	 */
	protected void setCloseAtEnd(final Boolean closeAtEnd) {
		if (closeAtEnd != null) {
			setCloseAtEnd(closeAtEnd.booleanValue());
		}
	}

	protected boolean isListOnWait() {
		return listOnWait;
	}

	protected void setListOnWait(final boolean listOnWait) {
		this.listOnWait = listOnWait;
	}

	protected void setListOnWait(final Boolean listOnWait) {
		if (listOnWait != null) {
			setListOnWait(listOnWait.booleanValue());
		}
	}

	protected boolean isWarnWhenMultipleResourcesShareScope() {
		return warnWhenMultipleResourcesShareScope;
	}

	protected void setWarnWhenMultipleResourcesShareScope(final boolean warnWhenMultipleResourcesShareScope) {
		this.warnWhenMultipleResourcesShareScope = warnWhenMultipleResourcesShareScope;
	}

	protected void setWarnWhenMultipleResourcesShareScope(final Boolean warnWhenMultipleResourcesShareScope) {
		if (warnWhenMultipleResourcesShareScope != null) {
			setWarnWhenMultipleResourcesShareScope(warnWhenMultipleResourcesShareScope.booleanValue());
		}
	}

	protected boolean isWarnOnWaitHoldingOtherResources() {
		return warnOnWaitHoldingOtherResources;
	}

	protected void setWarnOnWaitHoldingOtherResources(final boolean warnOnWaitHoldingOtherResources) {
		this.warnOnWaitHoldingOtherResources = warnOnWaitHoldingOtherResources;
	}

	protected void setWarnOnWaitHoldingOtherResources(final Boolean warnOnWaitHoldingOtherResources) {
		if (warnOnWaitHoldingOtherResources != null) {
			setWarnOnWaitHoldingOtherResources(warnOnWaitHoldingOtherResources.booleanValue());
		}
	}

	protected boolean isShowAllOnAddAndRemove() {
		return showAllOnAddAndRemove;
	}

	protected void setShowAllOnAddAndRemove(final boolean showAllOnAddAndRemove) {
		this.showAllOnAddAndRemove = showAllOnAddAndRemove;
	}

	protected void setShowAllOnAddAndRemove(final Boolean showAllOnAddAndRemove) {
		if (showAllOnAddAndRemove != null) {
			setShowAllOnAddAndRemove(showAllOnAddAndRemove.booleanValue());
		}
	}

	protected boolean isListOnWaitWithOtherResources() {
		return listOnWaitWithOtherResources;
	}

	protected void setListOnWaitWithOtherResources(final boolean listOnWaitWithOtherResources) {
		this.listOnWaitWithOtherResources = listOnWaitWithOtherResources;
	}

	protected void setListOnWaitWithOtherResources(final Boolean listOnWaitWithOtherResources) {
		if (listOnWaitWithOtherResources != null) {
			setListOnWaitWithOtherResources(listOnWaitWithOtherResources.booleanValue());
		}
	}

	protected boolean isTraceShowsStack() {
		return traceShowsStack;
	}

	protected void setTraceShowsStack(final boolean traceShowsStack) {
		this.traceShowsStack = traceShowsStack;
	}

	protected void setTraceShowsStack(final Boolean traceShowsStack) {
		if (traceShowsStack != null) {
			setTraceShowsStack(traceShowsStack.booleanValue());
		}
	}
}

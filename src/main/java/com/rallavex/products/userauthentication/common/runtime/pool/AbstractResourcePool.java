package com.rallavex.products.userauthentication.common.runtime.pool;

import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractResourcePool<R> {

	private static final Logger LOGGER = Logger.getLogger(AbstractResourcePool.class.getName());

	private final Semaphore availableResources;

	/**
	 * Constructs a new resource pool.
	 * 
	 * @param maxPoolSize
	 *            - Maximum pool size
	 */
	public AbstractResourcePool(int maxPoolSize) {
		availableResources = new Semaphore( maxPoolSize );

		LOGGER.logp(Level.INFO, "AbstractResourcePool", "AbstractResourcePool", "A pool size of " + maxPoolSize + " has been initialised.");
	}
	
	/**
	 * Attempt to use a pooled resource.
	 * 
	 * @param resourceUser
	 *            The callback object to use the resource.
	 * @throws ResourceNotAvailableException
	 *             if no resource could be acquired from the pool.
	 * @throws ResourceInitialisationException
	 *             - if there was an error creating the resource.
	 * 
	 */
	public void useResource(ResourceUser<R> resourceUser, ResourceFactory<R> resourceFactory) throws ResourceNotAvailableException,
			ResourceInitialisationException {
		R resource = getResource(resourceFactory, resourceUser.getResourceUsageConstraints());

		try {
			resourceUser.useResource(resource);
		} finally {

			release(resource);
		}

	}
	
	/**
	 * 
	 * This returns a Callable object with a callback to use the resource later.
	 * 
	 * @param resourceUser
	 *            The callback object to use the resource.
	 * 
	 * @return Callable object with a callback to use the resource later.
	 * @throws ResourceNotAvailableException
	 * @throws ResourceInitialisationException
	 *             - if there was an error creating the resource.
	 */
	public Callable<Void> useResourceLater(ResourceUser<R> resourceUser, ResourceFactory<R> resourceFactory)
			throws ResourceNotAvailableException, ResourceInitialisationException {

		R resource = getResource(resourceFactory, resourceUser.getResourceUsageConstraints());
		return new CallableResource(resource, resourceUser);
	}
	
	protected void release(R resource) {
		availableResources.release();
	}

	protected R getResource(ResourceFactory<R> resourceFactory, ResourceUsageConstraints usageConstraints)
			throws ResourceNotAvailableException, ResourceInitialisationException {
		LOGGER.logp(Level.FINE, "AbstractResourcePool", "getResource", "A resource was requested from the pool.");

		try {

			if (usageConstraints.hasTimeoutBeSet()) {

				if (!availableResources.tryAcquire(usageConstraints.getMaxWaitTimeMs(), TimeUnit.MILLISECONDS)) {

					throw new ResourceNotAvailableException();
				}

			} else {

				availableResources.acquire();
			}
		} catch (InterruptedException e) {
			LOGGER.logp(Level.WARNING, "AbstractResourcePool", "getResource", "The thread was interrupted whilst waiting for a resource.");
			throw new ResourceNotAvailableException();
		}

		LOGGER.logp(Level.FINE, "AbstractResourcePool", "getResource", "A resource was aquired from the pool.");

		try {

			return resourceFactory.newResource();
		} catch (Exception exp) {

			LOGGER.logp(Level.WARNING, "AbstractResourcePool", "getResource", "There was an error initialising the requested resource.", exp);
			// no resource was handed out, so give the permit back
			availableResources.release();
			throw new ResourceInitialisationException(exp);
		}
	}

	public class CallableResource implements Callable<Void> {

		private final R resource;
		private final ResourceUser<R> resourceUser;

		public CallableResource(R resource, ResourceUser<R> resourceUser) {

			this.resource = resource;
			this.resourceUser = resourceUser;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.concurrent.Callable#call()
		 */
		@Override
		public Void call() throws Exception {

			try {

				resourceUser.useResource(resource);
			} finally {

				release(resource);
			}

			return null;
		}
	}

}

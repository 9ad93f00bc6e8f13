/*
 * A pool whose resources are all built up front. The constructor calls the given ResourceFactory
 * maxPoolSize times and registers each wrapped result as AVAILABLE in an inner
 * PreCachedResourceFactory, which the base pool then draws from. That factory's newResource
 * creates nothing: it hands out an AVAILABLE entry and marks it IN_USE. release marks the entry
 * AVAILABLE again before passing it to the base class. Callers must use the one-argument
 * getResource, because the two-argument form always throws.
 */
package com.rallavex.products.userauthentication.common.runtime.pool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractPreCachedResourcePool<R> extends AbstractResourcePool<PreCachedResource<R>> {
	
	private static final Logger LOGGER = Logger.getLogger( AbstractPreCachedResourcePool.class.getName() );
	/**
	 * Read once when the class loads, so the pre-load messages, though logged at INFO, appear only
	 * if FINE was enabled at that time.
	 */
	private static final boolean			logFine						= LOGGER.isLoggable( Level.FINE );
	/**
	 * Field initializers run after super(maxPoolSize) and before the constructor body, so the
	 * factory exists when the loop adds to it.
	 */
	private final PreCachedResourceFactory<R> preCachedResourceFactory = new PreCachedResourceFactory<R>();
	
	private enum ResourceState {
		AVAILABLE, IN_USE
	}

	/**
	 * 
	 * @param maxPoolSize
	 *            - the number of resources created up front and pooled
	 * @param resourceFactory
	 *            - the ResourceFactory to use for generating the resources that
	 *            get cached
	 * @throws Exception
	 */
	public AbstractPreCachedResourcePool(int maxPoolSize, ResourceFactory<R> resourceFactory) throws Exception {
		super( maxPoolSize );
		
		if ( logFine ) {
			LOGGER.logp( Level.INFO, "AbstractPreCachedResourcePool", "AbstractPreCachedResourcePool", "pre-loading the pooled resources" );
		}
		
		// Counts from 1 to maxPoolSize inclusive, giving exactly maxPoolSize resources; zero or a
		// negative size gives none. An exception from newResource stops construction.
		for ( int i = 1; i <= maxPoolSize; i++ ) {
			preCachedResourceFactory.add( new PreCachedResource<R>( resourceFactory.newResource() ) );
		}
		
		if ( logFine ) {
			LOGGER.logp( Level.INFO, "AbstractPreCachedResourcePool", "AbstractPreCachedResourcePool", "pooled resources are pre-loaded" );
		}
	}
	
	/**
	 * This is not valid for a pre-cached pool implementation. The
	 * {@link ResourceFactory} already passed into the constructor of this class
	 * will be used for generating the pooled objects.
	 */
	@Override
	protected PreCachedResource<R> getResource(ResourceFactory<PreCachedResource<R>> resourceFactory, ResourceUsageConstraints usageConstraints) {
		LOGGER.logp( Level.WARNING, "AbstractPreCachedResourcePool", "getResource", "a factory cannot be provided for a pre-cached resource pool" );
		throw new IllegalStateException( "a factory cannot be provided for a pre-cached resource pool" );
	}

	/**
	 * Takes one of the pre-cached resources from the pool.
	 * 
	 * @throws ResourceNotAvailableException
	 * @throws ResourceInitialisationException
	 *             - if no pre-cached resource could be handed out.
	 */
	protected PreCachedResource<R> getResource(ResourceUsageConstraints usageConstraints) throws ResourceNotAvailableException,
			ResourceInitialisationException {
		return super.getResource( preCachedResourceFactory, usageConstraints );
	}
	
	@Override
	protected void release(PreCachedResource<R> resource) {
		// Marks the resource AVAILABLE before the base class sees it. An unregistered resource
		// throws IllegalStateException, so super.release is then skipped.
		preCachedResourceFactory.release( resource );
		super.release( resource );
	}
	
	/**
	 * Declares its own R, which shadows the pool's R. The pool creates it with the same type
	 * argument.
	 */
	public class PreCachedResourceFactory<R> implements ResourceFactory<PreCachedResource<R>> {
		
		/**
		 * Keys match by PreCachedResource cache key, and each wrapper gets its own key, so a
		 * wrapper matches only itself.
		 */
		private final Map<PreCachedResource<R>, ResourceState> resources = new ConcurrentHashMap<PreCachedResource<R>, ResourceState>();
		/**
		 * Every method takes the write lock, so the check-and-update in release and the
		 * scan-and-mark in newResource cannot interleave.
		 */
		private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
		
		public PreCachedResourceFactory() {
			final PreCachedResourcePoolSummaryWriter summaryWriter = new PreCachedResourcePoolSummaryWriter();
			
			// Each factory gets its own single-thread scheduler. The first summary comes five
			// minutes after construction, and each later one five minutes after the previous run
			// ends.
			Executors.newSingleThreadScheduledExecutor()
					.scheduleWithFixedDelay( summaryWriter, 5, 5, TimeUnit.MINUTES );
		}
		
		@SuppressWarnings("synthetic-access")
		public void release( final PreCachedResource<R> resource ) {
			try {
				this.readWriteLock.writeLock().lock();
				// A registered resource is set AVAILABLE whether it was IN_USE or already
				// AVAILABLE, so releasing it twice does not throw.
				if (!resources.containsKey(resource)) {
					LOGGER.logp(Level.WARNING, "AbstractPreCachedResourcePool.PreCachedResourceFactory", "release", "an unregistered resource has been released");
						throw new IllegalStateException(
								"a unregistered resource has been released");
				}
				
				System.out.println( "releasing object back to resource pool" );
				resources.put(resource, ResourceState.AVAILABLE);
			} finally {
				readWriteLock.writeLock().unlock();
			}
		}
		
		public void add( final PreCachedResource<R> resource ) {
			try {
				this.readWriteLock.writeLock().lock();
				resources.put( resource, ResourceState.AVAILABLE );
			} finally {
				readWriteLock.writeLock().unlock();
			}
		}

		@Override
		public PreCachedResource<R> newResource() throws Exception {
			try {
				this.readWriteLock.writeLock().lock();
				// Returns the first AVAILABLE entry in the map's iteration order, which
				// ConcurrentHashMap leaves unspecified. For example, with three entries of which
				// two are IN_USE, the third is returned and marked IN_USE.
				for (Map.Entry<PreCachedResource<R>, ResourceState> entry : resources.entrySet()) {
					switch ( entry.getValue() ) {
						case AVAILABLE: {
							entry.setValue( ResourceState.IN_USE );
							return entry.getKey();
						}
						default: {
							continue;
						}
					}
				}
			} finally {
				readWriteLock.writeLock().unlock();
			}
			
			// Reached when the map is empty or every entry is IN_USE. The lock has already been
			// released by then.
			throw new ResourceNotAvailableException();
		}
		
		private class PreCachedResourcePoolSummaryWriter implements Runnable {
			@SuppressWarnings("synthetic-access")
			private void writeSummary() {
				final StringBuilder sb = new StringBuilder();
				int available = 0;
				try {
					readWriteLock.writeLock().lock();
					// Both break and continue move on to the next entry, so this counts AVAILABLE
					// entries only.
					for (Map.Entry<PreCachedResource<R>, ResourceState> entry : resources.entrySet()) {
						switch (entry.getValue()) {
							case AVAILABLE: {
								available++;
								break;
							}
							default: {
								continue;
							}
						}
					}
				} finally {
					readWriteLock.writeLock().unlock();
				}
				
				// Produces, for example, "Pre-Cache Resource Summary:\n\tAvailable: 2\tTotal:5".
				sb.append( "Pre-Cache Resource Summary:" )
					.append( "\n" )
					.append( "\tAvailable: " )
					.append( available )
					.append( "\t" )
					.append( "Total:" )
					.append( resources.size() );
				
				LOGGER.logp( Level.INFO, "PreCachedResourcePoolSummaryWriter", "writeSummary", sb.toString() );
			}

			@Override
			public void run() {
				writeSummary();
			}
		}
		
	}

}

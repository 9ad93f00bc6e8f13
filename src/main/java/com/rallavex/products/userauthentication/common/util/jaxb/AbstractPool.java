/*
 * Bounded pool of reusable objects backed by an ArrayBlockingQueue with capacity maxSize. remove
 * waits up to maxWaitMs for an idle object and returns null on timeout, leaving creation of a new
 * object to subclasses. returnToPool offers the object back with a 1 ms wait; if the queue stays
 * full, the pool does not keep the object. An interrupt during either wait is caught and the wait
 * retried, up to five attempts, and the interrupt is then posted again on the thread.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("unused")
abstract class AbstractPool<T> {
	
	private static final String CLASSNAME = AbstractPool.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);
	private static final boolean assertState = AbstractPool.class.desiredAssertionStatus();
	
	/**
	 * Warnings are logged only when assertions are enabled for this class.
	 */
	private static final boolean developmentTime = assertState;
	
	private static final long SHORT_WAIT = TimeUnit.MILLISECONDS.toNanos(1L);
	
	private final BlockingQueue<T> pool;
	private final long maxWaitNs;
	
	public AbstractPool(int maxWaitMs, int maxSize) {
		maxWaitNs = TimeUnit.MILLISECONDS.toNanos(maxWaitMs);
		// Creates a non-fair queue. A maxSize of 0 or less makes ArrayBlockingQueue throw
		// IllegalArgumentException.
		pool = new ArrayBlockingQueue<T>(maxSize, false);
	}
	
	protected T remove() {
		boolean interrupted = false;
		T ret = null;
		
		loop:
		for (int i = 0; i < 5; i++) {
			try {				
				ret = pool.poll(maxWaitNs, TimeUnit.NANOSECONDS);
				break loop;
			} 
			catch (InterruptedException e) {
				interrupted = true;	
			}
		}
		
		if(interrupted) {
			if(developmentTime) {
				final String MN = "remove";
				LOGGER.logp(Level.WARNING, CLASSNAME, MN, "interrupt (ignored and reposted");
			}
			
			// Catching InterruptedException clears the thread's interrupt status; this sets it
			// again so callers can still see it.
			Thread.currentThread().interrupt();
		}
		
		return ret;
	}
	
	protected void returnToPool(T value) {		
		boolean interrupted = false;
		boolean returned = false;
		
		loop:
		for(int i = 0; i < 5; i++) {
			try {
				// false means the queue stayed full for the whole 1 ms, and the pool does not keep
				// the value.
				returned = pool.offer(value, SHORT_WAIT, TimeUnit.NANOSECONDS);
				break loop;
			}
			catch(InterruptedException e) {
				interrupted = true;
				returned = false;
			}
		}
			
		if(developmentTime && ! returned) {
			final String MN = "returnToPool";
			LOGGER.logp(Level.WARNING, CLASSNAME, MN, "failed to return to pool. Interrupted :" + interrupted);
		}
		
		if(interrupted) {
			if(developmentTime) {
				final String MN = "returnToPool";
				LOGGER.logp(Level.WARNING, CLASSNAME, MN, "interrupt (ignored and reposted");
			}
			
			Thread.currentThread().interrupt();
		}
	}	
}

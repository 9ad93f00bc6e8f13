/*
 * Round-robins callers over a pool of voice engine request queues, dropping queues that report
 * unavailable and refilling the active pool from a standby list. The constructor registers this
 * object as a state-change listener on every active and standby queue, so state flips drive the
 * remove and return-to-service methods. Callers pick a queue with hasNext and next. Changes to the
 * active list are serialized by locking the looping iterator. A daemon task logs the active and
 * standby endpoints, first after one minute and then with ten minutes between runs.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.util.LoopingListIterator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VoiceEngineRequestQueueIterator implements VoiceEngineRequestQueue.VoiceEngineRequestQueueStateChangeListener {
	private static final Logger LOGGER = Logger.getLogger(VoiceEngineRequestQueueIterator.class.getName());
	
	private final LoopingListIterator<VoiceEngineRequestQueue> iterator;
	private final List<VoiceEngineRequestQueue> standbyRequestQueues;
	/**
	 * Active count at construction; returnRequestQueueToService uses it as the size limit for the
	 * active rotation before sending returning queues to standby.
	 */
	private final int numberInitiallyActiveRequestQueues;
	
	public VoiceEngineRequestQueueIterator(List<VoiceEngineRequestQueue> activeConnections) {
		this(activeConnections, null);
	}
	
	public VoiceEngineRequestQueueIterator(List<VoiceEngineRequestQueue> activeRequestQueues, List<VoiceEngineRequestQueue> standbyRequestQueues) {
		if (activeRequestQueues == null) {
			// A null active list is rejected, while a null or empty standby list leaves
			// standbyRequestQueues null, which later methods check for.
			throw new IllegalStateException("No Active Voice Engine Request Queue Provided");
		}
		iterator = new LoopingListIterator<VoiceEngineRequestQueue>(activeRequestQueues);
		numberInitiallyActiveRequestQueues = iterator.size();
		
		if ((standbyRequestQueues != null) && (standbyRequestQueues.size() > 0)) {
			// Wrapped so single calls from listener callbacks and the summary task are
			// synchronized; iteration still needs an explicit lock on this list, as taken further
			// down.
			this.standbyRequestQueues = Collections.synchronizedList(standbyRequestQueues);
			for (VoiceEngineRequestQueue requestQueue : standbyRequestQueues) {
				requestQueue.addVoiceEngineRequestQueueStateChangeListener(this);
			}
		} else {
			this.standbyRequestQueues = null;
		}

		for (VoiceEngineRequestQueue requestQueue : iterator.geUnderlyingtList()) {
			requestQueue.addVoiceEngineRequestQueueStateChangeListener(this);
		}		
		
		
        // Used only as a Runnable by the scheduled executor.
        Thread summary = new Thread() {
            public void run() {
                summary();
            }
        };
        SystemExecutors.getSystemScheduledDaemonExecutor().scheduleWithFixedDelay(summary, 1, 10, TimeUnit.MINUTES);

	}
	
	/*
	 * Listener for Voice Engines
	 * 
	 * - unavailable state - remove from the service
	 * - available state - return back to the service
	 */
	
	@Override
	public void stateChange(VoiceEngineRequestQueue requestQueue, VoiceEngineRequestQueue.VoiceEngineRequestQueueState oldState, VoiceEngineRequestQueue.VoiceEngineRequestQueueState newState) {
		// Any other state is ignored, leaving the queue in whichever list it is in.
		switch (newState) {
		case AVAILABLE:
			returnRequestQueueToService(requestQueue);
			break;
		case UNAVAILABLE:
			removeRequestQueueFromService(requestQueue);
			break;
		}
	}

	public boolean hasNext() throws AlizeException.WebServiceIsUnavailable {
		synchronized (iterator) {
			return iterator.hasNext();
		}
	}
	
	/**
	 * Returns the next queue only if it is available; otherwise it takes that queue out of
	 * rotation and retries recursively after releasing the lock.
	 */
	public VoiceEngineRequestQueue next() throws AlizeException.WebServiceIsUnavailable {
		synchronized (iterator) {
			VoiceEngineRequestQueue connection = iterator.next();
			if (connection.isAvailable()) {
				LOGGER.logp(Level.INFO, "VoiceEngineRequestQueueIterator", "next", "Using Voice Engine Endpoint [ " + connection.getEndpoint() + " ]");
				return connection;
			}
			// This may promote a standby queue and resets the iterator before the retry.
			removeRequestQueueFromService(connection);
		}
		// try again
		if (hasNext()) {
			return next();
		}
		// Reached when nothing is left to try after the removal.
		throw new AlizeException.WebServiceIsUnavailable();
	}
	
    /**
     * Builds one multi-line report and logs it as a single WARNING record; the active list is read
     * without taking the iterator lock.
     */
    private void summary() {
    	StringBuilder builder = new StringBuilder();
    	
    	builder.append("Active Engines\n\n");
    	List<VoiceEngineRequestQueue> tmp  = iterator.geUnderlyingtList();
    	if (tmp == null || tmp.size() == 0) {
    		builder.append("\tNo Engines Active\n");
    	} else {
    		for (VoiceEngineRequestQueue connection : tmp) {
    			builder.append("\tEngine:").append(connection.getEndpoint()).append("\n");
    		}
    	}
    	
    	builder.append("\nStandby Engines\n\n");
    	Iterator<VoiceEngineRequestQueue> standbyIterator = (standbyRequestQueues == null) ? null : standbyRequestQueues.iterator();
    	if (standbyIterator == null || standbyIterator.hasNext() == false) {
    		builder.append("\tNo Engines on Standby\n");
    	} else {
	    	while (standbyIterator.hasNext()) {
	    		VoiceEngineRequestQueue standbyConnection = standbyIterator.next();
    			builder.append("\tEngine:").append(standbyConnection.getEndpoint()).append("\n");
	    	}
    	}
    	
    	LOGGER.logp(Level.WARNING, "VoiceEngineRequestQueueIterator", "summary", builder.toString());
    }
	
	/**
	 * A null or empty active list counts as zero.
	 */
	public int getNumberActiveEngines() {
    	List<VoiceEngineRequestQueue> tmp  = iterator.geUnderlyingtList();
    	if (tmp == null || tmp.size() == 0) {
    		return 0;
    	} 
    	return tmp.size();
	}

	public int getNumberStandbyEngines() {
		if (standbyRequestQueues == null) {
			return 0;
		}
    	return standbyRequestQueues.size();
	}

	/**
	 * Reports AVAILABLE if any active queue, and failing that any standby queue, is in the
	 * AVAILABLE state; otherwise UNAVAILABLE, logging a warning at each fallback.
	 */
	public VoiceEngineRequestQueue.VoiceEngineRequestQueueState getOverallVoiceEngineRequestQueueState() {
		// at least one Active
    	List<VoiceEngineRequestQueue> tmp  = iterator.geUnderlyingtList();
		for (VoiceEngineRequestQueue connection : tmp) {
			switch (connection.getState()) {
			case AVAILABLE:
				return VoiceEngineRequestQueue.VoiceEngineRequestQueueState.AVAILABLE;
			}
		}

		LOGGER.logp(Level.WARNING, "VoiceEngineRequestQueueIterator", "getOverallVoiceEngineRequestQueueState", 
				"No Active Voice Engine Request Queues Are Useable");

		// at least one standby available
    	tmp  = standbyRequestQueues;
    	if (tmp != null) {
    		// Held for the whole loop so the synchronized list can be iterated.
    		synchronized (tmp) {
				for (VoiceEngineRequestQueue connection : tmp) {
					switch (connection.getState()) {
					case AVAILABLE:
						return VoiceEngineRequestQueue.VoiceEngineRequestQueueState.AVAILABLE;
					}
				}
    		}
    	}

		LOGGER.logp(Level.WARNING, "VoiceEngineRequestQueueIterator", "getOverallVoiceEngineRequestQueueState", 
				"No Standby Voice Engine Request Queues Are Useable");
		
		// can't be useful
		return VoiceEngineRequestQueue.VoiceEngineRequestQueueState.UNAVAILABLE;
	}

	/**
	 * Does nothing if the queue is not active, so a repeated UNAVAILABLE event removes it only
	 * once. The standby scan drops every entry it visits up to and including the first available
	 * one, which joins the active list. For example, standby [A unavailable, B available, C]
	 * leaves only [C], and B becomes active.
	 */
	private void removeRequestQueueFromService(VoiceEngineRequestQueue requestQueue) {
		synchronized (iterator) {
			if (iterator.contains(requestQueue) == false) {
				return;
			}
			
			iterator.remove(requestQueue);

			if ((standbyRequestQueues != null) && (standbyRequestQueues.size() > 0)) {
				synchronized (standbyRequestQueues) {
					Iterator<VoiceEngineRequestQueue> standbyIterator = standbyRequestQueues.iterator();
					while (standbyIterator.hasNext()) {
						VoiceEngineRequestQueue standbyConnection = standbyIterator.next();
						standbyIterator.remove();
						if (standbyConnection.isAvailable()) {
							iterator.addToList(standbyConnection);							
							break; // only add one
						}
					}
				}
			}
			
			// Restarts the loop over the changed active list.
			iterator.reset();
		}
		
		LOGGER.logp(Level.INFO, "VoiceEngineRequestQueueIterator", "removeRequestQueueFromService", 
				"Voice Engine Request Queue Removed From Active Service [ "  + requestQueue.getEndpoint() + " ]");
	}

	/**
	 * Does nothing if the queue is already active. It rejoins the active list while that list is
	 * below its initial size. Otherwise it goes to standby, or to the active list when there is no
	 * standby list.
	 */
	private void returnRequestQueueToService(VoiceEngineRequestQueue requestQueue) {		
		synchronized (iterator) {
			if (iterator.contains(requestQueue)) {
				return;
			}			
			// Example: starting with 3 active queues, one drops out and a standby is promoted, so
			// the size is back to 3. When the dropped queue recovers, 3 is not below 3, so it is
			// parked as standby.
			if (iterator.size() < numberInitiallyActiveRequestQueues) {
				iterator.add(requestQueue);
				LOGGER.logp(Level.INFO, "VoiceEngineRequestQueueIterator", "returnRequestQueueToService", 
						"Voice Engine Request Queue Returned To Active Service [ "  + requestQueue.getEndpoint() + " ]");			
			} else {
				if (standbyRequestQueues == null) {
					// With no standby list, the active list grows past its initial size.
					iterator.add(requestQueue);
					LOGGER.logp(Level.WARNING, "VoiceEngineRequestQueueIterator", "returnRequestQueueToService", 
							"Active Voice Engine Request Is Sufficient So This Is Being Added As A Final Result But Not Expected");			
				} else if (standbyRequestQueues.contains(requestQueue) == false) {
					standbyRequestQueues.add(requestQueue);
					LOGGER.logp(Level.INFO, "VoiceEngineRequestQueueIterator", "returnRequestQueueToService", 
							"Voice Engine Request Queue As Hot Standby [ "  + requestQueue.getEndpoint() + " ]");			
				}
			}
		}
	}
	

}

package com.rallavex.products.userauthentication.voicebiometric.engine.debug;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Operates as central per user queue to all processing requests for a specific user.
 * 
 * Ideally, Alize should only expect one processing thread per user, however this code 
 * has been added to account for instances where this may not be true. All debug data
 * entering this mechanism is held in an in memory queue and outputted by a dedicated 
 * per user debug writer
 */
public class SessionDebugManager {
	private static final Logger LOGGER = Logger.getLogger(SessionDebugManager.class.getName());
	
	/**
	 * Number of attempts allowed to queue debug data
	 */
	private static int MAX_QUEUE_ATTEMPTS = 10;

	private static final Map<String, BlockingQueue<SessionDebugData>> DEBUG_QUEUES = new ConcurrentHashMap<String, BlockingQueue<SessionDebugData>>(200);
	private static final SessionDebugManager INSTANCE = new SessionDebugManager();
	
	
	
	public static SessionDebugManager getInstance() {
		return INSTANCE;
	}
	public boolean remove(SessionDebugWriter writer) {
		return DEBUG_QUEUES.remove(writer.getUserId()) != null;
	}
	
	public void queue(SessionDebugDataWriteRequest request) {
		
		// if the current debug writer is not found, then create a new debug writer
		BlockingQueue<SessionDebugData> queue = null;
		try {
			queue = DEBUG_QUEUES.get(request.getUserId());
		} finally {
		}
		
		if (queue == null) {
			queue = new LinkedBlockingQueue<SessionDebugData>();
			new SessionDebugWriter(request.getUserId(), queue);
			
			try {
				DEBUG_QUEUES.put(request.getUserId(), queue);
			} finally {
			}
		}
		
		// queue the data at the tail end of the blocking queue
		int attempt = 0;
		do {
			attempt++;

			boolean queued = false;
			try {
				queued = queue.offer(request.getSessionDebugData(), 100, TimeUnit.MILLISECONDS);
				
				if (queued) {
					// successfully queued the information to the synchronized queue
					return;
				} else
					LOGGER.logp(Level.WARNING, "SessionDebugManager", "queue", "timeout queuing debug data [ "+request.getUserId()+" ]");
			} catch (InterruptedException ie) {
				queued = false;
			}
		} while (attempt <= MAX_QUEUE_ATTEMPTS);
		
		LOGGER.logp(Level.WARNING, "SessionDebugManager", "queue", "error queuing debug data [ "+request.getUserId()+" ]");
	}
}

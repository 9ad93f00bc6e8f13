/*
 * History writes run asynchronously through one shared bounded queue drained by five worker
 * threads. Producers call queue(), which waits up to one second for a free slot among 10000 and
 * logs a warning if the entry cannot be added. Each worker loops forever, taking entries in order
 * and calling write() on each one. The constructor submits the workers, so creating the static
 * instance starts the pool.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.common.util.thread.NamedThreadFactory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SJalAmsHistoryManager {

	private static final Logger LOGGER = Logger.getLogger(SJalAmsHistoryManager.class.getName());

	private static final int MAX_QUEUE_LIMIT = 10000;
	private static final int QUEUE_WORKER_COUNT = 5;

	private static final SJalAmsHistoryManager INSTANCE = new SJalAmsHistoryManager();

	private final Executor workers = Executors.newFixedThreadPool(QUEUE_WORKER_COUNT,
			new NamedThreadFactory("VPD History Writer", QUEUE_WORKER_COUNT, true));

	/**
	 * The second argument, true, makes the queue fair, so blocked producers and consumers are
	 * served in the order they arrived.
	 */
	private final BlockingQueue<SJalAmsHistoryEntry> queue = new ArrayBlockingQueue<SJalAmsHistoryEntry>(MAX_QUEUE_LIMIT, true);

	public SJalAmsHistoryManager() {
		// Submits exactly as many writer loops as the pool has threads, so each thread is occupied
		// by one endless loop.
		for (int index = 0; index < QUEUE_WORKER_COUNT; index++) {
			workers.execute(new SJalAmsHistoryWriter());
		}
	}

	public static SJalAmsHistoryManager getInstance() {
		return INSTANCE;
	}

	public void queue(SJalAmsHistoryEntry entry) {
		boolean queued = false;
		try {
			// Example: with 10000 entries waiting and every worker busy, offer waits one second,
			// returns false, and the warning below is logged.
			queued = queue.offer(entry, 1, TimeUnit.SECONDS);
		} catch (InterruptedException ex) {
			// Ignore
		}
		// Also reached after an interruption, because queued keeps its initial false value.
		if (queued == false) {
			LOGGER.logp(Level.WARNING, "SJalAmsHistoryWriter", "queue", "Could Not Queue VPD History Entry");
		}
	}

	public static interface SJalAmsHistoryEntry {
		public void write() throws Exception;
	}

	private class SJalAmsHistoryWriter implements Runnable {
		@Override
		public void run() {
			while (true) {
				try {
					SJalAmsHistoryEntry entry = queue.take();
					if (entry == null) {
						continue;
					}
					entry.write();
				} catch (Exception exception) {
					LOGGER.logp(Level.WARNING, "SJalAmsHistoryManager.SJalAmsHistoryWriter", "run", "Error Writing VPD History",
							exception);
				}
			}
		}
	}

}

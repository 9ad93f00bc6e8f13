/*
 * Submits a task that waits on a latch for up to 5 seconds through NotificationExecutorService
 * with a 50 ms timeout. It then checks that the listener's taskTimeout callback ran on a daemon
 * thread. Only taskTimeout records anything; the other callbacks are empty. finally releases the
 * latch and shuts the executor down so its worker thread does not outlive the test.
 */
package com.rallavex.products.userauthentication.common.util.thread;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.rallavex.products.userauthentication.common.util.thread.NotificationExecutorService.NotificationExecutorServiceEventListener;

class NotificationExecutorServiceTest {

	@Test
	void timeoutIsNotifiedOnAThreadThatLetsTheProgramExit() throws Exception {
		CompletableFuture<Boolean> notifiedOnDaemon = new CompletableFuture<>();
		CountDownLatch release = new CountDownLatch(1);
		NotificationExecutorServiceEventListener listener = new NotificationExecutorServiceEventListener() {
			public void taskStarting(Future<?> task) {
			}

			public void taskCompleted(Future<?> task) {
			}

			public void taskAborted(Future<?> task) {
			}

			public void taskTimeout(Future<?> task) {
				// A CompletableFuture keeps only the first completion, so a repeated timeout
				// notice cannot change the recorded answer.
				notifiedOnDaemon.complete(Thread.currentThread().isDaemon());
			}
		};
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// The task waits at most 5 seconds even if never released, far beyond the 50 ms limit, so
		// the timeout must fire first.
		new NotificationExecutorService<Object>(executor).submit(() -> release.await(5, TimeUnit.SECONDS), listener, 50, TimeUnit.MILLISECONDS);
		try {
			// get fails with TimeoutException if taskTimeout is never called within 5 seconds, and
			// the assertion fails if the calling thread is not a daemon.
			assertTrue(notifiedOnDaemon.get(5, TimeUnit.SECONDS));
		} finally {
			release.countDown();
			executor.shutdown();
		}
	}
}

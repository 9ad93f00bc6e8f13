package com.rallavex.products.userauthentication.common.util.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.rallavex.products.userauthentication.common.util.thread.NotificationExecutorService.NotificationExecutorServiceEventListener;

/**
 * This class retains a reference to a NotificationExecutorServiceEventListener
 * that is notified when the task starts, completes, is cancelled or times out.
 */
public class NotificationFuture<V> extends FutureTask<V> {
    private final static ScheduledExecutorService TIMEOUT_NOTIFIERS = SystemExecutors.getNamedScheduledDaumonExecutor(NotificationFuture.class, "timeout-notifiers", 10);

    private final NotificationExecutorServiceEventListener listener;
    private long start;
    private long end;
    private final Future<?> timeoutFuture;

    NotificationFuture(final Callable<V> c) {
        this(c, null);
    }

    NotificationFuture(final Callable<V> c, final NotificationExecutorServiceEventListener listener) {
        super(c);
        this.listener = listener;
        this.timeoutFuture = null;
    }

    NotificationFuture(final Callable<V> c, final NotificationExecutorServiceEventListener listener,
            final long timeout, final TimeUnit units) {
        super(c);
        this.listener = listener;
        // Schedule a notification that timeout has occurred after the desired time period has passed.
        timeoutFuture = TIMEOUT_NOTIFIERS.schedule(new TimeoutNotification(this, listener), timeout, units);
    }

    NotificationFuture(final Runnable t, final V r) {
        this(t, r, null);
    }

    NotificationFuture(final Runnable t, final V r, final NotificationExecutorServiceEventListener listener) {
        super(t, r);
        this.listener = listener;
        this.timeoutFuture = null;
    }

    NotificationFuture(final Runnable t, final V r, final NotificationExecutorServiceEventListener listener,
            final long timeout, final TimeUnit units) {
        super(t, r);
        this.listener = listener;
        // Schedule a notification that timeout has occurred after the desired time period has passed.
        this.timeoutFuture = TIMEOUT_NOTIFIERS.schedule(new TimeoutNotification(this, listener),
                timeout,
                units);
    }

    /** Captures the start time and notifies the start listener. */
    private void start() {
        start = System.currentTimeMillis();

        if (listener != null) {
            listener.taskStarting(this);
        }
    }

    /**
     * Returns the duration of the task.
     * 
     * <p>This method can only be called after the task has completed otherwise a value of -1 will be returned.
     * 
     * @return The computed duration in milliseconds or -1 if the task is not complete.
     */
    public long getDuration() {
        if (!isDone()) {
            return -1;
        }

        return end - start;
    }

    /**
     * Stores completion time and notifies the listener that the task has completed.
     */
    protected void done() {
        super.done();
        end = System.currentTimeMillis();

        if (listener != null) {
            listener.taskCompleted(this);
        }

        // If a timeout was originally specified and its notification is still pending then cancel it.
        if (timeoutFuture != null && !timeoutFuture.isDone()) {
            timeoutFuture.cancel(false);
        }
    }

    public boolean cancel(final boolean interrupt) {
        if (listener != null) {
            listener.taskAborted(this);
        }
        return super.cancel(interrupt);
    }

    /**
     * Calls start listener.
     */
    public void run() {
        start();
        super.run();
    }

    /**
     * Calls start listener.
     */
    protected boolean runAndReset() {
        start();
        return super.runAndReset();
    }

    private class TimeoutNotification implements Runnable {
        private final NotificationExecutorServiceEventListener listener;
        private final Future<V> future;

        public TimeoutNotification(final Future<V> future, final NotificationExecutorServiceEventListener listener) {
            this.future = future;
            this.listener = listener;
        }

        public void run() {
            listener.taskTimeout(future);
        }
    }
}

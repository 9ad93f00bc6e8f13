package com.rallavex.products.userauthentication.common.util.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wrapper for a callable or runnable to listen when it is started and when it is completed.
 * 
 * @param <V> The result return type.
 */
public class NotificationExecutorService<V> {

    private final Executor executor;

    /**
     * Constructs a NotificationExecutorService.
     */
    public NotificationExecutorService(final Executor executor) {
        if (executor == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Callable<V> task,
            final NotificationExecutorServiceEventListener listener, final long timeout,
            final TimeUnit timeoutUnits) {
        if (task == null) {
            throw new NullPointerException();
        }

        final NotificationFuture<V> f = new NotificationFuture<V>(task, listener, timeout, timeoutUnits);

        executor.execute(f);

        return f;
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Callable<V> task, final NotificationExecutorServiceEventListener listener) {
        if (task == null) {
            throw new NullPointerException();
        }

        final NotificationFuture<V> f = new NotificationFuture<V>(task, listener);

        executor.execute(f);

        return f;
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Callable<V> task) {
        if (task == null) {
            throw new NullPointerException();
        }

        final NotificationFuture<V> f = new NotificationFuture<V>(task);

        executor.execute(f);

        return f;
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Runnable task) {
        return submit(task, null, null);
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Runnable task, final V result) {
        if (task == null) {
            throw new NullPointerException();
        }

        final NotificationFuture<V> f = new NotificationFuture<V>(task, result);

        executor.execute(f);

        return f;
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Runnable task, final NotificationExecutorServiceEventListener listener) {
        return submit(task, null, listener);
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Runnable task, final V result,
            final NotificationExecutorServiceEventListener listener) {
        if (task == null) {
            throw new NullPointerException();
        }

        final NotificationFuture<V> f = new NotificationFuture<V>(task, result, listener);

        executor.execute(f);

        return f;
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Runnable task, final NotificationExecutorServiceEventListener listener,
            final long timeout, final TimeUnit timeoutUnits) {
        return submit(task, null, listener, timeout, timeoutUnits);
    }

    /**
     * Submit for execution.
     * 
     * @param task
     * @return NotificationFuture in order to track task status.
     */
    public NotificationFuture<V> submit(final Runnable task, final V result,
            final NotificationExecutorServiceEventListener listener,
            final long timeout, final TimeUnit timeoutUnits) {
        if (task == null) {
            throw new NullPointerException();
        }

        final NotificationFuture<V> f = new NotificationFuture<V>(task,
                result,
                listener,
                timeout,
                timeoutUnits);

        executor.execute(f);

        return f;
    }

    /**
     * Interface to implement in order to get notified.
     */
    public interface NotificationExecutorServiceEventListener {
        void taskAborted(Future<?> future);

        void taskStarting(Future<?> future);

        void taskCompleted(Future<?> future);

        void taskTimeout(Future<?> future);
    }
}

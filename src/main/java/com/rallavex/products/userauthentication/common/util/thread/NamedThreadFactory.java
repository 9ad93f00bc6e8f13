/*
 * Creates threads named with the given prefix and a counter starting at 1, so a factory named
 * "worker" yields "worker-1", "worker-2" and so on. Each thread gets the factory's priority and
 * daemon flag.
 */
package com.rallavex.products.userauthentication.common.util.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread factory that names its threads "name-N" and gives them the priority and daemon status asked for.
 */
public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;
    private final boolean daemon;
    /**
     * Atomic, so concurrent newThread calls never hand out the same number.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory(final String name) {
        this(name, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(final String name, final int priority, final boolean daemon) {
        this.name = name;
        this.priority = priority;
        this.daemon = daemon;
    }

    public Thread newThread(final Runnable r) {
        final Thread thread = new Thread(r, name + "-" + threadNumber.getAndIncrement());
        thread.setDaemon(daemon);
        thread.setPriority(priority);
        return thread;
    }
}

/*
 * Holds four process-wide shared executors and builds new, separately owned pools whose threads
 * are named after a scope class and an optional name. The shared executors are split into
 * scheduled and cached pools, each with daemon and non-daemon threads. A static initializer
 * registers a JVM shutdown hook that calls shutdown on the four shared executors. Pools returned
 * by the factory methods are not referenced by that hook.
 */
package com.rallavex.products.userauthentication.common.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * This class holds references to various system executors.
 */
public class SystemExecutors {

    /**
     * Private constructor leaves the class usable only through its static members.
     */
    private SystemExecutors() {
    }

    /**
     * Each shared scheduled pool keeps 20 core threads, made by NamedThreadFactory at priority 4,
     * one below Thread.NORM_PRIORITY.
     */
    private final static ScheduledExecutorService systemExecutorScheduledDaemons = Executors.newScheduledThreadPool(20, new NamedThreadFactory("System Scheduled Daemon", 4, true));
    private final static ScheduledExecutorService systemExecutorScheduledNonDaemons = Executors.newScheduledThreadPool(20, new NamedThreadFactory("System Scheduled", 4, false));

    /**
     * Cached pools start threads on demand and reuse idle ones, so they have no fixed size.
     */
    private final static ExecutorService systemExecutorDaemonService = Executors.newCachedThreadPool(new NamedThreadFactory("System Daemon Executor", 4, true));
    private final static ExecutorService systemExecutorNonDaemonService = Executors.newCachedThreadPool(new NamedThreadFactory("System Executor", 4, false));

    static {
        // The hook calls shutdown(), which refuses new tasks but lets already submitted ones run;
        // it does not wait for them to finish.
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownHandler()));
    }

    private static class ShutdownHandler implements Runnable {
        public void run() {
            systemExecutorScheduledDaemons.shutdown();
            systemExecutorScheduledNonDaemons.shutdown();
            systemExecutorDaemonService.shutdown();
            systemExecutorNonDaemonService.shutdown();
        }
    }

    public static ExecutorService getSystemNonDeamonExecutor() {
        return systemExecutorNonDaemonService;
    }

    public static ExecutorService getSystemDeamonExecutor() {
        return systemExecutorDaemonService;
    }

    public static ScheduledExecutorService getSystemScheduledDaemonExecutor() {
        return systemExecutorScheduledDaemons;
    }

    public static ScheduledExecutorService getSystemScheduledNonDaemonExecutor() {
        return systemExecutorScheduledNonDaemons;
    }

    public static ExecutorService getNamedExecutor(final Class<?> scope, final String name,
            final Boolean requestPriorityBoost) {
        // A null boost keeps priority 5; true raises it to 6 and false lowers it to 4.
        int priority = Thread.NORM_PRIORITY;

        if (requestPriorityBoost != null) {
            priority += requestPriorityBoost ? 1 : -1;
        }

        // With scope Foo and name "io" this gives "ExecutorService Foo - io"; a null name gives
        // "ExecutorService Foo". A null scope throws NullPointerException here.
        final String threadName = "ExecutorService "
                + scope.getSimpleName()
                + (name == null ? "" : " - " + name);

        // Each call returns a new pool; the shutdown hook does not cover it.
        return Executors.newCachedThreadPool(new NamedThreadFactory(threadName, priority, false));
    }

    public static ExecutorService getNamedDaemonExecutor(final Class<?> scope, final String name,
            final Boolean requestPriorityBoost) {
        // Same priority and name rules as getNamedExecutor, but the threads are daemon threads.
        int priority = Thread.NORM_PRIORITY;

        if (requestPriorityBoost != null) {
            priority += requestPriorityBoost ? 1 : -1;
        }

        final String threadName = "ExecutorService "
                + scope.getSimpleName()
                + (name == null ? "" : " - " + name);

        return Executors.newCachedThreadPool(new NamedThreadFactory(threadName, priority, true));
    }

    public static ExecutorService getNamedExecutor(final Class<?> scope, final String name) {
        // Passing null means these threads run at priority 5, not the 4 used by the shared
        // executors.
        return getNamedExecutor(scope, name, null);
    }

    public static ExecutorService getNamedDaemonExecutor(final Class<?> scope, final String name) {
        return getNamedDaemonExecutor(scope, name, null);
    }

    public static ScheduledExecutorService getNamedScheduledExecutor(final Class<?> scope,
            final String name,
            final int corePoolSize, final Boolean requestPriorityBoost) {
        int priority = Thread.NORM_PRIORITY;

        if (requestPriorityBoost != null) {
            priority += requestPriorityBoost ? 1 : -1;
        }

        // Same rules as the cached variants, with a "ScheduledExecutorService " prefix.
        final String threadName = "ScheduledExecutorService "
                + scope.getSimpleName()
                + (name == null ? "" : " - " + name);

        return Executors.newScheduledThreadPool(corePoolSize,
                new NamedThreadFactory(threadName, priority, false));
    }

    public static ScheduledExecutorService getNamedScheduledExecutor(final Class<?> scope, final String name,
            final int corePoolSize) {
        // This overload does not use scope and always uses priority 4; the name is "SES - " plus
        // name, so a null name yields "SES - null".
        return Executors.newScheduledThreadPool(corePoolSize, new NamedThreadFactory("SES - " + name, 4, false));
    }

    public static ScheduledExecutorService getNamedScheduledDaumonExecutor(final Class<?> scope, final String name) {
        // Defaults to a single core thread.
        return getNamedScheduledDaumonExecutor(scope, name, 1);
    }

    public static ScheduledExecutorService getNamedScheduledDaumonExecutor(final Class<?> scope,
            final String name,
            final int corePoolSize) {
        // Daemon threads at priority 4, named "SESD - " plus name; scope is not used.
        return Executors.newScheduledThreadPool(corePoolSize, new NamedThreadFactory("SESD - " + name, 4, true));
    }

}

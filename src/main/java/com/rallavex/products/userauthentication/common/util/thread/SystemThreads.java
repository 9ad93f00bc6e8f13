package com.rallavex.products.userauthentication.common.util.thread;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemThreads {
    private final static String CLASSNAME = SystemThreads.class.getName();
    private final static Logger LOGGER = Logger.getLogger(CLASSNAME);
    private final static boolean logFine = LOGGER.isLoggable(Level.FINE);

    private final static boolean assertState = SystemThreads.class.desiredAssertionStatus();
    private final static boolean developmentTime = assertState;

    private final static class RunWrapper implements Runnable {
        private final Runnable target;

        public RunWrapper(final Runnable target) {
            this.target = target;
        }

        public void run() {
            final String name = Thread.currentThread().getName();

            try {
                LOGGER.logp(Level.INFO, CLASSNAME, "run", "starting system thread " + name);
                target.run();
                LOGGER.logp(Level.WARNING, CLASSNAME, "run", "exit system thread " + name);
            } catch (RuntimeException e) {
                failed(name, e);
                throw e;
            } catch (Error e) {
                failed(name, e);
                throw e;
            } catch (Throwable e) {
                failed(name, e);
                throw new RuntimeException(e);
            }
        }

        private void failed(final String name, final Throwable e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "run", "failed system thread " + name, e);
        }
    }

    /**
     * Starts the runnable in a new, logged system thread.
     * 
     * @param scope The class requesting the thread; must not be null.
     * @param name The name of the thread.
     * @param runnable The Runnable of work to be run in the thread.
     * @param daemon Whether the thread is a daemon thread.
     * @throws NullPointerException If runnable or scope is null.
     */
    public static void run(final Class<?> scope, final String name, final Runnable runnable,
            final boolean daemon) {
        if (runnable == null) {
            throw new NullPointerException("runnable");
        }

        if (scope == null) {
            throw new NullPointerException("scope");
        }

        Thread t = new Thread(new RunWrapper(runnable));

        t.setName(name);
        t.setDaemon(daemon);
        t.start();
    }
}

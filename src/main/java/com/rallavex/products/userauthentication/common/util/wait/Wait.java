package com.rallavex.products.userauthentication.common.util.wait;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This wait mechanism allows an Object to wait for a time limit to be reached or for someone to interrupt.
 *
 * The time limit is set and checked
 */
public class Wait {

    /**
     * The logger
     */
    private static final Logger LOGGER = Logger.getLogger(Wait.class.getName());

    public enum WaitStatus {TIME_REACHED, TIME_NOT_EXCEEDED}

    private final Object lock = new Object();

    public Wait() {

    }

    /**
     * this method waits until the time is reached or finish() is called
     *
     * @param time the time to wait for
     * @param unit the unit of the time to wait
     * @return TIME_NOT_EXCEEDED if woken before the timeout, TIME_REACHED if the timeout was reached
     */
    public WaitStatus wait(long time, TimeUnit unit) {
        long millis = TimeUnit.MILLISECONDS.convert(time, unit);

        long start = System.currentTimeMillis();
        LOGGER.logp(Level.INFO, "Wait", "wait", "waiting for " + millis + " milliseconds");

        try {
            synchronized (lock) {
                if (millis > 0) {
                    lock.wait(millis);
                }
            }

        } catch (InterruptedException e) {
            long done = System.currentTimeMillis() - start;
            long left = millis - done;
            if (left > 0) {
                return wait(left, TimeUnit.MILLISECONDS);
            }
        }

        // status
        long done = System.currentTimeMillis() - start;
        if (done >= millis) {
            return WaitStatus.TIME_REACHED;
        }
        return WaitStatus.TIME_NOT_EXCEEDED;
    }

    /**
     * This method wakes up all waiting threads
     */
    public void finish() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

}

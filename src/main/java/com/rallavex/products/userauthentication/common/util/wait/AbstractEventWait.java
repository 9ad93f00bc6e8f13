package com.rallavex.products.userauthentication.common.util.wait;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * This class encapsulates the wait mechanism for reacting to events
 * <p>
 * It must be subclassed to provide the states that the wait instances can be triggered with
 *
 * @param <E> the type of the events
 */
public abstract class AbstractEventWait<E> {

    /**
     * The queue to wait for
     * A queue can be passed in so that several instances share a common queue
     */
    protected final BlockingQueue<E> states;

    public AbstractEventWait() {
        this(null);
    }

    public AbstractEventWait(BlockingQueue<E> queue) {

        if (queue == null) {
            this.states = new LinkedBlockingQueue<>();
        } else {
            this.states = queue;
        }

    }

    public void offer(E event) {
        states.offer(event);
    }

    /**
     * This returns any event type and waits for a maximum of the timeout specified
     *
     * This is presumably more efficient than the list version which requires the events to matched and re-entered potentially
     * so should be used when allowed
     *
     * @param timeout the length of the timeout
     * @param unit    the units of the timeout
     * @return the event
     * @throws TimeoutWaitingForEvent if no event arrived during the timeout
     */
    public E next(long timeout, TimeUnit unit) throws TimeoutWaitingForEvent {
        long millis = TimeUnit.MILLISECONDS.convert(timeout, unit);
        long start = System.currentTimeMillis();
        E state = null;
        try {
            state = states.poll(timeout, unit);

        } catch (InterruptedException e) {
            long left = calculateTimeLeft(start, millis);

            if (left > 0) {
                // wait again
                return next(left, TimeUnit.MILLISECONDS);
            }
        }
        if (state == null) {
            throw new TimeoutWaitingForEvent();
        } else {
            return state;
        }
    }

    protected long calculateTimeLeft(long start, long timeout) {
        long done = System.currentTimeMillis() - start;
        return timeout - done;
    }

    public E checkAndClear(E expectedType) {
        return checkAndClear(Arrays.asList(expectedType));
    }
    /**
     * checks for the event and clears the queue
     *
     * @return the state - null if empty
     */
    public E checkAndClear(List<E> expectedTypes) {
        try {
            do {
                E element = states.poll();
                if (element == null) {
                    return null;
                }
                if (expectedTypes.contains(element)) {
                    return element;
                }
            } while (true);
        } finally {
            states.clear();
        }
    }

    /**
     * Clears the queue
     */
    public void clear() {
        states.clear();
    }

    public E next(long timeout, TimeUnit unit, E expectedType) throws TimeoutWaitingForEvent {
        return next(timeout, unit, Arrays.asList(expectedType));
    }
    /**
     * This returns the next recognized event
     *
     * @param timeout
     * @param unit
     * @param expectedTypes the events expected, unknown events are swallowed and ignored
     * @return the event
     * @throws TimeoutWaitingForEvent if no event arrived or the timeout was reached
     */
    public E next(long timeout, TimeUnit unit, List<E> expectedTypes) throws TimeoutWaitingForEvent {
        long millis = TimeUnit.MILLISECONDS.convert(timeout, unit);

        long start = System.currentTimeMillis();
        E state = null;
        try {
            state = states.poll(timeout, unit);
            if (state == null) {
                throw new TimeoutWaitingForEvent();
            }
            if (expectedTypes.contains(state)) {
                return state;
            }

            long left = calculateTimeLeft(start, millis);

            if (left > 0) {
                // wait again
                return next(left, TimeUnit.MILLISECONDS, expectedTypes);
            }
            throw new TimeoutWaitingForEvent();

        } catch (InterruptedException e) {
            long left = calculateTimeLeft(start, millis);

            if (left > 0) {
                // wait again
                return next(left, TimeUnit.MILLISECONDS, expectedTypes);
            }
        }
        throw new TimeoutWaitingForEvent();
    }

    public static class TimeoutWaitingForEvent extends Exception {

    }
}

package com.rallavex.products.userauthentication.common.queue;

import java.util.Collection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 
 * A LinkedBlockingQueue whose retrieval methods re-append the retrieved
 * element to the end of the queue, so the elements rotate.
 *
 * @param <E> the type of elements held in this collection
 */
public class CircularQueue<E> extends LinkedBlockingQueue<E> {

	private final Object lock = new Object();
	
	public CircularQueue() {
		super();
	}
	public CircularQueue(Collection<? extends E> c) {
		super(c);
	}
	public CircularQueue(int capacity) {
		super(capacity);
	}
	/**
     * Retrieves the head of this queue and re-appends it to the end,
     * or returns null if the queue is empty.
     */
	@Override
    public E poll() {
        E element;
		synchronized (lock) {
			element = super.poll();
			if (element != null) {
				offer(element);
			}
		}
		return element;
	}
	@Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        E element;
		synchronized (lock) {
			element = super.poll(timeout, unit);
			if (element != null) {
				offer(element);
			}
		}
		return element;
	}
	/**
     * Retrieves the head of this queue, waiting if necessary
     * until an element becomes available, and re-appends it to the end.
     *
     * @return the head of this queue
     * @throws InterruptedException if interrupted while waiting
     */
	@Override
    public E take() throws InterruptedException {
        E element;
		synchronized (lock) {
			element = super.take();
			if (element != null) {
				offer(element);
			}
		}
		return element;
	}
}

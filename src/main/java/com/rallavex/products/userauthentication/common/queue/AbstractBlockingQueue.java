/*
 * Fixed-capacity, array-backed FIFO blocking queue base that only forwards capacity and the
 * optional fairness flag to ArrayBlockingQueue.
 */
package com.rallavex.products.userauthentication.common.queue;

import java.util.concurrent.ArrayBlockingQueue;

public abstract class AbstractBlockingQueue<T> extends ArrayBlockingQueue<T> {

	public AbstractBlockingQueue(int capacity) {
		super(capacity);
	}

	public AbstractBlockingQueue(int capacity, boolean fair) {
		super(capacity, fair);
	}

}

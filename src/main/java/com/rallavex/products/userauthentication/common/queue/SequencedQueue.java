/*
 * Hands out elements strictly in position order even when they are added out of order. Producers
 * place each element at a numbered slot, and next takes the slot at the current position, clears
 * it and advances the counter. Slot 0 of the list holds a null placeholder, which is why the
 * default start is 1. A consumer waiting in next is woken through the notify monitor when its slot
 * is filled, and after a timeout it skips one position. After shutdown, adds are ignored and the
 * list is emptied.
 */
package com.rallavex.products.userauthentication.common.queue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SequencedQueue<E> {

	private final AtomicInteger position;
	private Object notify = new Object();
	private final List<E> elements;
	private final int startingPosition;
	private volatile boolean shutdown = false;

	public SequencedQueue() {
		this(1);
	}

	public SequencedQueue(int startingPosition) {
		this.startingPosition = startingPosition;
		position = new AtomicInteger(startingPosition);
		elements = Collections.synchronizedList(new WrapperArrayList<E>());
	}

	public SequencedQueue(int startingPosition, Collection<? extends E> c) {
		this.startingPosition = startingPosition;
		position = new AtomicInteger(startingPosition);
		elements = Collections.synchronizedList(new WrapperArrayList<E>(c));
	}

	public SequencedQueue(int startingPosition, int initialCapacity) {
		this.startingPosition = startingPosition;
		position = new AtomicInteger(startingPosition);
		elements = Collections.synchronizedList(new WrapperArrayList<E>(
				initialCapacity));
	}

	/**
	 * Throws PositionOverwriteException if the slot already holds an element; only filling the
	 * current position wakes waiters, since later slots cannot be taken yet.
	 */
	public void add(final int index, final E element)
			throws PositionOverwriteException {
		if (isShutdown())
			return;
		if (!isEmpty(index))
			throw new PositionOverwriteException();
		elements.add(index, element);
		if (index == position.get()) {
			synchronized (notify) {
				notify.notifyAll();
			}
		}
	}

	/**
	 * A null slot leaves the position unchanged; taking an element sets its slot to null so it
	 * cannot be returned twice.
	 */
	private E get_impl(final int index) {
		final E element = elements.get(index);
		if (element != null) {
			elements.set(index, null);
			position.getAndIncrement();
		}
		return element;
	}

	private boolean isEmpty(final int index) {
		if (elements.size() > index)
			return (elements.get(index) == null);

		return true;
	}

	public void clear() {
		elements.clear();
		position.set(startingPosition);
	}

	public boolean isShutdown() {
		return shutdown;
	}

	public void shutdown() {
		shutdown = true;
		clear();
	}

	public E next(long timeout, TimeUnit unit) {
		final long end = System.currentTimeMillis()
				+ TimeUnit.MILLISECONDS.convert(timeout, unit);
		int index = position.get();
		while (System.currentTimeMillis() < end) {
			final E element;
			final int size = elements.size();
			if (size > index)
				element = get_impl(index);
			else
				element = null;
			if (element != null)
				return element;
			/* wait for more elements */
			long left = end - System.currentTimeMillis();
			if (left <= 0)
				break;
			try {
				synchronized (notify) {
					notify.wait(left);
				}
			} catch (InterruptedException e) {
			}
		}
		// On timeout the missing element is skipped: with position 4 and slot 4 still empty,
		// position becomes 5 and slot 5 is returned if present, else null.
		index = position.incrementAndGet();
		if (!isEmpty(index))
			return get_impl(index);

		return null;
	}

	public static class PositionOverwriteException extends Exception {
	}

	private class WrapperArrayList<E> extends ArrayList<E> {

		private int lastIndexAdded = 0;

		public WrapperArrayList() {
			super();
			super.add(0, null);
		}

		public WrapperArrayList(final int initialCapacity) {
			super(initialCapacity);
			super.add(0, null);
		}

		public WrapperArrayList(Collection<? extends E> c) {
			super(c);
			super.add(0, null);
		}

		/**
		 * Pads with null slots up to index - 1 so the element lands exactly at index: on a fresh
		 * list, adding at 3 fills slots 1 and 2 with null and appends at 3, while a later add at 2
		 * overwrites the null there.
		 */
		public void add(final int index, final E element) {
			if (index > 0) {
				int mustBe = index - 1;
				while (lastIndexAdded < mustBe) {
					super.add(++lastIndexAdded, null);
				}
			}
			if ((index != 0) && (lastIndexAdded <= index)) {
				super.add(index, element);
				lastIndexAdded = index;
			} else {
				super.set(index, element);
			}
		}

		public void clear() {
			super.clear();
			super.add(0, null);
			lastIndexAdded = 0;
		}
	}
}

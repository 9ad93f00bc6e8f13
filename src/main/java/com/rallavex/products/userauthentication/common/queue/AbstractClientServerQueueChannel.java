/*
 * Pairs a client queue and a server queue into a two-way channel: each side offers into one queue
 * and the other side reads from it. Offers fail at once with an IOException when a queue refuses
 * the element. Reads block in one-second polls until an element arrives or the channel is closed.
 * The volatile closed flag is shared by readers and close, so a blocked reader notices closing
 * within about one poll interval.
 */
package com.rallavex.products.userauthentication.common.queue;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public abstract class AbstractClientServerQueueChannel<T> {

	protected final AbstractBlockingQueue<T> clientQueue;
	protected final AbstractBlockingQueue<T> serverQueue;
	private final String uniqueIdentifier;
	private volatile boolean closed = false;

	/**
	 * @param queueIdentifier
	 *            a unique identifier for this channel.
	 */
	public AbstractClientServerQueueChannel(
			AbstractBlockingQueue<T> clientQueue,
			AbstractBlockingQueue<T> serverQueue, String queueIdentifier) {
		this.clientQueue = clientQueue;
		this.serverQueue = serverQueue;
		this.uniqueIdentifier = queueIdentifier;
	}

	public boolean isClosed() {
		return closed;
	}

	public boolean areChannelsInactive() {
		return clientQueue.isEmpty() && serverQueue.isEmpty();
	}

	/**
	 * @return the uniqueIdentifier
	 */
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	/**
	 * A null queue makes the offer a silent no-op; a false from offer, such as from a bounded
	 * queue at capacity, becomes an IOException instead of blocking.
	 */
	private void offerToChannel(T toOffer, AbstractBlockingQueue<T> queue)
			throws IOException {
		if (queue == null)
			return;
		if (!queue.offer(toOffer))
			throw new IOException("Channel queue is full");
	}

	private T readFromChannel(AbstractBlockingQueue<T> queue) throws IOException {
		if (queue == null)
			return null;
		T document;
		// Polls one second at a time so the closed flag is rechecked between waits; an interrupt
		// is treated like an empty poll, and an element that does arrive is returned before the
		// flag is checked.
		while (true) {
			try {
				document = queue.poll(1, TimeUnit.SECONDS);
			} catch (InterruptedException ie) {
				document = null;
			}
			if (document != null)
				break;
			if (isClosed()) {
				throw new IOException();
			}
		}
		return document;
	}

	public T readFromServerChannel() throws IOException {
		return readFromChannel(serverQueue);
	}

	public T readFromClientChannel() throws IOException {
		return readFromChannel(clientQueue);
	}

	/**
	 * design for child implementation to do extra activity on the queue.
	 */
	public void clearServerChannel() {
	}

	public void clearClientChannel() {
	}

	public void cleanChannels() {
		clearClientChannel();
		clearServerChannel();
	}

	public void offerToClientChannel(T toOffer) throws IOException {
		offerToChannel(toOffer, clientQueue);
	}

	public void offerToServerChannel(T toOffer) throws IOException {
		offerToChannel(toOffer, serverQueue);
	}

	private void close(AbstractBlockingQueue<T> queue) {
		if (queue == null)
			return;
		queue.clear();
	}

	/**
	 * The flag is set before the queues are cleared, so a reader whose next poll comes back empty
	 * sees closed and throws instead of waiting again.
	 */
	public void close() {
		closed = true;
		close(clientQueue);
		close(serverQueue);
	}
}

/*
 * Bounded queue of dom4j Documents whose extra offer overloads take XML text, parse it with
 * Dom4JQueueUtil.convert and queue the result, with or without a timed wait for space.
 */
package com.rallavex.products.userauthentication.common.queue;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.dom4j.Document;

public class Dom4JDocumentBlockingQueue extends
		AbstractBlockingQueue<Document> {

	public Dom4JDocumentBlockingQueue(int capacity) {
		super(capacity);
	}

	public Dom4JDocumentBlockingQueue(int capacity, boolean fair) {
		super(capacity, fair);
	}

	public boolean offer(String xmlString, long timeout, TimeUnit unit)
			throws IOException, InterruptedException {
		Document document = Dom4JQueueUtil.convert(xmlString);
		// An unpopulated string converts to null; returning false keeps that null out of
		// ArrayBlockingQueue, which rejects nulls.
		if (document == null)
			return false;
		return super.offer(document, timeout, unit);
	}

	public boolean offer(String xmlString) throws IOException,
			InterruptedException {
		Document document = Dom4JQueueUtil.convert(xmlString);
		if (document == null)
			return false;
		return super.offer(document);
	}

}

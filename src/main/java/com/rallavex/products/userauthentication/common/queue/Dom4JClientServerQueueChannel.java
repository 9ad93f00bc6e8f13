/*
 * Two-way channel for dom4j Documents with String overloads that parse XML through
 * Dom4JQueueUtil.convert before using the inherited offers; a null from convert reaches
 * ArrayBlockingQueue.offer, which rejects nulls with NullPointerException.
 */
package com.rallavex.products.userauthentication.common.queue;

import java.io.IOException;

import org.dom4j.Document;

public class Dom4JClientServerQueueChannel extends
		AbstractClientServerQueueChannel<Document> {

	public Dom4JClientServerQueueChannel(Dom4JDocumentBlockingQueue clientQueue,
			Dom4JDocumentBlockingQueue serverQueue, String queueIdentifier) {
		super(clientQueue, serverQueue, queueIdentifier);
	}
	
	public void offerToClientChannel(String toOffer) throws IOException,
			InterruptedException {
		offerToClientChannel(Dom4JQueueUtil.convert(toOffer));
	}

	public void offerToServerChannel(String toOffer) throws IOException,
			InterruptedException {
		offerToServerChannel(Dom4JQueueUtil.convert(toOffer));
	}

}

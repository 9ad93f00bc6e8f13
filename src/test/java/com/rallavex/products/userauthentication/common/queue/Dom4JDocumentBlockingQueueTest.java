/*
 * Checks a blocking queue of parsed dom4j documents with capacity 1. An empty string is refused
 * with false, malformed XML throws IOException and adds nothing, and a second offer while the
 * queue is full times out with false.
 */
package com.rallavex.products.userauthentication.common.queue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.dom4j.Document;
import org.junit.jupiter.api.Test;

class Dom4JDocumentBlockingQueueTest {

	@Test
	void queuesParsedDocumentsAndRefusesEmptyMalformedOrOverflowingXml() throws Exception {
		Dom4JDocumentBlockingQueue queue = new Dom4JDocumentBlockingQueue(1);
		assertFalse(queue.offer(""));
		assertThrows(IOException.class, () -> queue.offer("<request><name></request>"));
		assertTrue(queue.isEmpty());

		assertTrue(queue.offer("<request id=\"7\"><name>x</name></request>"));
		// Times out after 10 ms because the single slot still holds the document with id 7.
		assertFalse(queue.offer("<request id=\"8\"/>", 10, TimeUnit.MILLISECONDS));

		// poll hands back the parsed Document rather than the XML text.
		Document document = queue.poll();
		assertEquals("7", document.getRootElement().attributeValue("id"));
		assertEquals("x", document.getRootElement().elementText("name"));
	}
}

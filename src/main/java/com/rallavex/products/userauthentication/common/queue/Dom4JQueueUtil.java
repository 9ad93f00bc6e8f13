/*
 * Parses XML text into a dom4j Document through one class-wide SaxReaderPool, logging both the
 * input text and the parsed result at FINE.
 */
package com.rallavex.products.userauthentication.common.queue;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.common.util.xml.dom4j.SaxReaderPool;

import java.io.CharArrayReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.dom4j.Document;
import org.dom4j.DocumentException;

public class Dom4JQueueUtil  {

	private static final Logger LOGGER = Logger
			.getLogger(Dom4JQueueUtil.class.getName());
	/**
	 * Read once at class load, so FINE logging for this class must be enabled before first use to
	 * take effect.
	 */
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

	private static final SaxReaderPool SAX_POOL = new SaxReaderPool(
			"Dom4JQueueUtil", 5, 10);

	public static Document convert(String xmlString) throws IOException {
		// Null or unpopulated input yields null rather than an exception; callers decide what null
		// means.
		if (!StringUtility.isPopulated(xmlString))
			return null;
		CharArrayReader input = new CharArrayReader(xmlString.toCharArray());
		try {
			Document document = SAX_POOL.readDocument(input);
			if (logFine) {
				LOGGER.logp(Level.FINE, "BlockingDom4JDocumentQueue", "convert",
						"String - \n" + xmlString);
				LOGGER.logp(Level.FINE, "BlockingDom4JDocumentQueue", "convert",
						"Document - \n" + document.asXML());
			}
			return document;
		} catch (DocumentException e) {
			// Parse failures surface as IOException, with the DocumentException kept as its cause.
			throw new IOException(e);
		}
	}
}

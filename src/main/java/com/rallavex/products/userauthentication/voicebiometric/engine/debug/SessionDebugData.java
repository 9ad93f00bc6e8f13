/*
 * Holds one debug record: the session id, the function call to log, and a start time. The
 * two-argument constructor stamps the start with DebugUtility's current XML date-time, which means
 * the start is the time the record was created, not the time it was written. SessionDebugWriter
 * uses the start only when it creates a new session entry.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug;

import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.AbstractAlizeFunction;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.util.DebugUtility;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Central place to store the data required to write a debug function
 *
 */
public class SessionDebugData {
	private final AbstractAlizeFunction function;
	private final String sessionId;
	private final XMLGregorianCalendar start;

	public SessionDebugData(String sessionId, XMLGregorianCalendar start, AbstractAlizeFunction function) {
		this.sessionId = sessionId;
		this.start = start;
		this.function = function;
	}
	
	public SessionDebugData(String sessionId, AbstractAlizeFunction function) {
		this(sessionId, DebugUtility.getXmlDateTimeNow(), function);
	}
	
	public AbstractAlizeFunction getAlizeFunction() {
		return function;
	}
	public String getSessionId() {
		return sessionId;
	}
	public XMLGregorianCalendar getStart() {
		return start;
	}
}

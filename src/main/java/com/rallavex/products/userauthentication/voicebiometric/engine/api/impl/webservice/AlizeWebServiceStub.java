/*
 * Base for web-service clients that pick their endpoint from a connection iterator, failing with
 * WebServiceIsUnavailable when none is left.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AlizeWebServiceStub<S extends org.apache.axis2.client.Stub> {
	
	private static final Logger LOGGER = Logger.getLogger(AlizeWebServiceStub.class.getName());
	
	private final WebServiceConnectionIterator<S> webServiceEndPointIterator;
	
	public AlizeWebServiceStub(final WebServiceConnectionIterator<S> webServiceEndPointIterator) {
		this.webServiceEndPointIterator = webServiceEndPointIterator;
	}
	
	protected WebServiceConnectionIterator<S> getWebServiceConnectionIterator() {
		return webServiceEndPointIterator;
	}
	
	/**
	 * False when there is no iterator at all or when asking it for a next endpoint throws, so
	 * callers see a missing iterator and an exhausted one the same way.
	 */
	private boolean isEndpointAvailable() {
		if (webServiceEndPointIterator == null) {
			return false;
		}
		try {
			return webServiceEndPointIterator.hasNext();
		} catch (AlizeException.WebServiceIsUnavailable e) {
			return false;
		}
	}
	
	/**
	 * The availability check guards only hasNext; next itself may still throw
	 * WebServiceIsUnavailable to the caller.
	 */
	protected WebServiceConnection<S> nextAvailableWebServiceConnection() throws AlizeException.WebServiceIsUnavailable {
		if (isEndpointAvailable()) {
			return webServiceEndPointIterator.next();
		}		
		LOGGER.logp(Level.WARNING, "AlizeWebServiceStub", "nextWebServiceConnection", "no more available end points");
		throw new AlizeException.WebServiceIsUnavailable();
	}

}

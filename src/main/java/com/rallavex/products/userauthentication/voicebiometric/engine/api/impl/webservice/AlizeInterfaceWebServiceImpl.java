/*
 * Abstract base for engine interfaces that talk to a web service through an iterator of
 * connections. Each instance holds a session id object filled with its logging identifier. Session
 * start and stop need no work here. The nested factory keeps one connection iterator and leaves
 * building the interface to subclasses.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;

import java.util.Arrays;

public abstract class AlizeInterfaceWebServiceImpl <S extends org.apache.axis2.client.Stub> extends AlizeWebServiceStub<S> implements AlizeInterface {

    /**
     * The enrolment mode for text dependent enrolment
     */
    public final static String LEGACY_TEXT_DEPENDENT_MODE = "text-dependent";

    /**
     * The enrolment mode for text independent enrolment
     */
    public final static String LEGACY_TEXT_INDEPENDENT_MODE = "text-independent";
    
    /**
     * One session id object per instance, filled in the constructor with the logging identifier
     * and handed out by getSessionId.
     */
    private final WebServiceAxis2StubV2_1.SessionId sessionId = new WebServiceAxis2StubV2_1.SessionId();
    
	public AlizeInterfaceWebServiceImpl(final String loggingId, final WebServiceConnection<S> webServiceEndPoint) throws AlizeException {
		// A single endpoint is wrapped in a one-element list so it goes through the same monitored
		// iterator path as several endpoints.
		this(loggingId, new MonitoredWebServiceConnectionIterator<S>(Arrays.asList(webServiceEndPoint)));
	}

	public AlizeInterfaceWebServiceImpl(final String loggingId, final WebServiceConnectionIterator<S> webServiceEndPointIterator) throws AlizeException {
		super(webServiceEndPointIterator);
		sessionId.setSessionId(loggingId);	
	}

	public WebServiceAxis2StubV2_1.SessionId getSessionId() {
		return sessionId;
	}

	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface#startSession()
	 */
	@Override
	public void startSession() {
		// Nothing to open: the method only returns.
		return;
	}

	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface#stopSession()
	 */
	@Override
	public void stopSession() {
		// Nothing to close: the method only returns.
		return;
	}

	public static abstract class AlizeInterfaceWebServiceImplFactory<S extends org.apache.axis2.client.Stub> {
		private final WebServiceConnectionIterator<S> connectionIterator;
		public AlizeInterfaceWebServiceImplFactory(final WebServiceConnectionIterator<S> connectionIterator) {
			this.connectionIterator = connectionIterator;
		}
		
		public WebServiceConnectionIterator<S> getConnectionIterator() {
			return connectionIterator;
		}

		/**
		 * Delegates to the subclass hook; getConnectionIterator returns the same iterator to every
		 * caller, so interfaces built by one factory can share it.
		 */
		public AlizeInterface create(final String loggingIdentifier) throws AlizeException {
			return create_impl(loggingIdentifier);
		}
		
		protected abstract AlizeInterface create_impl(final String loggingIdentifier) throws AlizeException;
	}

}

/*
 * Abstract base for a connection to one web service endpoint that hands out Axis2 stubs of type S.
 * The constructors store the endpoint, optional options and optional authentication, and derive
 * the wait time subclasses use. Subclasses supply stub creation, acquire/release, and
 * availability; createWebServiceStub wraps the raw creation with logging and timeout setup. The
 * state starts AVAILABLE, and setState notifies registered listeners on each real transition. Two
 * connections are equal when their endpoint strings match.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.axis2.client.Options;
import org.apache.axis2.client.Stub;

public abstract class WebServiceConnection
		<S extends Stub> {

	private static final Logger LOGGER = Logger.getLogger(
			WebServiceConnection.class.getName());

	/**
	 * Thirty seconds in milliseconds (30000), the wait time used when no options are given.
	 */
	private static final long MAX_WAIT_TIME_MS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);

	public static interface WebServiceConnectionStateChangeListener
			<S extends Stub> {
		public void stateChange(
				final WebServiceConnection<S> connection,
				final WebServiceConnectionState oldState,
				final WebServiceConnectionState newState
		);
	}

	/**
	 * Report connection state
	 */
	public static enum WebServiceConnectionState {
		/**
		 * available for use
		 */
		AVAILABLE,
		/**
		 * unavailable
		 */
		UNAVAILABLE
	}

	private WebServiceConnectionState state = WebServiceConnectionState.AVAILABLE;

	/**
	 * Synchronized so listeners can be added or removed from different threads without corrupting
	 * the list.
	 */
	private final List<WebServiceConnectionStateChangeListener> listeners
			= Collections.synchronizedList(new ArrayList<>());

	private final String endPoint;
	private final WebServiceConnectionOption connectionOptions;
	private final WebServiceConnectionAuthentication connectionAuthentication;
	protected final long connectionWaitTimeMs;

	public WebServiceConnection(
			final String endPoint,
			final WebServiceConnectionOption connectionOptions
	) throws AlizeException {
		this(endPoint, connectionOptions, null);
	}

	public WebServiceConnection(
			final String endPoint,
			final WebServiceConnectionAuthentication connectionAuthentication
	) throws AlizeException {
		this(endPoint, null, connectionAuthentication);
	}

	public WebServiceConnection(
			final String endPoint,
			final WebServiceConnectionOption connectionOptions,
			final WebServiceConnectionAuthentication connectionAuthentication
	) throws AlizeException {
		this.endPoint = endPoint;
		this.connectionOptions = connectionOptions;
		this.connectionAuthentication = connectionAuthentication;

		// Without options the wait is 30000 ms; with options it is copied from
		// getTimeoutInMilliseconds as is, with no check on its range.
		if (connectionOptions == null) {
			this.connectionWaitTimeMs = MAX_WAIT_TIME_MS;
		} else {
			this.connectionWaitTimeMs = connectionOptions.getTimeoutInMilliseconds();
		}
	}


	public void addWebServiceConnectionStateChangeListener(
			final WebServiceConnectionStateChangeListener listener) {
		this.listeners.add(listener);
	}

	public void removeWebServiceConnectionStateChangeListener(
			final WebServiceConnectionStateChangeListener listener) {
		this.listeners.remove(listener);
	}

	public WebServiceConnectionState getState() {
		return state;
	}

	/**
	 * Setting the current state again returns early, so listeners only hear of actual changes.
	 * They run on the caller's thread and get the previous state and the new one.
	 */
	protected void setState(final WebServiceConnectionState newState) {
		if (newState == this.state) {
			return;
		} else {
			final WebServiceConnectionState oldState = this.state;
			this.state = newState;
			// Listeners iterate over a copy so a listener can add or remove listeners during
			// notification without disturbing this loop.
			List<WebServiceConnectionStateChangeListener> tmp = new ArrayList<>(listeners);
			for (WebServiceConnectionStateChangeListener listener : tmp) {
				listener.stateChange(this, oldState, this.state);
			}
		}
	}

	public String getEndPoint() {
		return endPoint;
	}

	/**
	 * Builds a stub through the subclass hook. On failure it logs at WARNING and rethrows as
	 * CouldNotCreateWebServiceStub with the same message and cause.
	 */
	protected S createWebServiceStub() throws AlizeException {

		S stub;

		try {

			stub = createWebServiceStub0(getEndPoint());

		} catch (AlizeException e) {

			LOGGER.logp(Level.WARNING, "WebServiceConnection",
					"createWebServiceStub", "error creating web service stub", e);
			throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);

		}

		Options options = stub._getServiceClient().getOptions();

		// The stub timeout is set only for a positive value. For example, 5000 sets a 5000 ms
		// client timeout, while 0 or no options leaves the stub's own default even though
		// connectionWaitTimeMs is then 30000.
		if (connectionOptions != null
				&& connectionOptions.getTimeoutInMilliseconds() > 0) {

			// set timeouts
			options.setTimeOutInMilliSeconds(connectionOptions.getTimeoutInMilliseconds());

		}

		if (this.connectionAuthentication != null) {
		}

		return stub;

	}

	public abstract S aquire() throws AlizeException.WaitTimeExceeded;

	public abstract S aquire(
			long time,
			TimeUnit unit
	) throws AlizeException.WaitTimeExceeded;

	public abstract void release(S stub);

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof WebServiceConnection)) {
			return false;
		}
		WebServiceConnection<?> tmp = (WebServiceConnection<?>) obj;
		// Only the endpoint is compared; options, authentication and state are ignored.
		return this.getEndPoint().equals(tmp.getEndPoint());
	}

	public abstract boolean isAvailable();

	protected abstract S createWebServiceStub0(final String endPoint)
			throws AlizeException.CouldNotCreateWebServiceStub;

}

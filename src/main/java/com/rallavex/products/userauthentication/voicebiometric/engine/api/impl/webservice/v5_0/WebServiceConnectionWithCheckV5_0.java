/*
 * Runs a background health check against a v5.0 web-service endpoint and uses its outcome to mark
 * the connection available or unavailable. Each constructor schedules a checker on a shared daemon
 * scheduled executor. The checker builds a short-timeout stub, runs the health check and records
 * the resulting state. isAvailable then reads that state, so callers see the latest check result.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.axis2.AxisFault;

public class WebServiceConnectionWithCheckV5_0 extends WebServiceConnectionNoCheckV5_0 {
	private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionWithCheckV5_0.class.getName());
	private static final ScheduledExecutorService EXECUTOR = SystemExecutors.getNamedScheduledDaumonExecutor(WebServiceConnectionWithCheckV5_0.class, "v5.0-ws-check");
	
	
	public WebServiceConnectionWithCheckV5_0(String endPoint, WebServiceConnectionOption connectionOptions, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
		super(endPoint, connectionOptions, connectionAuthentication);
		// With a fixed delay, the first check runs one minute after construction and each later
		// one a minute after the previous run ends, so a slow check delays the next rather than
		// overlapping it.
		EXECUTOR.scheduleWithFixedDelay(new WebServiceConnectionV5_0HealthChecker(), 1, 1, TimeUnit.MINUTES);
	}
	
	public WebServiceConnectionWithCheckV5_0(String endPoint, WebServiceConnectionOption connectionOptions) throws AlizeException {
		this(endPoint, connectionOptions, null);
	}
	
	public WebServiceConnectionWithCheckV5_0(String endPoint, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
		this(endPoint, null, connectionAuthentication);
	}
	
	@Override
	public boolean isAvailable() {
		// Only UNAVAILABLE reports false; any other state counts as available, including whatever
		// state holds before the first check completes.
		switch(getState()) {
			case UNAVAILABLE:
				return false;
			default:
				return true;
		}
	}
	
	/**
	 * Converts 5 seconds to 5000 milliseconds, the call timeout applied to each health-check stub.
	 */
	private static final long CHECK_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS);
	
	private class WebServiceConnectionV5_0HealthChecker implements Runnable {

		@Override
		public void run() {
			try {
				// A new stub is built on every run so that the 5000 ms timeout applies only to
				// this check.
				WebServiceAxis2StubV5_0 stub = new WebServiceAxis2StubV5_0(getEndPoint());
				stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(CHECK_TIMEOUT_MS);
				WebServiceConnectionHealthCheckV5_0 check = new WebServiceConnectionHealthCheckV5_0(stub);
				check.check();
				// AVAILABLE is set only after check() returns normally. Catching RuntimeException
				// matters because a periodic task that throws is never run again by a
				// ScheduledExecutorService.
				setState(WebServiceConnection.WebServiceConnectionState.AVAILABLE);
			} catch (AxisFault fault) {
				LOGGER.logp(Level.WARNING, "WebServiceConnectionV5_0.WebServiceConnectionV5_0HealthChecker", "run", "error connecting to web service connection [ "+ getEndPoint() +" ]");
				setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
			} catch (AlizeException.WebServiceIsUnavailable unavailable) {
				LOGGER.logp(Level.WARNING, "WebServiceConnectionV5_0.WebServiceConnectionV5_0HealthChecker", "run", "error connecting to web service connection [ "+ getEndPoint() +" ]");
				setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
			} catch (RuntimeException error) {
				LOGGER.logp(Level.WARNING, "WebServiceConnectionV5_0.WebServiceConnectionV5_0HealthChecker", "run", "error checking web service connection [ "+ getEndPoint() +" ]", error);
				setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
			}
		}
	}
}

/*
 * Probes a v5.0 endpoint by sending one healthCheck request and treats any server state other than
 * exactly good as unavailable. The constructor rewrites the given stub's call timeout to five
 * seconds, and that change is visible to every other user of the same stub object. check either
 * returns normally or logs a reason and throws WebServiceIsUnavailable. The public timeout
 * constants also set the HTTP connection timeouts in SingleStubWebServiceConnectionV5_0.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionHealthCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.HealthCheckRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.HealthCheckRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.HealthCheckResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.RequestId;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ServerState;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebServiceConnectionHealthCheckV5_0 implements
                WebServiceConnectionHealthCheck<WebServiceAxis2StubV5_0> {

	private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionHealthCheckV5_0.class.getName());

	/**
	 * TODO: Choose a sensible health check amount
	 */
	public static final long CHECK_TIMEOUT_MS = TimeUnit.MILLISECONDS
	                .convert(5, TimeUnit.SECONDS);
	/**
	 * intValueExact throws ArithmeticException if the long value does not fit in an int; 5000
	 * fits, and the int form serves settings that take int milliseconds.
	 */
	public static final int CHECK_TIMEOUT_MS_INT = (new BigDecimal(CHECK_TIMEOUT_MS))
	                .intValueExact();

	private WebServiceAxis2StubV5_0 stub;

	public WebServiceConnectionHealthCheckV5_0(WebServiceAxis2StubV5_0 stub) {
		this.stub = stub;
		// This changes the options of the stub object passed in, not a copy, so later calls
		// through that stub also time out at 5000 ms.
		this.stub._getServiceClient().getOptions ().setTimeOutInMilliSeconds(CHECK_TIMEOUT_MS);
	}

	@Override
	public void check() throws AlizeException.WebServiceIsUnavailable {
		final HealthCheckRequest request = new HealthCheckRequest();
		final RequestId requestId = new RequestId();
		// A new random UUID on each call gives every probe its own request id.
		requestId.setRequestId(UUID.randomUUID().toString());
		request.setRequestId(requestId);

		final HealthCheckRequestE requestEnvelope = new HealthCheckRequestE();
		requestEnvelope.setHealthCheckRequest(request);

		try {
			final HealthCheckResponse response = stub.healthCheck(requestEnvelope)
			                .getHealthCheckResponse();
			final ServerState state = response.getState();
			// The match is exact and case-sensitive on the state value's string form; any other
			// value, for example Good, falls through to the warning and the throw.
			if ("good".equals((state.getValue()).toString()))
				// return intentionally
				return;
			LOGGER.logp(Level.WARNING,
			                "WebServiceConnectionHealthCheckV5_0",
			                "check",
			                "web service connection is unavailable [ Endpoint: "
			                                + stub._getServiceClient() + "; State: "
			                                + state.getValue() + " ]");
		} catch (final RemoteException exp) {
			// The RemoteException is neither logged nor chained, so this fixed message is the only
			// record of the failure.
			LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV5_0",
			                "check", "error executing health check web service");
		}
		// This is reached both for a state other than good and for a remote failure, so callers
		// cannot tell the two cases apart from the exception.
		throw new AlizeException.WebServiceIsUnavailable();

	}

}

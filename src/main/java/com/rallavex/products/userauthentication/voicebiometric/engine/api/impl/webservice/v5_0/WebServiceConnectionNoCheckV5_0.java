/*
 * Builds pooled Axis2 stubs for one endpoint and reports the connection as available without ever
 * probing it. Each constructor passes endpoint, options and authentication up to
 * PooledStubWebServiceConnection; the shorter ones pass null for the argument they omit. The
 * pooled base calls createWebServiceStub0 to build each stub. An AxisFault raised while building a
 * stub is rewrapped as CouldNotCreateWebServiceStub, so callers only have to handle AlizeException
 * types.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.PooledStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.logging.Logger;

import org.apache.axis2.AxisFault;

public class WebServiceConnectionNoCheckV5_0 extends PooledStubWebServiceConnection<WebServiceAxis2StubV5_0> {
	private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionNoCheckV5_0.class.getName());
	
	
	public WebServiceConnectionNoCheckV5_0(String endPoint, WebServiceConnectionOption connectionOptions, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
		super(endPoint, connectionOptions, connectionAuthentication);
	}
	
	public WebServiceConnectionNoCheckV5_0(String endPoint, WebServiceConnectionOption connectionOptions) throws AlizeException {
		this(endPoint, connectionOptions, null);
	}
	
	public WebServiceConnectionNoCheckV5_0(String endPoint, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
		this(endPoint, null, connectionAuthentication);
	}

	@Override
	protected WebServiceAxis2StubV5_0 createWebServiceStub0(String endpoint) throws AlizeException.CouldNotCreateWebServiceStub {
		try {
			return new WebServiceAxis2StubV5_0(endpoint);
		} catch (AxisFault e) {
			// Keeps the AxisFault as the cause so its stack trace survives the rewrap.
			throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
		}
	}

	@Override
	public boolean isAvailable() {
		return true;
	}
}

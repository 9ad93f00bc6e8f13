/*
 * Supplies stub connections for the 2.1 service. Each stub is created for an endpoint with MTOM
 * and HTTP client reuse turned on. One HttpClient is kept per endpoint string, and all of them sit
 * on a single connection manager shared by every instance. The manager's timeouts and per-host
 * limit are set once in the static initializer from the 5.0 health-check timeout.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceConnectionHealthCheckV5_0;

import java.util.Map;

import net.sf.ehcache.store.chm.ConcurrentHashMap;

import org.apache.axis2.AxisFault;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

public class SingleStubWebServiceConnectionV2_1 extends SingleStubWebServiceConnection<WebServiceAxis2StubV2_1> {

	/**
	 * Keyed by endpoint string, so instances pointing at the same endpoint get the same client.
	 */
	private static final Map<String, HttpClient> HTTP_CLIENTS = new ConcurrentHashMap<String, HttpClient>();
	private static final MultiThreadedHttpConnectionManager HTTP_CONNECTION_MANAGER = new MultiThreadedHttpConnectionManager();

	static {
		
		HttpConnectionManagerParams connectionParameters = new HttpConnectionManagerParams();
		// Connect timeout equals the health-check timeout and the socket read timeout is twice it;
		// for example, 3000 ms would give a 6000 ms read timeout.
		connectionParameters.setConnectionTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
		connectionParameters.setSoTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT + WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
		// Caps concurrent connections per host at 25, counted across every client sharing this
		// manager.
		connectionParameters.setDefaultMaxConnectionsPerHost(25);

		HTTP_CONNECTION_MANAGER.setParams(connectionParameters);
		
	}
	
	public SingleStubWebServiceConnectionV2_1(String endPoint, WebServiceConnectionOption connectionOptions, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
		super(endPoint, connectionOptions, connectionAuthentication);
	}

	public SingleStubWebServiceConnectionV2_1(String endPoint, WebServiceConnectionOption connectionOptions) throws AlizeException {
		// Missing authentication is passed on as null.
		this(endPoint, connectionOptions, null);
	}
	
	public SingleStubWebServiceConnectionV2_1(String endPoint, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
		// Missing connection options are passed on as null.
		this(endPoint, null, connectionAuthentication);
	}
	
	protected HttpClient getHttpClient() {

		// our http client sharing, to support connection watching/management
		// for the same target, we always want to share the http client
		
		HttpClient httpClient = HTTP_CLIENTS.get(getEndPoint());
		// The first request for an endpoint creates its client on the shared manager, and later
		// requests reuse it.
		if (httpClient == null) {
			httpClient = new HttpClient(HTTP_CONNECTION_MANAGER);
			HTTP_CLIENTS.put(getEndPoint(), httpClient);
		}

		return httpClient;


	}
	
	@Override
	protected WebServiceAxis2StubV2_1 createWebServiceStub0(String endpoint) throws AlizeException.CouldNotCreateWebServiceStub {

		try {

			WebServiceAxis2StubV2_1 stub = new WebServiceAxis2StubV2_1(endpoint);
			// Axis2 options: MTOM sends binary content as optimized attachments, and
			// REUSE_HTTP_CLIENT keeps one HTTP client across calls on this service client.
			stub._getServiceClient().getOptions().setProperty("enableMTOM","true");
			stub._getServiceClient().getOptions().setProperty("REUSE_HTTP_CLIENT", "true");
			return stub;

		} catch (AxisFault e) {
			// Keeps the Axis fault as the cause and its message as the text.
			throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
		}
	}	
	
	@Override
	public boolean isAvailable() {
		// Reports itself available without any check.
		return true;
	}
}

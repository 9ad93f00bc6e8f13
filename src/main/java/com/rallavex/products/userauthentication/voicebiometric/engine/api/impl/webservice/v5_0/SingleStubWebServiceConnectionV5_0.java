/*
 * Provides a v5.0 connection built on SingleStubWebServiceConnection and supplies that
 * connection's stub through createWebServiceStub0. Alongside it, a static map caches one
 * commons-httpclient HttpClient per endpoint string. All of those clients draw from a single
 * multithreaded connection manager that the static block configures once. isAvailable is fixed at
 * true because this class runs no health checks of its own.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.Map;

import net.sf.ehcache.store.chm.ConcurrentHashMap;

import org.apache.axis2.AxisFault;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

public class SingleStubWebServiceConnectionV5_0 extends
		SingleStubWebServiceConnection<WebServiceAxis2StubV5_0> {

	/**
	 * Keyed by endpoint and static, so every connection to the same endpoint string gets the same
	 * HttpClient.
	 */
	private static final Map<String, HttpClient> HTTP_CLIENTS = new ConcurrentHashMap<String, HttpClient>();
	private static final MultiThreadedHttpConnectionManager HTTP_CONNECTION_MANAGER = new MultiThreadedHttpConnectionManager();

	static {
		final HttpConnectionManagerParams params=new HttpConnectionManagerParams();
		params.setConnectionTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
		// The connect timeout equals the health-check timeout of 5000 ms; the socket read timeout
		// is twice that, 5000 + 5000 = 10000 ms.
		params.setSoTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT+WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
		// A limit of 25 pooled connections per host, shared by every HttpClient in the map because
		// they all use this manager.
		params.setDefaultMaxConnectionsPerHost(25);
		HTTP_CONNECTION_MANAGER.setParams(params);
	}

	public SingleStubWebServiceConnectionV5_0(String endPoint,
	                WebServiceConnectionOption connectionOptions,
	                WebServiceConnectionAuthentication connectionAuthentication)
	                throws AlizeException {
		super(endPoint, connectionOptions, connectionAuthentication);
	}

	public SingleStubWebServiceConnectionV5_0(String endPoint,
	                WebServiceConnectionOption connectionOptions)
	                throws AlizeException {
		this(endPoint, connectionOptions, null);
	}

	public SingleStubWebServiceConnectionV5_0(String endPoint,
	                WebServiceConnectionAuthentication connectionAuthentication)
	                throws AlizeException {
		this(endPoint, null, connectionAuthentication);
	}

	protected HttpClient getHttpClient() {
		HttpClient httpClient = HTTP_CLIENTS.get(getEndPoint());
		// The lookup and the insert are separate steps. Two threads that both find no entry for a
		// new endpoint can each build a client, and the later put replaces the earlier one in the
		// map; both clients still use the shared manager.
		if (httpClient == null) {
			httpClient = new HttpClient(HTTP_CONNECTION_MANAGER);
			HTTP_CLIENTS.put(getEndPoint(), httpClient);
		}
		return httpClient;
	}

	@Override
	protected WebServiceAxis2StubV5_0 createWebServiceStub0(final String endpoint)
	                throws AlizeException.CouldNotCreateWebServiceStub {
		try {
			final WebServiceAxis2StubV5_0 result = new WebServiceAxis2StubV5_0(
			                endpoint);
			// MTOM and HTTP client reuse are switched on; this method sets no timeout on the stub.
			result._getServiceClient().getOptions()
			                .setProperty("enableMTOM", "true");
			result._getServiceClient().getOptions()
			                .setProperty("REUSE_HTTP_CLIENT", "true");
			return result;
		} catch (final AxisFault e) {
			// The AxisFault's message and cause are both carried into
			// CouldNotCreateWebServiceStub.
			throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
		}
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

}

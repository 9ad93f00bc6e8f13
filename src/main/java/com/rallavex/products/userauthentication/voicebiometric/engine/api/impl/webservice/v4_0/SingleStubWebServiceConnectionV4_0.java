/*
 * Provides a single-stub connection to a v4.0 endpoint. Each stub it creates has the MTOM and
 * REUSE_HTTP_CLIENT options turned on. One multithreaded HTTP connection manager and a cache of
 * HttpClient objects keyed by endpoint are static, so every instance of this class shares them.
 * The manager's connection and socket timeouts come from the v5.0 health check timeout constant.
 * isAvailable reports true unconditionally.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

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

public class SingleStubWebServiceConnectionV4_0 extends SingleStubWebServiceConnection<WebServiceAxis2StubV4_0> {
    /**
     * Map from endpoint name to http client objects for this connection.
     * 
     */
    private static final Map<String, HttpClient> HTTP_CLIENTS = new ConcurrentHashMap<String, HttpClient>();

    /**
     * Underlying http connection manager for this connection.
     * 
     */
    private static final MultiThreadedHttpConnectionManager HTTP_CONNECTION_MANAGER = new MultiThreadedHttpConnectionManager();

    /**
     * Static initialiser for connection manager.
     * 
     */
    static {

        // Runs once, at class load, before any constructor or getHttpClient call. Every client
        // created later therefore sees these settings.
        HttpConnectionManagerParams connectionParameters = new HttpConnectionManagerParams();

        // Connection timeout is the health check timeout; socket timeout is twice that.
        connectionParameters.setConnectionTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
        // The socket timeout is twice the connect timeout: for a check timeout of N ms, a
        // connection waits N ms to open and up to 2N ms for data.
        connectionParameters.setSoTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT + WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);

        // Because the manager is static, this limit of 25 connections per host is shared by every
        // instance and every cached client of this class.
        connectionParameters.setDefaultMaxConnectionsPerHost(25);

        // Applies the parameters to the shared manager so that the timeouts and the per-host limit
        // take effect together.
        HTTP_CONNECTION_MANAGER.setParams(connectionParameters);
    }

    public SingleStubWebServiceConnectionV4_0(
        String endPoint,
        WebServiceConnectionOption connectionOptions,
        WebServiceConnectionAuthentication connectionAuthentication)
        throws AlizeException {

        super(endPoint, connectionOptions, connectionAuthentication);
    }

    public SingleStubWebServiceConnectionV4_0(
        String endpoint,
        WebServiceConnectionOption connectionOptions)
        throws AlizeException {

        // Passes null authentication through to the three-argument constructor.
        this(endpoint, connectionOptions, null /* connectionAuthentication */);
    }

    public SingleStubWebServiceConnectionV4_0(
        String endpoint, WebServiceConnectionAuthentication connectionAuthentication)
        throws AlizeException {

        // Passes null connection options through to the three-argument constructor.
        this(endpoint, null /* connectionOptions */, connectionAuthentication);
    }

    /**
     * Returns the cached client for this connection's endpoint, or creates one on the shared
     * manager and caches it on first use. Connections to the same endpoint then get the same
     * client object.
     */
    protected HttpClient getHttpClient() {
        HttpClient httpClient = HTTP_CLIENTS.get(getEndPoint());
        if (httpClient == null) {
            httpClient = new HttpClient(HTTP_CONNECTION_MANAGER);
            HTTP_CLIENTS.put(getEndPoint(), httpClient);
        }
        return httpClient;
    }

    @Override
    protected WebServiceAxis2StubV4_0 createWebServiceStub0(String endpoint)
        throws AlizeException.CouldNotCreateWebServiceStub {
        try {
            // Constructing the stub can throw AxisFault, which is converted below.
            WebServiceAxis2StubV4_0 stub = new WebServiceAxis2StubV4_0(endpoint);

            // Enable MTOM and reuse of the HTTP client.
            stub._getServiceClient().getOptions().setProperty("enableMTOM", "true");
            // Both option properties are set on each new stub before it is returned, so no caller
            // ever receives a stub without them.
            stub._getServiceClient().getOptions().setProperty("REUSE_HTTP_CLIENT", "true");

            return stub;
        }
        catch (AxisFault e) {
            // The AxisFault's message and cause are kept, and the fault is rethrown as the checked
            // exception that the signature declares.
            throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
        }
    }

    /**
     * Check this single connection is merely available, idle or whatever else seems appropriate to pass to a pool checkout.
     * 
     * @see com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleStubWebServiceConnection#isAvailable()
     */
    @Override
    public boolean isAvailable() {
        // Performs no probe at all, so any pool checkout accepts this connection whatever the
        // state of the endpoint.
        return true;
    }
}

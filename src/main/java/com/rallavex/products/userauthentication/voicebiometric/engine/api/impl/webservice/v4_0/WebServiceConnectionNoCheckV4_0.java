/*
 * Provides a pooled connection to a v4.0 endpoint that performs no health check: isAvailable
 * reports true unconditionally. Stubs are created the same way as for the single-stub connection,
 * with MTOM and REUSE_HTTP_CLIENT enabled. This class keeps its own static connection manager and
 * endpoint-keyed client cache, separate from the single-stub class, so the two share neither
 * clients nor connection limits. Its manager sets only a per-host limit and no timeouts.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.PooledStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.Map;
import java.util.logging.Logger;

import net.sf.ehcache.store.chm.ConcurrentHashMap;

import org.apache.axis2.AxisFault;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

// Implements a pool of WebServiceAxis2StubV4_0 objects.
public class WebServiceConnectionNoCheckV4_0 extends PooledStubWebServiceConnection<WebServiceAxis2StubV4_0> {
    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionNoCheckV4_0.class.getName());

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
        // Only the per-host limit is set on these parameters; the connection and socket timeouts
        // are left at the library defaults.
        HttpConnectionManagerParams connectionParameters = new HttpConnectionManagerParams();
        connectionParameters.setDefaultMaxConnectionsPerHost(25);
        // Applies the parameters once, at class load. Every instance shares this manager, so the
        // limit of 25 connections per host covers the whole pool and not each connection.
        HTTP_CONNECTION_MANAGER.setParams(connectionParameters);
    }


    public WebServiceConnectionNoCheckV4_0(String endPoint,
        WebServiceConnectionOption connectionOptions,
        WebServiceConnectionAuthentication connectionAuthentication)
        throws AlizeException {

        super(endPoint, connectionOptions, connectionAuthentication);
    }

    public WebServiceConnectionNoCheckV4_0(String endpoint,
        WebServiceConnectionOption connectionOptions)
        throws AlizeException {

        // Passes null authentication through to the three-argument constructor.
        this(endpoint, connectionOptions, null /* connectionAuthentication */);
    }

    public WebServiceConnectionNoCheckV4_0(
        String endpoint,
        WebServiceConnectionAuthentication connectionAuthentication)
        throws AlizeException {

        // Passes null connection options through to the three-argument constructor.
        this(endpoint, null /* connectionOptions */, connectionAuthentication);
    }

    /**
     * Creates a client for this endpoint on first use and caches it, so later calls for the same
     * endpoint return the same client on the shared manager.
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
            // Stub creation can fail with AxisFault, which is wrapped below.
            WebServiceAxis2StubV4_0 stub = new WebServiceAxis2StubV4_0(endpoint);

            // Enable MTOM and reuse of the HTTP client.
            stub._getServiceClient().getOptions().setProperty("enableMTOM", "true");
            // Both properties are set before the stub is returned, as in the single-stub
            // connection.
            stub._getServiceClient().getOptions().setProperty("REUSE_HTTP_CLIENT", "true");

            return stub;
        }
        catch (AxisFault e) {
            // Converts the fault into the declared checked exception, keeping its message and
            // cause.
            throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
        }
    }

    // Check this single connection is merely available, idle or whatever else seems appropriate to pass to a pool checkout.
    @Override
    public boolean isAvailable() {
        // With no check, every stub in the pool counts as available on checkout whatever the state
        // of the endpoint.
        return true;
    }
}

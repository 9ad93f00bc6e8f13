package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0;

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

public class SingleStubWebServiceConnectionV3_0 extends SingleStubWebServiceConnection<WebServiceAxis2StubV3_0> {

    private static final Map<String, HttpClient> HTTP_CLIENTS = new ConcurrentHashMap<String, HttpClient>();
    private static final MultiThreadedHttpConnectionManager HTTP_CONNECTION_MANAGER = new
            MultiThreadedHttpConnectionManager();

    static {
        HttpConnectionManagerParams connectionParameters = new HttpConnectionManagerParams();
        connectionParameters.setConnectionTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
        connectionParameters.setSoTimeout(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT
                + WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS_INT);
        connectionParameters.setDefaultMaxConnectionsPerHost(25);

        HTTP_CONNECTION_MANAGER.setParams(connectionParameters);
    }

    /**
     * Creates a new single stub instance for making an invoking a single web
     * service API.
     *
     * Authentication credentials are optional can be pass onto the process if
     * creating a single stub connection to a secure web service connection.
     *
     * @param endPoint
     * @param connectionOptions
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public SingleStubWebServiceConnectionV3_0(String endPoint, WebServiceConnectionOption connectionOptions,
                                              WebServiceConnectionAuthentication connectionAuthentication) throws
            AlizeException {
        super(endPoint, connectionOptions, connectionAuthentication);
    }

    /**
     * Creates a new single stub instance for making an invoking a single web
     * service API.
     *
     * Authentication credentials are optional can be pass onto the process if
     * creating a single stub connection to a secure web service connection.
     *
     * @param endPoint
     * @param connectionOptions
     * @throws AlizeException
     */
    public SingleStubWebServiceConnectionV3_0(String endPoint, WebServiceConnectionOption connectionOptions) throws
            AlizeException {
        this(endPoint, connectionOptions, null);
    }

    /**
     * Creates a new single stub instance for making an invoking a single web
     * service API.
     *
     * Authentication credentials are optional can be pass onto the process if
     * creating a single stub connection to a secure web service connection.
     *
     * @param endPoint
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public SingleStubWebServiceConnectionV3_0(String endPoint, WebServiceConnectionAuthentication
            connectionAuthentication) throws AlizeException {
        this(endPoint, null, connectionAuthentication);
    }

    /*
     * Returns the HttpClient cached for this endpoint, creating one backed by the
     * shared MultiThreadedHttpConnectionManager if none exists yet.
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
    protected WebServiceAxis2StubV3_0 createWebServiceStub0(String endpoint) throws AlizeException
            .CouldNotCreateWebServiceStub {
        try {
            WebServiceAxis2StubV3_0 stub = new WebServiceAxis2StubV3_0(endpoint);
            stub._getServiceClient().getOptions().setProperty("enableMTOM", "true");
            stub._getServiceClient().getOptions().setProperty("REUSE_HTTP_CLIENT", "true");
            return stub;
        } catch (AxisFault e) {
            throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}

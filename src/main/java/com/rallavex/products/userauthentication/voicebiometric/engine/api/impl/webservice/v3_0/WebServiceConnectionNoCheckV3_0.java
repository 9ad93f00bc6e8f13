package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.PooledStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.logging.Logger;

import org.apache.axis2.AxisFault;

public class WebServiceConnectionNoCheckV3_0
        extends PooledStubWebServiceConnection<WebServiceAxis2StubV3_0> {

    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionNoCheckV3_0.class.getName());

    /**
     * Creates a new instance of WebServiceConnectionNoCheckV3_0 using the
     * specified web service endpoint and default connection options.
     *
     * If basic or digest authentication credentials are present then these
     * values will be used with each successive request.
     *
     * @param endPoint
     * @param connectionOptions
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionNoCheckV3_0(String endPoint,
                                           WebServiceConnectionOption connectionOptions,
                                           WebServiceConnectionAuthentication connectionAuthentication)
            throws AlizeException {
        super(endPoint, connectionOptions, connectionAuthentication);
    }

    /**
     * Creates a new instance of WebServiceConnectionNoCheckV3_0 using the
     * specified web service endpoint and default connection options.
     *
     * @param endPoint
     * @param connectionOptions
     * @throws AlizeException
     */
    public WebServiceConnectionNoCheckV3_0(String endPoint, WebServiceConnectionOption connectionOptions)
            throws AlizeException {
        this(endPoint, connectionOptions, null);
    }

    /**
     * Creates a new instance of WebServiceConnectionNoCheckV3_0 using the
     * specified web service endpoint and default connection options.
     *
     * If basic or digest authentication credentials are present then these
     * values will be used with each successive request.
     *
     * @param endPoint
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionNoCheckV3_0(String endPoint, WebServiceConnectionAuthentication connectionAuthentication)
            throws AlizeException {
        this(endPoint, null, connectionAuthentication);
    }

    @Override
    protected WebServiceAxis2StubV3_0 createWebServiceStub0(String endpoint) throws AlizeException
            .CouldNotCreateWebServiceStub {
        try {
            return new WebServiceAxis2StubV3_0(endpoint);
        } catch (AxisFault e) {
            throw new AlizeException.CouldNotCreateWebServiceStub(e.getMessage(), e);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}

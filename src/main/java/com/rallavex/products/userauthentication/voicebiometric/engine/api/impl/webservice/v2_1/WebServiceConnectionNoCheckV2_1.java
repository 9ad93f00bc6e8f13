package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.PooledStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;

import java.util.logging.Logger;

import org.apache.axis2.AxisFault;

/**
 * version 2.1 Alize web service connection without health checks (always reported as available).
 * 
 * see {@link PooledStubWebServiceConnection}
 */
public class WebServiceConnectionNoCheckV2_1 extends
        PooledStubWebServiceConnection<WebServiceAxis2StubV2_1> {

    /** Logger */
    private static final Logger LOGGER =
            Logger.getLogger(WebServiceConnectionNoCheckV2_1.class.getName());

    /**
     * Constructor for a new connection with connection options and authentication.
     * 
     * @param endPoint
     *            to the 2.1 web service
     * @param connectionOptions
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionNoCheckV2_1(String endPoint,
            WebServiceConnectionOption connectionOptions,
            WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
        super(endPoint, connectionOptions, connectionAuthentication);
    }

    /**
     * Constructor for a new connection where the credentials used to connect are embedded within
     * the web service endpoint.
     * 
     * @param endPoint
     *            to the 2.1 web service
     * @param connectionOptions
     * @throws AlizeException
     */
    public WebServiceConnectionNoCheckV2_1(String endPoint,
            WebServiceConnectionOption connectionOptions) throws AlizeException {
        this(endPoint, connectionOptions, null);
    }

    /**
     * Constructor for a new connection where the credentials used to connect are NOT embedded
     * within the web service endpoint.
     * 
     * @param endPoint
     *            to the 2.1 web service
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionNoCheckV2_1(String endPoint,
            WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
        this(endPoint, null, connectionAuthentication);
    }

    @Override
    protected WebServiceAxis2StubV2_1 createWebServiceStub0(String endpoint)
            throws AlizeException.CouldNotCreateWebServiceStub {
        try {
            return new WebServiceAxis2StubV2_1(endpoint);
        } catch (AxisFault exp) {
            throw new AlizeException.CouldNotCreateWebServiceStub(exp.getMessage(), exp);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}

package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0;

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

public class WebServiceConnectionWithCheckV3_0
        extends WebServiceConnectionNoCheckV3_0 {

    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionWithCheckV3_0.class.getName());

    private static final ScheduledExecutorService EXECUTOR
            = SystemExecutors.getNamedScheduledDaumonExecutor(WebServiceConnectionWithCheckV3_0.class, "v3.0-ws-check");

    /**
     * Creates a new instance of WebServiceConnectionWithCheckV3_0 using the
     * specified web service endpoint and default connection options.
     *
     * If basic or digest authentication crdentials are present then these
     * values will be used with each successive request.
     *
     * @param endPoint
     * @param connectionOptions
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionWithCheckV3_0(String endPoint,
                                             WebServiceConnectionOption connectionOptions,
                                             WebServiceConnectionAuthentication connectionAuthentication)
            throws AlizeException {
        super(endPoint, connectionOptions, connectionAuthentication);
        EXECUTOR.scheduleWithFixedDelay(new WebServiceConnectionV3_0HealthChecker(), 1, 1, TimeUnit.MINUTES);
    }

    /**
     * Creates a new instance of WebServiceConnectionWithCheckV3_0 using the
     * specified web service endpoint and default connection options.
     *
     * @param endPoint
     * @param connectionOptions
     * @throws AlizeException
     */
    public WebServiceConnectionWithCheckV3_0(String endPoint, WebServiceConnectionOption connectionOptions)
            throws AlizeException {
        this(endPoint, connectionOptions, null);
    }

    /**
     * Creates a new instance of WebServiceConnectionWithCheckV3_0 using the
     * specified web service endpoint and default connection options.
     *
     * If basic or digest authentication crdentials are present then these
     * values will be used with each successive request.
     *
     * @param endPoint
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionWithCheckV3_0(String endPoint, WebServiceConnectionAuthentication
            connectionAuthentication) throws AlizeException {
        this(endPoint, null, connectionAuthentication);
    }

    @Override
    public boolean isAvailable() {
        switch (getState()) {
            case UNAVAILABLE:
                return false;
            default:
                return true;
        }
    }

    private static final long CHECK_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS);

    private class WebServiceConnectionV3_0HealthChecker implements Runnable {

        @Override
        public void run() {
            try {
                WebServiceAxis2StubV3_0 stub = new WebServiceAxis2StubV3_0(getEndPoint());
                stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(CHECK_TIMEOUT_MS);
                WebServiceConnectionHealthCheckV3_0 check = new WebServiceConnectionHealthCheckV3_0(stub);
                check.check();
                setState(WebServiceConnection.WebServiceConnectionState.AVAILABLE);
            } catch (AxisFault fault) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionV3_0.WebServiceConnectionV3_0HealthChecker", "run",
                        "error connecting to web service connection [ " + getEndPoint() + " ]");
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            } catch (AlizeException.WebServiceIsUnavailable unavailable) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionV3_0.WebServiceConnectionV3_0HealthChecker", "run",
                        "error connecting to web service connection [ " + getEndPoint() + " ]");
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            } catch (RuntimeException error) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionV3_0.WebServiceConnectionV3_0HealthChecker", "run",
                        "error checking web service connection [ " + getEndPoint() + " ]", error);
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            }
        }
    }
}

package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1;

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

/**
 * version 2.1 Alize web service active connection (uses a background thread to maintain a current
 * web service connection).
 * 
 * see {@link PooledStubWebServiceConnection}
 */
public class WebServiceConnectionWithCheckV2_1 extends WebServiceConnectionNoCheckV2_1 {
    /** Logger */
    private static final Logger LOGGER =
            Logger.getLogger(WebServiceConnectionWithCheckV2_1.class.getName());

    /** Executor used for health checks */
    private static final ScheduledExecutorService EXECUTOR = SystemExecutors
            .getNamedScheduledDaumonExecutor(WebServiceConnectionWithCheckV2_1.class,
                    "v2.1-ws-check");

    /**
     * Constructor for a new connection with connection options and authentication.
     * 
     * @param endPoint
     *            to the 2.1 web service
     * @param connectionOptions
     * @param connectionAuthentication
     * @throws AlizeException
     */
    public WebServiceConnectionWithCheckV2_1(String endPoint,
            WebServiceConnectionOption connectionOptions,
            WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
        super(endPoint, connectionOptions, connectionAuthentication);
        if (WebServiceConnectionHealthCheckV2_1.isUseable()) {
            EXECUTOR.scheduleWithFixedDelay(new WebServiceConnectionV2_1HealthChecker(), 1, 1,
                    TimeUnit.MINUTES);
        } else {
            LOGGER.logp(Level.WARNING, "WebServiceConnectionWithCheckV2_1",
                    "WebServiceConnectionWithCheckV2_1",
                    "** Not Starting 2.1 Web Service Health Check **");
        }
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
    public WebServiceConnectionWithCheckV2_1(String endPoint,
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
    public WebServiceConnectionWithCheckV2_1(String endPoint,
            WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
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

    /** Default timeout for health check web service executions */
    private static final long CHECK_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(5,
            TimeUnit.SECONDS);

    /** Background runnable to perform health checks */
    private class WebServiceConnectionV2_1HealthChecker implements Runnable {
        @Override
        public void run() {
            try {
                WebServiceAxis2StubV2_1 stub =
                        new WebServiceAxis2StubV2_1(WebServiceConnectionWithCheckV2_1.this
                                .getEndPoint());
                stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(CHECK_TIMEOUT_MS);

                WebServiceConnectionHealthCheckV2_1 check =
                        new WebServiceConnectionHealthCheckV2_1(stub);
                check.check();
                setState(WebServiceConnection.WebServiceConnectionState.AVAILABLE);
            } catch (AxisFault exp) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionWithCheckV2_1."
                        + "WebServiceConnectionV2_1HealthChecker", "run",
                        "error connecting to web service connection [ "
                                + WebServiceConnectionWithCheckV2_1.this.getEndPoint() + " ]");
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            } catch (AlizeException.WebServiceIsUnavailable exp) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionWithCheckV2_1."
                        + "WebServiceConnectionV2_1HealthChecker", "run",
                        "error connecting to web service connection [ "
                                + WebServiceConnectionWithCheckV2_1.this.getEndPoint() + " ]");
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            } catch (RuntimeException exp) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionWithCheckV2_1."
                        + "WebServiceConnectionV2_1HealthChecker", "run",
                        "error checking web service connection [ "
                                + WebServiceConnectionWithCheckV2_1.this.getEndPoint() + " ]",
                        exp);
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            }
        }
    }
}

/*
 * Extends the no-check v4.0 connection with a background health check that decides whether the
 * connection reports itself available. The constructor schedules a checker on a shared static
 * executor, then builds a separate Axis2 stub for that checker with a short timeout. Every minute
 * the checker makes a health call through that stub and writes the connection state, which
 * isAvailable reads. This state is shared between the executor thread and callers.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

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

public class WebServiceConnectionWithCheckV4_0 extends
        WebServiceConnectionNoCheckV4_0 {

    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionWithCheckV4_0.class.getName());
    /**
     * One scheduler is shared by every instance of this class, and each constructed connection
     * adds its own recurring check to it.
     */
    private static final ScheduledExecutorService EXECUTOR = SystemExecutors.getNamedScheduledDaumonExecutor(WebServiceConnectionWithCheckV4_0.class, "v4.0 Health Check");
    /**
     * This stub is used only by the health checker.
     */
    private final WebServiceAxis2StubV4_0 stub;

    public WebServiceConnectionWithCheckV4_0(String endPoint, WebServiceConnectionOption connectionOptions, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
        super(endPoint, connectionOptions, connectionAuthentication);
        WebServiceConnectionV4_0HealthChecker checker = new WebServiceConnectionV4_0HealthChecker();
        // The first check runs one minute after construction, and each later one runs a minute
        // after the previous run ends. Until the first check, the state stays whatever the
        // superclass set.
        EXECUTOR.scheduleWithFixedDelay(checker, 1, 1, TimeUnit.MINUTES);
        try {
            stub = new WebServiceAxis2StubV4_0(getEndPoint());
            // A check gives up after CHECK_TIMEOUT_MS (5000 ms), so a hung service is marked
            // unavailable instead of holding the scheduler thread.
            stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(CHECK_TIMEOUT_MS);
            stub._getServiceClient().getOptions().setProperty("enableMTOM", "true" );
            stub._getServiceClient().getOptions().setProperty("REUSE_HTTP_CLIENT", "true" );
        } catch (AxisFault e) {
            LOGGER.logp(Level.WARNING, "WebServiceConnectionV4_0", "WebServiceConnectionV4_0", "Could Not Create Health Check Web Service Client [ " +  getEndPoint() + " ]", e);
            // The connection is marked unavailable before construction fails with the wrapping
            // exception.
            setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            throw new AlizeException.CouldNotCreateWebServiceStub("Could Not Create Health Check Web Service Client", e);
        }
    }

    public WebServiceConnectionWithCheckV4_0(String endPoint, WebServiceConnectionOption connectionOptions) throws AlizeException {
        this(endPoint, connectionOptions, null);
    }

    public WebServiceConnectionWithCheckV4_0(String endPoint, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException {
        this(endPoint, null, connectionAuthentication);
    }

    @Override
    public boolean isAvailable() {
        // Any state other than UNAVAILABLE counts as available.
        switch (getState()) {
            case UNAVAILABLE: return false;
            default: return true;
        }
    }

    /**
     * Five seconds converted to milliseconds, which is 5000.
     */
    private static final long CHECK_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS);

    private class WebServiceConnectionV4_0HealthChecker implements Runnable {
        @Override
        public void run() {
            try {
                WebServiceConnectionHealthCheckV4_0 check = new WebServiceConnectionHealthCheckV4_0(stub);
                check.check();
                // Only a check that completes without an exception sets AVAILABLE.
                setState(WebServiceConnection.WebServiceConnectionState.AVAILABLE);
            } catch (AlizeException.WebServiceIsUnavailable e) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionV4_0.WebServiceConnectionV4_0HealthChecker", "run", "error connecting to web service connection [ " + getEndPoint()
                        + " ]");
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            } catch (RuntimeException error) {
                LOGGER.logp(Level.WARNING, "WebServiceConnectionV4_0.WebServiceConnectionV4_0HealthChecker", "run", "error checking web service connection [ " + getEndPoint()
                        + " ]", error);
                setState(WebServiceConnection.WebServiceConnectionState.UNAVAILABLE);
            }
        }
    }

}

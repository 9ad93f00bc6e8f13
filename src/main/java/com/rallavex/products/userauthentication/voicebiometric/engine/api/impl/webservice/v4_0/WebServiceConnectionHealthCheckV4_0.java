/*
 * Probes a v4.0 endpoint through its healthCheck operation. The constructor sets the given stub's
 * call timeout to the v5.0 health check constant. check() sends a request tagged with a fresh
 * random UUID and returns normally only when the server state reads "good". A different state, or
 * a RemoteException, is logged as a warning and ends in WebServiceIsUnavailable, so a caller has
 * to tell only success from that one exception.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionHealthCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.HealthCheckRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.HealthCheckRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.HealthCheckResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.RequestId;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.ServerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceConnectionHealthCheckV5_0;

import java.rmi.RemoteException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebServiceConnectionHealthCheckV4_0 implements WebServiceConnectionHealthCheck<WebServiceAxis2StubV4_0> {
    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionHealthCheckV4_0.class.getName());

    /**
     * Stub to use for health checking.
     * 
     */
    private WebServiceAxis2StubV4_0 stub;

    /**
     * The timeout is written into the options of the stub that is passed in, not into a copy held
     * by this object, so the setting remains on that stub for any other calls made through it.
     */
    public WebServiceConnectionHealthCheckV4_0(WebServiceAxis2StubV4_0 stub) {
        this.stub = stub;

        // Health check timeout into stub.
        this.stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS);
    }

    @Override
    public void check()
        throws AlizeException.WebServiceIsUnavailable {

        HealthCheckRequest request = new HealthCheckRequest();
        RequestId requestId = new RequestId();
        // A new UUID is generated for each check, so repeated checks on the same stub carry
        // different request ids.
        requestId.setRequestId(UUID.randomUUID().toString());
        request.setRequestId(requestId);

        HealthCheckRequestE requestEnvelope = new HealthCheckRequestE();
        requestEnvelope.setHealthCheckRequest(request);

        try {
            // Only RemoteException is caught below; any other exception raised while calling or
            // reading the response leaves check() unchanged.
            HealthCheckResponse response = stub.healthCheck(requestEnvelope).getHealthCheckResponse();
            ServerState state = response.getState();

            // See if the state of the server is up;
            if ("good".equals(state.getValue().toString()))
                // Return; healthCheck is good.
                return;

            // A reachable server in a state other than "good" is logged with its state and then
            // falls through to the same exception as a failed call.
            LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV4_0", "check", "web service connection is unavailable [ Endpoint: " + stub._getServiceClient() + "; State: " + state.getValue() + " ]");
        }
        catch (RemoteException exp) {
            // A remote failure gets the same result as a bad state: it is logged and control drops
            // to the throw.
            LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV4_0", "check", "error executing health check web service");
        }

        // Here, healthCheck has failed.
        throw new AlizeException.WebServiceIsUnavailable();
    }
}

/*
 * Probes a version 3.0 endpoint by sending a health check request, and turns anything other than a
 * "good" server state into AlizeException.WebServiceIsUnavailable. The constructor keeps the stub
 * and sets its service client timeout to the check timeout defined on the version 5.0 health
 * check, so both versions share that limit. check() builds a request carrying a random UUID
 * request id and calls healthCheck. It returns normally only for the good state; any other state,
 * or a RemoteException, is logged as a warning and then leads to the same exception.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionHealthCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0.HealthCheckRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0.HealthCheckRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0.HealthCheckResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0.RequestId;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0.ServerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceConnectionHealthCheckV5_0;

import java.rmi.RemoteException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Retreives the status of the web service connection by calling the health
 * check operation on the API endpoint.
 *
 */
public class WebServiceConnectionHealthCheckV3_0 implements
        WebServiceConnectionHealthCheck<WebServiceAxis2StubV3_0> {

    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionHealthCheckV3_0.class.getName());

    private WebServiceAxis2StubV3_0 stub;

    public WebServiceConnectionHealthCheckV3_0(WebServiceAxis2StubV3_0 stub) {
        this.stub = stub;
        // Set once here, so every later check() made through this instance uses the same timeout
        // on the stub's service client options.
        this.stub._getServiceClient().getOptions()
                .setTimeOutInMilliSeconds(WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS);
    }

    @Override
    public void check() throws AlizeException.WebServiceIsUnavailable {
        HealthCheckRequest request = new HealthCheckRequest();

        RequestId requestId = new RequestId();
        // A fresh UUID on each call gives every health check its own request id.
        requestId.setRequestId(UUID.randomUUID().toString());
        request.setRequestId(requestId);

        HealthCheckRequestE requestEnvelope = new HealthCheckRequestE();
        requestEnvelope.setHealthCheckRequest(request);

        try {

            HealthCheckResponse healthResponce
                    = stub.healthCheck(requestEnvelope)
                    .getHealthCheckResponse();

            ServerState state = healthResponce.getState();
            // The state is compared by its string form, case-sensitively: a value that prints as
            // "good" returns at once, while any other value falls through to the warning and the
            // exception.
            if ("good".equals(state.getValue().toString())) {
                return;
            }

            LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV3_0", "check",
                    "web service connection is unavailable [ Endpoint: " + stub._getServiceClient()
                            + "; State: " + state.getValue() + " ]");

        } catch (RemoteException exp) {
            // Only the fact of the failure is logged here; control then falls out of the try block
            // to the throw below.
            LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV3_0", "check",
                    "error executing health check web service");
        }
        // Reached both after a state other than good and after a RemoteException, so callers see
        // one exception type for either failure.
        throw new AlizeException.WebServiceIsUnavailable();
    }
}

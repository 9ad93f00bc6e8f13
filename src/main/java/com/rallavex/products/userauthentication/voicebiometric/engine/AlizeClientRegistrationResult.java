/*
 * Holds the outcome of registering a client with the engine: the identifier given at registration,
 * the engine-assigned identifier and the supported processing modes. Each constructor and setter
 * accepts the mode container from either the v4_0 or v5_0 web service stub and turns its mode
 * array into a list, so callers of either stub version read the same result.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;

import java.util.Arrays;
import java.util.List;

public class AlizeClientRegistrationResult {


    /**
     * The Identifier as given at the time this client was registered.
     */
    private final String requestID;

    /**
     * An engine identifier assigned to this client by the engine implementation.
     */
    private final String engineIdentifier;


    /**
     * Identifiers for the processing modes supported by this client.
     * <p>
     * NOTE : Will be null if no supported modes were given.
     */
    private List<String> supportedModes;


    public String getRequestID() {
        return requestID;
    }

    public String getEngineIdentifier() {
        return engineIdentifier;
    }

    public List<String> getSupportedModes() {
        return supportedModes;
    }

    /**
     * A null argument leaves any list already held in place rather than clearing it.
     */
    public void setSupportedModes(WebServiceAxis2StubV4_0.SupportedModes_type0 supportedModesType) {
        if (supportedModesType != null) {
            // Arrays.asList gives a fixed-size list, so add or remove on the returned list throws
            // UnsupportedOperationException.
            this.supportedModes = Arrays.asList(supportedModesType.getMode());
        }
    }

    public void setSupportedModes(WebServiceAxis2StubV5_0.SupportedModes_type0 supportedModesType) {
        if (supportedModesType != null) {
            this.supportedModes = Arrays.asList(supportedModesType.getMode());
        }
    }

    public AlizeClientRegistrationResult(String requestID, String engineIdentifier, WebServiceAxis2StubV4_0.SupportedModes_type0 supportedModeArray) {
        this.requestID = requestID;
        this.engineIdentifier = engineIdentifier;
        // A null container leaves supportedModes null, which getSupportedModes then returns as is.
        if (supportedModeArray != null) {
            this.supportedModes = Arrays.asList(supportedModeArray.getMode());
        }
    }

    /**
     * Mirrors the v4_0 constructor; only the stub type of the mode container differs.
     */
    public AlizeClientRegistrationResult(String requestID, String engineIdentifier, WebServiceAxis2StubV5_0.SupportedModes_type0 supportedModeArray) {
        this.requestID = requestID;
        this.engineIdentifier = engineIdentifier;
        if (supportedModeArray != null) {
            this.supportedModes = Arrays.asList(supportedModeArray.getMode());
        }
    }

}

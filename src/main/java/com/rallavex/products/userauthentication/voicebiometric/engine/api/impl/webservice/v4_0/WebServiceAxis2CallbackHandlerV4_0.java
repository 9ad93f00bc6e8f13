/*
 * Base for asynchronous callbacks on the v4.0 stub operations. It has one result method and one
 * error method for each of verifyVoice, healthCheck, registerClient, identifyN2M, identifyN2N,
 * enrolVoice, identifyVoice, detectSpoofing and updateEnrolledVoice. Every method is an empty
 * default, so a subclass overrides only the outcomes it cares about. Each handler also carries one
 * opaque client data object, set at construction.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.ClientRegistrationResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.DetectSpoofingResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolledVoiceUpdateResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.HealthCheckResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.IdentifyVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2MIdentifyVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2NIdentifyVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.VerifyVoiceResponseE;

/**
 * Declared abstract even though no method is abstract, so it can only be used through a subclass,
 * for example an anonymous one.
 */
public abstract class WebServiceAxis2CallbackHandlerV4_0 {
    /**
     * An opaque object that the handler only stores and hands back. It is protected, so a subclass
     * can read or replace it directly.
     */
    protected Object clientData;

    public WebServiceAxis2CallbackHandlerV4_0(final Object clientData) {
        this.clientData = clientData;
    }

    /**
     * With this constructor, getClientData returns null.
     */
    public WebServiceAxis2CallbackHandlerV4_0() {
        this.clientData = null;
    }

    public Object getClientData() {
        return clientData;
    }

    /**
     * When it is not overridden, a verify result is discarded without any notice.
     */
    public void receiveResultverifyVoice(VerifyVoiceResponseE result) {
    }

    /**
     * When it is not overridden, a verify failure is swallowed, so the caller sees neither a
     * result nor an error.
     */
    public void receiveErrorverifyVoice(Exception e) {
    }

    /**
     * The health check result has the same pair of empty defaults as the voice operations.
     */
    public void receiveResulthealthCheck(HealthCheckResponseE result) {
    }

    public void receiveErrorhealthCheck(Exception e) {
    }

    public void receiveResultregisterClient(ClientRegistrationResponseE result) {
    }

    public void receiveErrorregisterClient(Exception e) {
    }

    public void receiveResultidentifyN2M(N2MIdentifyVoiceResponseE result) {
    }

    public void receiveErroridentifyN2M(Exception e) {
    }

    public void receiveResultidentifyN2N(N2NIdentifyVoiceResponseE result) {
    }

    public void receiveErroridentifyN2N(Exception e) {
    }

    public void receiveResultenrolVoice(EnrolVoiceResponseE result) {
    }

    public void receiveErrorenrolVoice(Exception e) {
    }

    public void receiveResultidentifyVoice(IdentifyVoiceResponseE result) {
    }

    public void receiveErroridentifyVoice(Exception e) {
    }

    /**
     * The spoofing detection outcome is also dropped unless this method is overridden.
     */
    public void receiveResultdetectSpoofing(DetectSpoofingResponseE result) {
    }

    public void receiveErrordetectSpoofing(Exception e) {
    }

    public void receiveResultupdateEnrolledVoice(EnrolledVoiceUpdateResponseE result) {
    }

    /**
     * The update error defaults to doing nothing, like every other error method here.
     */
    public void receiveErrorupdateEnrolledVoice(Exception e) {
    }
}

/*
 * Gives callers an adapter base for receiving the outcomes of v5.0 operations. For each of nine
 * operations it pairs a receiveResult method, which takes that operation's response envelope, with
 * a receiveError method, which takes the exception. Every method body is empty, so a subclass
 * overrides only the outcomes it cares about and the others are silently ignored. An optional
 * clientData object, fixed at construction, lets the creator attach context and read it back
 * through getClientData.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ClientRegistrationResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.DetectSpoofingResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolledVoiceUpdateResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.HealthCheckResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.IdentifyVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2MIdentifyVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2NIdentifyVoiceResponseE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VerifyVoiceResponseE;

public abstract class WebServiceAxis2CallbackHandlerV5_0 {

    /**
     * Opaque to this class: it is stored and returned exactly as given, and is null when the
     * no-argument constructor is used.
     */
    protected Object clientData;

    public WebServiceAxis2CallbackHandlerV5_0(Object clientData) {
        this.clientData = clientData;
    }

    public WebServiceAxis2CallbackHandlerV5_0() {
        this.clientData = null;
    }

    public Object getClientData() {
        return this.clientData;
    }

    /**
     * Receives the VerifyVoiceResponseE envelope rather than the bare VerifyVoiceResponse; an
     * override has to unwrap it itself.
     */
    public void receiveResultverifyVoice(VerifyVoiceResponseE result) {
    }

    /**
     * The default ignores the exception, so a subclass that does not override this method never
     * learns that the call failed.
     */
    public void receiveErrorverifyVoice(java.lang.Exception e) {
    }

    /**
     * healthCheck has a callback pair here but no executor in Axis2StubExecutorLibraryV5_0;
     * WebServiceConnectionHealthCheckV5_0 calls it synchronously.
     */
    public void receiveResulthealthCheck(HealthCheckResponseE result) {
    }

    public void receiveErrorhealthCheck(java.lang.Exception e) {
    }

    public void receiveResultregisterClient(ClientRegistrationResponseE result) {
    }

    public void receiveErrorregisterClient(java.lang.Exception e) {
    }

    public void receiveResultidentifyN2M(N2MIdentifyVoiceResponseE result) {
    }

    public void receiveErroridentifyN2M(java.lang.Exception e) {
    }

    public void receiveResultidentifyN2N(N2NIdentifyVoiceResponseE result) {
    }

    public void receiveErroridentifyN2N(java.lang.Exception e) {
    }

    public void receiveResultenrolVoice(EnrolVoiceResponseE result) {
    }

    public void receiveErrorenrolVoice(java.lang.Exception e) {
    }

    public void receiveResultidentifyVoice(IdentifyVoiceResponseE result) {
    }

    public void receiveErroridentifyVoice(java.lang.Exception e) {
    }
    
    /**
     * As with every pair here, overriding only the result method leaves errors from detectSpoofing
     * unhandled.
     */
    public void receiveResultdetectSpoofing(DetectSpoofingResponseE result) {
    }

    public void receiveErrordetectSpoofing(java.lang.Exception e) {
    }
    
    public void receiveResultupdateEnrolledVoice(EnrolledVoiceUpdateResponseE result) {
    }
    
    public void receiveErrorupdateEnrolledVoice(java.lang.Exception e) {
    }

}

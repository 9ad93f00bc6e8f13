/*
 * Holds an identify request for the engine and tags it with the IDENTIFY request type, so a
 * consumer picks the matching executor for it.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyRequest;

public class VoiceEngineIdentifyRequest extends AbstractVoiceEngineRequest<AlizeIdentificationResult> {

    private final AlizeIdentifyRequest request;

    public VoiceEngineIdentifyRequest(AlizeIdentifyRequest request, String loggingIdentifier) {
        // The type is fixed here; callers pass only the payload and the identifier that is later
        // used to create the engine interface.
        super(VoiceEngineRequestType.IDENTIFY, loggingIdentifier);
        this.request = request;
    }


    public AlizeIdentifyRequest getAlizeIdentifyRequest() {
        return request;
    }

}

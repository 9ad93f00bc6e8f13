/*
 * Wraps a verification request for the voice engine, tagged VERIFY, whose result type is a
 * verification result.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;

public class VoiceEngineVerifyRequest extends AbstractVoiceEngineRequest<AlizeVerificationResult> {

	private final AlizeVerificationRequest request;
	
	public VoiceEngineVerifyRequest(AlizeVerificationRequest request, String loggingIdentifier) {
		super(VoiceEngineRequestType.VERIFY, loggingIdentifier);
		// The request is kept as passed in and returned unchanged by the getter; null is not
		// rejected here.
		this.request = request;		
	}

	public AlizeVerificationRequest getAlizeVerificationRequest() {
		return request;
	}

}

/*
 * Wraps an update request for the voice engine, tagged UPDATE, whose result type is an enrolment
 * result.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeUpdateRequest;

public class VoiceEngineUpdateRequest extends AbstractVoiceEngineRequest<AlizeEnrolmentResult> {
	
	private final AlizeUpdateRequest request;
	
	public VoiceEngineUpdateRequest(AlizeUpdateRequest request, String loggingIdentifier) {
		super(VoiceEngineRequestType.UPDATE, loggingIdentifier);
		// The request is kept as passed in; null is not rejected here, and the logging identifier
		// goes to the base class.
		this.request = request;		
	}

	public AlizeUpdateRequest getAlizeUpdateRequest() {
		return request;
	}
	
}

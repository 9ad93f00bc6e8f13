/*
 * Queued request holding an AlizeIdentifyN2MRequest under the IDENTIFY_N2M type; its result type,
 * AlizeIdentificationResult, is shared with the other identification requests.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyN2MRequest;

public class
		VoiceEngineIdentifyN2MRequest
		extends
		AbstractVoiceEngineRequest<AlizeIdentificationResult>
{
	private final AlizeIdentifyN2MRequest request;

	public
		VoiceEngineIdentifyN2MRequest(
			final AlizeIdentifyN2MRequest request, final String loggingIdentifier)
	{
		// The type passed here decides which executor runs the request, so it must match this
		// class.
		super(VoiceEngineRequestType.IDENTIFY_N2M, loggingIdentifier);
		this.request = request;
	}

	public AlizeIdentifyN2MRequest getAlizeIdentifyN2MRequest()
	{
		return this.request;
	}

}

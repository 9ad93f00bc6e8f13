/*
 * Queued request that carries an AlizeDetectSpoofingRequest under the DETECT_SPOOFING type, so the
 * spoofing executor can cast to this class and read it back.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingResult;

public class
	VoiceEngineDetectSpoofingRequest
	extends AbstractVoiceEngineRequest<AlizeDetectSpoofingResult>
{
	/**
	 * Set once in the constructor and never replaced; null is not rejected here.
	 */
	private final AlizeDetectSpoofingRequest request;

	public
		VoiceEngineDetectSpoofingRequest(
			final AlizeDetectSpoofingRequest request,
			final String loggingIdentifier
		)
	{
		super(VoiceEngineRequestType.DETECT_SPOOFING,
			  loggingIdentifier);
		this.request = request;
	}

	public AlizeDetectSpoofingRequest getAlizeDetectSpoofingRequest()
	{
		return this.request;
	}

}

/*
 * Queued request that pairs an AlizeEnrolmentRequest with the ENROL type, which get maps to the
 * executor that casts to this class and calls enrol.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;

public class
	VoiceEngineEnrolRequest
	extends AbstractVoiceEngineRequest<AlizeEnrolmentResult>
{
	/**
	 * Fixed at construction; the executor reads it back unchanged.
	 */
	private final AlizeEnrolmentRequest request;

	public
		VoiceEngineEnrolRequest(
			final AlizeEnrolmentRequest request,
			final String loggingIdentifier
		)
	{
		super(VoiceEngineRequestType.ENROL,
			  loggingIdentifier);
		this.request = request;
	}

	public AlizeEnrolmentRequest getAlizeEnrolmentRequest()
	{
		return this.request;
	}

}

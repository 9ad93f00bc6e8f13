/*
 * Queued request for client registration: it carries no engine request, only the REGISTRATION type
 * and logging identifier, and its result type is AlizeClientRegistrationResult.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeClientRegistrationResult;

public class
	VoiceEngineClientRegistrationRequest
	extends AbstractVoiceEngineRequest<AlizeClientRegistrationResult>
{
	public
			VoiceEngineClientRegistrationRequest(
			final String loggingIdentifier
		)
	{
		super(VoiceEngineRequestType.REGISTRATION,
			  loggingIdentifier);
	}
}

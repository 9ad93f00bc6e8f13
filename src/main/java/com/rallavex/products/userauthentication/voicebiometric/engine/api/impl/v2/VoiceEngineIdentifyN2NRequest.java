/*
 * Queued request holding an AlizeIdentifyN2NRequest under the IDENTIFY_N2N type, read back by the
 * N2N executor through the getter below.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyN2NRequest;

public class
		VoiceEngineIdentifyN2NRequest
		extends
		AbstractVoiceEngineRequest<AlizeIdentificationResult>
{
	private final AlizeIdentifyN2NRequest request;

	public
		VoiceEngineIdentifyN2NRequest(
			final AlizeIdentifyN2NRequest request, final String loggingIdentifier)
	{
		// If this type did not match the class, the chosen executor's cast would fail and the
		// request would end with a GENERAL_ERROR exception.
		super(VoiceEngineRequestType.IDENTIFY_N2N, loggingIdentifier);
		this.request = request;
	}

	public AlizeIdentifyN2NRequest getAlizeIdentifyN2NRequest()
	{
		return this.request;
	}

}

/*
 * Builds request-id objects for four web service stub versions. Each method joins the given
 * logging id, a colon and a fresh random UUID string, then stores that text in a new RequestId of
 * the matching stub version. The methods share no state and differ only in the stub type they
 * build.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;

import java.util.UUID;

/**
 * Generates a unique request identifier (logging id plus a random UUID)
 * to send with our web service requests
 */
public class RequestIdentifier
{
	public static final WebServiceAxis2StubV2_1.RequestId generateRequestIdentifierV2_1(String loggingId)
	{
		StringBuilder sb = new StringBuilder();
		// A null loggingId is appended as the text "null", so the id then starts with "null:".
		// With "abc" the result is "abc:" followed by the 36-character UUID text.
		sb.append(loggingId);
		sb.append(":");
		// randomUUID gives a new value on every call, so two calls with the same logging id still
		// produce different ids.
		sb.append(UUID.randomUUID().toString());
		
		WebServiceAxis2StubV2_1.RequestId requestId = new WebServiceAxis2StubV2_1.RequestId();
		requestId.setRequestId(sb.toString());

		return requestId;
	}

	/**
	 * Same steps as the V2_1 method, building the V3_0 stub's RequestId instead.
	 */
	public static final WebServiceAxis2StubV3_0.RequestId generateRequestIdentifierV3_0(String loggingId)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(loggingId);
		sb.append(":");
		sb.append(UUID.randomUUID().toString());
		
		WebServiceAxis2StubV3_0.RequestId requestId = new WebServiceAxis2StubV3_0.RequestId();
		requestId.setRequestId(sb.toString());

		return requestId;
	}

	public static final WebServiceAxis2StubV4_0.RequestId generateRequestIdentifierV4_0(String loggingId)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(loggingId);
		sb.append(":");
		sb.append(UUID.randomUUID().toString());
		
		WebServiceAxis2StubV4_0.RequestId requestId = new WebServiceAxis2StubV4_0.RequestId();
		requestId.setRequestId(sb.toString());

		return requestId;
	}

	public static final WebServiceAxis2StubV5_0.RequestId generateRequestIdentifierV5_0(String loggingId)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(loggingId);
		sb.append(":");
		sb.append(UUID.randomUUID().toString());
		
		WebServiceAxis2StubV5_0.RequestId requestId = new WebServiceAxis2StubV5_0.RequestId();
		requestId.setRequestId(sb.toString());

		return requestId;
	}
}

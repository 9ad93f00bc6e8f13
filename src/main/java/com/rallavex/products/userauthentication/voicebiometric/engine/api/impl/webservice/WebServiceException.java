/*
 * Base exception for engine web service failures, every instance carrying the
 * ENGINE_PROCESSING_FAILURE error code. The two nested subclasses wrap a cause, one for stub
 * execution and one for creating the audio transfer file.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

public class WebServiceException extends AlizeException {

	public WebServiceException() {
		super(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
	}

	public WebServiceException(String message) {
		super(message, UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
	}

	/**
	 * The message is taken from the cause, so the cause must not be null.
	 */
	public WebServiceException(Throwable cause) {
		super(cause.getMessage(), cause, UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
	}

	public static class CouldNotExecuteWebServiceStub extends WebServiceException {
		public CouldNotExecuteWebServiceStub(Throwable cause) {
			super(cause);
		}
	}

	public static class CouldNotCreateEngineAudioTransferFile extends WebServiceException {
		public CouldNotCreateEngineAudioTransferFile(Throwable cause) {
			super(cause);
		}
	}
}

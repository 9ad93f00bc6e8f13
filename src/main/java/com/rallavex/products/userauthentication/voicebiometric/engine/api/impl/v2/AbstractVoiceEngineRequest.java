package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.common.util.wait.Wait;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.util.concurrent.TimeUnit;

/**
 * Responsible for maintaining a particular request's state.
 */
public abstract class AbstractVoiceEngineRequest<R> {

	private final VoiceEngineRequestType requestType;
	private final String loggingIdentifier;
	private AlizeException exception;
	private R response;
	private Wait wait = new Wait();
	
	
	public AbstractVoiceEngineRequest(VoiceEngineRequestType requestType, String loggingIdentifier) {
		this.requestType = requestType;
		this.loggingIdentifier = loggingIdentifier;
	}
	
	
	public String getLoggingIdentifier() {
		return this.loggingIdentifier;
	}
	
	public VoiceEngineRequestType getRequestType() {
		return this.requestType;
	}
	
	/**
	 * Sets the response back from the engine.
	 * @param response The response from the voice engine.
	 */
	public void response(R response) {
		this.response = response;
		this.wait.finish();
	}
	
	/**
	 * Sets the exception raised for the request.
	 * @param exception The exception from the voice engine.
	 */
	public void exception(AlizeException exception) {
		this.exception = exception;
		this.wait.finish();
	}
	
	/**
	 * Retrieves the response from the engine, waiting up to 30 seconds.
	 * @return The response from the voice engine.
	 */
	public R get() throws AlizeException {
		 
		Wait.WaitStatus status = this.wait.wait(30L, TimeUnit.SECONDS);
		
		switch (status) {
			case TIME_REACHED:
				throw new AlizeException.WaitTimeExceeded();
				
			default:
				if (this.exception != null) {
					throw this.exception;
				}
				break;
		}
		return this.response;
	}
}

package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import org.apache.axis2.client.Stub;

public interface WebServiceConnectionHealthCheck<S extends Stub> {

	/**
	 * check status with stub
	 *
	 * @throws com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException.WebServiceIsUnavailable if stub has a problem
	 */
	void check() throws AlizeException.WebServiceIsUnavailable;

}

/*
 * Contract for stepping through a group of web service connections, where hasNext and next may
 * report the service as unavailable. It also reports active and standby engine counts and one
 * overall state, and, being a state-change listener, it can be registered on each connection.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import org.apache.axis2.client.Stub;

public interface WebServiceConnectionIterator
		<S extends Stub>
		extends WebServiceConnection.WebServiceConnectionStateChangeListener<S> {

	boolean hasNext() throws AlizeException.WebServiceIsUnavailable;

	WebServiceConnection<S> next() throws AlizeException.WebServiceIsUnavailable;

	int getNumberActiveEngines();

	int getNumberStandbyEngines();

	WebServiceConnection.WebServiceConnectionState getOverallWebServiceConnectionState();

}

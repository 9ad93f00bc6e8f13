/*
 * An iterator over one connection that never runs out: hasNext is always true and next always
 * returns the connection given at construction. It reports one active and no standby engine,
 * ignores state changes and always reports the overall state as available, whatever the
 * connection's real state is.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import org.apache.axis2.client.Stub;

public class SingleWebServiceConnectionIterator<S extends Stub> implements WebServiceConnectionIterator<S>
{
	private SingleStubWebServiceConnection<S> activeConnection;
	
	public SingleWebServiceConnectionIterator(SingleStubWebServiceConnection<S> activeConnection)
	{
		this.activeConnection = activeConnection;
	}

	@Override
	public int getNumberActiveEngines()
	{
		return 1;
	}

	@Override
	public int getNumberStandbyEngines()
	{
		return 0;
	}

	@Override
	public void stateChange(WebServiceConnection<S> connection, WebServiceConnection.WebServiceConnectionState oldState, WebServiceConnection.WebServiceConnectionState newState)
	{
		// no-op
	}
	
	@Override
	public boolean hasNext() throws AlizeException.WebServiceIsUnavailable
	{
		// This never returns false, so a loop that waits for hasNext to fail will not end on its
		// own.
		return true;
	}

	@Override
	public WebServiceConnection<S> next() throws AlizeException.WebServiceIsUnavailable
	{
		return activeConnection;
	}
	
	@Override
	public WebServiceConnection.WebServiceConnectionState getOverallWebServiceConnectionState()
	{
		return WebServiceConnection.WebServiceConnectionState.AVAILABLE;
	}
}

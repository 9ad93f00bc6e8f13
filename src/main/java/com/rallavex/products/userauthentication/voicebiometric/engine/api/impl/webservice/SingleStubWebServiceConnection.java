/*
 * A connection that creates one stub in its constructor and hands that same stub to every acquire
 * call, with no pooling or waiting. Release does nothing, so all callers share the one stub. A
 * health check gets a separate, newly created stub instead.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.util.concurrent.TimeUnit;

import org.apache.axis2.client.Stub;

public abstract class SingleStubWebServiceConnection<S extends Stub> extends WebServiceConnection<S> 
{

	private final S webServiceStub;

	public SingleStubWebServiceConnection(String endPoint, 
										WebServiceConnectionOption connectionOptions,
							 			WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException 
	{
		super(endPoint, connectionOptions, connectionAuthentication);
		
		// The stub is created only after the superclass constructor has finished, and it is kept
		// for the life of this connection.
		webServiceStub = createWebServiceStub();
	}	
	
	public SingleStubWebServiceConnection(String endPoint, WebServiceConnectionOption connectionOptions) throws AlizeException
	{
		this(endPoint, connectionOptions, null);
	}
	
	public SingleStubWebServiceConnection(String endPoint, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException
	{
		this(endPoint, null, connectionAuthentication);
	}

	@Override
	public S aquire() throws AlizeException.WaitTimeExceeded 
	{
		return webServiceStub;
	}

	@Override
	public S aquire(long timeout, TimeUnit unit) throws AlizeException.WaitTimeExceeded
	{
		// The timeout and unit are ignored because the single stub is returned at once.
		return aquire();
	}

	@Override
	public void release(S stub)
	{
		// no-op
	}

	public S createWebServiceStubForHealthCheck() throws AlizeException
	{
		// Creates a new stub on each call rather than returning the shared one.
		return createWebServiceStub();
	}

	
}

package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.axis2.client.Stub;

/**
 * Assists in caching full create web service stub.
 * These are pooled and reused based on pool limits.  You cannot use
 * more than a set number of stubs at a time.  If all of them are in use
 * then you must wait for one of them to return before
 * you can acquire it.
 *
 * Pooling uses a queue for storage.  If there is no web service stubs in the
 * queue then you must wait.
 */
public abstract class PooledStubWebServiceConnection<S extends Stub> extends WebServiceConnection<S> 
{

	private static final int MAX_CONCURRENT = 16;
	
	private final BlockingQueue<S> webServiceStubQueue;

	public PooledStubWebServiceConnection(String endPoint, 
										  WebServiceConnectionOption connectionOptions,
							 			  WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException 
	{
		super(endPoint, connectionOptions, connectionAuthentication);
		
		if (connectionOptions == null)
		{
			webServiceStubQueue = new ArrayBlockingQueue<S>(MAX_CONCURRENT);
		}
		else
		{
			webServiceStubQueue = new ArrayBlockingQueue<S>(connectionOptions.getMaxConcurrentConnections());
		}
		
		int capacity = webServiceStubQueue.remainingCapacity();
		for(int i=0; i<capacity; i++) 
		{
			webServiceStubQueue.offer(createWebServiceStub());
		}
	}	
	

	public PooledStubWebServiceConnection(String endPoint, WebServiceConnectionOption connectionOptions) throws AlizeException
	{
		this(endPoint, connectionOptions, null);
	}
	
	public PooledStubWebServiceConnection(String endPoint, WebServiceConnectionAuthentication connectionAuthentication) throws AlizeException
	{
		this(endPoint, null, connectionAuthentication);
	}

	@Override
	public S aquire() throws AlizeException.WaitTimeExceeded 
	{
		return aquire0(connectionWaitTimeMs, TimeUnit.MILLISECONDS);
	}
	
	@Override
	public S aquire(long timeout, TimeUnit unit) throws AlizeException.WaitTimeExceeded
	{
		return aquire0(timeout, unit);
	}

	private S aquire0(long timeout, TimeUnit unit) throws AlizeException.WaitTimeExceeded
    {
		long waitTimeMs = TimeUnit.MILLISECONDS.convert(timeout, unit);
    	long stop = System.currentTimeMillis() + waitTimeMs;
	
    	while(true)
        {
    		long left = stop - System.currentTimeMillis();
    		if (left <= 0)
    		{
    			throw new AlizeException.WaitTimeExceeded();
    		}

    		S stub = null;
    		try
    		{
    			stub = webServiceStubQueue.poll(left, TimeUnit.MILLISECONDS);
    		}
    		catch(InterruptedException e) 
    		{
    			//noop
    		}
    		
    		if (stub != null) return stub;
        }
    }
	
	@Override
	public void release(S stub)
	{
		if (stub == null) return;
		webServiceStubQueue.offer(stub);
	}
	
}

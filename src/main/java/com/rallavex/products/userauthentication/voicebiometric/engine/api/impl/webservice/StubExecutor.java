package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.Stub;

/**
 * Executes a web service request on a stub acquired from the next available
 * connection of the iterator.  The stub is released back to its connection
 * after the call.
 * 
 * Here we also implement a resubmission facility.  If a web service call fails
 * with an AxisFault then it is automatically resubmitted, up to the configured
 * number of retries.
 *
 * @param <S> the Axis2 stub type
 * @param <RQ> the request type
 * @param <RP> the response type
 */
public abstract class StubExecutor<S extends Stub, RQ, RP>
{
    private static final Logger LOGGER = Logger.getLogger(StubExecutor.class.getName());
    
    private static final List<String> RETRYABLE_EXCEPTIONS = Arrays.asList("CONNECTION RESET", "OPERATION TIMED OUT", "CONNECTION REFUSED: CONNECT");

	private final WebServiceConnectionIterator<S> iterator;
	private final int numberRetries;

	public StubExecutor(WebServiceConnectionIterator<S> iterator, int numberRetries) 
	{
		this.iterator = iterator;
		this.numberRetries = numberRetries;
	}
	
	public abstract RP execute_impl(S stub, RQ request) throws RemoteException;
	
	/***************************************************************
	 * Entry Points
	 ***************************************************************/
	
	/**
	 * Execute using all defaults
	 */
	public RP execute(RQ request) throws AlizeException.WebServiceIsUnavailable, AlizeException.WaitTimeExceeded, RemoteException
	{
		return execute(request, new ArrayList<AxisFault>());
	}

	/***************************************************************
	 * Implementation
	 ***************************************************************/
	
	private boolean isEndpointAvailable()
	{
		if (iterator == null) return false;
		try
		{
			return iterator.hasNext();
		}
		catch(AlizeException.WebServiceIsUnavailable e)
		{
			return false;
		}
		
	}

	private WebServiceConnection<S> nextAvailableWebServiceConnection() throws AlizeException.WebServiceIsUnavailable
	{
		if (isEndpointAvailable())
		{
			return iterator.next();
		}
		else
		{
			LOGGER.logp(Level.WARNING, "AlizeWebServiceStub", "nextWebServiceConnection", "no more available end points");
			throw new AlizeException.WebServiceIsUnavailable();
		}
	}

	private RP execute(RQ request, 
			   List<AxisFault> axis2Faults) throws AlizeException.WebServiceIsUnavailable, AlizeException.WaitTimeExceeded, RemoteException
	{
		WebServiceConnection<S> connection = nextAvailableWebServiceConnection();
		
		// The axis2Faults will hold any previous failures so we don't keep looping
		// forever if we can't seem to connect to any web service.

        int axis2FaultsSize = axis2Faults.size();
		try
	    {
		    S webServiceAxis2Stub;
		    
	    	if (axis2FaultsSize> 0)
		    {
	            // On resubmission only wait a limited time for a stub
		    	webServiceAxis2Stub = connection.aquire(5, TimeUnit.SECONDS);
		    	LOGGER.logp(Level.INFO, "StubExecutor", "execute", "resubmitting web service request [ " + connection.getEndPoint() + " ]");
		    }
	    	else
	    	{
		    	webServiceAxis2Stub = connection.aquire();
		    }
	    	
	    	try
	    	{
	    		return execute_impl(webServiceAxis2Stub, request);
	    	}
	    	finally
	    	{
	    		connection.release(webServiceAxis2Stub);
	    	}
	    }
	    catch(AxisFault fault)
	    {
	    	if (axis2FaultsSize< numberRetries)
	    	{
	    		LOGGER.logp(Level.INFO, "StubExecutor", "execute", "attempting to resubmit web service request");
				axis2Faults.add(fault);
	    		return execute(request, axis2Faults);
	    	}
	    	else
	    	{
	    		LOGGER.logp(Level.INFO, "StubExecutor", "execute", "no further resubmission allowed for web service request");
	    		throw fault;
	    	}
	    }	
	}
}

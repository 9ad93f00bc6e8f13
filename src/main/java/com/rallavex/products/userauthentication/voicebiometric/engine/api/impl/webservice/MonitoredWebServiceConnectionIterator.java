package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.util.LoopingListIterator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.axis2.client.Stub;

public class MonitoredWebServiceConnectionIterator<S extends Stub> implements WebServiceConnectionIterator<S> 
{
	private static final Logger LOGGER = Logger.getLogger(MonitoredWebServiceConnectionIterator.class.getName());

	private final LoopingListIterator<WebServiceConnection<S>> iterator;
	private final List<WebServiceConnection<S>> standbyConnections;
	private final int numberInitiallyActiveConnections;

	public MonitoredWebServiceConnectionIterator(List<WebServiceConnection<S>> activeConnections)
	{
		this(activeConnections, null);
	}
	
	public MonitoredWebServiceConnectionIterator(List<WebServiceConnection<S>> activeConnections,
												 List<WebServiceConnection<S>> standbyConnections)
	{
		if (activeConnections == null)
		{
			throw new IllegalStateException("no web service connections provided");
		}
		
		// Start with the active connections in an round robin iterator 
		iterator = new LoopingListIterator<>(activeConnections);
		numberInitiallyActiveConnections = iterator.size();
		
		// Keep the standby connections (if any) and listen for their state
		// changes so an available one can be moved into the active list
		if (standbyConnections != null && standbyConnections.size() > 0)
		{
			this.standbyConnections = Collections.synchronizedList(standbyConnections);
			for (WebServiceConnection<S> connection : standbyConnections)
			{
				connection.addWebServiceConnectionStateChangeListener(this);
			}
		}
		else
		{
			this.standbyConnections = null;
		}
		
		// Connection will send events when both active and standby connections
		// change state inorder to manage who is in active and standby lists
		for (WebServiceConnection<S> connection : iterator.geUnderlyingtList())
		{
			connection.addWebServiceConnectionStateChangeListener(this);
		}

		Thread summary = new Thread()
		{
			@Override
			public void run()
			{
				summary();
			}
		};
		SystemExecutors.getSystemScheduledDaemonExecutor().scheduleWithFixedDelay(summary, 1, 10, TimeUnit.MINUTES);
	}

	@Override
	public void stateChange(WebServiceConnection<S> connection, 
							WebServiceConnection.WebServiceConnectionState oldState,
							WebServiceConnection.WebServiceConnectionState newState)
	{
		switch(newState)
		{
			case AVAILABLE: returnConnectionToService(connection);
				break;
			case UNAVAILABLE: removeConnectionFromService(connection);
				break;
			default:
				// ignore 
				break;
		}
	}

	@Override
	public boolean hasNext() throws AlizeException.WebServiceIsUnavailable
	{
		synchronized(iterator)
		{
			return iterator.hasNext();
		}
	}

	@Override
	public WebServiceConnection<S> next() throws AlizeException.WebServiceIsUnavailable
	{
		// Its possible that we attempt to use a connection which appears active
		// (based on last checks) but in actual fact is not active and this is
		// where we find out
		synchronized(iterator)
		{
			WebServiceConnection<S> connection = iterator.next();
			if (connection.isAvailable())
			{
				LOGGER.logp(Level.INFO, "WebServiceConnectionIterator", "next", "Using Voice Engine Endpoint [ " + connection.getEndPoint() + " ]");
				return connection;
			}
			else
			{
				// Remove the connection from service and try the next one
				removeConnectionFromService(connection);
			}
		}

		// try next connection
		if (hasNext())
		{
			return next(); // recursive call
		}
		else
		{
			throw new AlizeException.WebServiceIsUnavailable();
		}
		
	}

	/*************************************************************************
	 * Logs a summary of the active and standby web service connections
	 *************************************************************************/
	private void summary()
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append("Active Engines").append("\n\n");
		List<WebServiceConnection<S>> tmp = iterator.geUnderlyingtList();
		if (tmp == null || tmp.size() == 0)
		{
			builder.append("\tNo Engines Active").append("\n");
		}
		else
		{
			for(WebServiceConnection<S> connection : tmp)
			{
				builder.append("\tEngine:").append(connection.getEndPoint()).append("\n");
			}
		}
		
		builder.append("\n");
		builder.append("Standby Engines").append("\n\n");
		Iterator<WebServiceConnection<S>> standbyIterator = standbyConnections == null ? null : standbyConnections.iterator();
		if (standbyIterator == null || !standbyIterator.hasNext())
		{
			builder.append("\tNo Engines on Standby").append("\n");
		}
		else
		{
			while(standbyIterator.hasNext())
			{
				WebServiceConnection<S> standbyConnection = standbyIterator.next();
				builder.append("\tEngine:").append(standbyConnection.getEndPoint()).append("\n");
			}
		}

		LOGGER.logp(Level.WARNING, "WebServiceConnectionIterator", "summary", builder.toString());
	}
	
	@Override
	public int getNumberActiveEngines()
	{
		List<WebServiceConnection<S>> tmp = iterator.geUnderlyingtList();
		if (tmp == null || tmp.size() == 0)
		{
			return 0;
		}

		return tmp.size();
	}
	
	@Override
	public int getNumberStandbyEngines()
	{
		if (standbyConnections == null) return 0;
		return standbyConnections.size();
	}
	
	@Override
	public WebServiceConnection.WebServiceConnectionState getOverallWebServiceConnectionState()
	{
		// At least one active connection must be usable
		List<WebServiceConnection<S>> tmp = iterator.geUnderlyingtList();
		for(WebServiceConnection<S> connection : tmp)
		{
			switch(connection.getState())
			{
				case AVAILABLE: return WebServiceConnection.WebServiceConnectionState.AVAILABLE;
				default: // ignore
					break;
			}
		}

		LOGGER.logp(Level.WARNING, "WebServiceConnectionIterator", "getOverallWebServiceConnectionState", "no active voice engines are useable");

		// And now lets see if any standby connections are useable
		tmp = standbyConnections;
		if (tmp != null)
		{
			for(WebServiceConnection<S> connection : tmp)
			{
				switch(connection.getState())
				{
					case AVAILABLE: return WebServiceConnection.WebServiceConnectionState.AVAILABLE;
					default: // ignore
						break;
				}
			}
		}
		
		LOGGER.logp(Level.WARNING, "WebServiceConnectionIterator", "getOverallWebServiceConnectionState", "no standby voice engines are useable");
		
		return WebServiceConnection.WebServiceConnectionState.UNAVAILABLE;
	}

	private void removeConnectionFromService(WebServiceConnection<S> connection)
	{
		synchronized(iterator)
		{
			if (!iterator.contains(connection)) return;

			// To make it easier to move a connection about we
			// hold onto the active list under the synchronized lock.
			// Here we are removing the current connection so 
			// we need to grab a standby available one and place it
			// in the active list.
			iterator.remove(connection);

			// A connection has gone down but if we have any standby
			// ready then this is when they become active
			if (standbyConnections != null && standbyConnections.size() > 0)
			{
				synchronized(standbyConnections)
				{
					Iterator<WebServiceConnection<S>> standbyIterator = standbyConnections.iterator();

					while(standbyIterator.hasNext())
					{
						WebServiceConnection<S> standbyConnection = standbyIterator.next();

						standbyIterator.remove();

						if (standbyConnection.isAvailable())
						{
							iterator.addToList(standbyConnection);
							break;
						}
					}
				}
			}

			iterator.reset();
		}

		LOGGER.logp(Level.INFO, "WebServiceConnectionIterator", "removeConnectionFromService", "web service connection removed from active service [ " + connection.getEndPoint() + " ]");
	}

	private void returnConnectionToService(WebServiceConnection<S> connection)
	{
		synchronized(iterator)
		{
			if (iterator.contains(connection)) return;
			if (standbyConnections != null) standbyConnections.remove(connection);

			// Refill the active list up to its initial size, otherwise keep as standby
			if (iterator.size() < numberInitiallyActiveConnections)
			{
				iterator.add(connection);
				LOGGER.logp(Level.INFO, "WebServiceConnectionIterator", "removeConnectionFromService", "web service connection returned to active service [ " + connection.getEndPoint() + " ]");
			}
			else if (standbyConnections == null)
			{
				// If we have no standby
				iterator.add(connection);
				LOGGER.logp(Level.WARNING, "WebServiceConnectionIterator.ConnectionAvailableCheck", "run", "iterator has sufficient connections so this is being added as a final result but not expected");
			}
			else
			{
				standbyConnections.add(connection);
				LOGGER.logp(Level.INFO, "WebServiceConnectionIterator", "removeConnectionFromService", "web service connection added as hot standby [ " + connection.getEndPoint() + " ]");
			}
		}

	}
}

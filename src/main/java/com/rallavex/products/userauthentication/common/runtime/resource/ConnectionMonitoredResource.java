/*
 * Wraps a JDBC Connection so it can be tracked as a monitored resource of the Connection family.
 * It reports closed state from the connection and closes it through close0, logging SQL errors at
 * WARNING instead of propagating them.
 */
package com.rallavex.products.userauthentication.common.runtime.resource;

import com.rallavex.products.userauthentication.common.log.logging.Logging;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;

public class ConnectionMonitoredResource extends AbstractMonitoredResource<Connection> {

	public static final Class FAMILY = java.sql.Connection.class;

	public ConnectionMonitoredResource(final Connection connection, final String info) {
		super(connection, info);
	}

	@Override
	public boolean isClosed() {
		// A null connection counts as closed.
		final Connection connection = getKey();
		try {
			return connection == null || connection.isClosed();
		} catch (SQLException sqle) {
			Logging.getLogger().logp(Level.WARNING, ConnectionMonitoredResource.class.getName(), "isClosed", " cannot check if resource is closed", sqle);
			return false;
		}
	}

	/**
	 * A warning is logged before every close attempt, so each forced close is visible even when it
	 * succeeds.
	 */
	protected void close0(final Connection connection) {
		Logging.getLogger().logp(Level.WARNING, ConnectionMonitoredResource.class.getName(), "close", " closing resource");
		try {
			connection.close();
		} catch (SQLException sqle) {
			Logging.getLogger().logp(Level.WARNING, ConnectionMonitoredResource.class.getName(), "close", " cannot close resource", sqle);
		}
	}

	@Override
	public Class getResourceFamily() {
		return FAMILY;
	}

	@Override
	protected String typeName() {
		return "ConnectionMonitoredResource";
	}
}

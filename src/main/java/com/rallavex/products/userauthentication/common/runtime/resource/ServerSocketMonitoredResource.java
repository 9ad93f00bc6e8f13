/*
 * Wraps a ServerSocket so it can be tracked as a monitored resource of the ServerSocket family. A
 * null socket reports as closed, and an IOException while closing is logged at WARNING rather than
 * thrown.
 */
package com.rallavex.products.userauthentication.common.runtime.resource;

import com.rallavex.products.userauthentication.common.log.logging.Logging;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.logging.Level;

public class ServerSocketMonitoredResource extends AbstractMonitoredResource<ServerSocket> {

	public static final Class FAMILY = java.net.ServerSocket.class;

	public ServerSocketMonitoredResource(final ServerSocket socket, final String info) {
		super(socket, info);
	}

	@Override
	public boolean isClosed() {
		final ServerSocket socket = getKey();
		return socket == null || socket.isClosed();
	}

	/**
	 * Unlike the connection resource, no warning is logged before closing; only a failed close is
	 * logged.
	 */
	protected void close0(final ServerSocket socket) {
		try {
			socket.close();
		} catch (IOException se) {
			Logging.getLogger().logp(Level.WARNING, ServerSocketMonitoredResource.class.getName(), "close", " cannot close resource", se);
		}
	}

	@Override
	public Class getResourceFamily() {
		return FAMILY;
	}

	@Override
	protected String typeName() {
		return "ServerSocketMonitoredResource";
	}
}

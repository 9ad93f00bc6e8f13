/*
 * Wraps a client Socket so it can be tracked as a monitored resource of the Socket family. A null
 * socket reports as closed, and an IOException while closing is logged at WARNING rather than
 * thrown.
 */
package com.rallavex.products.userauthentication.common.runtime.resource;

import com.rallavex.products.userauthentication.common.log.logging.Logging;

import java.io.IOException;
import java.net.Socket;
import java.util.logging.Level;

public class SocketMonitoredResource extends AbstractMonitoredResource<Socket> {

	/**
	 * Socket and ServerSocket are distinct classes, so the two kinds never count as the same
	 * family in the handler's == comparison.
	 */
	public static final Class FAMILY = java.net.Socket.class;

	public SocketMonitoredResource(final Socket socket, final String info) {
		super(socket, info);
	}

	@Override
	public boolean isClosed() {
		final Socket socket = getKey();
		return socket == null || socket.isClosed();
	}

	protected void close0(final Socket socket) {
		try {
			socket.close();
		} catch (IOException se) {
			Logging.getLogger().logp(Level.WARNING, SocketMonitoredResource.class.getName(), "close", " cannot close resource", se);
		}
	}

	@Override
	public Class getResourceFamily() {
		return FAMILY;
	}

	@Override
	protected String typeName() {
		return "SocketMonitoredResource";
	}
}

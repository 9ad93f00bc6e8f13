/*
 * Sends audit entries built by the parent class to java.util.logging. Normal entries go at INFO,
 * and errors go at WARNING, with the exception attached when one is given.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetSession;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.wimpi.telnetd.net.ConnectionData;

/**
 * A <code>AbstractAuditLogger</code> that writes audit entries to the Java logging facility.
 * 
 */
public class SyslogDAuditLogger extends AbstractAuditLogger {
	private final static Logger LOGGER = Logger.getLogger(SyslogDAuditLogger.class.getName());
	
	/**
	 * Both constructors pass straight to the parent, which rejects a null connection.
	 */
	public SyslogDAuditLogger(TelnetSession telnetSession, ConnectionData telnetConnection) {
		super(telnetSession, telnetConnection);
	}

	public SyslogDAuditLogger(ConnectionData telnetConnection) {
		super(telnetConnection);
	}

	@Override
    public void log_impl(String logText) {
		// All three methods report "AbstractAuditLogger" and "log" as the source class and method,
		// so handlers see the same source whichever method was called.
		LOGGER.logp(Level.INFO, "AbstractAuditLogger", "log", logText);
    }

    @Override
    public void error_impl(String errorText, Exception exception) {
    	LOGGER.logp(Level.WARNING, "AbstractAuditLogger", "log", errorText, exception);
    }

	@Override
	public void error_impl(String errorText) {
    	LOGGER.logp(Level.WARNING, "AbstractAuditLogger", "log", errorText);
	}
}

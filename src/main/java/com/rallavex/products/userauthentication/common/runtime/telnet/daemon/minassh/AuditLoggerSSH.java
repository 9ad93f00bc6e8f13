/*
 * Sends audit messages to java.util.logging, plain text at INFO and errors at SEVERE, and keeps
 * the TelnetSession it is given so callers can read it back.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetSession;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.SyslogDAuditLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AuditLoggerSSH implements AuditLogger {
	/**
	 * The logger is looked up under SyslogDAuditLogger's class name, so these records follow that
	 * logger's level and handler settings.
	 */
	private static final Logger LOGGER = Logger.getLogger(SyslogDAuditLogger.class.getName());
	private TelnetSession ts;
	
	@Override
	public void log(String logText) {
	    LOGGER.logp(Level.INFO, "AuditLoggerSSH", "log", logText);

	}
	@Override
	public void error(String errorText, Exception exception) {
	    // The exception must not be null, since its message is appended to the text.
	    LOGGER.logp(Level.SEVERE, "AuditLoggerSSH", "log", errorText+" - Exception="+exception.getMessage());

	}
	@Override
	public void error(String errorText) {
	    LOGGER.logp(Level.SEVERE, "AuditLoggerSSH", "log", errorText);
	}
	@Override
	public void setTelnetSession(TelnetSession ts) {
		this.ts=ts;
		
	}
	@Override
	public TelnetSession getTelnetSession() {
		return ts;
	}


}

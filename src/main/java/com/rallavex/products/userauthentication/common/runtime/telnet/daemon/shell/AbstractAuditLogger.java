/*
 * Builds a text prefix describing a telnet connection and, when known, its session, and puts it in
 * front of every audit message. The connection part is appended once in the constructor. The
 * session part is appended whenever a non-null session is given, at construction or later. Log and
 * error calls add a tab and the caller's text to the prefix, then hand the result to the matching
 * abstract *_impl method.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetSession;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.wimpi.telnetd.net.ConnectionData;

/**
 * Provides basic auditing information describing the connection and session. The actual writing of
 * log entries is deferred to derived classes.
 * 
 */
public abstract class AbstractAuditLogger implements AuditLogger {
	private final static Logger LOGGER = Logger.getLogger(AbstractAuditLogger.class.getName());

	
	public TelnetSession getTelnetSession() {
		return this.telnetSession;
	}

	private TelnetSession telnetSession;
	final private ConnectionData connectionData;
	/**
	 * Grows only by appending, and nothing here clears it, so each entry carries every block added
	 * so far.
	 */
	final private StringBuffer auditInfo = new StringBuffer();

	
	
	
	
	public AbstractAuditLogger(ConnectionData connectionData) {
		this(null, connectionData);
	}
	
	/**
	 * A null connection is logged as a warning and then rejected with IllegalStateException. A
	 * null session is allowed and simply adds no session block.
	 */
	public AbstractAuditLogger(TelnetSession telnetSession, ConnectionData connectionData) {
		if (connectionData == null) {
			LOGGER.logp(Level.WARNING, "AbstractAuditLogger", "AbstractAuditLogger", "The Telnet connection passed into the audit logger cannot be null.");
			throw new IllegalStateException("The Telnet connection cannot be null.");
		}

		this.telnetSession = telnetSession;
		this.connectionData = connectionData;
	
		setTelnetConnectionAudioInfo();
		setSessionAuditInfo();
	}
	
	
	
	/**
	 * Each non-null session passed here adds another user/login-time block after the existing
	 * ones. Passing null replaces the stored session but adds nothing.
	 */
	public void setTelnetSession(TelnetSession telnetSession) {
		this.telnetSession = telnetSession;	
		setSessionAuditInfo();
	}
	
	
	
	
	/**
	 * Sets preliminary auditing information describing the connection to be audited.
	 */
    private void setTelnetConnectionAudioInfo() {
    	auditInfo.append("[Host: ").append(this.connectionData.getHostName()).append("; ")
    		.append("IP: ").append(this.connectionData.getHostAddress()).append("; ")
    		.append("Port: ").append(this.connectionData.getPort()).append("]\n");
    }
    
    /**
     * Sets session-specific auditing information.
     */
    private void setSessionAuditInfo() {
    	if (this.telnetSession != null) {
    		auditInfo.append("[User: ").append(this.telnetSession.getLoggedInUser()).append("; ")
    			.append("Time Logged In: ").append(this.telnetSession.getCreationDate()).append("]\n");
    	}
    }


    @Override
    public void log(String logText) {
    	// The prefix ends in a newline, so an entry reads as the prefix lines followed by a
    	// tab-indented line, e.g. "[Host: ...]\n\tuser logged out".
    	log_impl(this.auditInfo + "\t" + logText);
    }

    @Override
    public void error(String errorText, Exception exception) {
    	error_impl(this.auditInfo + "\t" + errorText, exception);
    }

	@Override
	public void error(String errorText) {
		error_impl(this.auditInfo + "\t" + errorText);
	}


	public abstract void log_impl(String logText);
	public abstract void error_impl(String errorText);
	public abstract void error_impl(String errorText, Exception exception);

}

package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetSession;

/**
 * Interface specifying method requirements for logging activities and, most relevant to Telnet, Telnet events.
 * Logging may include a number of facilities.
 * 
 */
public interface AuditLogger {
	
	/**
	 * Logs a simple text string to a particular source.
	 * @param logText the text to log
	 */
	public void log(String logText);
	
	
	/**
	 * Logs a simple text error description and an exception to a particular source.
	 * @param errorText the error description
	 * @param ex its associated exception
	 */
	public void error(String errorText, Exception ex);
	
	
	/**
	 * Logs a simple text error to a particular source.
	 * @param errorText the error text to log
	 */
	public void error(String errorText);
	

	/**
	 * Sets the Telnet session which will trigger auditing.
	 * @param telnetSession the session providing connection data and security information
	 */
	public void setTelnetSession(TelnetSession telnetSession);


	/**
	 * @return the session associated with this audit logger
	 */
	public TelnetSession getTelnetSession();
	

}

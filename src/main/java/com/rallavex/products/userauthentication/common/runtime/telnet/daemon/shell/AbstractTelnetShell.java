package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell;

import com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationValue;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetDaemon;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetSession;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.CredentialsValidator;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.JasyptPasswordCredentialsValidator;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.wimpi.telnetd.io.BasicTerminalIO;
import net.wimpi.telnetd.io.toolkit.Editfield;
import net.wimpi.telnetd.io.toolkit.Label;
import net.wimpi.telnetd.net.Connection;
import net.wimpi.telnetd.net.ConnectionData;
import net.wimpi.telnetd.shell.Shell;

/**
 * A convenience abstract class that provides a basic Telnet logon capability utilising username/password
 * and defers menu and functionality specifics to the derived class.
 * 
 */
public abstract class AbstractTelnetShell implements Shell {
	private final static Logger LOGGER = Logger.getLogger(AbstractTelnetShell.class.getName());
	private Connection telnetConnection;
	private BasicTerminalIO terminalIoHandler;
	private TelnetSession telnetSession;
	

	private final JasyptPasswordCredentialsValidator credentialsValidator =  JasyptPasswordCredentialsValidator.getInstance();
	protected AuditLogger auditLogger;

	
	/**
	 * Writes a welcome screen to the Telnet console. The content written is the <em>TelnetLogonMenu</em>
	 * configuration property. It also writes:
	 * <ul>
	 * <li>the IP address of the connecting terminal
	 * <li>the negotiated terminal type
	 * </ul>
	 * 
	 * @throws IOException
	 * 
	 */
	private void displayWelcomeText () throws IOException {
        this.terminalIoHandler.eraseScreen();
        this.terminalIoHandler.homeCursor();
        
        ConnectionData connectionData = this.telnetConnection.getConnectionData();   
        StringBuffer sb = new StringBuffer();
        sb.append(TelnetDaemon.getConfig().getProperty(ConfigurationValue.TelnetLogonMenu)).append("\r\n")
        	.append("\r\n").append("Connected IP Address: ").append(connectionData.getHostAddress()).append("\r\n")
        	.append("Negotiated Terminal Type: ").append(connectionData.getNegotiatedTerminalType());
        writeReturnToScreen();
        
        writeToScreen(sb.toString(), Boolean.FALSE);
	}
	
	
	
	/**
	 * Reconstitutes the logon prompt and attempts to validate provided credentials.
	 * 
	 * @param allowableAttempts the number of times logon should be attempted
	 * 
	 * @throws IOException if there is an issue reading or writing to the terminal
	 * @throws CredentialsValidator.CredentialsInvalidException if the credentials were not valid
	 */
	private TelnetSession performCredentialsVerification(int allowableAttempts) throws IOException, CredentialsValidator.CredentialsInvalidException {
		writeToScreen("\r\n\r\n", Boolean.FALSE);
        Label label = new Label(this.terminalIoHandler, "username_label", "Username: ");
        Editfield usernameField = new Editfield(this.terminalIoHandler, "username", 50);
        usernameField.setPasswordField(false);
        label.draw();
        usernameField.run();
        writeReturnToScreen();
        
        label = new Label(this.terminalIoHandler, "password_label", "Password: ");
        Editfield passwordField = new Editfield(this.terminalIoHandler, "password", 50);
        passwordField.setPasswordField(true);
        label.draw();
        passwordField.run();
		
        try {
        	this.credentialsValidator.validate(usernameField.getValue(), passwordField.getValue(), this.telnetConnection.getConnectionData().getHostAddress());
		} catch (CredentialsValidator.CredentialsInvalidException ice) {
			if (allowableAttempts == 1) {
				LOGGER.logp(Level.WARNING, "AbstractTelnetShell", "performCredentialsVerification", "Failed login attempts from ");
				throw ice;
			} else {
				writeReturnToScreen();
				writeReturnToScreen();
				writeToScreenWithReturn(ice.getMessage());
				allowableAttempts--;
				return performCredentialsVerification(allowableAttempts);
			}
		}
        
    	LOGGER.logp(Level.FINE, "AbstractTelnetShell", "performCredentialsVerification", "Telnet Daemon: User '" + usernameField.getValue() 
				+ "' logged in sucessfully from " + this.telnetConnection.getConnectionData().getHostAddress() + " [" + new java.util.Date() + "].");
		return new TelnetSession(usernameField.getValue());   
	}
	
	
	
	/**
	 * Writes a carriage return to the screen.
	 * @throws IOException
	 */
	protected void writeReturnToScreen() throws IOException {
		writeToScreen("\r\n", Boolean.FALSE);
	}
	
	
	/**
	 * Writes the provided text to the screen, ending with carriage return.
	 * @param string the text to display.
	 * @throws IOException
	 */
	protected void writeToScreenWithReturn(String string) throws IOException {
		writeToScreen(string, Boolean.TRUE);
	}
	
	
	/**
	 * Writes the provided text to the screen, optionally ending with carriage return.
	 * @param string the text to display.
	 * @param insertReturn indicates whether to insert a carriage return at the end of the text.
	 * @throws IOException
	 */
	protected void writeToScreen(String string, boolean insertReturn) throws IOException {
		if (insertReturn)
			this.terminalIoHandler.write(string + "\r\n");
		else
			this.terminalIoHandler.write(string);
		
		this.terminalIoHandler.flush();
	}
    
    /**
     * Handles connections which have timed out.
     */
    public void connectionTimedOut(net.wimpi.telnetd.net.ConnectionEvent ce) {
        try {
            this.terminalIoHandler.write("CONNECTION_TIMEDOUT");
            this.terminalIoHandler.flush();
            this.telnetConnection.close();
        } catch (Exception ex) {
        	LOGGER.logp(Level.INFO, "AbstractTelnetShell", "connectionTimedOut", "Error handling connection timeout for " + this.telnetConnection, ex);
        }
    }

    public void connectionIdle(net.wimpi.telnetd.net.ConnectionEvent ce) {
        try {
            this.terminalIoHandler.write("CONNECTION_IDLE");
            this.terminalIoHandler.flush();
        } catch (java.io.IOException ex) {
        	LOGGER.logp(Level.INFO, "AbstractTelnetShell", "connectionIdle", "Error handling idle connection for " + this.telnetConnection, ex);
        }
    }

    public void connectionLogoutRequest(net.wimpi.telnetd.net.ConnectionEvent ce) {
        try {
            this.terminalIoHandler.write("CONNECTION_LOGOUTREQUEST");
            this.terminalIoHandler.flush();
        } catch (Exception ex) {
        	LOGGER.logp(Level.INFO, "AbstractTelnetShell", "connectionLogoutRequest", "Error handling connection logout request for " + this.telnetConnection, ex);
        }
    }

    public void connectionSentBreak(net.wimpi.telnetd.net.ConnectionEvent ce) {
        try {
            this.terminalIoHandler.write("CONNECTION_BREAK");
            this.terminalIoHandler.flush();
        } catch (Exception ex) {
        	LOGGER.logp(Level.INFO, "AbstractTelnetShell", "connectionSentBreak", "Error handling connection break request for " + this.telnetConnection, ex);
        }
    }
    
    
	protected Connection getTelnetConnection() {
		return this.telnetConnection;
	}
	
	
	protected BasicTerminalIO getTerminalIoHandler() {
		return this.terminalIoHandler;
	}
	

	@Override
	public void run(Connection connection) {
		this.telnetConnection = connection;
		this.terminalIoHandler = connection.getTerminalIO();
		this.telnetConnection.addConnectionListener(this);
		this.auditLogger = new SyslogDAuditLogger(connection.getConnectionData());
		
		try {
			displayWelcomeText();
		} catch (IOException ioe) {
			LOGGER.logp(Level.WARNING, "AbstractTelnetShell", "AbstractTelnetShell", "Problem writing Telnet welcome sequence to screen.", ioe);
		}
		
		try {			
			this.telnetSession = performCredentialsVerification(3);
			this.auditLogger.setTelnetSession(this.telnetSession);
			this.auditLogger.log("Successful Login.");
			
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, "AbstractTelnetShell", "AbstractTelnetShell", "Problem performing credentials validation.", e);
			return;
		} catch (CredentialsValidator.CredentialsInvalidException e) {
			LOGGER.logp(Level.WARNING, "AbstractTelnetShell", "AbstractTelnetShell", "Credentials validation failed.");
			this.auditLogger.log("Unsuccessful Login.");
			return;
		}
		

		try {
			run_impl();
		} catch (IOException e) {
			LOGGER.logp(Level.INFO, "AbstractTelnetShell", "AbstractTelnetShell", "Telnet Session ended unexpectedly.");
		}
	}
	
	
	protected abstract void run_impl() throws IOException;
}

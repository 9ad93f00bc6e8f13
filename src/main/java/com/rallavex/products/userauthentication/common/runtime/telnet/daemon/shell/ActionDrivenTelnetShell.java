package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell;

import com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationValue;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetAction;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetActionHandler;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetActionHandlerRegistrar;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetConnection;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetDaemon;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.telnetd.TelnetDTelnetConnection;

import java.io.IOException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.wimpi.telnetd.io.BasicTerminalIO;
import net.wimpi.telnetd.io.toolkit.Editfield;
import net.wimpi.telnetd.io.toolkit.Label;
import net.wimpi.telnetd.shell.Shell;

/**
 * Provides basic functionality to drive the Telnet interface around a collection of options (actions) specified 
 * by an integer caption. The menu of options is built from the menu key and prompt of each registered 
 * <code>TelnetAction</code>. When an option is selected, the underlying 
 * <code>TelnetActionHandler</code> for that action is executed.
 */
public class ActionDrivenTelnetShell extends AbstractTelnetShell {
	private static String optionsMenuString = TelnetDaemon.getConfig().getProperty(ConfigurationValue.TelnetOptionMenu);
	private static final Set<TelnetAction> registeredActions = TelnetActionHandlerRegistrar.getRegisteredTelnetActions();
	private final static Logger LOGGER = Logger.getLogger(ActionDrivenTelnetShell.class.getName());

	
	
	public static Shell createShell() {
		return new ActionDrivenTelnetShell();
	}
	
	
	/**
	 * Displays the options menu to the terminal screen.
	 * @throws IOException if there is a problem writing to the terminal
	 */
	private void displayOptionsMenu(Set<TelnetAction> registeredActions) throws IOException {
		writeToScreenWithReturn(optionsMenuString);
		writeReturnToScreen();

		for (TelnetAction telnetAction : registeredActions) {
			writeToScreenWithReturn("\t[ " + telnetAction.getMenuKey() + " ] " + telnetAction.getMenuPrompt());
		}
	}
	
	
	/**
	 * Displays an edit field prompting for a menu option selection. If an integer is not entered,
	 * the prompt re-appears indefinitely until one is.
	 * @param terminalIoHandler the IO handler for the selection and writing
	 * @return the menu option selected by the user
	 * @throws IOException if there was a problem reading or writing to the terminal
	 */
	private int getChosenMenuOption(BasicTerminalIO terminalIoHandler) throws IOException {  
		int menuKey = -1111;
		
		//keep displaying the edit field/prompt until an integer is returned
		while (true) {
			Label label = new Label(terminalIoHandler, "option_label", "Option: ");
			Editfield optionField = new Editfield(terminalIoHandler, "option", 10);
			optionField.setPasswordField(false);
			label.draw();
			optionField.run();
			
			try {
				menuKey = Integer.parseInt(optionField.getValue());
				//throw an exception so that if someone enters -1111, that is not treated as an integer
				//and the prompt repeats
				if (menuKey == -1111) {
					throw new NumberFormatException();
				} else {
					break;
				}
			} catch (NumberFormatException nfe) {
				writeReturnToScreen();
				writeReturnToScreen();
				writeToScreenWithReturn("The selection is not valid.");
				writeReturnToScreen();
			}
		}
		return menuKey;
	}
	
	

	@Override
	protected void run_impl() throws IOException {
		TelnetConnection telnetConnection = new TelnetDTelnetConnection(getTelnetConnection(), this.auditLogger);
		BasicTerminalIO terminalIoHandler = getTerminalIoHandler();
        terminalIoHandler.homeCursor();
        terminalIoHandler.eraseScreen();

        while (true) {
        	writeReturnToScreen();
        	
        	if (registeredActions.size() == 0) {
        		LOGGER.logp(Level.INFO, "ActionDrivenTelnetShell", "run_impl", "No telnet actions have been registered.");
        		writeToScreenWithReturn("There are no available telnet actions.");
        		return;
        	}
        	
        	displayOptionsMenu(registeredActions);
        	
        	writeReturnToScreen();
        	
        	int menuKey = getChosenMenuOption(terminalIoHandler);
        	this.auditLogger.log("Menu option " + menuKey + " was selected.");
        				
			try {
				TelnetActionHandler selectedTelnetActionHandler = TelnetActionHandlerRegistrar.getTelnetActionHandler(menuKey);
				writeReturnToScreen();
				writeReturnToScreen();
        		selectedTelnetActionHandler.performAction(telnetConnection, this.auditLogger);
        		
        		if (selectedTelnetActionHandler.isCloseOnCompletion()) {
        			return;
        		}
        			
			} catch (Exception e) {
				this.auditLogger.error("There was a problem executing option '" + menuKey + "'.", e);
				writeReturnToScreen();
				writeReturnToScreen();
	        	writeToScreen("There was a problem executing that option.", Boolean.FALSE);

			}
		}
	}
	
	
	public String getOptionsMenuString() {
		return optionsMenuString;
	}

	public void setOptionsMenuString(String optionsMenuString) {
		ActionDrivenTelnetShell.optionsMenuString = optionsMenuString;
	}


}

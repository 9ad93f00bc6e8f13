/*
 * Loads the command line options, registers a test and an exit action, then starts a telnet daemon
 * and an SSH server on ports taken from those options.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.example;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetAction;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetActionHandlerRegistrar;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetDaemon;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetExitActionHandlerFactory;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh.SshServerFactory;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.TestActionHandler;

import org.apache.sshd.SshServer;

/**
 * Example: starts the telnet and the SSH management consoles with the two actions the tree ships.
 * Options: telnet-port=9510 ssh-port=9511 host-key=hostkey.ser password=[master password of common.properties]
 */
public class ManagementConsoleExample {

	public static void main(String[] args) throws Exception {
		// Must run before the option lookups below; an absent port or host-key option falls back
		// to the default given at each lookup.
		RuntimeOption.load(args);
		TelnetActionHandlerRegistrar.registerTelnetAction(new TelnetAction(1, "Test", "Writes some dots"), TestActionHandler::new);
		TelnetActionHandlerRegistrar.registerTelnetAction(new TelnetAction(9, "Exit", "Closes the session", true), new TelnetExitActionHandlerFactory());

		// A telnet-port that is not a whole number makes parseInt throw NumberFormatException, and
		// main ends before either console starts.
		new TelnetDaemon(Integer.parseInt(RuntimeOption.getOptionValue("telnet-port", "9510"))).start();
		SshServer sshServer = SshServerFactory.getInstance().createSshServer(Integer.parseInt(RuntimeOption.getOptionValue("ssh-port", "9511")),
				RuntimeOption.getOptionValue("host-key", "hostkey.ser"), "Rallavex Management Console");
		// Binds the SSH server to the loopback address only, so only clients on this machine can
		// reach it.
		sshServer.setHost("127.0.0.1");
		sshServer.start();
	}

}

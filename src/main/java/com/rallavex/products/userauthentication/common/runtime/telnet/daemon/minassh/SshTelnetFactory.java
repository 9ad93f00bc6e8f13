/*
 * Gives the SSH server a new SshTelnetCommand for each shell request, so each session gets its own
 * streams and menu.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import org.apache.sshd.common.Factory;
import org.apache.sshd.server.Command;

public class SshTelnetFactory implements Factory<Command> {

	@Override
	public Command create() {
		return new SshTelnetCommand();
	}

}

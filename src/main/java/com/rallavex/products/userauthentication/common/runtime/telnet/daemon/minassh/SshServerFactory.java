/*
 * Builds Apache SSHD servers that check passwords through JasyptPasswordCredentialsValidator and
 * give each shell session the interactive menu through SshTelnetFactory. One shared factory
 * instance is available from getInstance.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.security.JasyptPasswordCredentialsValidator;

import org.apache.sshd.SshServer;
import org.apache.sshd.server.PasswordAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;

public class SshServerFactory {

	private final static SshServerFactory instance = new SshServerFactory();

	private SshServerFactory() {

	}

	public final static SshServerFactory getInstance() {
		return instance;
	}
	public SshServer createSshServer(int sshServerPort,String keyProvider,String title) {
		SshServer sshServer = SshServer.setUpDefaultServer();
		sshServer.setPasswordAuthenticator(JasyptPasswordCredentialsValidator.getInstance());
		sshServer.setPort(sshServerPort);
		// The host key is a 256-bit EC key kept at the path given in keyProvider, and it is
		// generated there when the file is absent.
		sshServer.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(keyProvider, "EC", 256));
		SshTelnetFactory stf = new SshTelnetFactory();
		sshServer.setShellFactory(stf);
		// The title is held in a static field, so the most recent call sets the banner for every
		// server this factory has built.
		SshTelnetCommand.title=title;
		return sshServer;
	}

	private static class SimplePasswordAuthenticator implements PasswordAuthenticator {
		public boolean authenticate(String username, String password, ServerSession session) {
			//this one just check whether username is the same as password
			if (username.equals(password)) {
				return true;
			} else {
				return false;
			}
		}
	}

}

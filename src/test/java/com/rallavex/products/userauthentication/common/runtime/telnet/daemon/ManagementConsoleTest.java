/*
 * Starts a TelnetDaemon and an SSH server once for the class, each on a free loopback port, with
 * two menu actions registered: 1 writes dots and 9 exits. Each test then drives one console as a
 * client would. The static ports and servers are shared by both tests, and stop closes them after
 * all tests have run. readUntil and type let a test block until an expected prompt appears and
 * then answer it. The class-level Timeout matters because readUntil waits on a blocking read with
 * no timeout of its own, so a prompt that never comes fails the test instead of hanging it.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh.SshServerFactory;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.TestActionHandler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.apache.sshd.ClientChannel;
import org.apache.sshd.ClientSession;
import org.apache.sshd.SshClient;
import org.apache.sshd.SshServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** the telnet and SSH consoles, started as the example starts them, logged into with telnet-users-access.xml. */
@Timeout(120)
class ManagementConsoleTest {

	private static int telnetPort;
	private static int sshPort;
	private static TelnetDaemon telnetDaemon;
	private static SshServer sshServer;

	@BeforeAll
	static void start(@TempDir Path dir) throws Exception {
		if (RuntimeOption.getOptionValue("password", null) == null)
			RuntimeOption.load(new String[] { "password=console-test" });
		// Action 1 gets a new TestActionHandler through the constructor reference. Action 9 is
		// served by the exit handler factory. Both must be registered before the consoles start so
		// that both menus list them.
		TelnetActionHandlerRegistrar.registerTelnetAction(new TelnetAction(1, "Test", "Writes some dots"), TestActionHandler::new);
		TelnetActionHandlerRegistrar.registerTelnetAction(new TelnetAction(9, "Exit", "Closes the session", true), new TelnetExitActionHandlerFactory());
		// Each port is found by binding port 0 on loopback and releasing it, and the servers then
		// bind to the numbers returned.
		telnetPort = freePort();
		sshPort = freePort();
		telnetDaemon = new TelnetDaemon(telnetPort);
		telnetDaemon.start();
		// The host key file lives in the per-run temporary directory injected into this BeforeAll
		// method.
		sshServer = SshServerFactory.getInstance().createSshServer(sshPort, dir.resolve("hostkey.ser").toString(), "Test Console");
		sshServer.setHost("127.0.0.1");
		sshServer.start();
	}

	@AfterAll
	static void stop() throws Exception {
		telnetDaemon.shutdown();
		sshServer.stop(true);
	}

	private static int freePort() throws Exception {
		// Port 0 asks the OS for any free port. The socket is closed by try-with-resources, so
		// only the number is kept.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	/** Reads until the text shown contains the marker; returns what was shown (telnet commands included). */
	private static String readUntil(InputStream in, String marker) throws Exception {
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Checks after every byte, so the loop stops as soon as the marker is complete; bytes
		// after it stay in the stream for the next call. ISO-8859-1 maps each byte to one char, so
		// telnet control bytes cannot break decoding.
		while (!shown.toString(StandardCharsets.ISO_8859_1).contains(marker)) {
			int b = in.read();
			// read returns -1 only at end of stream, so an early close fails with everything shown
			// so far.
			if (b < 0)
				throw new AssertionError("closed before '" + marker + "': " + shown.toString(StandardCharsets.ISO_8859_1));
			shown.write(b);
		}
		return shown.toString(StandardCharsets.ISO_8859_1);
	}

	private static void type(OutputStream out, String text) throws Exception {
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	@Test
	void telnetLoginRefusesABadPasswordThenRunsTheMenu() throws Exception {
		try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), telnetPort)) {
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			// The first read returns the banner together with the first username prompt.
			assertTrue(readUntil(in, "Username: ").contains("Welcome to the Rallavex Product Management Console."));
			type(out, "admin\r\n");
			readUntil(in, "Password: ");
			type(out, "wrong\r\n");
			// After a rejected password the console reports it and asks for the username again on
			// the same connection.
			readUntil(in, "The username and password combination supplied is not valid.");
			readUntil(in, "Username: ");
			type(out, "admin\r\n");
			readUntil(in, "Password: ");
			type(out, "admin123\r\n");
			String menu = readUntil(in, "Option: ");
			assertTrue(menu.contains("TELNET MENU\r\nPlease enter the number of the option to be executed."), menu);
			// The menu lists the registered actions in number order, each on a tab-indented line
			// ending in CRLF.
			assertTrue(menu.contains("\t[ 1 ] Test\r\n\t[ 9 ] Exit\r\n"), menu);
			type(out, "1\r\n");
			// The action's dots must appear before the menu prompt returns.
			assertTrue(readUntil(in, "Option: ").contains("...........\r\n"));
			type(out, "9\r\n");
			readUntil(in, "Goodbye.");
			// A 10-second read timeout makes the drain below fail with an exception if the server
			// never closes the socket.
			socket.setSoTimeout(10000);
			// Ends only when read returns -1, that is when the console closes the connection.
			while (in.read() >= 0) {
				// the console closes the connection after Exit
			}
		}
	}

	@Test
	void sshLoginRunsTheMenuAndReportsAnUnknownOption() throws Exception {
		SshClient client = SshClient.setUpDefaultClient();
		client.start();
		try {
			// Each connect yields a new session. This one offers only the wrong password, so auth
			// completes without success.
			ClientSession refused = client.connect("admin", "127.0.0.1", sshPort).await().getSession();
			refused.addPasswordIdentity("wrong");
			assertFalse(refused.auth().await().isSuccess());
			refused.close(true);

			ClientSession session = client.connect("admin", "127.0.0.1", sshPort).await().getSession();
			session.addPasswordIdentity("admin123");
			session.auth().verify();
			ClientChannel shell = session.createShellChannel();
			shell.open().verify();
			InputStream in = shell.getInvertedOut();
			// getInvertedOut carries what the server writes; getInvertedIn is where the client's
			// keystrokes go.
			OutputStream out = shell.getInvertedIn();
			assertTrue(readUntil(in, "Enter Option: ").contains("\tOption 1 - Test - Writes some dots\r\n\tOption 9 - Exit - Closes the session\r\n"));
			// The SSH console takes a bare CR as the end of an option, where the telnet test sends
			// CRLF.
			type(out, "7\r");
			assertTrue(readUntil(in, "Enter Option: ").contains("Entered Invalid Option 7"));
			// The second prompt is read off here so the next readUntil starts after it.
			readUntil(in, "Enter Option: "); // the menu is shown twice after an invalid option
			type(out, "1\r");
			assertTrue(readUntil(in, "Enter Option: ").contains("...........\r\n"));
			type(out, "9\r");
			// After trim, the text must be exactly the echoed "9", CRLF and "Goodbye.", so the
			// console echoes the option before its farewell.
			assertEquals("9\r\nGoodbye.", readUntil(in, "Goodbye.").trim());
			// waitFor returns the set of events reached; masking with CLOSED tests whether the
			// close happened within 10 seconds.
			assertTrue((shell.waitFor(ClientChannel.CLOSED, 10000) & ClientChannel.CLOSED) != 0, "the session ends after Exit");
			session.close(true);
		} finally {
			// The client is stopped in finally, so it closes even when a session step fails.
			client.stop();
		}
	}
}

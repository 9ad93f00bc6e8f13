/*
 * Adapts a character reader and writer pair to the TelnetConnection interface, so shell and menu
 * code can drive a session through these two streams. Output methods write and then flush at once,
 * and input is read a line at a time by getInput, which echoes typed characters itself. Key-press
 * listeners are handed to a monitor built on the same reader. Each dynamic text gets a fresh id
 * from a shared counter.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.KeyPressedListener;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetConnection;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui.DynamicText;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class SshMinaConnection implements TelnetConnection {
	private static final Logger LOGGER = Logger.getLogger(SshMinaConnection.class.getName());

	private final AuditLogger auditLogger;
	private final OutputStreamWriter osw;
	private final InputStreamReader insr;
	private final HandleMenu handleMenu;
	private final SshDKeyPressedMonitor keyPressedMonitor;
	private final AtomicInteger counter;

	public SshMinaConnection(InputStreamReader insr,OutputStreamWriter osw,AuditLogger auditLogger,HandleMenu handleMenu) {
		this.auditLogger=auditLogger;
		this.osw=osw;
		this.insr=insr;
		this.handleMenu=handleMenu;
		// The monitor is given the same reader that requestUserInput passes to getInput.
		this.keyPressedMonitor = new SshDKeyPressedMonitor(insr,auditLogger);
		this.counter=new AtomicInteger(0);
	}

	@Override
	public void close() throws IOException {
		handleMenu.kill();
		osw.close();
		insr.close();
	}

	@Override
	public void flush() throws IOException {
		osw.flush();

	}

	@Override
	public void write(String text) throws IOException {
		osw.write(text);
		flush();

	}

	@Override
	public void writeln(String text) throws IOException {
		osw.write(text+"\r\n");
		flush();

	}

	@Override
	public void clear() throws IOException {
		; 
	}
	/**
	 * Appends and echoes each character with code 32 or above, except 127. Backspace (8) or DEL
	 * (127) drops the last character and erases it on screen with backspace, space, backspace, and
	 * is ignored when the buffer is empty. Carriage return (13) echoes CRLF and returns the text,
	 * so typing a, b, DEL, c, CR returns "ac". Any exception prints a stack trace and yields an
	 * empty string.
	 */
	public static String getInput(InputStreamReader insr,OutputStreamWriter osw) {
		StringBuilder sbuild = new StringBuilder();
		try {
			while (true) {
				if (insr.ready()) {
					int ch = insr.read();
					if (ch>=32 && ch!=127) {
						sbuild.append((char)ch);
						osw.write((char)ch);
						osw.flush();
					} else if ((ch==8 || ch==127) && sbuild.length()>0) {
						sbuild.setLength(sbuild.length()-1);
						osw.write("\b \b");
						osw.flush();
					}
					if (ch==13) {
						osw.write("\r\n");
						osw.flush();
						return sbuild.toString();
					}
				}
				// The sleep runs on every pass, even after a read, so at most one character is
				// taken per 100 ms.
				try { Thread.sleep(100);} catch (Exception e) {}
			}
		}catch (Exception e) {
			e.printStackTrace();
			return "";
		}


	}

	@Override
	public String requestUserInput(String prompt, boolean answerRequired) throws IOException {
		// Starts the prompt on a fresh line.
		writeln("");
		write(prompt);
		return getInput(insr,osw);
	}

	@Override
	public DynamicText addDynamicText(String[] dynamicTextLines) throws Exception {
		// Ids start at 1 and grow by one with each call on this connection.
		DynamicText dynamicTextField = new SshDDynamicText(counter.incrementAndGet(), insr, osw);
		dynamicTextField.update(dynamicTextLines);
		return dynamicTextField;
	}

	@Override
	public void addKeyPressedListener(KeyPressedListener listener) {
		keyPressedMonitor.addKeyPressedListener(listener);

	}

	@Override
	public void removeKeyPressedListener(KeyPressedListener listener) {
		keyPressedMonitor.removeKeyPressedListener(listener);

	}

	@Override
	public void startMonitoringKeyPresses() {
		keyPressedMonitor.start();

	}

	@Override
	public void stopMonitoringKeyPresses() {
		keyPressedMonitor.stop();
	}

}

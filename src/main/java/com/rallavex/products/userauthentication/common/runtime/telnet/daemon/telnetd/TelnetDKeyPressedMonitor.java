/*
 * Polls the telnet socket every half second for as long as isRunning holds. It reads each
 * available byte through the terminal I/O and passes it to the key-pressed listeners. An
 * IOException is rethrown only while the connection still reports itself alive and active.
 * Otherwise it is taken as a closed connection, and the loop ends without error.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.telnetd;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.AbstractKeyPressedMonitor;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;

import java.io.IOException;

import net.wimpi.telnetd.io.BasicTerminalIO;
import net.wimpi.telnetd.net.Connection;

public class TelnetDKeyPressedMonitor extends AbstractKeyPressedMonitor {

    private final BasicTerminalIO terminalIoHandler;
    private final Connection telnetConnection;

    public TelnetDKeyPressedMonitor(Connection telnetConnection, AuditLogger auditLogger) {
        super(auditLogger);
        this.telnetConnection = telnetConnection;
        terminalIoHandler = telnetConnection.getTerminalIO();
    }

    @Override
    protected void run_impl() throws Exception {
        try {
            while (isRunning()) {
                while (telnetConnection.getConnectionData().getSocket().getInputStream().available() > 0) {
                    int asciiCode = terminalIoHandler.read();
                    informListenersKeyPressed(asciiCode);
                }

                try {
                    // Because of the 500 ms pause, a key can wait up to half a second before
                    // listeners hear it; interrupts are swallowed, so the loop ends only when
                    // isRunning turns false.
                    Thread.sleep(500L);
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        } catch (IOException ioe) {
            // not interested in any exception if the telnet connection (socket connection) has been closed
            if (telnetConnection.isAlive() && telnetConnection.isActive()) {
                throw ioe;
            }
        }
    }
}

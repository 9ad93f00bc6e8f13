/*
 * Polls the session's reader and passes each available character code to the registered key
 * listeners until the monitor is stopped.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.AbstractKeyPressedMonitor;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;

import java.io.InputStreamReader;

public class SshDKeyPressedMonitor extends AbstractKeyPressedMonitor {
    
    private final InputStreamReader inputStreamReader;
    
    public SshDKeyPressedMonitor(
            InputStreamReader inputStreamReader,
            AuditLogger auditLogger) {
        super(auditLogger);
        this.inputStreamReader=inputStreamReader;
    }

    @Override
    protected void run_impl() throws Exception {
        while (isRunning()) {
            // Every ready character is drained before the thread sleeps, so a burst of typing is
            // delivered in one half-second pass. The reader is shared with the connection's input
            // methods, so each character reaches only whichever of them reads it first.
            while (inputStreamReader.ready()) {
                int asciiCode = inputStreamReader.read();
                if (asciiCode==-1) {
                    ;
                } else {
                    informListenersKeyPressed(asciiCode);
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException ie) {
                ;
            }
        }
    }

}

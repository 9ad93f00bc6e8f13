/*
 * Adapts a telnetd Connection to the TelnetConnection interface. Output goes through the
 * connection's BasicTerminalIO, and prompts are drawn with the toolkit's Label and Editfield
 * widgets. Key-press listening is handed to a TelnetDKeyPressedMonitor, built in the constructor
 * from the same connection and audit logger. Dynamic text fields are numbered by a counter that
 * starts at 1 and is advanced under a ReentrantLock.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.telnetd;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.KeyPressedListener;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.TelnetConnection;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui.DynamicText;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

import net.wimpi.telnetd.io.BasicTerminalIO;
import net.wimpi.telnetd.io.toolkit.Editfield;
import net.wimpi.telnetd.io.toolkit.Label;
import net.wimpi.telnetd.net.Connection;

public class TelnetDTelnetConnection implements TelnetConnection {

    private static final Logger LOGGER = Logger.getLogger(TelnetDTelnetConnection.class.getName());

    private final Connection telnetConnection;
    private final BasicTerminalIO terminalIoChannel;
    private final ReentrantLock handleLock = new ReentrantLock();
    private final TelnetDKeyPressedMonitor keyPressedMonitor;
    /**
     * The increment is done only while holding handleLock, so two concurrent callers never receive
     * the same handle id.
     */
    private volatile int dynamicHandleUniqueId = 1;
    private final AuditLogger auditLogger;

    public TelnetDTelnetConnection(Connection telnetConnection, AuditLogger auditLogger) {
        this.telnetConnection = telnetConnection;
        this.auditLogger = auditLogger;
        this.terminalIoChannel = telnetConnection.getTerminalIO();
        this.keyPressedMonitor = new TelnetDKeyPressedMonitor(telnetConnection, auditLogger);
    }

    public void close() throws IOException {
        telnetConnection.close();
    }

    public void flush() throws IOException {
        terminalIoChannel.flush();
    }

    public void write(String text) throws IOException {
        terminalIoChannel.write(text);
    }

    public void writeln(String text) throws IOException {
        // Appends CRLF, the telnet line ending, so writeln("") only moves the cursor to a new
        // line.
        write(text + "\r\n");
    }

    /**
     * Shows the prompt, then blocks in a 50-character non-password edit field until editing ends.
     * A newline is written afterwards so later output starts below the input.
     */
    public String requestUserInput(String prompt,  boolean answerRequired) throws IOException {
        Label label 		= new Label(terminalIoChannel,"input_label",prompt);
        Editfield input 	= new Editfield(terminalIoChannel,"input",50);
        input.setPasswordField(false);
        label.draw();
        input.run();
        writeln("");

        String answer = input.getValue();
        // When an answer is required, a null or empty value re-prompts by recursion, so each blank
        // entry adds one stack frame.
        if (answerRequired && (answer==null || answer.length() < 1)) {
            // loop until an answer provided
            return requestUserInput(prompt,  answerRequired);
        }

        return answer;
    }

    private int nextDynamicLabelHandleId() {
        try {
            handleLock.lock();
            // Post-increment returns the current value: the first call yields 1 and leaves 2 for
            // the next.
            return dynamicHandleUniqueId++;
        } finally {
            handleLock.unlock();
        }
    }

    public DynamicText addDynamicText(String[] dynamicTextLines) throws Exception {
        DynamicText dynamicTextField = new TelnetDDynamicText(nextDynamicLabelHandleId(), telnetConnection);
        // The new field is filled with the given lines before it is returned.
        dynamicTextField.update(dynamicTextLines);
        return dynamicTextField;
    }

    public void addKeyPressedListener(KeyPressedListener listener) {
        keyPressedMonitor.addKeyPressedListener(listener);
    }

    public void removeKeyPressedListener(KeyPressedListener listener) {
        keyPressedMonitor.removeKeyPressedListener(listener);
    }

    public void startMonitoringKeyPresses() {
        keyPressedMonitor.start();
    }

    public void stopMonitoringKeyPresses() {
        keyPressedMonitor.stop();
    }

    public void clear() throws IOException {
        // Erasing, then homing the cursor, makes the next write start at the top-left corner.
        terminalIoChannel.eraseScreen();
        terminalIoChannel.homeCursor();
    }
}

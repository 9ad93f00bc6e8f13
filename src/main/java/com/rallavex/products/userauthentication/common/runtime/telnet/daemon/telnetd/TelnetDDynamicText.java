/*
 * Draws a block of text lines on a telnet terminal that can be redrawn in place, and ends the
 * display when the user presses a key. update joins the lines with CRLF and writes them through an
 * edit field. The first call creates the field; each later call erases the rows written before and
 * builds a new field. append writes more lines into the current field, so update must have run
 * first. After the first update, both methods check the socket for pending input. If there is any,
 * they drain it and notify the completion listeners instead of drawing.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.telnetd;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui.AbstractDynamicText;

import java.io.IOException;
import java.util.logging.Logger;

import net.wimpi.telnetd.io.BasicTerminalIO;
import net.wimpi.telnetd.io.toolkit.Editfield;
import net.wimpi.telnetd.net.Connection;

public class TelnetDDynamicText extends AbstractDynamicText {
    private static final Logger LOGGER = Logger.getLogger(TelnetDDynamicText.class.getName());

    private Editfield dynamicTextField;
    private final BasicTerminalIO terminalIoChannel;
    private final Connection telnetConnection;
    /**
     * Counts the rows drawn since the last update, including appended ones, so the next update
     * knows how far up to erase.
     */
    private int numberLinesPreviouslyWritten;

    public TelnetDDynamicText(int uniqueId, Connection telnetConnection) {
        super(uniqueId);
        this.terminalIoChannel = telnetConnection.getTerminalIO();
        this.telnetConnection = telnetConnection;
    }

    /**
     * Reads and discards every byte the socket reports as available, so the key that ended the
     * display is not read later as input; I/O errors are ignored.
     */
    private void clearInputBuffer() {
        try {
            while (telnetConnection.getConnectionData().getSocket().getInputStream().available() > 0) {
                terminalIoChannel.read();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * Each line gets a trailing CRLF, so an empty array gives an empty string, and the cursor ends
     * at the start of the row below the text.
     */
    private String convertToString(String[] lines) {
        StringBuffer buffer = new StringBuffer();
        int len = lines.length;
        for (int i=0; i<len; i++) {
            buffer.append(lines[i]).append("\r\n");
        }
        return buffer.toString();
    }

    /**
     * Field width is the text length plus 10; for example, lines "ab" and "cd" give "ab\r\ncd\r\n"
     * of length 8, so the width is 18.
     */
    private int getSize(String text) {
        return text.length() + 10;
    }

    @Override
    public synchronized void update(String[] lines) throws Exception {
        final String text = convertToString(lines);

        if (dynamicTextField == null) {
            dynamicTextField = new Editfield(terminalIoChannel, "dynamicfield_"+getDynamicTextId(), getSize(text));
            dynamicTextField.setPasswordField(false);
            dynamicTextField.setInsertMode(false);

        } else {
            // if the user pressed a key then terminate the dynamic text display
            if (telnetConnection.getConnectionData().getSocket().getInputStream().available() > 0) {
                clearInputBuffer();
                dynamicTextInputCompleted();
                return;
            }

            // With one previous line this erases the current row and one above it; otherwise it
            // erases the current row and n+1 rows above, so for 3 previous lines the cursor moves
            // up 4 times.
            terminalIoChannel.eraseLine();
            if (numberLinesPreviouslyWritten ==1) {
                terminalIoChannel.moveUp(1);
                terminalIoChannel.eraseLine();
            } else {
                for (int i=0; i<=numberLinesPreviouslyWritten; i++) {
                    terminalIoChannel.moveUp(1);
                    terminalIoChannel.eraseLine();
                }
            }

            dynamicTextField = new Editfield(terminalIoChannel, "dynamicfield_"+getDynamicTextId(), getSize(text));
        }

        dynamicTextField.clear();
        dynamicTextField.setValue(text);
        // update resets the count, while append adds to it.
        numberLinesPreviouslyWritten = lines.length;
    }

    @Override
    public synchronized void append(String[] lines) throws Exception {
        // if the user pressed a key then terminate the dynamic text display
        if (telnetConnection.getConnectionData().getSocket().getInputStream().available() > 0) {
            clearInputBuffer();
            dynamicTextInputCompleted();
            return;
        }
        dynamicTextField.setValue(convertToString(lines));
        numberLinesPreviouslyWritten += lines.length;
    }

}

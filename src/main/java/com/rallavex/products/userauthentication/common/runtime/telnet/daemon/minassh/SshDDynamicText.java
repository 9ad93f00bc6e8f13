/*
 * Shows a block of text lines on the SSH terminal for a dynamic text field and treats pending
 * keyboard input as the sign that the user is done. Update and append behave the same way: each
 * writes its lines below what is already on screen, and no earlier output is cleared.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.minassh;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui.AbstractDynamicText;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.logging.Logger;

public class SshDDynamicText extends AbstractDynamicText {
    private static final Logger LOGGER = Logger.getLogger(SshDDynamicText.class.getName());
    
    private final InputStreamReader inputStreamReader;
    private final OutputStreamWriter outputStreamWriter;

    public SshDDynamicText(int uniqueId,
            InputStreamReader inputStreamReader,
            OutputStreamWriter outputStreamWriter) {
        super(uniqueId);
        this.inputStreamReader=inputStreamReader;
        this.outputStreamWriter=outputStreamWriter;
    }
    
    /**
     * Every line ends with CR LF, including the last one, and an empty array gives an empty
     * string.
     */
    private String convertToString(String[] lines) {
        StringBuffer buffer = new StringBuffer();
        int len = lines.length;
        for (int i=0;i<len;i++) {
            buffer.append(lines[i]).append("\r\n");
        }
        return buffer.toString();
    }

    @Override
    public synchronized void update(String[] lines) throws Exception {
        showLines(lines);
    }

    @Override
    public synchronized void append(String[] lines) throws Exception {
        showLines(lines);
    }

    private synchronized void showLines(String[] lines) throws IOException {
        // When a key is waiting, the field reports completion, consumes one character and writes
        // nothing, so the lines passed to that call are dropped.
        if (inputStreamReader.ready()) {
            dynamicTextInputCompleted();
            //swallow input
            inputStreamReader.read();
            return;
        } else {
            outputStreamWriter.write(convertToString(lines));
            outputStreamWriter.flush();
        }
    }

}

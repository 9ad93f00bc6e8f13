/*
 * Operations a shell uses on one telnet client: writing and flushing text, prompting for input
 * with optional masking, clearing, adding dynamic text, closing, and managing key-press listeners
 * along with starting and stopping their monitoring.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui.DynamicText;

import java.io.IOException;

public interface TelnetConnection {

    void write( String string ) throws IOException;

    void writeln( String string ) throws IOException;

    String requestUserInput( String prompt, boolean maskInput ) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    DynamicText addDynamicText( String[] text ) throws Exception;

    void clear() throws IOException;

    void addKeyPressedListener( KeyPressedListener keyPressedListener );

    void removeKeyPressedListener( KeyPressedListener keyPressedListener );

    void startMonitoringKeyPresses();

    void stopMonitoringKeyPresses();

}

/*
 * Handler that ends the telnet session: it writes a goodbye line, records an audit entry, and then
 * closes the connection. It is built with closeOnCompletion set to true.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;

import java.io.IOException;

public class TelnetExitActionHandler extends TelnetActionHandler {

    public TelnetExitActionHandler( TelnetAction telnetAction ) {
        super( telnetAction, true );
    }

    @Override
    protected void performAction_impl( TelnetConnection telnetConnection, AuditLogger auditLogger ) throws IOException {
        telnetConnection.writeln( "Goodbye." );
        auditLogger.log( "Exit telnet console." );
        telnetConnection.close();
    }

}

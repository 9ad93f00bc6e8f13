/*
 * Builds a new TelnetExitActionHandler for each request, tied to the action it is given.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

public class TelnetExitActionHandlerFactory implements TelnetActionHandlerFactory {

    @Override
    public TelnetActionHandler newTelnetActionHandler( TelnetAction telnetAction ) {
        return new TelnetExitActionHandler( telnetAction );
    }

}

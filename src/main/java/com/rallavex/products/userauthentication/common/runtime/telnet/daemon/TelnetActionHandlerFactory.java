/*
 * Creates the handler that carries out a given menu action.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

public interface TelnetActionHandlerFactory {

    TelnetActionHandler newTelnetActionHandler( TelnetAction telnetAction );

}

/*
 * Static factory that creates a new TelnetSession for the named user.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

public class TelnetSessionFactory {

    public static TelnetSession newTelnetSession( String loggedInUser ) {
        return new TelnetSession( loggedInUser );
    }

}

/*
 * Default configuration for the net.wimpi telnetd library, filled in by the constructor. It sets
 * the terminal types with their implementation classes and aliases, one listener named std with
 * its connection and timing settings, and one shell that also serves as the login shell. std.port
 * is not set here, so a caller must add it before passing these properties to the library.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import java.util.Properties;

public class StaticTelnetProperties extends Properties {

    public StaticTelnetProperties() {
        setDefaults();
    }

    private void setDefaults() {
        // Each name in this list needs matching term.<name>.class and term.<name>.aliases entries
        // below.
        setProperty( "terminals", "vt100,ansi,windoof,xterm" );
        setProperty( "term.vt100.class", "net.wimpi.telnetd.io.terminal.vt100" );
        setProperty( "term.vt100.aliases", "default,vt100-am,vt102,dec-vt100" );
        setProperty( "term.ansi.class", "net.wimpi.telnetd.io.terminal.ansi" );
        setProperty( "term.ansi.aliases", "color-xterm,xterm-color,vt320,vt220,linux,screen" );
        setProperty( "term.windoof.class", "net.wimpi.telnetd.io.terminal.Windoof" );
        setProperty( "term.windoof.aliases", "" );
        setProperty( "term.xterm.class", "net.wimpi.telnetd.io.terminal.xterm" );
        setProperty( "term.xterm.aliases", "" );
        setProperty( "listeners", "std" );
        setProperty( "std.floodprotection", "5" );
        setProperty( "std.maxcon", "2" );
        setProperty( "std.time_to_warning", "3600000" );
        setProperty( "std.time_to_timedout", "60000" );
        setProperty( "std.housekeepinginterval", "1000" );
        setProperty( "std.inputmode", "character" );
        setProperty( "std.connectionfilter", "none" );
        setProperty( "shells", "rallavex_default" );
        setProperty( "shell.rallavex_default.class", "com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.ActionDrivenTelnetShell" );
        setProperty( "std.loginshell", "rallavex_default" );
    }

}

/*
 * Wraps a telnetd server. The constructor adds the given port to the default properties and
 * creates the server, and start and shutdown pass straight through to it.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.JaspytApplicationPropertyManager;

import net.wimpi.telnetd.BootException;
import net.wimpi.telnetd.TelnetD;

public class TelnetDaemon {

    /**
     * Loaded once, when the class is initialized, and shared through getConfig.
     */
    private static final JaspytApplicationPropertyManager config
            = new JaspytApplicationPropertyManager( "common.properties", false );

    private final TelnetD telnetDaemon;

    public TelnetDaemon( final int telnetPort ) throws BootException {
        StaticTelnetProperties props = new StaticTelnetProperties();
        // Converted to a String because Properties.getProperty returns null for values that are
        // not Strings.
        props.put( "std.port", telnetPort + "" );
        this.telnetDaemon = TelnetD.createTelnetD( props );
    }

    public void start() {
        telnetDaemon.start();
    }

    public void shutdown() {
        telnetDaemon.stop();
    }

    public static JaspytApplicationPropertyManager getConfig() {
        return config;
    }

}

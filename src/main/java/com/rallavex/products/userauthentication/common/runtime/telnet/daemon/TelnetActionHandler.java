/*
 * Base class for the work behind one menu action. performAction logs the start, runs the
 * subclass's performAction_impl, and then logs completion.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;

public abstract class TelnetActionHandler {

    /**
     * Exposed through isCloseOnCompletion. It is separate from the action's own
     * closeSessionOnCompletion flag, which is the one that decides whether completion is logged.
     */
    private final boolean closeOnCompletion;

    private final TelnetAction telnetAction;

    public TelnetActionHandler( TelnetAction telnetAction ) {
        this( telnetAction, false );
    }

    public TelnetActionHandler( TelnetAction telnetAction, boolean closeOnCompletion ) {
        this.telnetAction = telnetAction;
        this.closeOnCompletion = closeOnCompletion;
    }

    public void performAction( TelnetConnection telnetConnection, AuditLogger auditLogger ) throws Exception {
        auditLogger.log( "Performing Action '" + telnetAction.getActionDescription() + "'." );

        try {
            // The finally block runs whether or not the subclass throws, and any exception still
            // reaches the caller afterwards.
            performAction_impl( telnetConnection, auditLogger );
        } finally {
            // If control has returned back to the menu, print a log message.
            if( !telnetAction.isCloseSessionOnCompletion() ) {
                auditLogger.log( "Completed Action '" + telnetAction.getActionDescription() + "'." );
            }
        }
    }

    protected abstract void performAction_impl( TelnetConnection telnetConnection, AuditLogger auditLogger ) throws Exception;

    public boolean isCloseOnCompletion() {
        return closeOnCompletion;
    }

}

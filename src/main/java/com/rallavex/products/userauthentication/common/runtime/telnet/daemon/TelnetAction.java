/*
 * Describes one menu entry: the key that selects it, the prompt shown, a description used in log
 * messages, and whether the session should close once the action has run. Equality and hash code
 * use only the menu key, so two actions with the same key count as the same entry even if their
 * prompts differ.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

public class TelnetAction {
    private final int menuKey;
    private final String menuPrompt;
    private final String actionDescription;
    private final boolean closeSessionOnCompletion;

    public TelnetAction( int menuKey, String menuPrompt, String actionDescription ) {
        this( menuKey, menuPrompt, actionDescription, false );
    }

    public TelnetAction( int menuKey, String menuPrompt, String actionDescription, boolean closeSessionOnCompletion ) {
        this.menuKey = menuKey;
        this.menuPrompt = menuPrompt;
        this.actionDescription = actionDescription;
        this.closeSessionOnCompletion = closeSessionOnCompletion;

        // The check runs after the fields are assigned but throws before the object is returned,
        // so new TelnetAction(3, "", "Run") fails with IllegalStateException.
        if( menuPrompt == null || menuPrompt.length() < 1 ) {
            throw new IllegalStateException( "The telnet action must contain a prompt." );
        }
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public int getMenuKey() {
        return menuKey;
    }

    public String getMenuPrompt() {
        return menuPrompt;
    }

    public boolean isCloseSessionOnCompletion() {
        return closeSessionOnCompletion;
    }

    @Override
    public boolean equals( Object object ) {
        if( object instanceof TelnetAction ) {
            TelnetAction other = (TelnetAction)object;
            return ( this.getMenuKey() == other.getMenuKey() );
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.getMenuKey();
    }

}

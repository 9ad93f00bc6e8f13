/*
 * Holds the user name for a telnet session and the time the session object was created, which is
 * captured when the instance is constructed.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import java.util.Date;

public class TelnetSession {
    private final Date creationDate = new Date();

    private final String loggedInUser;

    public TelnetSession( String loggedInUser ) {
        this.loggedInUser = loggedInUser;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getLoggedInUser() {
        return loggedInUser;
    }

}

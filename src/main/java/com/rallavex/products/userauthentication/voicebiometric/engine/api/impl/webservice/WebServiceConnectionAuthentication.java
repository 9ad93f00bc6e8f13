/*
 * Holds a username, a password and a flag for preemptive authentication, all fixed at
 * construction. The two-argument constructor turns preemptive authentication on, so callers must
 * pass false explicitly to turn it off.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

public class WebServiceConnectionAuthentication {

	private final String username, password;
	private final boolean usePreemptiveAuthentication;

	public WebServiceConnectionAuthentication(
			final String username,
			final String password
	) {
		this(username, password, true);
	}

	public WebServiceConnectionAuthentication(
			final String username,
			final String password,
			final boolean usePreemptiveAuthentication
	) {
		this.username = username;
		this.password = password;
		this.usePreemptiveAuthentication = usePreemptiveAuthentication;
	}

	public String getPassword() {
		return password;
	}

	public boolean usePreemptiveAuthentication() {
		return usePreemptiveAuthentication;
	}

	public String getUsername() {
		return username;
	}

}

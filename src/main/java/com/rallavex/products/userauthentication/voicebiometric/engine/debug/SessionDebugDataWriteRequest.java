/*
 * Pairs a user id with one session debug record so that both can be passed around as a single
 * immutable value.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug;

public class SessionDebugDataWriteRequest {
	private final String userId;
	private final SessionDebugData data;
	
	public SessionDebugDataWriteRequest(String userId, SessionDebugData data) {
		this.userId = userId;
		this.data = data;
	}
	
	public String getUserId() {
		return userId;
	}
	public SessionDebugData getSessionDebugData() {
		return data;
	}
}

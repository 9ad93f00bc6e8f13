/*
 * Exposes a callback's attached data and its cancelled state.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

public interface ScheduledCallback 
{
	public Object getCallbackData();
	public boolean isCancelled();
}

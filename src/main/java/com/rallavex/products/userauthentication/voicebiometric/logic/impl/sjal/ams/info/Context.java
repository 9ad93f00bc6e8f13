package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import java.util.HashMap;
import java.util.Map;

/**
 * The purpose of this class is to hold the values for the "Info" -> "Context" section of the JSON message.
 *
 *
 */
public class Context {

	private Map<String, String> items;
	
	public Context () {
		if (items == null) {
			items = new HashMap<String, String>();
		}
	}
	
	public void add (String key, String value) {
		items.put(key, value);
	}
	
	public Map<String, String> getContext() {
		return items;
	}
}

/*
 * Returns the part of a voice print id before its first colon, e.g. "user1:7" becomes "user1".
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.util;

public class Utility {

	public static String getUsernameFromVoicePrintId(String voiceprint) {
		return voiceprint.substring(0,voiceprint.indexOf(":"));
	}
}

/*
 * Extracts the username, taken as everything before the first colon in a voiceprint string.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.util;

public class VoicePrintUtil {

    public static String getUsernameFromVoicePrint(String voiceprint) {
        return voiceprint.substring(0, voiceprint.indexOf(":"));
    }
}

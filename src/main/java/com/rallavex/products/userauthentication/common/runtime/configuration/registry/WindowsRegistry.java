/*
 * Reads the key=value entries stored under the current user's Java Preferences node for this host
 * and a caller key, printing each pair and returning them all as newline-terminated text. It
 * returns null when the SYSINFO_NAME property is unset or empty, and an empty string when the node
 * is not flagged for use.
 */
package com.rallavex.products.userauthentication.common.runtime.configuration.registry;

import com.rallavex.products.userauthentication.common.log.alerting.Alert;
import com.rallavex.products.userauthentication.common.log.alerting.AlertMessage;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.PreferenceRegistryLoaderConfig;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class WindowsRegistry {
		
	private static final String PREF_KEY = "www.rallavex.com";
	
	public static String getValues(String key) {
		
		StringBuilder retString = new StringBuilder();
		
		String keys[] = null;
		
		if (System.getProperty("SYSINFO_NAME") == null || System.getProperty("SYSINFO_NAME").length() < 1) {
			return null;
		}
				
		// The whole path is lowercased, so SYSINFO_NAME "Host1" with key "Auth" reads node
		// rallavex/host1/auth.
		Preferences userPref = Preferences.userRoot().node( ("rallavex/" + System.getProperty("SYSINFO_NAME").toLowerCase() + "/" + key).toLowerCase() );
		
		if ( userPref != null ) {
			try {
				
				String USEstr = userPref.get("use", "USE was not found.");
				
				// Only read the node's entries when it is flagged for use
				if (USEstr != null && USEstr.length() > 0 && USEstr.equalsIgnoreCase("true")) {
					keys = userPref.keys();
					
					for (int i = 0; i < keys.length; i++) {
						System.out.println(keys[i] + "=" + userPref.get(keys[i], keys[i] + " was not found.") + "\n");
						retString.append(keys[i] + "=" + userPref.get(keys[i], keys[i] + " was not found.") + "\n");
					}
				}
				
			}
			catch (BackingStoreException bse) {
				// The failure is reported through an alert rather than thrown, so callers still
				// get whatever pairs were appended before it.
				Alert.getInstance().alertEvent(AlertMessage.configValueError, "Problem accessing data store " + bse, PreferenceRegistryLoaderConfig.class);
			}
		}
		
		return retString.toString();
	}
	
	public static void main(String[] args) {
		
		// The returned text is discarded, so only the printed pairs show.
		WindowsRegistry.getValues("testme");
		
	}

}

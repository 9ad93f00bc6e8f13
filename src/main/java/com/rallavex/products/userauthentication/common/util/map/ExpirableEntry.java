/*
 * Marks a value that can be told to expire through one no-argument call.
 */
package com.rallavex.products.userauthentication.common.util.map;

public interface ExpirableEntry {

	public void expire();

}

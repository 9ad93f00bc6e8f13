/*
 * Callback contract with hooks for setup with a ByteTailer, a missing file, a rotated file, each
 * chunk of raw bytes and any exception.
 */
package com.rallavex.products.userauthentication.common.util.file;

public interface ByteTailerListener {
	public void init(ByteTailer tailer);
	public void fileNotFound();
	public void fileRotated();
	public void handle(byte[] rawData);
	public void handle(Exception ex);
}

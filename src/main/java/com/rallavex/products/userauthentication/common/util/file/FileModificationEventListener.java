/*
 * FileModificationMonitor.run calls this on its own thread, once per listener for each timestamp
 * change it detects.
 */
package com.rallavex.products.userauthentication.common.util.file;

public interface FileModificationEventListener {
	public void fileModificationEvent(FileModicficationEvent evt);
}

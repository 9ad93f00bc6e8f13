/*
 * Value object that pairs a file with its previous and new last-modified timestamps.
 * FileModificationMonitor creates one each time a poll sees the timestamp change, and the object
 * exposes only getters after construction.
 */
package com.rallavex.products.userauthentication.common.util.file;

import java.io.File;

public class FileModicficationEvent {
	private final File file;
	/**
	 * When FileModificationMonitor creates the event, both timestamps are File.lastModified
	 * values, where 0 means the file was absent or could not be read.
	 */
	private long previousModificationDate;
	private long currentModificationDate;
	
	public FileModicficationEvent(File file, long previousModificationDate, long currentModificationDate) {
		this.file = file;
		this.previousModificationDate = previousModificationDate;
		this.currentModificationDate = currentModificationDate;
	}

	public long getCurrentModificationDate() {
		return currentModificationDate;
	}

	public File getFile() {
		return file;
	}

	public long getPreviousModificationDate() {
		return previousModificationDate;
	}
}

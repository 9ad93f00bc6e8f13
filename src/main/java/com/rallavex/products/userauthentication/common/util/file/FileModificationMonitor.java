/*
 * Polls one file's last-modified time each time this TimerTask runs. Whenever that time differs
 * from the one last recorded, it builds an event holding the old and new times and passes it to
 * every registered listener. The first time is recorded in the constructor, so only changes made
 * after construction are reported. Adding, removing and notifying listeners all lock the same
 * listener list.
 */
package com.rallavex.products.userauthentication.common.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

public class FileModificationMonitor extends TimerTask {
	private List<FileModificationEventListener> listeners = new ArrayList<FileModificationEventListener>();
	private final File file;
	/**
	 * Last value read from file.lastModified(). File reports 0 for a missing file, so deleting the
	 * file also counts as a change (for example 5000 becoming 0).
	 */
	private long timeStamp;
	
	public void addModificationEventListener(FileModificationEventListener listener) {
		synchronized(listeners) {
			listeners.add(listener);			
		}		
	}
	
	public void removeModificationEventListener(FileModificationEventListener listener) {
		synchronized(listeners) {
			listeners.remove(listener);			
		}	
	}
	
	public FileModificationMonitor(File file) throws FileModificationMonitorException {
		if(file==null) throw new FileModificationMonitorException("File is null.");
		this.file = file;
		timeStamp = file.lastModified();		
	}
	
	public void run() {
      long newTimeStamp = file.lastModified();

      if(timeStamp != newTimeStamp) {            
            FileModicficationEvent evt = new FileModicficationEvent(file, timeStamp, newTimeStamp);
            // Stored before any listener runs, so a listener calling getLastModifiedTimeStamp sees
            // the new time.
            timeStamp = newTimeStamp;            
            
            // notify the listeners;
            synchronized(listeners) {
            	// Iterates over a copy because the lock is reentrant: a listener that adds or
            	// removes listeners during its callback changes only the original list and does
            	// not break this loop.
            	Iterator<FileModificationEventListener> itr = new ArrayList<FileModificationEventListener>(listeners).iterator();
            	while(itr.hasNext()) {
            		FileModificationEventListener listener = itr.next();
            		listener.fileModificationEvent(evt);
            	}            	
            }
      }
    }

	public File getFileBeingMonitored() {
		return file;
	}
	
	public long getLastModifiedTimeStamp() {
		return timeStamp;
	}
	
	public class FileModificationMonitorException extends Exception {
		private static final long serialVersionUID = -6584696798962155638L;

		public FileModificationMonitorException(String msg) {
			super(msg);
		}
	}
}

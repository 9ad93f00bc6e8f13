/*
 * Base for dynamic text blocks that holds the block's id and its completion listeners. A
 * read-write lock guards the listener list, so registration from other threads waits while a
 * notification is running. Subclasses call dynamicTextInputCompleted to notify every listener, in
 * the order they were added.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractDynamicText implements DynamicText {

    private final int uniqueId;
    private final ReentrantReadWriteLock listenerLock = new ReentrantReadWriteLock();
    private final List<DynamicTextCompletionListener> listeners = new ArrayList<DynamicTextCompletionListener>();

    public AbstractDynamicText(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getDynamicTextId() {
        return uniqueId;    
    }

    /**
     * The hash is the id, so handles with the same id hash alike; equals is inherited from Object.
     */
    public int hashCode() {
        return getDynamicTextId();
    }

    public String toString() {
        return "Handle: " + uniqueId;
    }

    public void addDynamicTextCompletionListener(DynamicTextCompletionListener listener) {
        try {
            listenerLock.writeLock().lock();
            // Duplicates are kept, so a listener added twice is notified twice, and one remove
            // drops only its first entry.
            listeners.add(listener);
        } finally {
            listenerLock.writeLock().unlock();
        }
    }

    public void removeDynamicTextCompletionListener(DynamicTextCompletionListener listener) {
        try {
            listenerLock.writeLock().lock();
            listeners.remove(listener);
        } finally {
            listenerLock.writeLock().unlock();
        }
    }
    
    /**
     * Runs under the read lock; a listener must not add or remove listeners from inside its
     * callback, because a held read lock cannot be upgraded to the write lock, and the call would
     * block.
     */
    protected void dynamicTextInputCompleted() {
        try {
            listenerLock.readLock().lock();
            for (DynamicTextCompletionListener listener : listeners) {
                listener.dynamicTextCompleted();
            }

        } finally {
            listenerLock.readLock().unlock();
        }                
    }
}

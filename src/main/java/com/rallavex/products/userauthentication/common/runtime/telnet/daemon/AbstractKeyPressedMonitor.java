/*
 * Base for a background task that watches for key presses and passes each key code to registered
 * listeners. start wraps this object in a context-logging WrappedRunnable and submits it to the
 * system daemon executor. run then calls the subclass's run_impl and reports any exception through
 * the audit logger, after which the task ends. Subclasses call informListenersKeyPressed for each
 * key and can poll isRunning, which stop clears. A read-write lock lets several notifications run
 * at once, while add and remove wait for exclusive access.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import com.rallavex.products.userauthentication.common.logging.ContextEntry;
import com.rallavex.products.userauthentication.common.logging.DefaultContextEntryHandler;
import com.rallavex.products.userauthentication.common.logging.WrappedRunnable;
import com.rallavex.products.userauthentication.common.runtime.telnet.daemon.shell.AuditLogger;
import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractKeyPressedMonitor implements Runnable {
    /**
     * Starts as true, so isRunning reports true even before start is called.
     */
    private boolean running = true;

    private final ReentrantReadWriteLock listenerLock = new ReentrantReadWriteLock();

    /**
     * An ArrayList allows duplicates: the same listener added twice is notified twice, and remove
     * drops only the first occurrence.
     */
    private final List<KeyPressedListener> listeners = new ArrayList<KeyPressedListener>();

    private final AuditLogger auditLogger;

    public AbstractKeyPressedMonitor( AuditLogger auditLogger ) {
        this.auditLogger = auditLogger;
    }

    @Override
    public void run() {
        try {
            this.run_impl();
        } catch ( Exception e ) {
            auditLogger.error( "Error when listening for user input.", e );
        }
    }

    abstract protected void run_impl() throws Exception;

    public void start() {
        DefaultContextEntryHandler entryHandler = new DefaultContextEntryHandler( "TelnetKeyPressedMonitor", true, ContextEntry.ContextEntryTiming.MILLI );
        WrappedRunnable wrappedKeyInputMonitor = new WrappedRunnable( entryHandler, true, this );
        SystemExecutors.getSystemDeamonExecutor().submit( wrappedKeyInputMonitor );
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }

    public void addKeyPressedListener( KeyPressedListener listener ) {
        try {
            listenerLock.writeLock().lock();
            listeners.add( listener );
        } finally {
            listenerLock.writeLock().unlock();
        }
    }

    public void removeKeyPressedListener( KeyPressedListener listener ) {
        try {
            listenerLock.writeLock().lock();
            listeners.remove( listener );
        } finally {
            listenerLock.writeLock().unlock();
        }
    }

    /**
     * The read lock is held during every callback, so a listener must not add or remove listeners
     * from inside keyPressed, because this thread cannot take the write lock while it holds the
     * read lock.
     */
    protected void informListenersKeyPressed( int asciiCode ) {
        try {
            listenerLock.readLock().lock();

            for( KeyPressedListener listener : listeners ) {
                listener.keyPressed( asciiCode );
            }
        } finally {
            listenerLock.readLock().unlock();
        }
    }
}

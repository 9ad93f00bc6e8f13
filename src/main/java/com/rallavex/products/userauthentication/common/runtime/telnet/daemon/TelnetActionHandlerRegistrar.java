/*
 * Process-wide registry that maps each menu action to the factory that builds its handler.
 * Registration rejects a second action whose menu key is already in use. Lookups by key or by
 * action create a fresh handler from the stored factory, and throw UnhandledActionException when
 * no action or factory matches. A static read-write lock guards the map, and insertion order is
 * kept for listing.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class TelnetActionHandlerRegistrar {

    /**
     * Keys compare by menu key alone, so the map holds at most one action per key. A null factory
     * may be stored, and it makes that action unhandled on lookup.
     */
    private static final Map<TelnetAction, TelnetActionHandlerFactory> registeredTelnetActions = new LinkedHashMap<TelnetAction, TelnetActionHandlerFactory>();

    private static final ReentrantReadWriteLock registeredActionsLock = new ReentrantReadWriteLock();

    public static void registerTelnetAction( TelnetAction telnetAction, TelnetActionHandlerFactory telnetActionHandlerFactory ) throws DuplicateTelnetActionException {
        try {
            registeredActionsLock.writeLock().lock();

            // Registering an action with key 1 after another action with key 1 throws here even if
            // the prompts differ, and the map is left unchanged.
            if( registeredTelnetActions.containsKey( telnetAction ) ) {
                throw new DuplicateTelnetActionException( telnetAction );
            }

            registeredTelnetActions.put( telnetAction, telnetActionHandlerFactory );
        } finally {
            registeredActionsLock.writeLock().unlock();
        }
    }

    public static Set<TelnetAction> getRegisteredTelnetActions() {
        // Returns the map's own key view, in registration order, without taking the lock.
        return registeredTelnetActions.keySet();
    }

    public static TelnetActionHandler getTelnetActionHandler( int menuKey ) throws UnhandledActionException {
        try {
            registeredActionsLock.readLock().lock();

            // This is a linear scan: the first entry with a matching key wins, and its factory
            // runs while the read lock is still held.
            for( Map.Entry<TelnetAction, TelnetActionHandlerFactory> mapEntry : registeredTelnetActions.entrySet() ) {
                TelnetAction telnetAction = mapEntry.getKey();
                TelnetActionHandlerFactory telnetActionHandlerFactory = mapEntry.getValue();

                if( telnetAction.getMenuKey() == menuKey ) {
                    if( telnetActionHandlerFactory == null ) {
                        throw new UnhandledActionException( telnetAction );
                    }

                    return telnetActionHandlerFactory.newTelnetActionHandler( telnetAction );
                }
            }

            // Reached when no key matches; for example, an unregistered key 9 gives "No action
            // handler exists for action 9".
            throw new UnhandledActionException( menuKey );
        } finally {
            registeredActionsLock.readLock().unlock();
        }
    }

    public static TelnetActionHandler getTelnetActionHandler( TelnetAction telnetAction ) throws UnhandledActionException {
        TelnetActionHandlerFactory actionHandlerFactory;
        try {
            registeredActionsLock.readLock().lock();
            actionHandlerFactory = registeredTelnetActions.get( telnetAction );
        } finally {
            registeredActionsLock.readLock().unlock();
        }

        // A null here covers both an action that was never registered and one registered with a
        // null factory. The factory itself is called outside the lock.
        if( actionHandlerFactory == null ) {
            throw new UnhandledActionException( telnetAction );
        }

        return actionHandlerFactory.newTelnetActionHandler( telnetAction );
    }

    public static class DuplicateTelnetActionException extends Exception {

        public DuplicateTelnetActionException( TelnetAction telnetAction ) {
            super( "Telnet action already exists with menu key " + telnetAction.getMenuKey() );
        }

    }

    public static class UnhandledActionException extends Exception {

        public UnhandledActionException( TelnetAction telnetAction ) {
            this( telnetAction.getMenuKey() );
        }

        public UnhandledActionException( int telnetActionKey ) {
            super( "No action handler exists for action " + telnetActionKey );
        }

    }

}

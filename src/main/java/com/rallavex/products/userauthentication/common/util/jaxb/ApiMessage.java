/*
 * Contract for API messages: each one reports its type enum, whether it is a request, a response
 * or an event, and the MessageSet it belongs to. A MessageSet describes a family of message
 * classes through a friendly name, a base class and a fixed set of member classes. Subclasses link
 * each set to its event, request and response counterparts, and getAssociatedMessageSet chooses
 * among these by MessageKind.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface ApiMessage {
	public Enum<?> __getMessageType();
	public MessageKind __getMessageKind();
	public MessageSet<? extends ApiMessage> __getMessageSet();
	
	public static enum MessageKind { REQUEST, RESPONSE, EVENT };
	
	public static abstract class MessageSet<T extends ApiMessage> {
		/**
		 * Base message class of the set, as returned by getCanonicalName.
		 */
		private final Class<T> canonicalName;
		private final Set<Class<? extends T>> containedClasses;
		private final String friendlyName;
		
		public MessageSet(final String friendlyName, final Class<T> canonicalName,
			final Set<Class<? extends T>> containedClasses) {			
			// assertions
			notNull("friendlyName", friendlyName);
			notNull("canonicalName", canonicalName);
			notNull("containedClasses", containedClasses);

			this.friendlyName = friendlyName;
			this.canonicalName = canonicalName;			
			// Copied and then wrapped, so later changes to the caller's set do not reach this one,
			// and callers of getContainedClasses cannot modify it.
			this.containedClasses = Collections.unmodifiableSet(new HashSet<Class<? extends T>>(containedClasses));		
		}
		
		/**
		 * Fails at construction with the argument name as the message.
		 */
		private void notNull(final String name, final Object value) {
			if(value == null)
				throw new NullPointerException(name);
		}

		/**
		 * @return the containedClasses
		 */
		public Set<Class<? extends T>> getContainedClasses() {
			return containedClasses;
		}

		/**
		 * @return the friendlyName
		 */
		public String getFriendlyName() {
			return friendlyName;
		}

		/**
		 * @return the canonicalName
		 */
		public Class<T> getCanonicalName() {
			return canonicalName;
		}
		
		public abstract MessageSet<?> getEventMessageSet();
		public abstract MessageSet<?> getRequestMessageSet();
		public abstract MessageSet<?> getResponseMessageSet();
		
		public final MessageSet<?> getAssociatedMessageSet(MessageKind kind) {
			// A null kind throws NullPointerException at the switch. The default branch covers
			// only values that the three cases do not match.
			switch(kind) {
				case EVENT : return getEventMessageSet();
				case REQUEST : return getRequestMessageSet();
				case RESPONSE : return getResponseMessageSet();
				default :
					throw new IllegalStateException("unknown enum " + kind);				
			}
		}
	}
}

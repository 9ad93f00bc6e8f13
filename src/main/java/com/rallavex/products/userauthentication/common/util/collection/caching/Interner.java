package com.rallavex.products.userauthentication.common.util.collection.caching;

import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Caches objects by contents.
 * <p>
 * The cached element is represented by a weak reference. Entries whose
 * referents have been garbage collected are removed from the cache by
 * <code>shrink()</code>, which is run periodically.
 */
public class Interner<T> {

	protected Map<Reference<T>,Reference<T>> cache;

	protected ReferenceQueue<T> refQueue;

	/**
	 * Creates a new <code>Interner</code> cleaned up every 25 seconds.
	 */
	public Interner() {
		this(25, TimeUnit.SECONDS);
	}

	/**
	 * Creates a new <code>Interner</code> with a given clean up delay.
	 * 
	 * @param interval the cleanup interval for the cleaning task
	 * @param units the time unit of the interval
	 */
	public Interner(final int interval, final TimeUnit units) {
		cache = new HashMap<Reference<T>, Reference<T>>();
		refQueue = new ReferenceQueue<T>();
		final ScheduledExecutorService service = SystemExecutors.getSystemScheduledDaemonExecutor();
		service.scheduleWithFixedDelay(new QueueProcessor(), interval, interval, units);
	}


	/**
	 * <code>shrink()</code> enables the user to clean up unused reference
	 * <code>Map</code> entries.
	 */
	public void shrink()
	{
		Reference<? extends T> ref;
		synchronized(cache)
		{
			while((ref = refQueue.poll()) != null) cache.remove(ref);
		}
	}

	/**
	 * Initialise data members of the new instance with the given cache and
	 * queue; no cleanup task is scheduled.
	 * 
	 * @param cache
	 * @param queue
	 */
	protected Interner(final Map<Reference<T>,Reference<T>> cache,
			final ReferenceQueue<T> queue) {
		this.cache = cache;
		this.refQueue = queue;
	}

	private class QueueProcessor extends TimerTask
	{
		@Override
		public void run() {
			shrink();
		}
	}

	@SuppressWarnings("unchecked")
	private static Interner<Object> instance = new Interner<Object>();


	@SuppressWarnings({
		"cast",
		"unchecked",
		"rawtypes"
	})
	public static Interner getInterner()
	{
		return (Interner) instance;
	}

	/**
	 * @return the number of entries in the cache.
	 */
	public int size() {
		return cache.size();
	}


	/**
	 * Get the canonical representative for a key.
	 * <p>
	 * If the key is <code>null</code>, <code>null</code> is returned.
	 * <p>
	 * @param x
	 * @return	The canonical representative
	 *         or <code>x</code> itself if it was not yet in the cache.
	 */
	public T intern(final T x)
	{
		if( x == null ) return null;
		final Reference<T> ref = getRef(x);
		Reference<T> old;
		synchronized(cache)
		{
			old = cache.put(ref, ref);
			if(old == null) return x;
			final T oldInterned = old.get();
			if(oldInterned == null) return x;
			cache.put(old, old);
			return oldInterned;
		}
	}

	protected Reference<T> getRef(final T x)
	{
		return new WeakReferenceForMap<T>(x, refQueue);
	}

	protected class WeakReferenceForMap<X> extends WeakReference<X>
	{
		protected final int hashCode;

		protected WeakReferenceForMap(final X x, final ReferenceQueue<X> refQueue) {
			super(x, refQueue);
			this.hashCode = x.hashCode();
		}

		@Override
		public int hashCode() {
			return this.hashCode;
		}

		@Override
		public boolean equals(final Object x) {
			if( x == this ) return true;
			if( !(x instanceof Interner<?>.WeakReferenceForMap<?>) ) return false;
			return equals((WeakReferenceForMap<?>)x);
		}

		public boolean equals(final Interner<T>.WeakReferenceForMap<?> that) {
			if( that == null ) return false;
			if( this == that ) return true;
			if( hashCode != that.hashCode ) return false;
			final Object thisRef = get();
			final Object thatRef = that.get();
			return thisRef == null
				? thatRef == null
						: thisRef.equals(thatRef);
		}
	}
}

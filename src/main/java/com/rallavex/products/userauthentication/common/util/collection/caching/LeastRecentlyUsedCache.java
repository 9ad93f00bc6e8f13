/*
 * Keeps at most capacity entries in access order, evicting the least recently used entry after an
 * insertion exceeds capacity and telling an optional listener first.
 */
package com.rallavex.products.userauthentication.common.util.collection.caching;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class implements a Cache in access order that evicts the least
 * recently used entry automatically.
 * 
 */

public class LeastRecentlyUsedCache<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = -7412800155968658105L;
	private final EntryRemovalListener<K, V> removalListener;
	private final int capacity;

	public LeastRecentlyUsedCache(final int capacity) {
		this(capacity, null);
	}


	public LeastRecentlyUsedCache(final int capacity, final EntryRemovalListener<K, V> removalListener) {
		// True selects access order, so reads and puts move an entry to the end.
		super(capacity, 0.75F, true);
		this.capacity= capacity;
		this.removalListener= removalListener;
	}

	@Override
	protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {

		// With capacity 2, a third put gives size 3, so the eldest entry goes.
		if(size() <= capacity) {
			return false;
		} else {
			if(null != removalListener) {
				removalListener.entryToBeRemoved(eldest.getKey(), eldest.getValue());
			}
			return true;
		}

	}


}

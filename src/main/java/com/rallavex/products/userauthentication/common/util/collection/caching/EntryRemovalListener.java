package com.rallavex.products.userauthentication.common.util.collection.caching;

public interface EntryRemovalListener<K, V> {

	/**
	 * 
	 * This callback method is triggered right before an Entry to be removed
	 * from a caching collection.
	 * 
	 * @param key
	 *            the key of an entry to be removed
	 * @param value
	 *            the value of an entry to be removed
	 */
	void entryToBeRemoved(K key, V value);

}

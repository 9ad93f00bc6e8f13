/*
 * Map contract for expirable values, adding key renewal and insertion with an explicit
 * epoch-millisecond timestamp.
 */
package com.rallavex.products.userauthentication.common.util.map;

import java.util.Map;

public interface SelfExpiringMap<K, V extends ExpirableEntry> extends
		Map<K, V> {

	public boolean renewKey(K key);

	public V put(K key, V value, final long timestampMsSinceEpoch);


}

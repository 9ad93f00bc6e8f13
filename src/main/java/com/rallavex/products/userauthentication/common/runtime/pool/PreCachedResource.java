/*
 * Wraps a pooled object with an int key taken from a shared counter at construction. equals and
 * hashCode use only this key, so wrappers match by key alone, whatever they wrap.
 */
package com.rallavex.products.userauthentication.common.runtime.pool;

import java.util.concurrent.atomic.AtomicInteger;

public class PreCachedResource<R> {
	
	/**
	 * Shared by every R, it yields 1, 2, 3 and so on across all wrappers created.
	 */
	private static final AtomicInteger PRE_CACHED_RESOURCE_KEY = new AtomicInteger( 1 );
	
	private final R resource;
	private final int resourceCacheKey;

	public PreCachedResource( final R resource ) {
		this.resource = resource;
		this.resourceCacheKey = PRE_CACHED_RESOURCE_KEY.getAndIncrement();
	}
	
	public R getResource() {
		return resource;
	}
	
	public int getResourceCacheKey() {
		return resourceCacheKey;
	}
	
	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof PreCachedResource ) {
			@SuppressWarnings("unchecked")
			final PreCachedResource<R> obj1 = (PreCachedResource<R>) obj;
			if ( this.getResourceCacheKey() == obj1.getResourceCacheKey() ) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return getResourceCacheKey();
	}
	
}

/*
 * Caches the typed array that toArray returns and rebuilds it only when modCount differs from the
 * count saved at the last build, so every caller gets the same shared array. toArray takes the
 * lock when one is set, so the check and rebuild run together.
 */
package com.rallavex.products.userauthentication.common.util.lists.fast;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

/** class which focuses on fast toArray() methods, by caching results.
 *
 * @param <E>
 */
public class SharedArrayArrayList<E> extends AbstractTypesafeArrayList<E> implements
		TypesafeArrayList<E>
{
	private static final long serialVersionUID = 628451824721688099L;


	public SharedArrayArrayList(final ReentrantLock lock, final boolean useIdentityForEqual, final Class<E> clazz, final int additionalCapacity,
			final Collection<? extends E> c)
	{
		super(lock,useIdentityForEqual,clazz,additionalCapacity,c);
	}



	@Override
	public final E[] toArray()
	{
		if(lock == null)
		{
			return withLock_toArray();
		}
		else
		{
			lock.lock();
			try
			{
				return withLock_toArray();
			}
			finally
			{
				lock.unlock();
			}
		}
	}



	/**
	 * Both fields are transient, so a deserialized list starts with a null cache and rebuilds on
	 * the first call.
	 */
	private transient int toArrayModCount = -1;
	private transient E[] cachedToArray;



	@Override
	protected final E[] withLock_toArray()
	{
		if(cachedToArray == null || modCount != toArrayModCount)
		{
			toArrayModCount = modCount;
			cachedToArray = super.withLock_toArray();
		}

		// Callers share this array until the list changes.
		return cachedToArray;
	}

}

/*
 * Static factory that returns SharedArrayArrayList when fastToArray is set, so toArray results are
 * cached, and UnSharedArrayArrayList otherwise. Every argument is forwarded to the chosen
 * constructor.
 */
package com.rallavex.products.userauthentication.common.util.lists.fast;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

/** creates lists which allow different entity types to be used, that you assume will behave like
 * an ArrayList<>
 *
 */
public class TypesafeArrayLists
{
	private TypesafeArrayLists()
	{

	}


	/**
	 * The lock may be null, in which case SharedArrayArrayList.toArray skips locking. The equality
	 * flag is passed positionally as the constructor's second argument.
	 */
	public static <E> TypesafeArrayList<E> createList(final Class<E> typesafeType, final boolean useEqualityForEqual,
			final int additionalCapacity, final Collection<? extends E> initialContent,
			final boolean fastToArray,
			final ReentrantLock lock)
	{
		if(fastToArray)
		{
			return new SharedArrayArrayList<>(lock,useEqualityForEqual,typesafeType,additionalCapacity,initialContent);
		}
		else
		{
			return new UnSharedArrayArrayList<>(lock,useEqualityForEqual,typesafeType,additionalCapacity,initialContent);
		}
	}


	public static <E> TypesafeArrayList<E> createList(final Class<E> typesafeType, final boolean useEqualityForEqual,
			final int additionalCapacity, final Collection<? extends E> initialContent,
			final boolean fastToArray,
			final boolean isConcurrentMutable)
	{
		// always generate a new Lock object
		return createList(typesafeType,useEqualityForEqual,additionalCapacity,initialContent,fastToArray, new ReentrantLock(false));
	}


	public static <E> SharedArrayArrayList<E> createSharedList(final Class<E> typesafeType, final boolean useEqualityForEqual,
			final boolean allowConcurrentAccess)
	{
		// Always locked, with an additional capacity of 10 and null initial content.
		return new SharedArrayArrayList<>(new ReentrantLock(),useEqualityForEqual,typesafeType,10,null);
	}
}

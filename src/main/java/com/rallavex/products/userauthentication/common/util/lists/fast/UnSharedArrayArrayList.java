/*
 * A list type that adds only a constructor forwarding every argument to AbstractTypesafeArrayList,
 * so its toArray is inherited and not cached here, unlike SharedArrayArrayList.
 */
package com.rallavex.products.userauthentication.common.util.lists.fast;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

/** list which does not cache its toArray() results
 *
 * @param <E>
 */
public class UnSharedArrayArrayList<E> extends AbstractTypesafeArrayList<E> implements
		TypesafeArrayList<E>
{
	private static final long serialVersionUID = -5944840649749701846L;


	public UnSharedArrayArrayList(final ReentrantLock lock, final boolean useIdentityForEqual, final Class<E> clazz, final int additionalCapacity,
			final Collection<? extends E> c)
	{
		super(lock,useIdentityForEqual,clazz,additionalCapacity,c);
	}

}

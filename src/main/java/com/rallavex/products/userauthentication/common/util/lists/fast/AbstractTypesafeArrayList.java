/*
 * Keeps the list's elements in an array whose runtime component type is the content class, so
 * storing an object of another class throws ArrayStoreException, even through raw types. Every
 * public accessor and mutator runs its body through withLock, which takes the optional
 * ReentrantLock, so a list built with a lock can be shared between threads while one built with
 * null does no locking. Lookups go through same(), which compares by identity or by equals()
 * depending on the constructor flag. Mutators bump the inherited modCount so AbstractList
 * iterators notice changes.
 */
package com.rallavex.products.userauthentication.common.util.lists.fast;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/** an ArrayList<> kept in an array of the content class (so a wrong type is refused with an ArrayStoreException),
 * guarded by the lock when one is given, comparing objects either by identity or by equals().
 *
 * @param <E>
 */
public abstract class AbstractTypesafeArrayList<E> extends AbstractList<E> implements TypesafeArrayList<E>
{
	private static final long serialVersionUID = -3208163227839021552L;

	/**
	 * Null means no locking. clone() gives the copy its own new lock rather than sharing this one.
	 */
	protected ReentrantLock lock;

	private final boolean useIdentityForEqual;

	private final Class<E> clazz;

	private E[] elementData;

	private int size;


	@SuppressWarnings("unchecked")
	protected AbstractTypesafeArrayList(final ReentrantLock lock, final boolean useIdentityForEqual, final Class<E> clazz,
			final int additionalCapacity, final Collection<? extends E> c)
	{
		this.lock = lock;
		this.useIdentityForEqual = useIdentityForEqual;
		this.clazz = clazz;
		// Capacity is the source size plus the extra room: a collection of 3 with
		// additionalCapacity 5 gives an array of 8 and a size of 3.
		this.elementData = (E[]) Array.newInstance(clazz, (c == null ? 0 : c.size()) + additionalCapacity);
		if(c != null)
		{
			for(E e : c)
			{
				elementData[size++] = e;
			}
		}
	}



	/**
	 * Runs the action under the lock when there is one. Because the lock is reentrant,
	 * remove(Object) can call indexOf and remove(int), which lock again, without deadlocking.
	 */
	private <R> R withLock(final Supplier<R> action)
	{
		if(lock == null)
		{
			return action.get();
		}
		lock.lock();
		try
		{
			return action.get();
		}
		finally
		{
			lock.unlock();
		}
	}



	private void rangeCheck(final int index, final int limit)
	{
		if(index < 0 || index >= limit)
		{
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
		}
	}



	private boolean same(final Object o, final E e)
	{
		// Parses as (identity flag or o is null) ? o == e : o.equals(e), so a null argument
		// matches only null slots and equals is never called on null.
		return useIdentityForEqual || o == null ? o == e : o.equals(e);
	}



	/** called with the lock held: a copy of the content, in an array of the content class
	 */
	protected E[] withLock_toArray()
	{
		return Arrays.copyOf(elementData, size);
	}


	@Override
	public E[] toArray()
	{
		return withLock(this::withLock_toArray);
	}


	@Override
	public List<E> snapshot()
	{
		return withLock(() -> Collections.unmodifiableList(Arrays.asList(withLock_toArray())));
	}


	@Override
	public Class<E> getContentClass()
	{
		return clazz;
	}


	@Override
	public int size()
	{
		return withLock(() -> size);
	}


	@Override
	public E get(final int index)
	{
		return withLock(() -> {
			rangeCheck(index, size);
			return elementData[index];
		});
	}


	@Override
	public E set(final int index, final E element)
	{
		return withLock(() -> {
			rangeCheck(index, size);
			final E old = elementData[index];
			elementData[index] = element;
			modCount++;
			return old;
		});
	}


	@Override
	public void add(final int index, final E element)
	{
		withLock(() -> {
			// The limit is size + 1, so index == size is accepted and appends at the end.
			rangeCheck(index, size + 1);
			ensureCapacity(size + 1);
			System.arraycopy(elementData, index, elementData, index + 1, size - index);
			elementData[index] = element;
			size++;
			modCount++;
			return null;
		});
	}


	@Override
	public E remove(final int index)
	{
		return withLock(() -> {
			rangeCheck(index, size);
			final E old = elementData[index];
			System.arraycopy(elementData, index + 1, elementData, index, size - index - 1);
			// Clearing the freed slot stops the array from keeping a reference to the removed
			// element.
			elementData[--size] = null;
			modCount++;
			return old;
		});
	}


	@Override
	public boolean remove(final Object o)
	{
		return withLock(() -> {
			final int index = indexOf(o);
			if(index < 0)
			{
				return false;
			}
			remove(index);
			return true;
		});
	}


	@Override
	public void clear()
	{
		withLock(() -> {
			Arrays.fill(elementData, 0, size, null);
			size = 0;
			modCount++;
			return null;
		});
	}


	@Override
	public int indexOf(final Object o)
	{
		return withLock(() -> {
			for(int i = 0; i < size; i++)
			{
				if(same(o, elementData[i]))
				{
					return i;
				}
			}
			return -1;
		});
	}


	@Override
	public int lastIndexOf(final Object o)
	{
		return withLock(() -> {
			for(int i = size - 1; i >= 0; i--)
			{
				if(same(o, elementData[i]))
				{
					return i;
				}
			}
			return -1;
		});
	}


	@Override
	public boolean contains(final Object o)
	{
		return indexOf(o) >= 0;
	}


	@Override
	public void trimToSize()
	{
		withLock(() -> elementData = Arrays.copyOf(elementData, size));
	}


	@Override
	public void ensureCapacity(final int minCapacity)
	{
		withLock(() -> {
			if(minCapacity > elementData.length)
			{
				// Grows by half plus one unless more is asked for: length 10 needing 11 becomes
				// 16, and an empty array needing 1 becomes 1.
				elementData = Arrays.copyOf(elementData, Math.max(minCapacity, elementData.length * 3 / 2 + 1));
			}
			return null;
		});
	}


	@SuppressWarnings("unchecked")
	@Override
	public TypesafeArrayList<E> clone()
	{
		return withLock(() -> {
			try
			{
				final AbstractTypesafeArrayList<E> copy = (AbstractTypesafeArrayList<E>) super.clone();
				// Copies the array so the two lists don't share storage. The elements themselves
				// are still shared.
				copy.elementData = elementData.clone();
				copy.lock = lock == null ? null : new ReentrantLock();
				return copy;
			}
			catch(CloneNotSupportedException e)
			{
				throw new InternalError(e);
			}
		});
	}
}

/*
 * A List that stores its elements in a synchronized backing list and caches them as an array whose
 * runtime type comes from the content class, so toArray() returns a real T[] rather than Object[].
 * Every method brackets its work with getLock and releaseLock, which do nothing when no
 * ReentrantLock was created. Mutators call invalidate to drop the cached array. toArray, snapshot
 * and toArray(X[]) call validate to rebuild it when isValid is false. snapshot wraps the cached
 * array in a read-only ListView.
 */
package com.rallavex.products.userauthentication.common.util.lists.fast;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.locks.ReentrantLock;

/** class which returns its results in a specific typed array
 */
public final class ListWithObjectArray<T> extends AbstractList<T>
{
	/**
	 * All reads and writes go through this list; each constructor wraps it with
	 * Collections.synchronizedList.
	 */
	private final List<T> backingList;

	/**
	 * Null when the thread-safety flag was false, which turns getLock and releaseLock into no-ops.
	 */
	private final ReentrantLock lock;

	/**
	 * Component type that validate passes to Array.newInstance, so the cached array has this
	 * runtime type.
	 */
	private final Class<T> contentClass;

	/**
	 * Only meaningful while isValid is true; each mutator clears the flag, so the next array read
	 * rebuilds it.
	 */
	private T[] content;
	private boolean isValid = false;

	private List<T> snapshot;
	private boolean isSnapshotValid;

	/** @param contentClass is the type of object that this list will contain
	 * @param backingList is the underlying list used to persist the data.
	 */
	protected ListWithObjectArray(final List<T> backingList,
			final Class<T> contentClass)
	{
		this(backingList, contentClass, false);
	}

	/** @param contentClass is the type of object that this list will contain
	 * @param backingList is the underlying list used to persist the data.
	 * @param isSynchronized whether access is guarded by a lock
	 */
	private ListWithObjectArray(final List<T> backingList,
			final Class<T> contentClass, final boolean isSynchronized)
	{
		// Collections.synchronizedList returns a view, so the given list stays the actual storage.
		this.backingList = Collections.synchronizedList(backingList);
		this.contentClass = contentClass;

		this.lock = isSynchronized ? new ReentrantLock() : null;
	}


	public ListWithObjectArray(final Class<T> contentClass)
	{
		// Defaults to creating a lock.
		this(contentClass, true);
	}


	public ListWithObjectArray(final Class<T> contentClass,
			final boolean isUsedFromMultipleThreads)
	{
		this(new ArrayList<T>(), contentClass, isUsedFromMultipleThreads);
	}


	@SuppressWarnings("unchecked")
	public ListWithObjectArray(
			final boolean useThisForGenericisedContent,
			final Class<? super T> contentClass,
			final boolean isUsedFromMultipleThreads)
	{
		this.backingList = Collections.synchronizedList(new ArrayList<T>());

		// The unchecked cast lets a raw or supertype class serve as T, so cached arrays get that
		// supertype's component type.
		this.contentClass = (Class<T>) contentClass;

		this.lock = isUsedFromMultipleThreads ? new ReentrantLock() : null;
	}



	private void invalidate()
	{
		isValid = false;
		isSnapshotValid = false;
	}


	@SuppressWarnings("unchecked")
	private void validate()
	{
		// The array is sized to the current size, so toArray fills it in place; for example, three
		// elements with String.class give a String[3].
		final T[] dummyArray = (T[]) Array.newInstance(contentClass, backingList.size());
		content = backingList.toArray(dummyArray);
		isValid = true;
	}


	public Class<T> getContentClass()
	{
		return contentClass;
	}


	@Override
	public T get(final int index)
	{
		try
		{
			getLock();
			return backingList.get(index);
		}
		finally
		{
			releaseLock();
		}
	}


	@Override
	public int size()
	{
		try
		{
			getLock();
			return this.backingList.size();
		}
		finally
		{
			releaseLock();
		}
	}


	/**
	 * invalidate runs before the write, so the cache is dropped even if set throws for a bad
	 * index.
	 */
	@Override
	public T set(final int index, final T element)
	{
		try
		{
			getLock();
			invalidate();

			return this.backingList.set(index, element);
		}
		finally
		{
			releaseLock();
		}
	}


	@Override
	public void add(final int index, final T element)
	{
		try
		{
			getLock();
			invalidate();

			backingList.add(index, element);
		}
		finally
		{
			releaseLock();
		}
	}


	@Override
	public T remove(final int index)
	{
		try
		{
			getLock();
			invalidate();

			return backingList.remove(index);
		}
		finally
		{
			releaseLock();
		}
	}


	@Override
	public boolean remove(final Object o)
	{
		try
		{
			getLock();

			// Only a successful removal invalidates, so removing an absent element keeps the
			// cached array.
			boolean ret = backingList.remove(o);
			if(ret)
			{
				invalidate();
			}

			return ret;
		}
		finally
		{
			releaseLock();
		}
	}


	/** this array should be treated as read only as it is used internally by the ListWithObjectArray
	 * if you are going to modify it, do a safe clone!
	 *
	 */
	@Override
	public T[] toArray()
	{
		try
		{
			getLock();
			// Returns the cached instance itself; repeated calls with no mutation in between
			// return the same array.
			if (!isValid)
			{
				validate();
			}

			return content;
		}
		finally
		{
			releaseLock();
		}
	}


	/** this is unmodifiable
	 */
	public List<T> snapshot()
	{
		try
		{
			getLock();
			if (!isValid)
			{
				validate();
			}

			if (!isSnapshotValid)
			{
				// validate assigns a fresh array each time, so a snapshot taken earlier keeps the
				// contents it was built from after later mutations.
				snapshot = new ListView<T>(content);
			}

			return snapshot;
		}
		finally
		{
			releaseLock();
		}
	}


	/**
	 * @return a copy of the content
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <X> X[] toArray(final X[] a)
	{
		try
		{
			getLock();
			if (!isValid)
			{
				validate();
			}

			final int size = content.length;
			// When a is too small, a new array of a's component type is built. Otherwise the
			// contents are copied into a, and a null is written after the last element. Example: 2
			// elements into a length-5 array fill a[0] and a[1] and set a[2] to null.
			if (size > a.length)
			{
				final X[] ret = (X[]) Array.newInstance(
						a.getClass().getComponentType(), size);
				System.arraycopy(content, 0, ret, 0, size);
				return ret;
			} else
			{
				System.arraycopy(content, 0, a, 0, size);
				if (size < a.length)
				{
					a[size] = null;
				}

				return a;
			}
		}
		finally
		{
			releaseLock();
		}
	}


	private void releaseLock()
	{
		if(lock != null)
		{
			lock.unlock();
		}
	}


	private void getLock()
	{
		if(lock != null)
		{
			lock.lock();
		}
	}



	/**
	 * Fixed-size, read-only list over an array: AbstractList's add, set and remove throw
	 * UnsupportedOperationException, and RandomAccess marks cheap indexed access.
	 */
	private static class ListView<T> extends AbstractList<T>
	implements RandomAccess, Serializable
	{
		private static final long serialVersionUID = 2876436216953062149L;

		private final T[] array;

		ListView(final T[] array)
		{
			this.array = array;
		}

		@Override
		public int size()
		{
			return array.length;
		}

		@Override
		public T[] toArray()
		{
			// A clone keeps callers from changing the shared array behind the view.
			return array.clone();
		}

		@Override
		public T get(final int index)
		{
			return array[index];
		}

		@Override
		public int indexOf(final Object o)
		{
			// Null is matched by reference so that equals is only ever called on a non-null o;
			// returns the first matching index, or -1.
			if (o==null)
			{
				final int iMax = array.length;
				for (int i=0; i<iMax; i++)
				{
					if (array[i]==null)
					{
						return i;
					}
				}
			}
			else
			{
				final int iMax = array.length;
				for (int i=0; i<iMax; i++)
				{
					if (o.equals(array[i]))
					{
						return i;
					}
				}
			}
			return -1;
		}

		@Override
		public boolean contains(final Object o)
		{
			return indexOf(o)!=-1;
		}
	}
}

package com.rallavex.products.userauthentication.common.util.lists.fast;

import java.io.Serializable;
import java.util.List;
import java.util.RandomAccess;

/** same as an ArrayList<> but
 * 1/ allows access to a typed array, rather than the super.toArray(T[]) method
 * 2/ implements the Cloneable clone() method
 *
 */
public interface TypesafeArrayList<E> extends List<E>, RandomAccess,
		Cloneable, Serializable
{
	/**
	 * Trims the capacity of this list instance to be the
	 * list's current size.
	 */
	public void trimToSize();

	/**
	 * Increases the capacity of this list instance, if
	 * necessary, to ensure that it can hold at least the number of elements
	 * specified by the minimum capacity argument.
	 *
	 * @param   minCapacity				the desired minimum capacity
	 */
	public void ensureCapacity(final int minCapacity);

	/**
	 * Returns an array containing all of the elements in this list
	 * in proper sequence.
	 * Implementations may share the returned array, so do not modify it!
	 *
	 * @return an array containing all of the elements in this list
	 * 			in proper sequence
	 */
	@Override
	public E[] toArray();


	public TypesafeArrayList<E> clone();


	public List<E> snapshot();


	public Class<E> getContentClass();
}

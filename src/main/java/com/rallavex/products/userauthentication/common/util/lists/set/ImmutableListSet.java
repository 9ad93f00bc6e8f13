package com.rallavex.products.userauthentication.common.util.lists.set;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** an unmodifiable ListSet over a list of distinct objects, in the list's order
 *
 */
public class ImmutableListSet<T> extends AbstractList<T> implements ListSet<T>, RandomAccess
{
	private final List<T> content;


	public ImmutableListSet(final List<T> content)
	{
		this.content = content;
	}


	@Override
	public T get(final int index)
	{
		return content.get(index);
	}


	@Override
	public int size()
	{
		return content.size();
	}
}

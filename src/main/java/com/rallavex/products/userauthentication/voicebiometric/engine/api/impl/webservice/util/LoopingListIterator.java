package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Round robin over a copy of the given list: next() wraps back to the start, and there is a next element while the
 * list is not empty. Not thread safe: callers synchronise on it.
 */
public class LoopingListIterator<T>
{
	private final List<T> list;
	private int cursor;

	public LoopingListIterator(List<T> list)
	{
		this.list = new ArrayList<>(list);
	}

	public int size()
	{
		return list.size();
	}

	public List<T> geUnderlyingtList()
	{
		return list;
	}

	public boolean hasNext()
	{
		return !list.isEmpty();
	}

	public T next()
	{
		if (list.isEmpty()) throw new NoSuchElementException();
		if (cursor >= list.size()) cursor = 0;
		return list.get(cursor++);
	}

	public boolean contains(T element)
	{
		return list.contains(element);
	}

	public void remove(T element)
	{
		int index = list.indexOf(element);
		if (index < 0) return;
		list.remove(index);
		if (index < cursor) cursor--;
	}

	/**
	 * Inserts at the cursor: the element comes round after all the others.
	 */
	public void add(T element)
	{
		list.add(cursor, element);
		cursor++;
	}

	public void addToList(T element)
	{
		list.add(element);
	}

	public void reset()
	{
		cursor = 0;
	}
}

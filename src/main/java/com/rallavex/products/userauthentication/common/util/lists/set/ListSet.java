package com.rallavex.products.userauthentication.common.util.lists.set;

import java.util.List;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;

/** Set of ordered objects
 *
 */
public interface ListSet<T> extends List<T>, Set<T>
{
	// List and Set both give a spliterator(): this one is both ordered and distinct
	@Override
	default Spliterator<T> spliterator()
	{
		return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.DISTINCT);
	}
}

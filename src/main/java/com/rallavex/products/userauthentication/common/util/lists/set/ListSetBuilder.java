/*
 * Static factories that copy content into an ImmutableListSet. Collections and varargs are first
 * checked for duplicates through a HashSet. Because a Set argument resolves to its own overload at
 * compile time, the check is skipped there. Empty requests share one instance.
 */
package com.rallavex.products.userauthentication.common.util.lists.set;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** builds a set of lists content
 *
 */
public class ListSetBuilder
{
	public static <T> ListSet<T> buildImmutable(final T... content)
	{
		List<T> list = Arrays.asList(content);
		return buildImmutable(list);
	}



	public static <T> ListSet<T> buildImmutable(final Collection<T> content)
	{
		final Set<T> uniqueCheck = new HashSet<T>();
		uniqueCheck.addAll(content);

		// Duplicates are judged by equals and hashCode; for example, [a, b, a] gives a set of size
		// 2 against a collection of size 3, so this throws.
		if(uniqueCheck.size() != content.size())
		{
			throw new IllegalArgumentException("content is not a set " + content);
		}

		// Copying into a new ArrayList keeps later changes to the caller's collection out of the
		// set.
		return new ImmutableListSet<>(new ArrayList<>(content));
	}



	public static <T> ListSet<T> buildImmutable(final Set<T> content)
	{
		final List<T> backing = new ArrayList<>(content.size());
		backing.addAll(content);

		return new ImmutableListSet<>(backing);
	}



	public static <T> ListSet<T> immutableSingleton(final T o)
	{
		return new ImmutableListSet<>(Collections.singletonList(o));
	}



	@SuppressWarnings("rawtypes")
	private static ListSet EMPTY_LIST_SET = new ImmutableListSet<>(Collections.emptyList());



	@SuppressWarnings("unchecked")
	public static <T> ListSet<T> empty()
	{
		return EMPTY_LIST_SET;
	}
}

package com.rallavex.products.userauthentication.common.util.lists.set;

import java.util.List;
import java.util.Set;

/** Set of ordered objects
 *
 */
public interface ListSet<T> extends List<T>, Set<T>
{
	// empty super interface
}

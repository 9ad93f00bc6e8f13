/*
 * Exercises the typed array lists. The first list, made through TypesafeArrayLists with a lock,
 * hands out one cached toArray result until it changes, and its snapshots and clones stay apart
 * from it. The second builds a new array on each call. The constructor flag decides whether
 * membership uses identity or equals.
 */
package com.rallavex.products.userauthentication.common.util.lists.fast;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.jupiter.api.Test;

class TypesafeArrayListsTest {

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void typedArraysAreCachedOnlyUntilTheSharedListChanges() {
		TypesafeArrayList<String> shared = TypesafeArrayLists.createList(String.class, false, 0, List.of("a", "b"), true,
				new ReentrantLock());
		String[] first = shared.toArray();
		assertArrayEquals(new String[] { "a", "b" }, first);
		// The same array instance comes back while the list is unchanged; after set and add, a new
		// array reflects both changes.
		assertSame(first, shared.toArray());
		List<String> snapshot = shared.snapshot();
		shared.set(0, "z");
		shared.add("c");
		assertArrayEquals(new String[] { "z", "b", "c" }, shared.toArray());
		assertEquals(List.of("a", "b"), snapshot);
		// The snapshot keeps the values from before the changes and is read-only.
		assertThrows(UnsupportedOperationException.class, () -> snapshot.add("x"));

		TypesafeArrayList<String> copy = shared.clone();
		copy.remove("b");
		assertEquals(List.of("z", "b", "c"), shared);
		assertEquals(List.of("z", "c"), copy);

		TypesafeArrayList<String> unshared = TypesafeArrayLists.createList(String.class, false, 5, null, false, null);
		unshared.add("a");
		assertNotSame(unshared.toArray(), unshared.toArray());
		// The raw cast lets an Integer reach add, and storing it in the list's String array throws
		// ArrayStoreException.
		assertThrows(ArrayStoreException.class, () -> ((List) unshared).add(1));
		assertEquals(String.class, unshared.getContentClass());
	}

	@Test
	void membershipIsByIdentityOrByEquals() {
		// new String gives two distinct objects with equal text; string literals would be one
		// interned object and hide the difference.
		String a = new String("a");
		String equalA = new String("a");
		UnSharedArrayArrayList<String> byIdentity = new UnSharedArrayArrayList<>(null, true, String.class, 0, List.of(a));
		assertFalse(byIdentity.contains(equalA));
		assertFalse(byIdentity.remove(equalA));
		assertEquals(0, byIdentity.indexOf(a));

		SharedArrayArrayList<String> byEquals = new SharedArrayArrayList<>(null, false, String.class, 0, List.of(a, "b", a));
		assertTrue(byEquals.contains(equalA));
		assertEquals(2, byEquals.lastIndexOf(equalA));
		// remove drops only the first equal element, so the later "a" stays.
		assertTrue(byEquals.remove(equalA));
		assertEquals(List.of("b", "a"), byEquals);
	}
}

/*
 * Checks that Pair works as a hash map key by both of its values, in order, that a no-argument
 * Pair equals one holding two nulls, and that SerialisablePair copies, by clone or through the
 * Pair copy constructor, stay equal to their source.
 */
package com.rallavex.products.userauthentication.common.util.collection.key;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PairTest {

	@Test
	void pairsAreKeysByTheirTwoValuesAndCopiesKeepThem() {
		Map<Pair<String, Integer>, String> map = new HashMap<>();
		map.put(new Pair<>("a", 1), "first");
		assertEquals("first", map.get(new Pair<>("a", 1)));
		assertNull(map.get(new Pair<>("a", 2)));
		assertNotEquals(new Pair<>("a", 1), new Pair<>(1, "a"));
		assertEquals(new Pair<String, String>(), new Pair<String, String>(null, null));

		SerialisablePair<String, Integer> pair = new SerialisablePair<>("b", 2);
		assertEquals(pair, pair.clone());
		assertEquals("first", map.get(new Pair<>(new SerialisablePair<>("a", 1))));
	}
}

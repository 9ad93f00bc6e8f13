/*
 * Builds immutable ListSets and checks that they keep insertion order, expose a spliterator
 * reporting both ORDERED and DISTINCT, reject a repeated element at build time with
 * IllegalArgumentException, and refuse add and remove. The singleton and empty builders are
 * checked too.
 */
package com.rallavex.products.userauthentication.common.util.lists.set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Spliterator;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class ListSetBuilderTest {

	@Test
	void builtSetsKeepTheirOrderRefuseDuplicatesAndCannotChange() {
		ListSet<String> set = ListSetBuilder.buildImmutable("c", "a", "b");
		assertEquals(List.of("c", "a", "b"), set);
		assertEquals(List.of("c", "a", "b"), set.stream().collect(Collectors.toList()));
		// hasCharacteristics is true only when every bit in the mask is set.
		assertTrue(set.spliterator().hasCharacteristics(Spliterator.ORDERED | Spliterator.DISTINCT));

		assertThrows(IllegalArgumentException.class, () -> ListSetBuilder.buildImmutable("a", "b", "a"));
		assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
		assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
		assertEquals(List.of("x"), ListSetBuilder.immutableSingleton("x"));
		assertTrue(ListSetBuilder.empty().isEmpty());
	}
}

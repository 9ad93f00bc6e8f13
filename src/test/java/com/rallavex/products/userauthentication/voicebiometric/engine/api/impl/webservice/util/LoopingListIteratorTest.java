package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The round robin the engine connection and request queue iterators rest on. */
class LoopingListIteratorTest {

	@Test
	void roundRobinOverACopyAsEnginesLeaveAndReturn() {
		List<String> engines = Arrays.asList("a", "b", "c");
		LoopingListIterator<String> iterator = new LoopingListIterator<>(engines);
		assertEquals("abca", "" + iterator.next() + iterator.next() + iterator.next() + iterator.next());

		// an engine goes down: removed from the copy (the caller's fixed-size list is untouched), a standby takes its place
		iterator.remove("b");
		iterator.addToList("d");
		iterator.reset();
		assertEquals(Arrays.asList("a", "b", "c"), engines);
		assertEquals("acda", "" + iterator.next() + iterator.next() + iterator.next() + iterator.next());

		// an engine comes back: inserted at the cursor, it is served after the ones already due
		iterator.add("b");
		assertEquals("cdab", "" + iterator.next() + iterator.next() + iterator.next() + iterator.next());

		for (String engine : Arrays.asList("a", "b", "c", "d")) {
			iterator.remove(engine);
		}
		assertFalse(iterator.hasNext());
	}
}

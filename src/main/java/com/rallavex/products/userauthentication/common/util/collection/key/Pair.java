package com.rallavex.products.userauthentication.common.util.collection.key;

import java.util.Objects;

/**
 * A simple struct handling two values parameterized by their types, usable as a key:
 * two pairs are equal when their first and their second values are equal.
 */
public class Pair<A,B> {

	protected A first;

	protected B second;

	public Pair() {
	}

	/** Contains in order */
	public Pair(final A x, final B y) {
		this.first = x;
		this.second = y;
	}

	public Pair(final Pair<A, B> pair) {
		this(pair.first, pair.second);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Pair)) {
			return false;
		}
		final Pair<?, ?> other = (Pair<?, ?>) o;
		return Objects.equals(first, other.first) && Objects.equals(second, other.second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}
}

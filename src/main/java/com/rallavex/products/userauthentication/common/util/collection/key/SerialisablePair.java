package com.rallavex.products.userauthentication.common.util.collection.key;

import java.io.Serializable;

/**
 * A simple struct handling two values parameterized by their types. The difference between Pair and SerialisablePair classes is that this class also implements
 * the Serializable interface.
 * This is a convenience class if one has two things
 * that by themselves are not significant enough to warrant a high
 * class of their own.
 */
public class SerialisablePair<A extends Serializable,B extends Serializable> extends Pair<A,B> implements Serializable {

	private static final long serialVersionUID = 8599100940869417734L;

	/** Contains in order */
	public SerialisablePair(final A x, final B y) {
		super(x, y);
	}

	public SerialisablePair() {
		super();
	}

	public SerialisablePair(SerialisablePair<A, B> pair) {
		super(pair);
	}

	@Override
	public String toString() {
		return "SerialisablePair[ " + first + ", " + second + " )";
	}

	/**
	 * This method always returns a new instance of this class with the same values of its
	 * attributes.
	 * @return the instance of this class with same values of its attributes.
	 */
	@Override
	public synchronized SerialisablePair<A, B> clone() {
		return new SerialisablePair<A, B>(this);
	}
}

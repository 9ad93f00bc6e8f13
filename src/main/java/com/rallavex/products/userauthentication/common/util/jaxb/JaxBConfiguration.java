/*
 * Finds service providers for a given type through java.util.ServiceLoader and returns either all
 * of them or a single one. findAll gathers every provider into an array of that type, and the
 * ordered variants sort that array before taking its first element. findOne and findOneOrdered
 * return null when no provider exists and throw IllegalStateException when more than one does. The
 * mandated variants turn a null result into a SEVERE log entry followed by an
 * IllegalStateException.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JaxBConfiguration {

	private static final String CLASSNAME = JaxBConfiguration.class.getName();

	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

	/**
	 * equates to development time
	 */
	private static final boolean assertState = JaxBConfiguration.class
			.desiredAssertionStatus();

	/**
	 * equates to development time
	 */
	private static final boolean developmentTime = assertState;

	public static <T> T[] findAll(final Class<T> type) {
		final Iterator<T> iterator = ServiceLoader.load(type).iterator();
		final List<T> ret = new ArrayList<T>();
		while (iterator.hasNext()) {
			ret.add(type.cast(iterator.next()));
		}
		// Array.newInstance gives the array the runtime component type of type, so the unchecked
		// cast holds. Because the array's length equals the list size, toArray fills and returns
		// this same array.
		final T[] x = (T[]) Array.newInstance(type, ret.size());
		return ret.toArray(x);
	}

	private static <T> T[] findAllOrdered(final Class<T> type,
			final Comparator<? super T> comparator) {
		final T[] ret = findAll(type);
		java.util.Arrays.sort(ret, comparator);
		return ret;
	}

	public static <T> T findOneOrdered(final Class<T> type,
			final Comparator<? super T> comparator) {
		final T[] all = findAllOrdered(type, comparator);
		if (all.length == 0) {
			return null;
		} else {
			// The result is returned only when the sorted array holds exactly one provider, since
			// two or more make checkOnlyOne throw.
			checkOnlyOne(type, all);
			return all[0];
		}
	}

	private static <T> void checkOnlyOne(final Class<T> type, final T[] all) {
		if (all.length > 1) {
			// The message lists the implementation classes in List.toString form, for example
			// "[a.B, c.D]".
			final List<String> names = allClassNames(all);
			throw new IllegalStateException("found too many services for "
					+ type.getName() + ", " + names);
		}
	}

	public static <T> T findOne(final Class<T> type) {
		final T[] all = findAll(type);
		if (all.length == 0) {
			return null;
		} else {
			checkOnlyOne(type, all);
			return all[0];
		}
	}

	private static List<String> allClassNames(final Object[] all) {
		final List<String> names = new ArrayList<String>();
		for (final Object t : all) {
			names.add(t.getClass().getName());
		}
		return names;
	}

	/**
	 * Behaves exactly like findOne: it returns null when none is found and throws when several
	 * are.
	 */
	public static <T> T findOneOptional(final Class<T> type) {
		return findOne(type);
	}

	public static <T> T findOneMandated(final Class<T> type) {
		final T ret = findOne(type);
		checkMandated(type, ret);

		return ret;
	}

	private static <T> void checkMandated(final Class<T> type, final T ret) {
		if (ret == null) {
			// The failure is logged before the throw, so it is recorded even if a caller catches
			// the exception.
			LOGGER.logp(Level.SEVERE, CLASSNAME, "checkMandated",
					"cannot find mandated service " + type.getName());
			throw new IllegalStateException("cannot find mandated service "
					+ type.getName());
		}
	}

	public static <T extends Comparable<T>> T findFirst(final Class<T> type,
			final boolean mandated) {
		// COMPARE_HELPER sorts by natural order, so the provider that compareTo ranks lowest is
		// returned.
		final T[] all = findAllOrdered(type, COMPARE_HELPER);
		final T ret = all.length == 0 ? null : all[0];

		if (mandated) {
			checkMandated(type, ret);
		}
		return ret;
	}

	private static final class ComparableComparator implements
			Comparator<Comparable> {

		@Override
		public int compare(final Comparable o1, final Comparable o2) {
			// This is a raw call, so providers that cannot compare with each other raise
			// ClassCastException during the sort.
			return o1.compareTo(o2);
		}

	}

	public static <T> T findFirst(final Class<T> type,
			final Comparator<? super T> comparator, final boolean mandated) {
		final T[] all = findAllOrdered(type, comparator);
		final T ret = all.length == 0 ? null : all[0];

		if (mandated) {
			checkMandated(type, ret);
		}
		return ret;
	}

	private static final ComparableComparator COMPARE_HELPER = new ComparableComparator();
}

/*
 * Builds read-only versions of JAXB elements, sets, lists and maps, and canonicalizes boxed
 * numbers, big numbers and strings so that equal values can share one instance. Each collection
 * method branches on size: empty and one-element inputs become the Collections empty or singleton
 * forms, and larger ones pass elements through an ImmutablePolicy's actor and are then wrapped by
 * Collections.unmodifiable*. The wrapping is skipped when the input's runtime class is already in
 * the table of known read-only collection classes. The actor's hasAction and isInPlace answers for
 * the caller's compress flag decide whether elements are only visited, replaced in a copy, or left
 * alone. The compress overloads share one synchronized weak interning table.
 */
package com.rallavex.products.userauthentication.common.util.mutability;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ImmutableUtils {

	/**
	 * Its setters setNil and setValue throw CannotMutateImmutable, so an element built by
	 * immutableJaxb keeps the nil flag and value it was constructed with; equals and hashCode use
	 * only nil, name and value, not the declared type or scope.
	 */
	private static final class ImmutableJAXBElement<T> extends JAXBElement<T> {

		private static final long serialVersionUID = 8787182565944646035L;

		public ImmutableJAXBElement(QName name, Class<T> declaredType,
				Class scope, T value) {
			super(name, declaredType, scope, value);
		}

		public void setNil(boolean value) {
			throw new CannotMutateImmutable();
		}

		public void setValue(T t) {
			throw new CannotMutateImmutable();
		}

		public int hashCode() {
			// XORs a constant chosen by the nil flag, the value's hash (0 for a null value) and
			// the name's hash, the same three fields that equals compares.
			return (nil ? 878718256 : -44646035)
					^ (value == null ? 0 : value.hashCode())
					^ name.hashCode();

		}

		@SuppressWarnings("rawtypes")
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			// Accepts any JAXBElement, so a mutable element with the same nil flag, name and value
			// compares equal to this one.
			if (!(obj instanceof JAXBElement)) {
				return false;
			}
			JAXBElement that = (JAXBElement) obj;
			if (nil != that.isNil()) {
				return false;
			}
			if (!name.equals(that.getName())) {
				return false;
			}
			if (value == null ? that.getValue() != null : !value.equals(that.getValue())) {
				return false;
			}
			return true;
		}
	}

	private static final String CLASSNAME = ImmutableUtils.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	private static final boolean logFinest = LOGGER.isLoggable(Level.FINEST);

	/**
	 * True only when assertions are enabled for this class; it gates the INFO log in
	 * immutableList's fallback path.
	 */
	private static final boolean assertState = ImmutableUtils.class
			.desiredAssertionStatus();

	private static final boolean developmentTime = assertState;

	/**
	 * Keys are held weakly and each value is a WeakReference to the canonical instance, so an
	 * entry can disappear once nothing else holds that value; every access goes through
	 * synchronized(interner).
	 */
	private static final Map<Object, WeakReference> interner = new WeakHashMap<Object, WeakReference>();

	/**
	 * Runtime classes of JDK read-only collections; an input whose getClass() is in this set is
	 * returned as is instead of being wrapped a second time. These classes are private to
	 * Collections, so the static block reaches them only through getClass() on sample instances.
	 */
	private static final Set<Class<?>> immutableCollectionClasses;

	static {
		// let us be pedantic and first make a temp set
		Set<Class<?>> temp = new HashSet<Class<?>>();
		
		// EMPTY collections
		temp.add(Collections.EMPTY_LIST.getClass());
		temp.add(Collections.EMPTY_SET.getClass());
		temp.add(Collections.EMPTY_MAP.getClass());
		
		// The typed empty factories hand back the same objects as the EMPTY_ constants, so these
		// adds collapse into entries already in the HashSet.
		temp.add(Collections.<Object> emptyList().getClass());
		temp.add(Collections.<Object> emptySet().getClass());
		temp.add(Collections.<Object, Object> emptyMap().getClass());

		// singleton collections
		temp.add(Collections.singleton(null).getClass());
		temp.add(Collections.singletonList(null).getClass());
		temp.add(Collections.singletonMap(null, null).getClass());

		// unmodifiable
		temp.add(Collections.unmodifiableCollection(
				Collections.singletonList(null)).getClass());

		// unmodifiableList picks a different wrapper class for random-access lists (ArrayList)
		// than for sequential ones (LinkedList), so both are sampled; the contents passed in do
		// not matter, only the wrapper's class is recorded.
		temp.add(Collections.unmodifiableList(new ArrayList<>(temp)).getClass());
		temp.add(Collections.unmodifiableList(new LinkedList<>(temp)).getClass());

		// Sorted-map and sorted-set wrappers are distinct classes from the plain map and set
		// wrappers, so each is sampled separately.
		temp.add(Collections.unmodifiableMap(new HashMap<>()).getClass());
		temp.add(Collections.unmodifiableSortedMap(new TreeMap<>()).getClass());
		
		temp.add(Collections.unmodifiableSet(new HashSet<>()).getClass());
		temp.add(Collections.unmodifiableSortedSet(new TreeSet<>()).getClass());

		// must be unmodifiable
		immutableCollectionClasses = Collections.unmodifiableSet(temp);
	}

	/**
	 * Strategy behind each policy: immutable returns the value a collection method should keep,
	 * and the methods consult hasAction and isInPlace with the caller's compress flag to choose a
	 * branch, each collection method using them in its own way.
	 */
	abstract static class ImmutableActor {

		abstract <T> T immutable(T value, boolean compress);

		abstract boolean hasAction(boolean compress);

		abstract boolean isInPlace(boolean compress);

	}

	public static enum ImmutablePolicy {
		/**
		 * Casts a non-null value to MakeImmutable, calls __setImmutable(compress) and returns the
		 * same object; a value that does not implement MakeImmutable raises ClassCastException,
		 * while null passes through untouched.
		 */
		CALL_IMMUTABLE(new ImmutableActor() {

			@SuppressWarnings("unchecked")
			@Override
			<T> T immutable(T value, boolean compress) {
				if (value != null) {
					((MakeImmutable) value).__setImmutable(compress);
				}
				return value;
			}

			@Override
			boolean hasAction(boolean compress) {
				return true;
			}

			@Override
			boolean isInPlace(boolean compress) {
				return true;
			}

		}),
		/**
		 * Returns values unchanged; it reports an action only when compress is true and reports
		 * in-place only when compress is false.
		 */
		SYSTEM_IMMUTABLE(new ImmutableActor() {

			@Override
			boolean hasAction(boolean compress) {
				return compress;
			}

			@Override
			boolean isInPlace(boolean compress) {
				return !compress;
			}

			@Override
			<T> T immutable(T value, boolean compress) {
				return value;
			}

		}),
		/**
		 * Delegates each value to ImmutableUtils.immutable; it always reports an action and never
		 * reports in-place.
		 */
		AUTO(new ImmutableActor() {

			@Override
			<T> T immutable(T value, boolean compress) {
				return ImmutableUtils.immutable(value, compress);
			}

			@Override
			boolean hasAction(boolean compress) {
				return true;
			}

			@Override
			boolean isInPlace(boolean compress) {
				return false;
			}

		}), NONE(new ImmutableActor() {

			// NONE returns values untouched and reports no action, so the collection methods only
			// wrap or return the input.
			@Override
			<T> T immutable(T value, boolean compress) {
				return value;
			}

			@Override
			boolean hasAction(boolean compress) {
				return false;
			}

			@Override
			boolean isInPlace(boolean compress) {
				return true;
			}

		});

		final ImmutableActor actor;

		ImmutablePolicy(ImmutableActor actor) {
			this.actor = actor;
		}

	}

	/**
	 * Reboxing goes through Byte.valueOf, which hands back a cached instance for every byte value,
	 * so equal Bytes come back as one shared object.
	 */
	public static Byte compress(Byte in) {
		if (in != null) {
			in = (byte) in;
		}
		return in;
	}

	/**
	 * Reboxing through Boolean.valueOf yields Boolean.TRUE or Boolean.FALSE.
	 */
	public static Boolean compress(Boolean in) {
		if (in != null) {
			in = (boolean) in;
		}
		return in;
	}

	public static Short compress(Short in) {
		if (in != null) {
			short value = in;
			// Values from -128 to 127 are reboxed, and boxing conversion returns a shared instance
			// for them; others, such as 300, go through intern.
			if (value >= -128 && value <= 127) {
				in = value;
			} else {
				// we have to have a short
				in = intern(in, Short.class);
			}
		}
		return in;
	}

	public static Integer compress(Integer in) {
		if (in != null) {
			int value = in;
			// Same split as for Short: for example 42 is reboxed through Integer.valueOf's cache,
			// while 1000 is interned.
			if (value >= -128 && value <= 127) {
				in = value;
			} else {
				in = intern(in, Integer.class);
			}
		}
		return in;
	}

	public static Long compress(Long in) {
		if (in != null) {
			long value = in;
			// Values from -128 to 127 are reboxed through Long.valueOf, and all others are
			// interned.
			if (value >= -128 && value <= 127) {
				in = value;
			} else {
				in = intern(in, Long.class);
			}
		}
		return in;
	}

	public static Float compress(Float in) {
		if (in != null) {
			in = intern(in, Float.class);
		}
		return in;
	}

	public static Double compress(Double in) {
		if (in != null) {
			in = intern(in, Double.class);
		}
		return in;
	}

	public static BigInteger compress(BigInteger in) {
		if (in != null) {
			in = intern(in, BigInteger.class);
		}
		return in;
	}

	/**
	 * BigDecimal.equals counts scale, so 1.0 and 1.00 intern to two separate instances.
	 */
	public static BigDecimal compress(BigDecimal in) {
		if (in != null) {
			in = intern(in, BigDecimal.class);
		}
		return in;
	}

	public static String compress(String in) {
		if (in != null) {
			in = intern(in, String.class);
		}
		return in;
	}

	/**
	 * @param value value
	 * @param type type
	 * @return result
	 */
	@SuppressWarnings("unchecked")
	private static <T> T intern(T value, Class<T> type) {

		// The first caller with a given value registers its own instance and gets it back, and
		// later callers with an equal value get the registered instance. The lookup and insert
		// share one lock, so two threads cannot both register an equal value.
		WeakReference ref;
		synchronized (interner) {
			ref = interner.get(value);
			if (ref == null) {
				interner.put(value, new WeakReference<T>(value));
				return value;
			}
		}
		return type.cast(ref.get());
	}

	/**
	 * Uses CALL_IMMUTABLE because the content type is bound to MakeImmutable.
	 */
	public static <T extends MakeImmutable> JAXBElement<T> immutableJaxb(
			JAXBElement<T> start, boolean compress) {
		return immutableJaxb(start, compress, ImmutablePolicy.CALL_IMMUTABLE);
	}

	public static <T> JAXBElement<T> immutableJaxb(JAXBElement<T> start,
			boolean compress, ImmutablePolicy contentPolicy) {
		// A null element gives null; otherwise name, declared type and scope are copied and the
		// value is passed through contentPolicy's actor.
		if (start == null) {
			return null;
		}

		return new ImmutableJAXBElement<T>(start.getName(),
				start.getDeclaredType(), start.getScope(),
				contentPolicy.actor.immutable(start.getValue(), compress));
	}

	/**
	 * 
	 * 
	 * only this type forms the beginning. if you need to start with a normal
	 * set, pass an ImmutablePolicy contentPolicy as argument.
	 * 
	 * @param start
	 *            the Set to make immutable
	 * @param compress
	 *            do you want to compress them values and optimize references
	 */
	public static <T extends MakeImmutable> Set<T> immutableSet(
			Set<T> start, boolean compress) {
		return immutableSet(start, compress, ImmutablePolicy.CALL_IMMUTABLE);
	}

	public static <T> Set<T> immutableSet(Set<T> start, boolean compress,
			ImmutablePolicy contentPolicy) {
		// Defaults ifNullreturnEmpty to true, so a null set becomes an empty set.
		return immutableSet(start, compress, contentPolicy, true);
	}

	public static <T> Set<T> immutableSet(Set<T> start, boolean compress,
			ImmutablePolicy contentPolicy, boolean ifNullreturnEmpty) {
		if (start == null) {
			if (ifNullreturnEmpty) {
				return Collections.emptySet();
			} else {
				return start;
			}
		}

		int size = start.size();
		switch (size) {
		case 0:
			return Collections.emptySet();
		// One element: the policy's result goes into Collections.singleton, for example {x} with
		// CALL_IMMUTABLE becomes singleton(x) after x.__setImmutable(compress).
		case 1:
			T value = start.iterator().next();
			value = contentPolicy.actor.immutable(value, compress);
			return Collections.singleton(value);
		default:
			Set<T> result;
			ImmutableActor actor = contentPolicy.actor;
			if (actor.hasAction(compress)) {
				// Reached with AUTO, or with SYSTEM_IMMUTABLE when compress is true: the actor's
				// return values are discarded and start itself is kept.
				if (!actor.isInPlace(compress)) {
					// towards a compressed state we only chase.
					for (T t : start) {
						actor.immutable(t, compress);
					}
					if (immutableCollectionClasses.contains(start.getClass())) {
						return start;
					} else {
						// will trigger an unmodifiable promotion :)
						result = start;
					}
				} else {
					// Reached with CALL_IMMUTABLE: elements are copied into a new HashSet, so any
					// ordering of a sorted or linked input is not kept.
					result = new HashSet<T>(size);
					for (T t : start) {
						result.add(actor.immutable(t, compress));
					}
				}

			} else {
				// we wouldn't have done anything... we need to pass
				// through the unmodifiableSet
				if (immutableCollectionClasses.contains(start.getClass())) {
					return start;
				}
				// will trigger an unmodifiable promotion :)
				result =start;
			}

			// The wrapper is a view, so when result is start, later changes made through the
			// caller's own reference show through it.
			return Collections.unmodifiableSet(result);
		}
	}

	public static <T extends MakeImmutable> List<T> immutableList(
			List<T> start, boolean compress) {
		return immutableList(start, compress, ImmutablePolicy.CALL_IMMUTABLE);
	}

	public static <T> List<T> immutableList(List<T> start,
			boolean compress, ImmutablePolicy contentPolicy) {
		return immutableList(start, compress, contentPolicy, true);
	}

	public static <T> List<T> immutableList(List<T> start,
			boolean compress, ImmutablePolicy contentPolicy,
			boolean ifNullreturnEmpty) {
		if (start == null) {
			if (ifNullreturnEmpty) {
				return Collections.emptyList();
			} else {
				return start;
			}
		}

		int size = start.size();
		switch (size) {
		case 0:
			return Collections.emptyList();
		case 1:
			T value = start.get(0);
			value = contentPolicy.actor.immutable(value, compress);
			return Collections.singletonList(value);
		default:
			T t;
			List<T> result;
			ImmutableActor actor = contentPolicy.actor;
			if (actor.hasAction(compress)) {
				if (!actor.isInPlace(compress)) {
					// towards a compressed state we only chase.
					if (start instanceof RandomAccess) {
						for (int i = 0; i < size; i++) {
							t = start.get(i);
							actor.immutable(t, compress);
						}
					} else {
						for (T t1 : start) {
							actor.immutable(t1, compress);
						}
					}
					if (immutableCollectionClasses.contains(start.getClass())) {
						return start;
					} else {
						// will trigger an unmodifiable promotion :)
						result = start;
					}
				} else {
					// In-place replacement is tried only for random-access lists not already
					// read-only; set is called only where the actor returns a different object, so
					// CALL_IMMUTABLE, which returns the same object, never writes.
					if (!immutableCollectionClasses.contains(start.getClass())
							&& start instanceof RandomAccess) {
						try {
							T t2;
							for (int i = 0; i < size; i++) {
								t = start.get(i);
								t2 = actor.immutable(t, compress);
								if (t2 != t) {
									// this can throw an exception
									start.set(i, t2);
								}
							}

							return Collections.unmodifiableList(start);
						} catch (UnsupportedOperationException ignored) {
							if (assertState) {
								LOGGER.logp(Level.INFO, CLASSNAME, "immutableList", "caugth an unexpected exception need to update the interrnal state variables to reflect this class " + start, ignored);
							}
						}
					}

					// Copies into an ArrayList and then swaps in each element for which the actor
					// returned a different object.
					result = new ArrayList<T>(size);
					result.addAll(start);
					for (int i = 0; i < size; i++) {
						t = result.get(i);
						T t2 = actor.immutable(t, compress);
						if (t2 != t) {
							result.set(i, t2);
						}
					}
				}

			} else {
				// we wouldn't have done anything... we need to pass
				// through the unmodifiableList... there may be the need for
				// another one especially if you want to retain a String or a
				// linked list...
				if (immutableCollectionClasses.contains(start.getClass())) {
					return start;
				} else {
					// will trigger an unmodifiable promotion :)
					result = start;
				}

			}
			if (immutableCollectionClasses.contains(result.getClass())) {
				return result;
			}
			return Collections.unmodifiableList(result);
		}
	}

	/**
	 * Keys get CALL_IMMUTABLE and values get valuePolicy, with null becoming an empty map.
	 */
	public static <K extends MakeImmutable, V> Map<K, V> immutableMapK(
			Map<K, V> start, boolean compress, ImmutablePolicy valuePolicy) {
		return immutableMap(start, compress, ImmutablePolicy.CALL_IMMUTABLE,
				valuePolicy, true);
	}

	public static <K, V extends MakeImmutable> Map<K, V> immutableMapV(
			Map<K, V> start, boolean compress, ImmutablePolicy keyPolicy) {
		return immutableMap(start, compress, keyPolicy,
				ImmutablePolicy.CALL_IMMUTABLE, true);
	}

	public static <K extends MakeImmutable, V extends MakeImmutable> Map<K, V> immutableMapKV(
			Map<K, V> start, boolean compress, ImmutablePolicy valuePolicy) {
		return immutableMap(start, compress, ImmutablePolicy.CALL_IMMUTABLE,
				ImmutablePolicy.CALL_IMMUTABLE, true);
	}

	public static <K, V> Map<K, V> immutableMap(Map<K, V> start,
			boolean compress, ImmutablePolicy keyPolicy,
			ImmutablePolicy valuePolicy) {
		return immutableMap(start, compress, keyPolicy, valuePolicy, true);
	}

	public static <K, V> Map<K, V> immutableMap(Map<K, V> start,
			boolean compress, ImmutablePolicy keyPolicy,
			ImmutablePolicy valuePolicy, boolean ifNullreturnEmpty) {
		if (start == null) {
			if (ifNullreturnEmpty) {
				return Collections.emptyMap();
			} else {
				return start;
			}
		}

		int size = start.size();
		switch (size) {
		case 0:
			return Collections.emptyMap();
		case 1:
			// A one-entry map that is already read-only, such as a singletonMap, is returned as
			// is; when both actors report in-place, the key and value are handed to them only for
			// their side effects.
			if (immutableCollectionClasses.contains(start.getClass())) {
				if (!keyPolicy.actor.hasAction(compress)
						&& !valuePolicy.actor.hasAction(compress)) {
					return start;
				}
				Map.Entry<K, V> entry = start.entrySet().iterator().next();
				K key = entry.getKey();
				V value = entry.getValue();
				if (keyPolicy.actor.isInPlace(compress)
						&& valuePolicy.actor.isInPlace(compress)) {
					keyPolicy.actor.immutable(key, compress);
					valuePolicy.actor.immutable(value, compress);
				}
				return start;
			} else {
				// Otherwise a new singletonMap is built from the two actors' results.
				Map.Entry<K, V> entry = start.entrySet().iterator().next();
				K key = entry.getKey();
				V value = entry.getValue();
				key = keyPolicy.actor.immutable(key, compress);
				value = valuePolicy.actor.immutable(value, compress);
				return Collections.singletonMap(key, value);
			}
		default:
			Map<K, V> result;
			if (!keyPolicy.actor.hasAction(compress)
					&& !valuePolicy.actor.hasAction(compress)) {
				result = start;
			} else {
				// When both actors report in-place, each entry is visited and the actors' results
				// are discarded, so start is reused with its keys and values unchanged.
				if (keyPolicy.actor.isInPlace(compress)
						&& valuePolicy.actor.isInPlace(compress)) {
					K key;
					V value;
					// let us do it in place as much as possible.
					for (Map.Entry<K, V> entry : start.entrySet()) {
						key = entry.getKey();
						value = entry.getValue();
						key = keyPolicy.actor.immutable(key, compress);
						value = valuePolicy.actor.immutable(value, compress);
					}
					// hopefully we did not change the keys at all.
					result = start;
				} else {
					// Otherwise keys and values are copied into a HashMap; if two keys come back
					// equal, the entry visited later overwrites the earlier one.
					result = new HashMap<K, V>();
					for (Map.Entry<K, V> entry : start.entrySet()) {
						K key = entry.getKey();
						V value = entry.getValue();
						key = keyPolicy.actor.immutable(key, compress);
						value = valuePolicy.actor.immutable(value, compress);
						result.put(key, value);
					}
				}
			}
			// Only an unchanged start of a known read-only class is returned unwrapped; a HashMap
			// copy is always wrapped.
			if (result == start
					&& immutableCollectionClasses.contains(start.getClass())) {
				return result;
			}
			return Collections.unmodifiableMap(result);
		}
	}

	public static <T> T immutable(T value, boolean compress) {
		
		throw new IllegalStateException("todo" + value.getClass());
	}


}

/*
 * Static helpers that return read-only snapshots of lists, sets and maps. Null becomes an empty
 * result unless a flag says otherwise. Sizes zero and one get the shared empty or singleton
 * collection. Larger inputs are copied before being wrapped in an unmodifiable view, so later
 * changes to the source do not show through. EnumSet and EnumMap inputs are cloned to keep their
 * enum-backed form, and other sets and maps go into linked structures that keep the source's
 * iteration order.
 */
package com.rallavex.products.userauthentication.common.util.mutability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImmutableCollection {

	private ImmutableCollection() {

	}

	public static <T> List<T> immutableSnapshotList(List<T> list) {
		if(list == null) {
			return Collections.emptyList();
		}
		int size = list.size();
		switch(size) {
		case 0:
			return Collections.emptyList();
		case 1:
			return Collections.singletonList(list.get(0));
		default:
			List<T> ret = new ArrayList<T>(size);
			ret.addAll(list);
			return Collections.unmodifiableList(ret);
		}
	}

	/**
	 * Because of varargs, a call with no elements passes an empty array, not null, so
	 * mapEmptyToNull rather than maskNull decides the result: immutableSnapshotList(false, true)
	 * returns null, and immutableSnapshotList(true, false) returns the empty list.
	 */
	public static <T> List<T> immutableSnapshotList(boolean maskNull, boolean mapEmptyToNull, T... list) {
		if(list == null) {
			if(maskNull) {
				return Collections.emptyList();
			} else {
				return null;
			}
		}
		int size = list.length;
		switch(size) {
		case 0:
			if(mapEmptyToNull) {
				return null;
			} else {
				return Collections.emptyList();
			}
		case 1:
			return Collections.singletonList(list[0]);
		default:
			// The array is cloned first because Arrays.asList writes through to the array it
			// wraps; without the clone, later writes by the caller would change the snapshot.
			List<T> ret = Arrays.asList(list.clone());
			return Collections.unmodifiableList(ret);
		}
	}

	/**
	 * Same as the list snapshot but accepts any Collection, so a set comes back as a list in its
	 * own iteration order.
	 */
	public static <T> List<T> immutableSnapshotList2(Collection<T> list) {
		if(list == null) {
			return Collections.emptyList();
		}
		int size = list.size();
		switch(size) {
		case 0:
			return Collections.emptyList();
		case 1:
			return Collections.singletonList(list.iterator().next());
		default:
			List<T> ret = new ArrayList<T>(size);
			ret.addAll(list);
			return Collections.unmodifiableList(ret);
		}
	}

	public static <T> Set<T> immutableSnapshotSet(Set<T> set) {
		if(set == null) {
			return Collections.emptySet();
		}
		int size = set.size();
		switch(size) {
		case 0:
			return Collections.emptySet();
		case 1:
			return Collections.singleton(set.iterator().next());
		default:
			Set<T> ret;

			if(set instanceof EnumSet) {
				ret = cloneEnumSet(set);
			} else {
				ret = new LinkedHashSet<T>(set);
			}
			return Collections.unmodifiableSet(ret);
		}
	}
	


	public static <T> Set<T> immutableSnapshotSet2(Collection<T> set) {
		if(set == null) {
			return Collections.emptySet();
		}
		int size = set.size();
		switch(size) {
		case 0:
			return Collections.emptySet();
		case 1:
			return Collections.singleton(set.iterator().next());
		default:
			Set<T> ret;

			if(set instanceof EnumSet) {
				ret = cloneEnumSet(set);
			} else {
				ret = new LinkedHashSet<T>(set);
			}
			return Collections.unmodifiableSet(ret);
		}
	}

	public static <K,V> Map<K, V> immutableSnapshotMap(Map<K, V> map) {
		if(map == null) {
			return Collections.emptyMap();
		}
		int size = map.size();
		switch(size) {
		case 0:
			return Collections.emptyMap();
		case 1:
			Iterator<Map.Entry<K,V>> it = map.entrySet().iterator();
			Map.Entry<K, V> entry = it.next();
			return Collections.singletonMap(entry.getKey(), entry.getValue());
		default:
			Map<K, V> ret;

			if(map instanceof EnumMap) {
				ret = cloneEnumMap(map);
			} else {
				ret = new LinkedHashMap<K, V>(map);
			}
			return Collections.unmodifiableMap(ret);
		}

	}

	/**
	 * Chosen by the compiler when the argument's static type is EnumMap; it skips the instanceof
	 * test and always clones for two or more entries.
	 */
	public static <K extends Enum<K>,V> Map<K, V> immutableSnapshotMap(EnumMap<K, V> map) {
		if(map == null) {
			return Collections.emptyMap();
		}
		int size = map.size();
		switch(size) {
		case 0:
			return Collections.emptyMap();
		case 1:
			Iterator<Map.Entry<K,V>> it = map.entrySet().iterator();
			Map.Entry<K, V> entry = it.next();
			return Collections.singletonMap(entry.getKey(), entry.getValue());
		default:
			Map<K, V> ret;

			ret = cloneEnumMap(map);
			return Collections.unmodifiableMap(ret);
		}

	}
	
	/**
	 * Callers check instanceof EnumMap first, so the raw cast cannot fail; EnumMap.clone returns a
	 * shallow copy with the same key type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static <K, V> Map<K, V> cloneEnumMap(Map<K, V> map) {
		return ((EnumMap)map).clone();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static <T> Set<T> cloneEnumSet(Collection<T> set) {
		return ((EnumSet)set).clone();
	}

}

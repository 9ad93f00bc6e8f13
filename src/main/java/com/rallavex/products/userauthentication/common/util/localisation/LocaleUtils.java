/*
 * Walks a locale up to its ancestors by cutting the last underscore segment from its toString
 * form. getParent does one step and stops at TOP, the locale for the empty string, whose parent is
 * null. getParentLocales and getParentLocalesAsStrings recurse through getParent and cache each
 * locale's full chain, so each chain is computed once per locale. The three maps hold parents,
 * locale chains and string chains respectively.
 */
package com.rallavex.products.userauthentication.common.util.localisation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LocaleUtils
{
	private LocaleUtils()
	{
		// this is a static util class
	}

	/** locale to use when we have reached the top of the locale list
	 *
	 */
	private static final Locale TOP = LocaleCache.getLocale("");
	private static final ConcurrentMap<Locale, Locale> localeParent
	= new ConcurrentHashMap<Locale,Locale>();

	/** cheap determination of the parent locale
	 *
	 */
	public static Locale getParent(final Locale locale)
	{
		// Null is returned for TOP, and this ends the recursion in the chain builders.
		if(locale == null || TOP.equals(locale))
			return null;

		Locale ret = localeParent.get(locale);
		if(ret == null)
		{
			String localeString = locale.toString();
			// Example: "en_AU_x" gives "en_AU", "en_AU" gives "en", and "en" has no underscore, so
			// Math.max turns -1 into 0 and yields "", which is TOP.
			int lastUnderscoreIndex = localeString.lastIndexOf('_');

			// note that the parent can never be null, as the "" or "AU_EN" format returns a valid (albeit weird) locale
			// e.g. new Locale("AU", "EN").toString();
			ret = LocaleCache.getLocale(localeString.substring(0, Math.max(0,lastUnderscoreIndex)));

			// A plain put is enough: racing threads each store an equal Locale parsed from the
			// same string.
			localeParent.put(locale, ret);
		}

		return ret;
	}


	private static final ConcurrentMap<Locale, List<Locale>> localeParentLocales = new ConcurrentHashMap<Locale, List<Locale>>();
	public static List<Locale> getParentLocales(final Locale locale, final boolean includeThisLocale)
	{
		// Reached as the recursion's base case once getParent returns null above TOP.
		if(locale == null) return Collections.emptyList();

		// Excluding the locale is the same as the inclusive chain of its parent.
		if(!includeThisLocale)
			return getParentLocales(getParent(locale),true);

		List<Locale> ret = localeParentLocales.get(locale);
		if(ret == null)
		{
			List<Locale> parentList = getParentLocales(getParent(locale),true);
			List<Locale> temp = new ArrayList<Locale>(parentList.size()+1);
			// An empty parent list means locale is TOP itself. Example chain: en_AU yields [en_AU,
			// en, TOP].
			if(parentList.isEmpty())
			{
				temp=Collections.singletonList(locale);
			}
			else
			{
				temp.add(locale);
				temp.addAll(parentList);
				temp = Collections.unmodifiableList(temp);
			}

			// putIfAbsent makes concurrent first callers return the same list instance.
			ret = localeParentLocales.putIfAbsent(locale,temp);
			if(ret==null) ret = temp;
		}

		return ret;
	}


	private static final ConcurrentMap<Locale, List<String>> localeParentStrings = new ConcurrentHashMap<Locale, List<String>>();

	public static List<String> getParentLocalesAsStrings(final Locale locale, final boolean includeThisLocale)
	{
		if(locale == null) return Collections.emptyList();

		if(!includeThisLocale)
			return getParentLocalesAsStrings(getParent(locale),true);

		List<String> ret = localeParentStrings.get(locale);
		if(ret == null)
		{
			List<String> parentList = getParentLocalesAsStrings(getParent(locale),true);
			List<String> temp = new ArrayList<String>(parentList.size()+1);
			if(parentList.isEmpty())
			{
				// TOP's string form is "", so en_AU yields ["en_AU", "en", ""].
				temp=Collections.singletonList(locale.toString());
			}
			else
			{
				temp.add(locale.toString());
				temp.addAll(parentList);
				temp = Collections.unmodifiableList(temp);
			}

			ret = localeParentStrings.putIfAbsent(locale,temp);
			if(ret==null) ret = temp;
		}

		return ret;
	}
}

/*
 * Turns strings like "en_AU" into Locale objects and memoizes them in a concurrent map, so equal
 * strings usually yield the same instance. Parsing splits on underscores into language, country
 * and variant. putIfAbsent makes threads that race on a new string return the first stored Locale.
 */
package com.rallavex.products.userauthentication.common.util.localisation;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** cache of locales
 *
 */
public class LocaleCache
{
	private LocaleCache()
	{
		// this is a static util class
	}

	private static final ConcurrentMap<String, Locale> locales = new ConcurrentHashMap<String, Locale>();

	public static Locale getLocale(final String localeString)
	{
		// the map does not accept null keys
		if(localeString == null)
		{
			return null;
		}

		Locale locale = locales.get(localeString);
		if(locale == null)
		{
			// The limit of 3 keeps everything after the second underscore in the variant, e.g.
			// "en_AU_x_y" gives "en", "AU" and "x_y". split always returns 1 to 3 parts here, and
			// "" gives one empty part.
			final String[] split = localeString.split("_",3);
			switch(split.length)
			{
			case 1:
				locale = new Locale(split[0]);
				break;
			case 2:
				locale = new Locale(split[0],split[1]);
				break;
			case 3:
				locale = new Locale(split[0],split[1],split[2]);
				break;
			default:
				throw new IllegalStateException("locale = '" + localeString + "', length =" + split.length);
			}

			// If another thread stored a Locale first, that instance is returned instead of the
			// one just built.
			final Locale temp = locales.putIfAbsent(localeString, locale);
			if(temp != null)
			{
				locale = temp;
			}
		}

		return locale;
	}
}

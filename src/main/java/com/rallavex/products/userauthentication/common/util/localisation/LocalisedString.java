/*
 * Immutable value pairing a string with a Locale and an optional TimeZone. Both constructors call
 * validate after assigning fields, so the string and locale are never null. This lets hashCode and
 * equals dereference them directly and handle null only for timeZone.
 */
package com.rallavex.products.userauthentication.common.util.localisation;

import java.util.Locale;
import java.util.TimeZone;

public final class LocalisedString
{
	private final String string;
	private final Locale locale;
	private final TimeZone timeZone;

	public LocalisedString(final String string, final Locale locale, final TimeZone timeZone)
	{
		this.string = string;
		this.locale = locale;
		this.timeZone = timeZone;

		validate();
	}


	public LocalisedString(final String string, final Locale locale)
	{
		this.string = string;
		this.locale = locale;
		this.timeZone = null;

		validate();
	}


	/**
	 * Throws NullPointerException naming the missing field, so construction fails rather than
	 * producing a half-valid value.
	 */
	private void validate()
	{
		if(string == null)
		{
			throw new NullPointerException("string");
		}

		if(locale == null)
		{
			throw new NullPointerException("locale");
		}
	}


	public Locale getLocale()
	{
		return locale;
	}


	public String getString()
	{
		return string;
	}


	/** may be null
	 *
	 */
	public TimeZone getTimeZone()
	{
		return timeZone;
	}


	@Override
	public int hashCode()
	{
		// Combines locale, string and timeZone (0 when null) with the usual 31 multiplier,
		// consistent with the fields equals compares.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + locale.hashCode();
		result = PRIME * result + string.hashCode();
		result = PRIME * result + ((timeZone == null) ? 0 : timeZone.hashCode());
		return result;
	}


	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		// The class is final, so comparing getClass matches an instanceof test for non-null
		// objects.
		if (getClass() != obj.getClass())
		{
			return false;
		}

		final LocalisedString that = (LocalisedString) obj;
		if (!locale.equals(that.locale))
		{
			return false;
		}

		if (!string.equals(that.string))
		{
			return false;
		}

		// Two null time zones count as equal; a null against a non-null does not.
		if (timeZone == null)
		{
			if (that.timeZone != null)
			{
				return false;
			}
		}
		else if (!timeZone.equals(that.timeZone))
		{
			return false;
		}

		return true;
	}
}

package com.rallavex.products.userauthentication.common.util.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String utilities.
 * 
 */
public class StringUtility {

	public static final boolean isPopulated(StringBuilder string) {
		return isPopulated(string.toString());
	}

	public static final boolean isPopulated(String string) {
		return string != null && string.length() > 0;
	}

	public static final boolean isParasPopulated(Object... paras) {
		for (Object para : paras) {
			if (para == null || !isPopulated(para.toString())) {
				return false;
			}
		}

		return true;
	}

	/** Regular expression used to collapse space. */
	private static final Matcher collapse = Pattern.compile(" +").matcher("");

	/**
	 * @param string to be collapsed.
	 * @return String collapsed spaces.
	 */
	public static final String collapseSpace(String string) {
		synchronized (collapse) {
			collapse.reset(string);
			return collapse.replaceAll(" ");
		}
	}

	/** Regular expression used to collapse white space. */
	private static final Matcher collapseW = Pattern.compile("\\s+").matcher(
			"");

	/**
	 * @param string to be collapsed.
	 * @return String collapsed white space.
	 */
	public static final String collapseWhiteSpace(String string) {
		synchronized (collapseW) {
			collapseW.reset(string);
			return collapseW.replaceAll(" ");
		}
	}

	/**
	 * @param string to be collapsed and trimmed
	 * @return The string with no leading or trailing spaces and only single
	 *         spaces between terms.
	 * @see #collapseSpace(String)
	 */
	public static final String collapseSpaceAndTrim(String string) {
		return collapseSpace(string.trim());
	}

	/**
	 * @param string to be collapsed and trimmed
	 * @return The string with no leading or trailing spaces and only single
	 *         spaces between terms.
	 * @see #collapseWhiteSpace(String)
	 */
	public static final String collapseWhiteSpaceAndTrim(String string) {
		return collapseWhiteSpace(string.trim());
	}

	public static boolean containsInvalidCharacter(String str, char[] invalidChars) {
		return (!containsNone(str, invalidChars));
	}

	/**
	 * <p>checks if the String contains none of the chars in the given array</p>
	 *
	 * <pre>
	 * StringUtils.containsNone(null, *)        = true
	 * StringUtils.containsNone(*, null)        = true
	 * StringUtils.containsNone("", *)          = true
	 * StringUtils.containsNone("ab", '')       = true
	 * StringUtils.containsNone("abab", 'xyz')  = true
	 * StringUtils.containsNone("ab1", 'xyz')   = true
	 * StringUtils.containsNone("abz", 'xyz')   = false
	 * </pre>
	 *
	 * @param str  the String to check, may be null
	 * @param invalidChars  the invalid characters, may be null
	 * @return true if it contains none of the invalid chars, or is null
	 */
	public static boolean containsNone(String str, char[] invalidChars) {
		if (str == null || invalidChars == null) {
			return true;
		}
		int strSize = str.length();
		int validSize = invalidChars.length;
		for (int i = 0; i < strSize; i++) {
			char ch = str.charAt(i);
			for (int j = 0; j < validSize; j++) {
				if (invalidChars[j] == ch) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * <p>
	 * Takes an arbitrary String and removes all non-digit characters in it, leaving behind only 
	 * digit characters.
	 * </p>
	 * 
	 * <p>
	 * For example:
	 * <code>
	 * 	String value = "12-34 56";
	 * value = removeNonDigits(value);
	 * </code>
	 * will result in <code>value</code> holding the value 123456. 
	 * 
	 * <p>
	 * 
	 * 
	 * @param string The string to remove non-digit characters from.
	 * @return Input string with all non-digits removed.
	 */
	public static String removeNonDigits(String string) {
		StringBuilder clean = null;
		int length = string.length();
		int fail = -1;

		for (int i = 0; i < length; i++) {
			char char_ = string.charAt(i);

			if (!Character.isDigit(char_)) {
				fail = i;
				break;
			}
		}

		if (fail == -1) {
			return string;
		} else {
			clean = new StringBuilder(length);

			for (int i = 0; i < length; i++) {
				char char_ = string.charAt(i);

				if (Character.isDigit(char_)) {
					clean.append(char_);
				}
			}

			return clean.toString();
		}
	}


}

/*
 * Keeps a process-wide list of raw option strings, either bare flags or key=value pairs, filled
 * from startup arguments by load or one at a time by add. Lookups scan the list in insertion
 * order, so with a repeated key the first entry wins.
 */
package com.rallavex.products.userauthentication.common.runtime;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RuntimeOption {

	private static final Logger LOGGER = Logger.getLogger(RuntimeOption.class
			.getName());
	private static final String EQUALS_SIGN = "=";

	private static final List<String> enabledOptions = new ArrayList<String>();

	public static void add(final String option)
			throws CannotOverwriteRuntimeProvidedParameter {
		if (!StringUtility.isPopulated(option))
			return;
		int idx = option.indexOf(EQUALS_SIGN);
		// idx > 0 requires a non-empty key; an entry starting with '=' is added without the
		// overwrite check.
		if (idx > 0) {
			String key = option.substring(0, idx);
			if (StringUtility.isPopulated(RuntimeOption.getOptionValue(key,
					null)))
				throw new RuntimeOption.CannotOverwriteRuntimeProvidedParameter();
		}
		add_impl(option);
	}

	private static void add_impl(final String option) {
		// Entries containing 'password' in any letter case are stored but not logged.
		if (!option.toLowerCase().contains("password"))
		LOGGER.logp(Level.CONFIG, "RuntimeOption", "add_impl",
				"loading runtime option [" + option + "]");
		enabledOptions.add(option);
	}

	public static void load(final String[] args) {
		// Unlike add, no overwrite check is made here, so repeated keys are all stored.
		for (String opt : args)
			add_impl(opt);
	}

	public static boolean isOptionEnabled(final String option) {
		// Matches whole entries only, so 'debug' matches 'debug' or '--debug' but not
		// 'debug=true'.
		if (enabledOptions.contains(option))
			return true;

		/* be lenient with user and allow for double minus */
		if (enabledOptions.contains("--" + option))
			return true;

		return false;
	}

	public static String getMandatoryOptionValue(final String option)
			throws MandatoryRuntimeOptionValueNotAvailable {
		// Same prefix search as getOptionValue, but a missing key throws instead of giving a
		// default.
		final String search = option + EQUALS_SIGN;
		for (String optionValue : enabledOptions) {
			if (optionValue.startsWith(search))
				return optionValue.substring(optionValue.indexOf(EQUALS_SIGN)
						+ 1);
		}
		throw new MandatoryRuntimeOptionValueNotAvailable();
	}

	public static String getOptionValue(final String option,
			final String defaultValue) {
		// Matches by the 'key=' prefix: with 'port=8080' stored, getOptionValue("port", "80")
		// gives "8080", while a stored '--port=8080' does not match and "80" comes back.
		final String search = option + EQUALS_SIGN;
		for (String optionValue : enabledOptions) {
			if (optionValue.startsWith(search))
				return optionValue.substring(optionValue.indexOf(EQUALS_SIGN)
						+ 1);
		}
		return defaultValue;
	}

	/**************
	 * Exceptions *
	 **************/

	public static class CannotOverwriteRuntimeProvidedParameter extends
			Exception {

		public CannotOverwriteRuntimeProvidedParameter() {
			super();
		}

	}

	public static class MandatoryRuntimeOptionValueNotAvailable extends
			Exception {

		public MandatoryRuntimeOptionValueNotAvailable() {
			super();
		}

	}
}

/*
 * Every caller of getLogger shares one logger, created when the class loads, so its handler and
 * level settings apply to all of them.
 */
package com.rallavex.products.userauthentication.common.log.logging;

import java.util.logging.Logger;

/** the product's common java.util.logging logger
 */
public class Logging {
	private static final Logger LOGGER = Logger.getLogger("com.rallavex.products.userauthentication");

	public static Logger getLogger() {
		return LOGGER;
	}
}

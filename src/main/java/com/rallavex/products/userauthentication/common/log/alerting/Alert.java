package com.rallavex.products.userauthentication.common.log.alerting;

import java.util.logging.Logger;

/** the operational alert/event log: each event is logged (java.util.logging, logger "alert") at its message's level,
 * naming the message and the class that raised it
 */
public class Alert {
	private static final Alert INSTANCE = new Alert();

	private static final Logger LOGGER = Logger.getLogger("alert");

	public static Alert getInstance() {
		return INSTANCE;
	}

	public void alertEvent(AlertMessage message, String text, Class<?> source) {
		LOGGER.logp(message.level, source.getName(), message.name(), message + ": " + text);
	}
}

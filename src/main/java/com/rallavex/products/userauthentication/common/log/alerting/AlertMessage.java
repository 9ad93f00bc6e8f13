package com.rallavex.products.userauthentication.common.log.alerting;

import java.util.logging.Level;

/** the kinds of operational events raised through Alert, with the level each is logged at
 */
public enum AlertMessage {
	SystemError(Level.SEVERE),
	configValueChange(Level.INFO),
	configValueError(Level.WARNING),
	initConfigurationDataError(Level.SEVERE),
	initDataInfo(Level.INFO),
	initPasswordNotPresent(Level.SEVERE);

	final Level level;

	AlertMessage(Level level) {
		this.level = level;
	}
}

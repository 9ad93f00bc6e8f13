/*
 * Logs the JVM heap figures at INFO level as whole megabytes, between start and end marker lines.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Debug {
	private static final Logger LOGGER = Logger.getLogger(Debug.class
			.getName());

	public static void printMemory() {
		// 1048576 is 1024*1024; integer division truncates, so 3,500,000 bytes logs as 3.
		int mb = 1048576;

		Runtime runtime = Runtime.getRuntime();

		LOGGER.logp(Level.INFO, "Debug", "printMemory","##### Heap utilization statistics [MB] [ START ] #####");

		// Used memory is total minus free, that is, the part of the currently reserved heap that
		// is occupied.
		LOGGER.logp(Level.INFO, "Debug", "printMemory","Used Memory: "
				+ (runtime.totalMemory() - runtime.freeMemory()) / mb);

		LOGGER.logp(Level.INFO, "Debug", "printMemory","Free Memory: "
				+ runtime.freeMemory() / mb);

		LOGGER.logp(Level.INFO, "Debug", "printMemory","Total Memory: "
				+ runtime.totalMemory() / mb);

		LOGGER.logp(Level.INFO, "Debug", "printMemory","Max Memory: "
				+ runtime.maxMemory() / mb);

		LOGGER.logp(Level.INFO, "Debug", "printMemory","##### Heap utilization statistics [MB] [ END ] #####");
	}
}

/*
 * Settings for a web service connection: a timeout with its unit, whether to reuse the HTTP client
 * and a maximum number of concurrent connections. WebServiceConnection reads the timeout through
 * getTimeoutInMilliseconds, and isSame compares two option sets by value.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import java.util.concurrent.TimeUnit;

public class WebServiceConnectionOption {

	private final long timeout;
	private final TimeUnit unit;
	private final boolean reuseHttpClient;
	private int maxConcurrentConnections;

	public WebServiceConnectionOption(
			final long timeout,
			final TimeUnit unit,
			final int maxConcurrentConnections
	) {
		// The three-argument form sets reuseHttpClient to true.
		this(timeout, unit, true, maxConcurrentConnections);
	}

	public WebServiceConnectionOption(
			final long timeout,
			final TimeUnit unit,
			final boolean reuseHttpClient,
			final int maxConcurrentConnections
	) {
		this.timeout = timeout;
		this.unit = unit;
		this.reuseHttpClient = reuseHttpClient;
		this.maxConcurrentConnections = maxConcurrentConnections;
	}

	public int getMaxConcurrentConnections() {
		return maxConcurrentConnections;
	}

	public boolean reuseHttpClient() {
		return reuseHttpClient;
	}

	/**
	 * Converted by TimeUnit, so 30 SECONDS gives 30000; the conversion truncates, so 999
	 * MICROSECONDS gives 0, and overflow saturates at Long.MAX_VALUE.
	 */
	public long getTimeoutInMilliseconds() {
		return TimeUnit.MILLISECONDS.convert(timeout, unit);
	}

	/**
	 * Compares the timeouts after conversion, so 1 MINUTES and 60 SECONDS count as the same; a
	 * null option throws NullPointerException.
	 */
	public boolean isSame(
			final WebServiceConnectionOption option
	) {

		// check timeoutInMilliseconds
		if (Long.compare(option.getTimeoutInMilliseconds(), getTimeoutInMilliseconds()) != 0) {
			return false;
		}

		// check reuse
		if (Boolean.compare(option.reuseHttpClient(), reuseHttpClient()) != 0) {
			return false;
		}

		// check maxConcurrentConnections
		if (Integer.compare(option.getMaxConcurrentConnections(), getMaxConcurrentConnections()) != 0) {
			return false;
		}

		return true;

	}

}

package com.rallavex.products.userauthentication.common.runtime.resource;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.Date;

public abstract class AbstractMonitoredResource<X> implements MonitoredResource<X> {

	/** The resource object */
	private final WeakReference<X> key;
	/** a stack trace of the location where this monitored resource was created.
	 * Useful for tracking down where this resource was created. */
	private final Exception creationStackTrace;
	/** The creation time of this monitored resource */
	private final long creationTime;
	/** An info string that can be used to give extra info about the resource (like a path name) */
	private final String info;

	protected AbstractMonitoredResource(final X key,
	                                    final String info) {
		this.key = new WeakReference<>(key);
		creationStackTrace = new Exception("Resource (" + info + ") creation location for - " + key);
		creationTime = System.currentTimeMillis();
		this.info = info;
	}

	public X getKey() {
		return key.get();
	}

	public Exception creationStackTrace() {
		return creationStackTrace;
	}

	public long getCreationTime() {
		return creationTime;
	}

	/**
	 * Closes the underlying resource if it is still referenced, then drops the reference.
	 */
	public void close() {
		final X reference = getKey();
		if (reference != null) {
			close0(reference);
			key.clear();
		}
	}

	protected abstract void close0(X key);

	protected abstract String typeName();

	/**
	 * Displays information about this resource. Does <b>not</b> include the creation stack trace.
	 */
	@Override
	public String toString() {
		return toString(false);
	}

	@Override
	public String toString(final boolean showStackTrace) {
		return typeName() + "[key = " + getKey() + ","
				+ "closed = " + isClosed() + ","
				+ "info = " + getInfo() + ","
				+ " created at " + new Date(getCreationTime()) + ","
				+ " resource family = " + getResourceFamily() + "]"
				+ (showStackTrace ? stackTrace() : "");
	}

	protected String getInfo() {
		return info;
	}

	protected String stackTrace() {
		final StringWriter sw = new StringWriter();
		creationStackTrace.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}

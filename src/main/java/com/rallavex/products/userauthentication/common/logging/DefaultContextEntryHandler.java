/*
 * Supplies a configurable ContextEntryHandler that returns fixed settings: a summary, a timing
 * mode, and an optional log level with a java.util.logging Handler. On exit from a context it logs
 * the elapsed time at FINE through its own class logger, and it optionally logs the thrown error
 * at SEVERE. enter returns null, so this handler keeps no per-entry state.
 */
package com.rallavex.products.userauthentication.common.logging;

import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultContextEntryHandler implements ContextEntryHandler {

    private static final String CLASSNAME = DefaultContextEntryHandler.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    /**
     * When false, thrown errors still reach exit but this handler never logs them.
     */
    private final boolean logErrors;
    private final String summary;
    private final ContextEntry.ContextEntryTiming timing;
    private final Level logLevel;
    private final Handler logHandler;

    public DefaultContextEntryHandler(String summary, boolean logErrors, ContextEntry.ContextEntryTiming timing) {
        this.logErrors = logErrors;
        this.summary = summary;
        this.timing = timing;
        logLevel = null;
        logHandler = null;
    }

    public DefaultContextEntryHandler(String summary, boolean logErrors, ContextEntry.ContextEntryTiming timing, Level logLevel, Handler logHandler) {
        this.logErrors = logErrors;
        this.summary = summary;
        this.timing = timing;
        // A level given without a handler is dropped, so getLogLevel returns null whenever no
        // handler was supplied.
        if (logHandler == null) {
            logLevel = null;
        }
        this.logLevel = logLevel;
        this.logHandler = logHandler;
    }

    /**
     * Shorthand that logs no errors, uses NANO timing, and has no log level or handler.
     */
    public DefaultContextEntryHandler(String summary) {
        this(summary, false, ContextEntry.ContextEntryTiming.NANO);
    }

    /**
     * Only logs and returns normally; rethrowing is left to the caller, as OperationContext's run
     * methods do after exit.
     */
    protected void handlerUncaughtError(Throwable e) {
        if (logErrors) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "handlerUncaughtError", "uncaught error (will be rethrown) ", e);
        }

    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public ContextEntry.ContextEntryTiming getTiming() {
        return timing;
    }

    @Override
    public Level getLogLevel() {
        return logLevel;
    }

    @Override
    public void log(ContextLogRecord contextLogRecord) {
        logHandler.publish(contextLogRecord);
    }

    @Override
    public Object enter(ContextEntry entry) {
        return null;
    }

    @Override
    public void exit(ContextEntry entry, long duration, TimeUnit timeUnit, Throwable exception, Object creationData) {
        // No duration line is written when the unit is null, but errors are still handled below.
        if (timeUnit != null) {
            logDuration(duration, timeUnit);
        }
        if (exception != null && logErrors) {
            handlerUncaughtError(exception);
        }
    }

    /**
     * Maps the unit to a suffix and logs at FINE. For example, 1500 with MILLISECONDS gives
     * "duration of context :1500 ms". Units such as MINUTES fall to the default and print "??"
     * right after the number.
     */
    protected void logDuration(long duration, TimeUnit timeUnit) {
        String unit;
        switch (timeUnit) {
            case NANOSECONDS:
                unit = " ns";
                break;
            case MICROSECONDS:
                unit = " us";
                break;
            case MILLISECONDS:
                unit = " ms";
                break;
            case SECONDS:
                unit = " s";
                break;
            default:
                unit = "??";
                break;
        }
        LOGGER.logp(Level.FINE, CLASSNAME, "end", "duration of context :" + duration + unit);
    }

    @Override
    public String getThreadNameSuffix() {
        return summary;
    }
}

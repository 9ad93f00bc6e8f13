package com.rallavex.products.userauthentication.common.logging;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public interface ContextEntryHandler
{
    ContextEntry.ContextEntryTiming getTiming();

    Object enter(ContextEntry entry);

    void exit(ContextEntry entry, long duration, TimeUnit timeUnit, Throwable throwable, Object handlerData);

    /**
     * @return brief summary of this history object.
     */
    String getSummary();

    Level getLogLevel();

    void log(ContextLogRecord cachedRecord);

    /**
     * @return the thread name suffix for this handler.
     */
    String getThreadNameSuffix();
}

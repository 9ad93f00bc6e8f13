/*
 * Records one step in a chain of nested operation contexts. Each entry is linked to the entry
 * active when it was created and captures the creating thread, plus a summary and log level from
 * its ContextEntryHandler. enter and exit bracket the step, time it in the unit the handler chose,
 * and pass the duration back to the handler. Log records go to the entry's own handler, then up to
 * the nearest ancestor that has a level, with anyLogLevel as a quick cut-off. The chain can be
 * rendered as a one-line summary or as XML grouped by thread, and both are cached after first use.
 */
package com.rallavex.products.userauthentication.common.logging;

import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.common.util.enum_.UnknownEnumException;
import com.rallavex.products.userauthentication.common.util.xml.XmlTextFormatterUtils;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * ContextEntry is paired with ContextEntryHandler.
 */
public class ContextEntry
{
    /**
     * Stack traces are captured only when assertions are enabled for this class, which keeps that
     * cost out of normal runs.
     */
    private static final boolean assertState = ContextEntry.class.desiredAssertionStatus();
    private static final boolean developmentTime = assertState;

    public enum ContextEntryTiming {
        /**
         * Do not capture entry/exit times.
         */
        NONE,
        /**
         * Capture entry/exit times as nanoseconds.
         */
        NANO,
        /**
         * Capture entry/exit times as milliseconds.
         */
        MILLI
    }

    private final ContextEntryHandler handler;
    private final ContextEntryTiming timing;
    private final ContextEntry parent;
    private final StackTraceElement[] startStackTrace;
    private final String summary;
    private long startTime;
    private String fullSummary;
    private String xmlDetail;

    // Thread id kept both as a long for comparisons and as a string for output.
    private final long threadId;
    private final String threadIdString;

    // Thread name captured when the entry is created.
    private final String threadName;

    /**
     * Nearest ancestor whose handler gave a level; ancestors without one are skipped, so log
     * forwarding never visits them.
     */
    private final ContextEntry parentWithLogger;
    private final int myLogLevel;
    /**
     * Lowest level value among this entry and its ancestors with a level, so a record below it is
     * refused without walking the chain. For example, an own level of null (Integer.MAX_VALUE)
     * under a parent at INFO (800) gives 800.
     */
    private final int anyLogLevel;

    ContextEntry(ContextEntry parent, ContextEntryHandler handler)
    {
        this.parent = parent;
        this.handler = handler;

        Thread currentThread = Thread.currentThread();
        this.threadId = currentThread.getId();
        this.threadIdString = Long.toString(threadId);
        this.threadName = currentThread.getName();
        this.timing = handler.getTiming();
        if (developmentTime)
        {
            this.startStackTrace = currentThread.getStackTrace();
        }
        else
        {
            this.startStackTrace = null;
        }
        this.summary = handler.getSummary();

        Level logLevel = handler.getLogLevel();
        if (logLevel == null)
        {
            // A null level maps to Integer.MAX_VALUE, so no record reaches this handler, and
            // children skip this entry when finding parentWithLogger.
            this.myLogLevel = Integer.MAX_VALUE;
        }
        else
        {
            this.myLogLevel = logLevel.intValue();
        }

        if (parent == null)
        {
            this.parentWithLogger = null;
        }
        else
        {
            // If the parent has no level, the parent's own parentWithLogger is inherited, so the
            // link points at an entry with a level or is null.
            this.parentWithLogger = parent.myLogLevel != Integer.MAX_VALUE ? parent : parent.parentWithLogger;
        }
        if (this.parentWithLogger == null)
        {
            this.anyLogLevel = myLogLevel;
        }
        else
        {
            anyLogLevel = Math.min(parentWithLogger.anyLogLevel, myLogLevel);
        }
    }

    /**
     * @return the current timestamp for the configured timing, or 0 when timing is NONE.
     */
    long getTime()
    {
        switch (timing)
        {
            case NONE:
                return 0;

            case MILLI:
                return System.currentTimeMillis();

            case NANO:
                return System.nanoTime();

            default:
                throw new UnknownEnumException(timing);
        }
    }

    /**
     * Records the start time and calls ContextEntryHandler.enter().
     */
    Object enter()
    {
        // With NONE timing startTime stays 0, which exit reads as no measurement.
        startTime = getTime();
        return handler.enter(this);
    }

    /**
     * Computes the elapsed time and calls ContextEntryHandler.exit().
     */
    void exit(Object handlerData, Throwable throwable)
    {
        TimeUnit timeUnit;
        long duration;
        // A zero start time gives the handler a duration of 0 and a null unit. Otherwise the same
        // clock used in enter is read again, so MILLI compares wall-clock millis and NANO compares
        // nanoTime values.
        if (startTime > 0)
        {
            long now;
            switch (timing)
            {
                case NONE:
                    // Cannot report duration if enter/exit times are ignored.
                    throw new UnexpectedEnumException(timing);

                case MILLI:
                    timeUnit = TimeUnit.MILLISECONDS;
                    now = System.currentTimeMillis();
                    break;

                case NANO:
                    timeUnit = TimeUnit.NANOSECONDS;
                    now = System.nanoTime();
                    break;

                default:
                    throw new UnknownEnumException(timing);
            }
            duration = now - startTime;
        }
        else
        {
            duration = 0;
            timeUnit = null;
        }
        handler.exit(this, duration, timeUnit, throwable, handlerData);
    }

    public String getDetailXml()
    {
        // Built on first call and cached; each run of same-thread entries becomes one thread
        // element.
        if (xmlDetail == null)
        {
            // Capture the detail-level summary of context entry.
            StringBuilder sb = new StringBuilder();
            appendDetailXml(sb);
            this.xmlDetail = sb.toString();
        }
        return xmlDetail;
    }

    /**
     * @return the full chain of contexts.
     */
    public String getFullSummary()
    {
        String ret = fullSummary;
        if (ret == null)
        {
            if (parent == null)
            {
                // A root entry names its thread: thread 7 "main" with summary "login" gives
                // "[T:7:main]-->login".
                ret = "[T:" + threadIdString + ':' + threadName + "]-->" + summary;
            }
            else
            {
                String parentSummary = parent.getFullSummary();
                StringBuilder sb = new StringBuilder(parentSummary.length()
                        + (summary == null ? 4 : summary.length() + 5));
                sb.append(parentSummary);
                // A thread marker is added only where the chain crosses threads. A child on thread
                // 9 "pool-1" with summary "check" appends "::[T:9:pool-1]-->check", while a
                // same-thread child appends just "-->check".
                if (parent.threadId != this.threadId)
                {
                    sb.append("::[T:").append(threadIdString).append(':').append(threadName).append(']');
                }
                sb.append("-->").append(summary);
                ret = sb.toString();
            }
            fullSummary = ret;
        }
        return ret;
    }

    private void appendDetailXml(StringBuilder sb)
    {
        // When the direct parent ran on another thread, the parent's cached XML comes first,
        // already closed with its own thread tag, so the older thread precedes this one.
        if (parent != null && parent.threadId != this.threadId)
        {
            sb.append(parent.getDetailXml());
        }
        appendContextInOrder(this, sb);
        sb.append("      </thread>\n");
    }

    /**
     * Recurses up through same-thread ancestors and opens the thread tag at the oldest of them.
     * Each summary is appended as the recursion unwinds, so summaries appear oldest first.
     */
    private void appendContextInOrder(ContextEntry entry, StringBuilder sb)
    {
        if (entry.parent != null && entry.parent.threadId == this.threadId)
        {
            appendContextInOrder(entry.parent, sb);  // depth first
        }
        else
        {
            sb.append("      <thread ");
            XmlTextFormatterUtils.appendAttribute(sb, "name", XmlTextFormatterUtils.escapeXmlAttribute(threadName));
            XmlTextFormatterUtils.appendAttribute(sb, "id", threadIdString);
            sb.append(">\n");
        }
        sb.append("         <context-entry>\n           <summary>");
        sb.append(XmlTextFormatterUtils.escapeXmlText(entry.summary));
        sb.append("</summary>\n         </context-entry>\n");
    }

    public long getThreadId()
    {
        return threadId;
    }

    public String getThreadIdString()
    {
        return threadIdString;
    }

    public String getThreadName()
    {
        return threadName;
    }

    public boolean isLoggable(Level level)
    {
        return level.intValue() >= this.anyLogLevel;
    }

    /**
     * Passes the record to this handler only when it meets myLogLevel, then offers it to
     * parentWithLogger, which repeats the same tests. For example, a WARNING (900) record on an
     * entry with no level under an INFO parent skips this handler and is logged by the parent.
     */
    public void log(ContextLogRecord contextLogRecord)
    {
        int level = contextLogRecord.getLevel().intValue();
        if (level >= anyLogLevel)
        {
            if (level >= myLogLevel)
            {
                handler.log(contextLogRecord);
            }
            if (this.parentWithLogger != null)
            {
                // Let parentWithLogger decide whether this log-record applies to them.
                this.parentWithLogger.log(contextLogRecord);
            }
        }
    }

    String getThreadNameSuffix()
    {
        return handler.getThreadNameSuffix();
    }

    /**
     * True for a root entry, or for an entry created on a different thread from its parent.
     */
    public boolean isAppendNameToThread()
    {
        return (parent == null) || (parent.threadId != this.threadId);
    }
}

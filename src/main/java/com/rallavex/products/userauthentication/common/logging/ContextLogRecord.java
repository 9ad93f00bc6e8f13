/*
 * Extends LogRecord with the operation context current on the creating thread, read from
 * OperationContext when the record is built. The printed stack trace of the thrown exception and
 * the message format are held through soft references, so they can be dropped under memory
 * pressure. The trace is rebuilt on demand, and setThrown discards the cached copy so it never
 * describes an earlier exception.
 */
package com.rallavex.products.userauthentication.common.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class ContextLogRecord extends LogRecord
{
    private static final long serialVersionUID = -1197343443870056501L;
    private final ContextEntry entry;
    private Reference<String> stackTrace;
    private String formattedMessage;
    private Reference<MessageFormat> format;

    public ContextLogRecord(Level level, String msg)
    {
        super(level, msg);
        this.entry = OperationContext.getCurrentContextEntry();
    }

    /**
     * Copies the wrapped record's fields except its sequence number and thread id, which LogRecord
     * assigns afresh. The context entry is the one current where the copy is made.
     */
    public ContextLogRecord(LogRecord wrapped)
    {
        super(wrapped.getLevel(), wrapped.getMessage());
        super.setLoggerName(wrapped.getLoggerName());
        super.setMillis(wrapped.getMillis());
        super.setParameters(wrapped.getParameters());
        super.setResourceBundle(wrapped.getResourceBundle());
        super.setResourceBundleName(wrapped.getResourceBundleName());
        super.setSourceClassName(wrapped.getSourceClassName());
        super.setSourceMethodName(wrapped.getSourceMethodName());
        super.setThrown(wrapped.getThrown());
        this.entry = OperationContext.getCurrentContextEntry();
    }

    public ContextEntry getContextEntry()
    {
        return entry;
    }

    @Override
    public void setThrown(Throwable thrown)
    {
        super.setThrown(thrown);
        this.stackTrace = null;
    }

    /**
     * Obtain the stack-trace of the thrown exception as a string; the result is cached softly.
     * @return null if no exception thrown.
     */
    public String getStackTrace()
    {
        Throwable t = getThrown();
        if (t == null)
        {
            return null;
        }

        String ret;
        // A reference that has been cleared falls through, and the trace is printed again.
        if (stackTrace != null)
        {
            String cached = stackTrace.get();
            if (cached != null)
            {
                return cached;
            }
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter pw = new PrintWriter(stringWriter);
        t.printStackTrace(pw);
        ret = stringWriter.toString();
        stackTrace = new SoftReference<>(ret);
        return ret;
    }

    /**
     * Returns null when no format was set or the softly held one has been cleared, so callers must
     * be ready to rebuild it.
     */
    public MessageFormat getFormat()
    {
        return format == null ? null : format.get();
    }

    public void setFormat(MessageFormat format)
    {
        this.format = new SoftReference<>(format);
    }

    public String getFormattedMessage()
    {
        return formattedMessage;
    }

    public void setFormattedMessage(String formattedMessage)
    {
        this.formattedMessage = formattedMessage;
    }
}

package com.rallavex.products.userauthentication.common.logging;

/**
 * Code should sub-class this class when it wants to execute a runnable in a different thread (e.g submitting to a
 * thread pool) and not lose reference to the historical contexts.
 */
public abstract class AbstractContextRunnableJob implements Runnable
{
    final ContextEntryHandler handler;
    final ContextEntry whenSubmitted;

    public AbstractContextRunnableJob(ContextEntryHandler handler)
    {
        this(handler, true);
    }

    public AbstractContextRunnableJob(ContextEntryHandler handler, boolean recordWhenSubmitted)
    {
        this.whenSubmitted = recordWhenSubmitted ? OperationContext.getCurrentContextEntry() : null;
        this.handler = handler;
    }

    @Override
    public final void run()
    {
        OperationContext.runWithHistoryContext(this, whenSubmitted, handler);
    }

    protected abstract void run0();
}

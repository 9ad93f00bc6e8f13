package com.rallavex.products.userauthentication.common.logging;

import java.util.concurrent.Callable;

/**
 * Code should sub-class this class when it wants to execute a Callable in a different thread (e.g submitting to a
 * thread pool) and not lose reference to the historical contexts.
 * @param <X> (return value).
 */
public abstract class AbstractContextCallableJob<X> implements Callable<X>
{
    final ContextEntryHandler handler;
    final ContextEntry whenSubmitted;

    public AbstractContextCallableJob(ContextEntryHandler handler)
    {
        this(handler, true);
    }

    public AbstractContextCallableJob(ContextEntryHandler handler, boolean recordWhenSubmitted)
    {
        this.whenSubmitted = recordWhenSubmitted ? OperationContext.getCurrentContextEntry() : null;
        this.handler = handler;
    }

    @Override
    public final X call() throws Exception
    {
        return OperationContext.callWithHistoryContext(this, whenSubmitted, handler);
    }

    protected abstract X call0() throws Exception;
}

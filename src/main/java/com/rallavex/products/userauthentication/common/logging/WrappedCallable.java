/*
 * Adapts a plain Callable into an AbstractContextCallableJob, passing the handler and the optional
 * recordWhenSubmitted flag to the superclass and delegating call0 to the wrapped callable's call.
 */
package com.rallavex.products.userauthentication.common.logging;

import java.util.concurrent.Callable;

public class WrappedCallable<X> extends AbstractContextCallableJob<X> {

    private final Callable<X> wrapped;

    public WrappedCallable(ContextEntryHandler handler, boolean recordWhenSubmitted, Callable<X> wrapped) {
        super(handler, recordWhenSubmitted);
        this.wrapped = wrapped;
    }

    public WrappedCallable(ContextEntryHandler handler, Callable<X> wrapped) {
        super(handler);
        this.wrapped = wrapped;
    }


    @Override
    protected X call0() throws Exception {
        return wrapped.call();
    }
}

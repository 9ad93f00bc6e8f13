/*
 * Adapts a plain Runnable into an AbstractContextRunnableJob, passing the handler and the optional
 * recordWhenSubmitted flag to the superclass; run0 simply runs the wrapped runnable.
 */
package com.rallavex.products.userauthentication.common.logging;

public class WrappedRunnable extends AbstractContextRunnableJob {


    private final Runnable wrapped;

    public WrappedRunnable(ContextEntryHandler handler, boolean recordWhenSubmitted, Runnable wrapped) {
        super(handler, recordWhenSubmitted);
        this.wrapped = wrapped;
    }

    public WrappedRunnable(ContextEntryHandler handler, Runnable wrapped) {
        super(handler);
        this.wrapped = wrapped;
    }

    @Override
    protected void run0() {
        wrapped.run();
    }

}

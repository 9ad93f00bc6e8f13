/*
 * Keeps a per-thread stack of ContextEntry objects so nested operations can see the entry they run
 * under. Each run method pushes a new entry, calls its enter, and runs the work. In a finally it
 * then calls exit with the enter result and any thrown Error or Exception, and pops the entry, so
 * the stack stays balanced even on failure. The history variants can take a caller-supplied
 * creator entry instead of the current top, and can append the entry's suffix to the thread name
 * while the job runs.
 */
package com.rallavex.products.userauthentication.common.logging;

import com.rallavex.products.userauthentication.common.util.lists.fast.ListWithObjectArray;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OperationContext {


    private static final String CLASSNAME = OperationContext.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * One context per thread, created lazily, so entries never cross threads through this field.
     */
    private static final ThreadLocal<OperationContext> context = new ThreadLocal<OperationContext>();
    /**
     * Read once at class load; pop checks its stack invariant only when assertions are enabled for
     * this class.
     */
    private static final boolean assertState = OperationContext.class.desiredAssertionStatus();
    private final ListWithObjectArray<ContextEntry> contextEntries = new ListWithObjectArray<ContextEntry>(ContextEntry.class, true);

    public static OperationContext getCurrentContext() {
        OperationContext ret = context.get();
        if (ret == null) {
            ret = new OperationContext();
            context.set(ret);
        }
        return ret;
    }

    public static ContextEntry getCurrentContextEntry() {
        return getCurrentContext().peek();
    }

    public static <X> X callInContext(Callable<X> callable, ContextEntryHandler handler) throws Exception {
        OperationContext currentContext = OperationContext.getCurrentContext();
        // The current top entry, or null on an empty stack, is passed to the new entry together
        // with the handler.
        ContextEntry entry = new ContextEntry(currentContext.peek(), handler);
        return currentContext.runInContext1(entry, callable);
    }

    public static void runInContext(Runnable callable, ContextEntryHandler handler) {
        OperationContext currentContext = OperationContext.getCurrentContext();
        ContextEntry entry = new ContextEntry(currentContext.peek(), handler);
        currentContext.runInContext1(entry, callable);
    }

    static <X> X callWithHistoryContext(AbstractContextCallableJob<X> callable, ContextEntry creator, ContextEntryHandler handler) throws Exception {
        OperationContext currentContext = OperationContext.getCurrentContext();
        // A null creator falls back to the current top, the same starting entry callInContext
        // uses.
        if (creator == null) {
            creator = currentContext.peek();
        }
        ContextEntry entry = new ContextEntry(creator, handler);
        return currentContext.runInContext2(entry, callable);
    }

    static void runWithHistoryContext(AbstractContextRunnableJob runnable, ContextEntry creator, ContextEntryHandler handler) {
        OperationContext currentContext = OperationContext.getCurrentContext();
        if (creator == null) {
            creator = currentContext.peek();
        }
        ContextEntry entry = new ContextEntry(creator, handler);
        currentContext.runInContext2(entry, runnable);
    }


    private <X> X runInContext1(ContextEntry contextEntry, Callable<X> target) throws Exception {

        // Pushed before the try so the pop in finally always matches it. If enter throws, exit
        // still runs with null data and the exception recorded.
        push(contextEntry);
        Throwable throwable = null;
        Object data = null;
        try {
            data = contextEntry.enter();
            return target.call();
        } catch (Error e) {
            throwable = e;
            throw e;
        } catch (Exception e) {
            throwable = e;
            throw e;
        } finally {
            contextEntry.exit(data, throwable);
            pop(contextEntry);
        }
    }


    private void runInContext1(ContextEntry contextEntry, Runnable target) {
        push(contextEntry);
        Throwable throwable = null;
        Object data = null;
        try {
            data = contextEntry.enter();
            target.run();
        } catch (Error e) {
            throwable = e;
            throw e;
        } catch (RuntimeException e) {
            throwable = e;
            throw e;
        } finally {
            contextEntry.exit(data, throwable);
            pop(contextEntry);
        }
    }

    private <X> X runInContext2(ContextEntry contextEntry, AbstractContextCallableJob<X> target) throws Exception {

        push(contextEntry);
        Throwable throwable = null;
        Object data = null;
        // The name is saved before it changes and restored in finally. For example, "worker-3"
        // with suffix "login" becomes "worker-3 -> login" while the job runs.
        String oldThreadName = Thread.currentThread().getName();
        boolean changeName = contextEntry.isAppendNameToThread();
        appendThreadName(contextEntry, oldThreadName, changeName);
        try {
            data = contextEntry.enter();
            return target.call0();
        } catch (Error e) {
            throwable = e;
            throw e;
        } catch (Exception e) {
            throwable = e;
            throw e;
        } finally {
            contextEntry.exit(data, throwable);
            pop(contextEntry);
            resetThreadName(oldThreadName, changeName);
        }
    }

    private void runInContext2(ContextEntry contextEntry, AbstractContextRunnableJob target) {
        push(contextEntry);
        Throwable throwable = null;
        Object data = null;
        String oldThreadName = Thread.currentThread().getName();
        boolean changeName = contextEntry.isAppendNameToThread();
        appendThreadName(contextEntry, oldThreadName, changeName);
        try {
            data = contextEntry.enter();
            target.run0();
        } catch (Error e) {
            throwable = e;
            throw e;
        } catch (RuntimeException e) {
            throwable = e;
            throw e;
        } finally {
            resetThreadName(oldThreadName, changeName);
            contextEntry.exit(data, throwable);
            pop(contextEntry);
        }
    }

    /**
     * setName can throw SecurityException when access to the thread is denied; a failed rename is
     * ignored so it never aborts the job.
     */
    private void resetThreadName(String oldThreadName, boolean changeName) {
        if (changeName) {
            try {
                Thread.currentThread().setName(oldThreadName);
            } catch (Throwable t) {
                //ignore
            }
        }
    }

    private void appendThreadName(ContextEntry contextEntry, String oldThreadName, boolean changeName) {
        if (changeName) {
            try {
                Thread.currentThread().setName(oldThreadName + " -> "+ contextEntry.getThreadNameSuffix());
            } catch (Throwable t) {
                //ignore
            }
        }
    }

    /**
     * Instances are created only by getCurrentContext, one per thread.
     */
    private OperationContext() {

    }

    /**
     * Always removes the top entry. A mismatch with the expected entry is logged at SEVERE but
     * does not throw, and is checked only when assertions are on.
     */
    private void pop(ContextEntry contextEntry) {
        ContextEntry removed = contextEntries.remove(contextEntries.size() - 1);
        if (assertState && removed != contextEntry) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "pop", "context error pop failed");
        }
    }

    /**
     * Returns null for an empty stack, and callers pass that on as the new entry's first
     * constructor argument.
     */
    private ContextEntry peek() {
        int size = contextEntries.size();
        if (size == 0) {
            return null;
        }
        return contextEntries.get(size - 1);
    }

    private void push(ContextEntry contextEntry) {
        contextEntries.add(contextEntry);
    }
}

/*
 * Wraps an implementation of an interface in a dynamic proxy. The proxy runs every call inside a
 * fresh OperationContext entry for the given handler and logs the call through java.util.logging.
 * Entry, success exit and exception exit each have their own Level, where null turns that stage
 * off, plus flags for showing arguments and the return value. Calls reach the implementation by
 * reflection, and the target's own exception is rethrown rather than the reflective wrapper.
 */
package com.rallavex.products.userauthentication.common.logging;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingInterfaceWrapper {


    /**
     * interface_ must be an interface, as Proxy.newProxyInstance requires. The proxy lives in the
     * implementation's class loader, and the unchecked cast holds because the proxy implements
     * interface_.
     */
    public static <X> X buildWrapper(X implementation, Class<X> interface_, ContextEntryHandler handler, Level logEntryDetails, boolean logEntryParams, Level logExitDetailsOnSuccess, boolean logExitParamsOnSuccess, boolean logReturn, Level logExitDetailsOnException, boolean logExitParamsOnException) {

        X proxy = (X) Proxy.newProxyInstance(implementation.getClass().getClassLoader(),
                new Class[]{interface_},
                new LoggingWrapper(implementation, handler, logEntryDetails, logEntryParams, logExitDetailsOnSuccess, logExitParamsOnSuccess, logReturn, logExitDetailsOnException, logExitParamsOnException));
        return proxy;
    }

    private static class LoggingWrapper implements InvocationHandler {

        private static final String CLASSNAME = LoggingWrapper.class.getName();
        private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

        private final Object implementation;
        private final ContextEntryHandler handler;
        private final Level logEntryDetails;
        private final boolean logEntryParams;
        private final Level logExitDetailsOnSuccess;
        private final boolean logExitParamsOnSuccess;
        private final Level logExitDetailsOnException;
        private final boolean logExitParamsOnException;
        private final boolean logReturn;

        public LoggingWrapper(Object implementation, ContextEntryHandler handler, Level logEntryDetails, boolean logEntryParams, Level logExitDetailsOnSuccess, boolean logExitParamsOnSuccess, boolean logReturn, Level logExitDetailsOnException, boolean logExitParamsOnException) {
            this.implementation = implementation;
            this.handler = handler;
            this.logEntryDetails = logEntryDetails;
            this.logEntryParams = logEntryParams;
            this.logExitDetailsOnSuccess = logExitDetailsOnSuccess;
            this.logExitParamsOnSuccess = logExitParamsOnSuccess;
            this.logReturn = logReturn;
            this.logExitDetailsOnException = logExitDetailsOnException;
            this.logExitParamsOnException = logExitParamsOnException;
        }


        /**
         * Called for every proxy method, including equals, hashCode and toString from Object,
         * which are forwarded the same way. The whole body runs as a Callable under callInContext,
         * so the context entry brackets both the logging and the target call.
         */
        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {

            return OperationContext.callInContext(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // The isLoggable check avoids building the argument list when the level is
                    // filtered out. args is null for no-argument methods, so the plain message is
                    // used then.
                    if (logEntryDetails != null && LOGGER.isLoggable(logEntryDetails)) {
                        if (logEntryParams && args != null) {
                            LOGGER.logp(logEntryDetails, CLASSNAME, "call", "calling {0} : params {1}", new Object[]{method, Arrays.asList(args)});
                        }else {
                            LOGGER.logp(logEntryDetails, CLASSNAME, "call", "calling {0}", method);
                        }
                    }
                    Object ret;
                    try {
                        ret = method.invoke(implementation, args);
                    } catch (InvocationTargetException e) {
                        logError(method, args, e.getCause());
                        unwrapAndThrow(e);
                        // Never reached, because unwrapAndThrow always throws; this line only
                        // gives the branch a definite exit.
                        throw new IllegalStateException("cannot get here");
                    } catch (Exception e) {
                        logError(method, args, e);
                        throw e;
                    } catch (Error e) {
                        logError(method, args, e);
                        throw e;
                    }
                    if (logExitDetailsOnSuccess != null && LOGGER.isLoggable(logExitDetailsOnSuccess)) {
                        // With logReturn false the value is an empty string, so the line ends with
                        // "returned " and nothing after it.
                        Object retLog = logReturn ? ret : "";
                        // Arguments are listed after the call, so changes the target made to
                        // mutable arguments show up here.
                        if (logExitParamsOnSuccess && args != null) {
                            LOGGER.logp(logExitDetailsOnSuccess, CLASSNAME, "call", "{0} returned {1}: params now {2}", new Object[]{method, retLog, Arrays.asList(args)});
                        } else {
                            LOGGER.logp(logExitDetailsOnSuccess, CLASSNAME, "call", "{0} returned {1}", new Object[]{method, retLog});
                        }
                    }
                    return ret;
                }

                // Rethrows the cause with its own type when it is an Exception or Error. A cause
                // of any other Throwable type cannot leave call(), so it is logged at SEVERE and
                // the original InvocationTargetException is thrown instead.
                private void unwrapAndThrow(InvocationTargetException e) throws Exception {
                    try {
                        throw e.getCause();
                    } catch (Exception e1) {
                        throw e1;
                    } catch (Error e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME, "unwrapAndThrow", "unexpected throwable type " + e1.getClass() + ": ", e1);
                        throw e;
                    }
                }

                private void logError(Method method, Object[] args, Throwable e) {
                    if (logExitDetailsOnException != null && LOGGER.isLoggable(logExitDetailsOnException)) {
                        if (logExitParamsOnException && args != null) {
                            LOGGER.logp(logExitDetailsOnException, CLASSNAME, "call", "{0} threw {1} : params now {2}", new Object[]{method, e, Arrays.asList(args)});
                        } else {
                            LOGGER.logp(logExitDetailsOnException, CLASSNAME, "call", "{0} threw {1}", new Object[]{method, e});
                        }
                    }
                }

            },handler);
        }

    }
}

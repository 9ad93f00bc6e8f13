package com.rallavex.products.userauthentication.common.util.thread;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ExecutorUtils {

    /**
     * Wait for a max time for a number of tasks to finish.
     * 
     * @param tasks A List of Future objects to wait for.
     * @param maxDuration The maximum number of milli-seconds to wait.
     * @return The number of tasks that have completed.
     */
    public static <X> int waitForAll(final List<Future<X>> tasks, final long maxDuration) {
        final long now = System.currentTimeMillis();
        final long end = now + maxDuration;
        int x;
        final int iMax = tasks.size();

        for (x = 0; x < iMax; x++) {
            final Future<?> f = tasks.get(x);

            if (!f.isDone()) {
                try {
                    f.get(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                } catch (final InterruptedException interrupted) {
                    break;
                } catch (final ExecutionException ignore) {
                    // This is ok to ignore.
                    // waitForAll is just about waiting for the
                    // tasks to finish.
                } catch (final TimeoutException timeoutReached) {
                    break;
                }
            }
        }

        int count = x;

        for (; x < iMax; x++) {
            final Future<?> f = tasks.get(x);

            // All tasks that are done could be done before
            // the maxDuration was reached hence they
            // have successfully completed.
            if (f.isDone()) {
                count++;
            }
        }

        return count;
    }
    
    /**
     * Wait for a max time for a number of tasks to finish.
     * 
     * @param tasks A List of Future objects to wait for.
     * @param maxDuration The maximum number of milli-seconds to wait.
     * @return The number of tasks that have completed.
     */
    public static <X> int waitForAllWrapped(final List<? extends Future<X>> tasks, final long maxDuration) {
        final long now = System.currentTimeMillis();
        final long end = now + maxDuration;
        int x;
        final int iMax = tasks.size();

        for (x = 0; x < iMax; x++) {
            final Future<?> f = tasks.get(x);

            if (!f.isDone()) {
                try {
                    f.get(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                } catch (final InterruptedException interrupted) {
                    break;
                } catch (final ExecutionException ignore) {
                    // This is ok to ignore.
                    // waitForAll is just about waiting for the
                    // tasks to finish.
                } catch (final TimeoutException timeoutReached) {
                    break;
                }
            }
        }

        int count = x;

        for (; x < iMax; x++) {
            final Future<?> f = tasks.get(x);

            // All tasks that are done could be done before
            // the maxDuration was reached hence they
            // have successfully completed.
            if (f.isDone()) {
                count++;
            }
        }

        return count;
    }
}

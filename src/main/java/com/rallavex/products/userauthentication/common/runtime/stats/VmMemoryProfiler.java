/*
 * Logs the JVM's heap figures at INFO level on a repeating schedule. start sets the running flag
 * and queues the first run on a single-thread scheduler. Each run builds a report from Runtime,
 * logs it, and in its finally block queues the next run, so a fixed delay separates the end of one
 * run from the start of the next rather than runs firing at a fixed rate. stop only clears the
 * flag: the pending run still wakes, sees the flag cleared and returns without rescheduling, which
 * ends the chain.
 */
package com.rallavex.products.userauthentication.common.runtime.stats;

import com.rallavex.products.userauthentication.common.util.thread.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VmMemoryProfiler implements Runnable {

    private static final Logger LOGGER = Logger.getLogger(VmMemoryProfiler.class.getName());

    /**
     * Divisor for converting bytes to megabytes; integer division truncates, so 1,572,864 bytes
     * reports as 1.
     */
    private static final int MEGA_BYTE = 1024 * 1024;

    private static final String NEW_LINE = "\n";

    private final long interval;

    private final TimeUnit unit;

    /**
     * Checked by both schedule and run to decide whether the chain continues; start sets it and
     * stop clears it.
     */
    private boolean running;

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool( 1, new NamedThreadFactory( "VmMemoryProfiler" ) );

    public VmMemoryProfiler( long interval, TimeUnit unit ) {
        this.interval = interval;
        this.unit = unit;
    }

    public void start() {
        running = true;
        schedule();
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }

    private void schedule() {
        if( isRunning() ) {
            // This is a one-shot task, not a periodic one; another run happens only because run
            // calls schedule again.
            executor.schedule( this, interval, unit );
        }
    }

    @Override
    public void run() {
        if( !isRunning() ) {
            return;
        }

        try {
            Runtime runtime = Runtime.getRuntime();
            StringBuilder builder = new StringBuilder();
            builder.append( NEW_LINE + NEW_LINE + "***** Heap Utilisation Statistics [MB] *****" + NEW_LINE );
            builder.append( "\tMemory (Total)" + "\t-\t" + runtime.totalMemory() / MEGA_BYTE ).append( NEW_LINE );
            builder.append( "\tMemory (Free)" + "\t-\t" + runtime.freeMemory() / MEGA_BYTE ).append( NEW_LINE );
            builder.append( "\tMemory (Used)" + "\t-\t" + ( ( runtime.totalMemory() - runtime.freeMemory() ) / MEGA_BYTE ) ).append( NEW_LINE );
            builder.append( "\tMemory (Max)" + "\t-\t" + runtime.maxMemory() / MEGA_BYTE ).append( NEW_LINE );
            builder.append( "***** Heap Utilization Statistics [MB] *****" + NEW_LINE );
            LOGGER.logp( Level.INFO, "VmMemoryProfiler", "run", builder.toString() );
        } catch( Throwable t ) {
            // Do nothing.
        } finally {
            // Rescheduling sits in finally so that an exception while reading or logging the
            // figures, which the catch swallows, does not end the cycle.
            schedule();
        }
    }

    /**
     * Starts a profiler that logs heap statistics every second.
     */
    public static void main( String[] args ) {
        VmMemoryProfiler profiler = new VmMemoryProfiler( 1, TimeUnit.SECONDS );
        profiler.start();
    }
}

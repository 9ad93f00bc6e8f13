/*
 * Delivers audio handles to interested parties without blocking the writer. write only enqueues an
 * entry. Every two seconds, after a two-second initial delay, a single scheduled thread drains the
 * queue and informs each party that is ready. It drops entries older than one minute with a
 * warning and requeues the rest for the next pass. Callers share the instance from getInstance,
 * but each constructed instance starts its own scheduler.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rallavex.products.userauthentication.common.util.collection.key.Pair;
import com.rallavex.products.userauthentication.common.util.thread.NamedThreadFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.audio.AmsAudioInterestedParty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AudioHandleWriter implements Runnable {

    private static final Logger LOGGER = Logger.getLogger (AudioHandleWriter.class.getName ());

    /**
     * 1 minute converts to 60000 milliseconds.
     */
    private static final long ONE_MINUTE_IN_MILLIS =
        TimeUnit.MILLISECONDS.convert (1, TimeUnit.MINUTES);

    /**
     * Created when the class loads, so the scheduler starts on first use of the class.
     */
    private static AudioHandleWriter INSTANCE = new AudioHandleWriter ();

    private ScheduledExecutorService executor =
        Executors.newSingleThreadScheduledExecutor (new NamedThreadFactory ("AudioHandleWriter"));

    private BlockingQueue <AudioHandleInformation> queue = new LinkedBlockingQueue <AudioHandleInformation> ();

    public AudioHandleWriter () {
        // Field initialisers run before this line, so the queue exists by the time the first
        // scheduled run happens.
        executor.scheduleWithFixedDelay (this, 2, 2, TimeUnit.SECONDS);
    }

    public static AudioHandleWriter getInstance () {
        return INSTANCE;
    }

    public void write (AudioHandleInformation information) {
        // The queue is unbounded, so offer does not drop entries; a null argument throws
        // NullPointerException, because LinkedBlockingQueue rejects nulls.
        queue.offer (information);
    }

    @Override
    public void run () {

        // Collects entries whose party is not ready yet, so they are put back only after the drain
        // ends. This keeps the loop from polling them again.
        final List <AudioHandleInformation> left = new ArrayList <AudioHandleInformation> ();

        try {

            // Drains until the queue is empty. An entry with a null party also ends the pass and
            // is discarded, and any entries behind it wait for the next run.
            while (true) {

                final AudioHandleInformation information = queue.poll ();
                if (information == null || information.getAudioHandleInterestedParty () == null) {
                    return;
                }
                // A ready party is informed once and the entry is not requeued. If
                // informAudioHandle throws, the finally block still requeues the collected
                // entries.
                if (information.getAudioHandleInterestedParty ().isReady ()) {
                    information.getAudioHandleInterestedParty ().informAudioHandle (information.getAudioHandle ());
                } else {
                    // Expiry is tested only for parties that are not ready, so a ready party still
                    // receives an old handle.
                    if (information.isExpired ()) {
                        LOGGER.logp (Level.WARNING, "AudioHandleWriter", "run", "Audio Handle Update Expired [ " + information.getAudioHandle () + " ]");
                    } else {
                        left.add (information);
                    }
                }
            }
        } finally {
            //  Requeue entries whose party is not ready yet for the next run.
            queue.addAll (left);
        }
    }

    /**
     * Pairs a party, stored as first, with an audio handle, stored as second, and adds a deadline
     * fixed when the entry is created.
     */
    public static class AudioHandleInformation extends Pair <AmsAudioInterestedParty, String> {

        /**
         * For example, an entry created at time 1000 ms gets 61000 and is expired once the clock
         * passes 61000.
         */
        private final long expiredTime = System.currentTimeMillis() + ONE_MINUTE_IN_MILLIS;

        public AudioHandleInformation (final AmsAudioInterestedParty interestedParty, final String audioHandle) {
            super (interestedParty, audioHandle);
        }

        public boolean isExpired () {
             return System.currentTimeMillis() > expiredTime;
        }

        public String getAudioHandle () {
            return second;
        }

        public AmsAudioInterestedParty getAudioHandleInterestedParty () {
            return first;
        }
    }
}

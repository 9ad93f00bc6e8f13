/*
 * Collects state-change events from a voice handler in a blocking queue, and lets one caller wait
 * for the next event with a deadline. Handler callbacks call stateChanged(), which logs the old
 * and new state and appends only the new one. next() removes the oldest queued outcome and throws
 * instead of returning null when nothing arrives in time. error() only logs, and progress and
 * scheduled calls are dropped, so none of them wake a caller blocked in next().
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ScheduledCallback;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationEventListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VoiceEventWait implements EnrolmentEventListener, VerificationEventListener, IdentificationEventListener{

    private static final Logger LOGGER = Logger.getLogger(VoiceEventWait.class.getName());

    /**
     * Unbounded FIFO shared by the handler's callback thread and the waiting thread, so offer()
     * never blocks or drops an outcome.
     */
    final BlockingQueue<VoiceHandlerOutcome> states = new LinkedBlockingQueue<VoiceHandlerOutcome>();
    private final String loggingIdentifier;

    public VoiceEventWait(final String loggingIdentifier) {
        this.loggingIdentifier = loggingIdentifier;
    }

    @Override
    public void error(final VoiceHandler voiceHandlerKEEP, final Exception exception) {

        LOGGER.logp(Level.INFO, "VoiceEventWait", "error",
                "Error Raised By Biometric Handler [ " + loggingIdentifier + "; " + exception.getMessage() + " ]");
    }

    @Override
    public void progress(final VoiceHandler voiceHandlerKEEP) {
        // ignore for now
    }

    @Override
    public void scheduledCall(final VoiceHandler voiceHandlerKEEP, final ScheduledCallback scheduledCallback) {
        // ignore for now
    }

    @Override
    public void stateChanged(final VoiceHandler voiceHandlerKEEP, final VoiceHandlerOutcome oldState,
            final VoiceHandlerOutcome newState) {

        LOGGER.logp(Level.INFO, "VoiceEventWait", "stateChanged",
                "Biometric Handler State Change Received [ " + loggingIdentifier + "; " + oldState.getVoiceHandlerState() + "; "
                        + newState.getVoiceHandlerState() + " ]");

        // Events are queued in arrival order; next() hands them out one at a time, so a burst of
        // changes is read as several calls.
        states.offer(newState);
    }

    public VoiceHandlerOutcome next(final long timeout, final TimeUnit unit) throws ValidSvpException.TimeoutWaitingForValidSvpEvent {

        // The timeout is converted to milliseconds so the time left can be worked out if the wait
        // is interrupted.
        final long millis = TimeUnit.MILLISECONDS.convert(timeout, unit);
        final long start = System.currentTimeMillis();

        VoiceHandlerOutcome state = null;
        try {
            state = states.poll(timeout, unit);

        } catch (final InterruptedException e) {
            // On interrupt the wait restarts with only the time left: a 10 s timeout interrupted
            // after 4000 ms retries with 6000 ms; if nothing is left, state stays null and the
            // timeout exception below is thrown.
            final long done = System.currentTimeMillis() - start;
            final long left = millis - done;
            if (left > 0) {
                return next(left, TimeUnit.MILLISECONDS);
            }

        }
        // Turns an empty wait into an exception, so this method never returns null.
        if (state == null) {
            throw new ValidSvpException.TimeoutWaitingForValidSvpEvent();
        }
        return state;
    }

}

/*
 * Base voice handler that tracks a handler's state, outcome and two progress percentages, reports
 * each change to a VoiceEventListener, and schedules per-handler timeouts on one shared daemon
 * timer. Subclasses drive it by calling setState, the progress setters and error. setState derives
 * the VoiceHandlerState from each outcome and forces progress to 100 on ENOUGH_DATA or COMPLETE.
 * It then runs the subclass stateChanged hook before the listener. The progress setters only work
 * in data-gathering states and cap values below 100, so full completion is reported only through a
 * state change. toString combines a subclass short name with the state, error cause, error code
 * and per-option engine results.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ProcessingOptions;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract class to aid various implementations.
 *
 */
public abstract class AbstractVoiceHandler implements VoiceHandler {

    /**
     * Its FINE level is checked once, at class initialization, together with the --audit-debug
     * runtime option to set AUDIT_DEBUG_ENABLED; later level changes do not update that flag.
     */
    private static final Logger LOGGER = Logger.getLogger(AbstractVoiceHandler.class.getName());

    // enabled by the audit debug runtime option or by FINE logging
    public static boolean AUDIT_DEBUG_ENABLED = RuntimeOption.isOptionEnabled("--audit-debug") || LOGGER.isLoggable(Level.FINE);

    // --------------------------------------- instance variables --------------------------------------

    private final VoiceEventListener callback;
    /**
     * Not null-checked in the constructor, but appendValues and therefore toString call it
     * directly, so it must be non-null.
     */
    private final ExecutionContext executionContext;
    /**
     * Percentages run from 0 to 100, with -1 meaning the subclass does not support that kind of
     * progress.
     */
    private float percentDataComplete;
    private float percentProcessingComplete;
    /**
     * Kept in step with outcome: setState derives it from the outcome's getVoiceHandlerState, and
     * the progress setters and close check it.
     */
    private VoiceHandlerState state;
    /**
     * Returned by getState; setState replaces it even when the derived state does not change.
     */
    private VoiceHandlerOutcome outcome;
    private Object userObject;

    /**
     * the alize processing options used in this handler.
     */
    private AlizeOptionResult []processingOptionResults;
    
    /**
     * private processing error.
     */
    private Exception processingError;
    
    // daemon timer dispatching scheduled callbacks; also the lock guarding scheduledCalls.
    private static final Timer timer = new Timer(true);
    /**
     * Created lazily under the timer lock by getCallbacks, then used as its own lock for adds,
     * removals and clearing; because timer is static, that creation lock is shared by every
     * handler.
     */
    private List scheduledCalls;
    protected final ChannelInformation channelInformation;
    
    /**
     * The supportsPercent methods are called here, before any subclass field initializers have
     * run, so overrides must answer without relying on subclass fields.
     */
    protected AbstractVoiceHandler(final VoiceEventListener callback, final ChannelInformation channelInformation,final ExecutionContext executionContext) {
        
        this.executionContext = executionContext;
        
        if (callback == null) {
            throw new NullPointerException("callback");
        }

        this.callback = callback;

        if (channelInformation == null) {
            throw new NullPointerException("channelInformation");
        }

        this.channelInformation = channelInformation;

        if (supportsPercentVoiceDataComplete()) {
            this.percentDataComplete = 0.0f;
        } else {
            this.percentDataComplete = -1.0f;
        }
        this.state = VoiceHandlerState.INITIAL;
        this.outcome = VoiceHandlerOutcome.INITIAL;

        if (supportsPercentProcessingComplete()) {
            this.percentProcessingComplete = 0.0f;
        } else {
            this.percentProcessingComplete = -1.0f;
        }

    }


    /**
     * Merges the context's processing options with the configured option strings, context options
     * first. A configured string is skipped when it equals the engine option value of a context
     * option: context [x] and configured [x, y] give [x, new y]. Configured strings are not
     * checked against each other, so [y, y] yields two entries. The parameter hides the field of
     * the same name.
     */
    protected AlizeProcessingOption[] getAlizeProcessingOption0(final ProcessingOptions options,final ExecutionContext executionContext) {
        
        final List<AlizeProcessingOption> tmp = new ArrayList<AlizeProcessingOption>();
        
        List<String> added = new ArrayList<String>();
        
        try {
            
            if (executionContext.getAlizeProcessingOption() != null) {

                for (final AlizeProcessingOption option : executionContext.getAlizeProcessingOption()) {

                    tmp.add(option);              
                    added.add(option.getEngineOptionValue());
                }
            }

            if (options != null) {

                for (final String option : options.getOption()) {

                    if (!added.contains(option)) {
                        
                        tmp.add(new AlizeProcessingOption(option));
                    }
                }
            }
            
        } finally {

            added.clear();
            added = null;
        }
        
        // Returns null rather than an empty array when neither source supplies an option, so
        // callers must handle null.
        if (tmp.size() == 0) {
            
            return null;
        }
        
        return tmp.toArray(new AlizeProcessingOption[tmp.size()]);
    }

    protected void setProcessingOptionResults(final AlizeOptionResult []processingOptionResults) {
        this.processingOptionResults = processingOptionResults;
    }
    
    public AlizeOptionResult []getProcessingOptionResults() {
        return processingOptionResults;
    }
    
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }
    
    @Override
    public final float getPercentVoiceDataComplete() {
        return this.percentDataComplete;
    }

    /**
     * Children add to this.
     *
     * @return a meaningful string suitable for user display.
     */
    @Override
    public String toString() {
        // Produces text such as Name [ mode = m, state = FAILED, cause = msg ], with the short
        // name from the subclass and the fields from appendValues.
        StringBuilder sb = new StringBuilder(64);
        appendShortName(sb);
        sb.append(" [ ");
        appendValues(sb);
        sb.append(" ]");
        return sb.toString();
    }

    /**
     * Append the values to the SB.
     *
     * @param sb the builder to append to.
     */
    protected void appendValues(final StringBuilder sb) {

        // Mode is printed only when the context's biometric processing mode is populated.
        if (StringUtility.isPopulated(executionContext.getBiometricProcessingMode())) {
            
            sb.append("mode = ").append(executionContext.getBiometricProcessingMode()).append(", ");
        }
        
        sb.append("state = ").append(this.state);
        
        if (this.state != null) {
        
            switch(this.state) {
                
                case FAILED:
                case FAILED_FUTHER_PROCESSING_REQUIRED:
                    
                    // Only the failed states report the error stored by error(Exception); the
                    // cause's message is preferred when populated, else the exception's own
                    // message is used, which may be null.
                    if (this.processingError != null) {

                        String message = this.processingError.getMessage();

                        if (this.processingError.getCause() != null && StringUtility.isPopulated(this.processingError.getCause().getMessage())) {

                            message = this.processingError.getCause().getMessage();
                        }

                        if (this.processingError != null) {

                            sb.append(", cause = ").append(message);
                        }
                    }
                    break;

                default :
                    break;
            }
        }
        
        if (outcome != null && outcome.getUserAuthenticationErrorCode() != null) {
            
            sb.append(", errorCode = ").append(outcome.getUserAuthenticationErrorCode());
        }
        
        if (processingOptionResults != null) {

            // Each option prints as name = { v1,v2 } using its engine option value; options whose
            // results are null or empty add nothing, since values stays null.
            for (final AlizeOptionResult optionResult : processingOptionResults) {

                StringBuilder values = null;

                if (optionResult.getResults() != null) {

                    for (final float value : optionResult.getResults()) {

                        if (values == null) {

                            values = new StringBuilder();
                            values.append("{ ");

                        } else {

                            values.append(",");
                        }

                        values.append(value);
                    }

                    if (values != null) {

                        values.append(" }");

                        sb.append(", ").append(optionResult.getOption().getEngineOptionValue()).append(" = ").append(values);
                    }
                }
            }
        }
    }

    /**
     * Append a short name for the class for toString.
     */
    protected abstract void appendShortName(final StringBuilder sb);

    /**
     * Children call on progress.
     *
     * @param percentDataComplete the new percentage.
     */
    protected final void setPercentDataComplete(float percentDataComplete) {
        // Data progress may only move while more data is needed; any other state throws
        // IllegalStateException.
        checkState(VoiceHandlerState.NEEDS_MORE_DATA);
        // Capped below 100: 150 becomes 99.9999 and -5 becomes 0, leaving 100 to setState on
        // ENOUGH_DATA or COMPLETE.
        percentDataComplete = limitPercent(percentDataComplete, false);
        assert supportsPercentVoiceDataComplete();
        float oldValue = this.percentDataComplete;

        // The listener hears only real changes; exceptions it throws are logged at SEVERE and
        // swallowed so the handler keeps running.
        if (oldValue != percentDataComplete) {

            this.percentDataComplete = percentDataComplete;

            try {
                callback.progress(this);
            } catch (RuntimeException ex) {
                     Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "Unhandled exception ignored ", ex);
            }
        }
    }

    /**
     * Limit a percentage based on a param.
     *
     * @param percentage The initial percentage
     * @param canBe100 if true, 100% can be used, if not, it is limited to
     * "almost 100%".
     * @return the limited percentage.
     */
    protected final float limitPercent(float percentage, boolean canBe100) {
        // NaN fails every comparison here and is returned unchanged.
        if (percentage < 0.0f) {
            percentage = 0.0f;
        }
        // With canBe100 the range is 0 to 100; without it the top is 99.9999, so partial progress
        // never reads as complete.
        if (canBe100) {
            if (percentage > 100.0f) {
                percentage = 100.0f;
            }
        } else {
            if (percentage >= 99.9999f) {
                percentage = 99.9999f;
            }
        }
        return percentage;
    }

    /**
     * Set the user object.
     *
     * @param userObject any object.
     */
    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    /**
     * Get the user object. {@inheritDoc }
     */
    public Object getUserObject() {
        return this.userObject;
    }

    /**
     * Get the processing complete percentage.
     *
     * @return the unmolested percentage or -1 if not supported.
     */
    public float getPercentProcessingComplete() {
        return this.percentProcessingComplete;
    }

    /**
     * Get the state. {@inheritDoc }
     */
    public VoiceHandlerOutcome getState() {
        // Returns the outcome, not the VoiceHandlerState.
        return this.outcome;
    }

    protected final void error(Exception ex) {

        // Stored before notifying, so toString reports it as the cause once the state is FAILED or
        // FAILED_FUTHER_PROCESSING_REQUIRED.
        this.processingError = ex;
        callback.error(this, ex);
    }

    /**
     * Map a throwable to an exception.
     *
     * @param t the runtime or error which was thrown.
     */
    protected final void error(Throwable t) {
        // Wraps any Throwable, including Errors, so the listener always receives an Exception
        // whose cause is t.
        error(new Exception(t));
    }

    /**
     * Set the state (callback enabled). Setting the
     * {@link VoiceHandlerOutcome}.
     *
     * @param newState the new state as envisioned by user authentication.
     */
    protected final void setState(VoiceHandlerOutcome newState) {
        if (newState == null) {
            throw new NullPointerException("newState");
        }
        VoiceHandlerState oldState = state;
        final VoiceHandlerOutcome oldOutcome = this.outcome;
        // Outcome is replaced before the comparison, so a new outcome with the same state is
        // recorded but triggers no hook or listener call.
        this.outcome = newState;
        this.state = newState.getVoiceHandlerState();
        if (oldState == this.state) {
            return;
        }
        // A move from COMPLETE back to ENOUGH_DATA is rejected: both fields are restored, and an
        // INFO log with a stack trace records the caller.
        if (oldState == VoiceHandlerState.COMPLETE && this.state == VoiceHandlerState.ENOUGH_DATA) {
            Logger.getLogger(getClass().getName()).log(Level.INFO, "Ignoring out of phase state change from " + oldState + " to " + state + ", " + "trace for call info",
                                                       new Exception("trace for info"));
            this.outcome = oldOutcome;
            this.state = oldState;
            return;
        }

        // Reaching ENOUGH_DATA marks all data received, and COMPLETE also finishes processing;
        // these are the only paths by which either percentage reaches 100.
        switch (this.state) {
            case ENOUGH_DATA:
                this.percentDataComplete = 100.0f;
                break;

            case COMPLETE:
                this.percentDataComplete = 100.0f;
                this.percentProcessingComplete = 100.0f;
                break;

            default:
                break;
        }
        
        // The subclass hook runs before the listener, and each call is isolated so a
        // RuntimeException from one does not stop the other.
        try {
            stateChanged(oldState, this.state);
        } catch (RuntimeException ex) {
                     Logger.getLogger(getClass().getName()).log(Level.WARNING, "Unhandled exception ignored ", ex);
        }
        
        try {
            callback.stateChanged(this, oldOutcome, this.outcome);
        } catch (RuntimeException ex) {
                     Logger.getLogger(getClass().getName()).log(Level.WARNING, "Unhandled exception ignored ", ex);
        }
    }

    protected abstract void stateChanged(VoiceHandlerState oldState, VoiceHandlerState newState);

    protected void setPercentProcessingComplete(float percentProcessingComplete) {
        // Processing progress is allowed while gathering data or once enough has arrived, capped
        // like data progress; listener failures here log at WARNING.
        checkState(VoiceHandlerState.NEEDS_MORE_DATA, VoiceHandlerState.ENOUGH_DATA);
        percentProcessingComplete = limitPercent(percentProcessingComplete, false);
        assert supportsPercentProcessingComplete();
        float oldValue = this.percentProcessingComplete;

        if (oldValue != percentProcessingComplete) {

            this.percentProcessingComplete = percentProcessingComplete;

            try {

                callback.progress(this);

            } catch (RuntimeException ex) {

                Logger.getLogger(this.getClass().getName()).log(Level.WARNING, "Unhandled exception ignored ", ex);
            }
        }
    }

    /**
     * Guards against calls in the wrong phase; the two-state overload below accepts either state.
     */
    protected final void checkState(VoiceHandlerState admissableState) {
        if (this.state != admissableState) {
            throw new IllegalStateException("wrong state - required state =" + admissableState + ", currentState = " + this.state);
        }
    }

    protected final void checkState(VoiceHandlerState admissableState1,
                                    VoiceHandlerState admissableState2) {
        if ((this.state != admissableState1) && (this.state != admissableState2)) {
            throw new IllegalStateException("wrong state - required states =" + admissableState1 + " or " + admissableState2 + ", currentState = " + this.state);
        }
    }

    /**
     * Synchronized on the handler; when the state is not yet CLOSED it goes through setState, so
     * the hook and listener are notified.
     */
    public synchronized void close() {
        if (this.state != VoiceHandlerState.CLOSED) {
            this.setState(VoiceHandlerOutcome.CLOSED);
        }
    }

    //
    //
    // ---------------------------------------- timer support ---------------------------------------
    //
    //

    private final class Callback implements ScheduledCallback {

        private final Object callbackData;
        private final TimerTask task;
        /**
         * Set by the task's cancel override, which holds the task's monitor, and read in
         * isCancelled under the same monitor.
         */
        private boolean cancelled;

        public Callback(final Object callbackData) {

            this.callbackData = callbackData;

            // The cancel override records cancellation before delegating to TimerTask.cancel, so
            // isCancelled reports true even when the task had already run and super.cancel returns
            // false.
            task = new TimerTask() {

                @Override
                public void run() {
                }

                @Override
                public synchronized boolean cancel() {

                    Callback.this.cancelled = true;

                    return super.cancel();
                }
            };
        }

        public Object getCallbackData() {
            return callbackData;
        }

        public boolean isCancelled() {

            boolean cancelled;

            synchronized (task) {
                cancelled = this.cancelled;
            }

            return cancelled;
        }
    }

    /**
     * Returns the shared list, creating it only when create is true; with false it may return
     * null, which the cancel methods treat as nothing scheduled.
     */
    private List getCallbacks(final boolean create) {

        List ret;

        synchronized (timer) {

            ret = scheduledCalls;

            if (create && ret == null) {

                scheduledCalls = ret = new ArrayList();
            }
        }

        return ret;
    }

    public void cancelAllTimeouts() {

        final List calls = getCallbacks(false);

        if (calls != null) {

            synchronized (calls) {

                // Each task is cancelled and then the list is emptied while the list lock is held,
                // so concurrent scheduling or cancelling waits.
                for (int i = calls.size() - 1; i >= 0; i--) {

                    final Callback callback = (Callback) calls.get(i);
                    callback.task.cancel();
                }

                calls.clear();
            }
        }
    }

    /**
     * Cancel a timeout.
     * <p/>
     * pre conditions: the provided ScheduledCallback is actually scheduled.
     *
     * @param timeout the callback.
     */
    public void cancelTimeout(final ScheduledCallback timeout) {

        final List calls = getCallbacks(false);

        // Callbacks of other types are ignored; a task is cancelled only when it was still in the
        // list, so cancelling the same callback twice does nothing the second time.
        if ((timeout instanceof Callback) && (calls != null)) {

            // concurrent threads could affect this

            synchronized (calls) {

                if (calls.remove(timeout)) {

                    ((Callback) timeout).task.cancel();
                }
            }
        }
    }

    /**
     * Schedule a call back.
     *
     * @param userData data carried by the callback.
     * @param when the delay in milliseconds.
     * @return the callback.
     */
    public ScheduledCallback scheduleTimeout(final Object userData,
                                             long when) {

        // The callback is registered before the timer is scheduled, so the cancel methods can find
        // it as soon as it is returned; when is a delay in milliseconds, and a negative value
        // makes Timer.schedule throw IllegalArgumentException.
        final Callback ret = new Callback(userData);
        final List calls = getCallbacks(true);
        synchronized (calls) {
            calls.add(ret);
        }
        timer.schedule(ret.task, when);
        return ret;
    }
}

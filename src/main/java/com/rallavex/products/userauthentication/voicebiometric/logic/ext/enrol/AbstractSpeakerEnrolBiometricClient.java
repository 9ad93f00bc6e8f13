/*
 * Drives one voice enrolment session through an inline enrolment client, either building a new
 * voiceprint or updating an existing one. The constructor picks the client class from the enrol
 * type, initialise_impl starts enrolment on the first attempt, and audio arrives through
 * moreAudio_impl or performVoiceEnrolment. performVoiceEnrolment waits on the shared event wait
 * for handler states, reports each one to the interested parties, and turns the last one into a
 * SpeakerEnrolBiometricClientResult. A repeat state records that an attempt ended needing further
 * processing. After each performVoiceEnrolment call the client may be closed and replaced,
 * depending on the enrol type and the outcome.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol;

import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationVoiceBiometricException;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.BiometricClientVoiceHandlerStateInterestedParty;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.inline.ValidSvpVoiceEnrolInlineClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.inline.ValidSvpVoiceEnrolUpdateInlineClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpConfigurationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractSpeakerEnrolBiometricClient extends
        AbstractBiometricClient<SpeakerEnrolBiometricClientResult> {
    /**
     * NEW builds a ValidSvpVoiceEnrolInlineClient and UPDATE builds
     * ValidSvpVoiceEnrolUpdateInlineClient, a subtype of it; the type also decides whether
     * existing models may be removed and how the client is reset after each enrolment call.
     */
    protected static enum SpeakEnrolType {
        NEW, UPDATE
    }

    /**
     * ON_INITIAL means initialise_impl must still start enrolment; ON_REPEAT is set after a
     * further-processing outcome or a timeout, which makes initialise_impl skip that step and
     * makes performVoiceEnrolment announce NEEDS_MORE_DATA before feeding audio.
     */
    protected static enum RepeatState {
        ON_INITIAL, ON_REPEAT
    }

    // ================================================================================================================
    // CONSTANTS
    // ================================================================================================================

    private static final Logger LOGGER = Logger.getLogger(AbstractSpeakerEnrolBiometricClient.class.getName());

    // ================================================================================================================
    // INSTANCE FIELDS
    // ================================================================================================================

    private ValidSvpVoiceEnrolInlineClient svpClient;
    /**
     * Fixed at construction; the client class, isUserEnrolled and the reset in
     * performVoiceEnrolment's finally block all branch on it.
     */
    private SpeakEnrolType enrolType;
    /**
     * Starts at ON_INITIAL and is only ever moved to ON_REPEAT, in performVoiceEnrolment; nothing
     * here sets it back.
     */
    private RepeatState enrolRepeatState;
    /**
     * True only when the caller asked for it and the enrol type is NEW; passed to every
     * performEnrolment and store call.
     */
    private final boolean removeExistingEnrolledModels;

    // ================================================================================================================
    // CONSTRUCTION
    // ================================================================================================================

    public AbstractSpeakerEnrolBiometricClient(final String loggingIdentifier, final String deploymentIdentifier,
            final ValidSvpVoiceprintId voiceprintId, final ValidSvpVoiceApi.VoiceVerificationType verificationType,
            final SpeakEnrolType enrolType, final AudioCharacteristics audioCharacteristics, final ExecutionContext executionContext,
            final AbstractBiometricClient.ValidSvpClientType clientType, final boolean removeExistingEnrolledModels) throws UserAuthenticationException {

        // Uses 60 as the maximum processing time and 10 as the per-event timeout, both in
        // MAX_TIME_DEFAULT_UNIT.
        this(loggingIdentifier, deploymentIdentifier, voiceprintId, verificationType, enrolType, audioCharacteristics, 60, 10,
                MAX_TIME_DEFAULT_UNIT, executionContext, clientType, removeExistingEnrolledModels);

    }

    public AbstractSpeakerEnrolBiometricClient(final String loggingIdentifier, final String deploymentIdentifier,
            final ValidSvpVoiceprintId voiceprintId, final ValidSvpVoiceApi.VoiceVerificationType verificationType,
            final SpeakEnrolType enrolType, final AudioCharacteristics audioCharacteristics, final long maxTimeToProcess,
            final long eventTimeout, final TimeUnit unit, final ExecutionContext executionContext,
            final AbstractBiometricClient.ValidSvpClientType clientType, final boolean removeExistingEnrolledModels) throws UserAuthenticationException {

        // The base class keeps the identifiers, timing and execution context read back later
        // through its getters, including the event wait handed to each client below.
        super(loggingIdentifier, deploymentIdentifier, voiceprintId, verificationType, audioCharacteristics, maxTimeToProcess,
                eventTimeout, unit, executionContext, clientType);

        // An UPDATE never removes existing models, whatever the caller passed: NEW with true stays
        // true, UPDATE with true becomes false.
        boolean removeModels = false;
        switch (enrolType) {
        case NEW:
            removeModels = removeExistingEnrolledModels;
            break;
        case UPDATE:
            removeModels = false;
            break;
        }

        this.removeExistingEnrolledModels = removeModels;

        // Any failure while reading the text-dependent or text-independent configuration or
        // building the client is wrapped as RallaVexBiometricExceptionWrapper.
        try {

            this.enrolType = enrolType;
            switch (this.enrolType) {
            case NEW:
                this.svpClient = new ValidSvpVoiceEnrolInlineClient(this.getSvpEventWait(), voiceprintId, getLoggingIdentifier(),
                        ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                        ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()), executionContext);
                break;
            case UPDATE:
                // The update client goes into the same field; isUserEnrolled relies on this when
                // it casts the field back.
                this.svpClient = new ValidSvpVoiceEnrolUpdateInlineClient(this.getSvpEventWait(), voiceprintId, getLoggingIdentifier(),
                        ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                        ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()), executionContext);
                break;
            }
            this.enrolRepeatState = RepeatState.ON_INITIAL;

        } catch (final Throwable throwable) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        }

    }

    /**
     * Starts enrolment only on the first attempt, passing the end-of-speech mode when one is
     * given; any ValidSvpException is wrapped.
     */
    @Override
    protected void initialise_impl(final EndOfSpeech endOfSpeechMode) throws UserAuthenticationException {

        if (this.svpClient == null) {
            throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
        }

        try {
            switch (this.enrolRepeatState) {
            case ON_INITIAL:

                if (endOfSpeechMode == null) {
                    this.svpClient.performEnrolment(getVerificationType(), this.removeExistingEnrolledModels);

                } else {
                    this.svpClient.performEnrolment(getVerificationType(), endOfSpeechMode,
                            this.removeExistingEnrolledModels);
                }

                break;
            // Enrolment is not restarted on a repeat: a NEW client kept from the last call carries
            // on, and an UPDATE client was already replaced and restarted in
            // performVoiceEnrolment's finally block.
            case ON_REPEAT:
                break;

            }
        } catch (final ValidSvpException exception) {
            throw new UserAuthenticationVoiceBiometricException.UserAuthenticationServerVoiceBiometricExceptionWrapper(exception);
        }

    }

    /**
     * Describes the current client when one exists, otherwise falls back to the base class
     * description.
     */
    @Override
    public String toString() {
        if (this.svpClient == null) {
            return super.toString();
        } else {
            return this.svpClient.toString();
        }
    }

    /**
     * Closes only the current client; performVoiceEnrolment closes each old client itself before
     * replacing it.
     */
    @Override
    public void close_impl() {

        if (this.svpClient != null) {
            this.svpClient.close();
        }

    }

    // ================================================================================================================
    // PUBLIC METHODS
    // ================================================================================================================

    public boolean isUserEnrolled() throws UserAuthenticationVoiceBiometricException, ValidSvpException {

        if (this.svpClient == null) {
            throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
        }

        // A NEW enrolment answers false without asking the engine; UPDATE asks the update client
        // about the current verification type.
        switch (this.enrolType) {
        case NEW:
            return false;
        case UPDATE:
            final ValidSvpVoiceEnrolUpdateInlineClient tmp = (ValidSvpVoiceEnrolUpdateInlineClient) this.svpClient;
            return tmp.isUserEnrolled(getVerificationType());
        }

        // Reached only if enrolType holds a constant that neither case handles.
        throw new UnexpectedEnumException(this.enrolType);

    }

    /**
     * Forwards the repeat request to the current client; any failure, including ValidSvpException,
     * is wrapped as RallaVexBiometricExceptionWrapper.
     */
    public void repeat() throws UserAuthenticationException {

        if (this.svpClient == null) {
            throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
        }

        try {
            this.svpClient.repeat();
        } catch (final Throwable throwable) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        }
    }

    /**
     * Streams audio straight to the client; unlike performVoiceEnrolment it neither checks
     * readiness nor waits for events.
     */
    @Override
    protected void moreAudio_impl(final byte[] audio) throws UserAuthenticationVoiceBiometricException, ValidSvpException {

        if (this.svpClient == null) {
            throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
        }

        this.svpClient.moreVoiceData(audio);

    }

    /**
     * A missing client, or one whose enrolment handler was never started, is only logged at INFO,
     * so ending the audio does not fail for those reasons; other ValidSvpException values
     * propagate.
     */
    @Override
    protected void noMoreAudio_impl() throws UserAuthenticationVoiceBiometricException, ValidSvpException {

        if (this.svpClient == null) {

            LOGGER.logp(Level.INFO, "ValidSvpAbstractSpeakerEnrol", "noMoreAudio_impl",
                    "No Voice Enrol Biometric Client Initialised [ " + getLoggingIdentifier() + " ]");

            return;
        }

        try {

            this.svpClient.noMoreData();

        } catch (final ValidSvpException.EnrolmentHandlerNotInitialised notinitialised) {
            LOGGER.logp(Level.INFO, "ValidSvpAbstractSpeakerEnrol", "noMoreAudio_impl",
                    "No Voice Enrol Biometric Client Initialised [ " + getLoggingIdentifier() + " ]");

        }

    }

    /**
     * Same as the two-argument form, with no explicit store after COMPLETE.
     */
    public SpeakerEnrolBiometricClientResult performVoiceEnrolment(final byte[] audio) throws UserAuthenticationException {

        return performVoiceEnrolment(audio, false);
    }

    /**
     * Feeds optional audio, waits within the maximum processing time for a final handler state,
     * and builds the result from the client's enrolment result; the finally block then resets the
     * client according to the outcome.
     */
    public SpeakerEnrolBiometricClientResult performVoiceEnrolment(final byte[] audio, final boolean explicitStoreRequired)
            throws UserAuthenticationException {

        // Only an INITIALISED client may enrol; CLOSED falls through to the default and is
        // rejected like any other state.
        switch (getReadinessState()) {
        case INITIALISED:
            // Continue to process request
            break;
        case CLOSED:
            // Cannot be closed, so treat as unexpected
        default:
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(
                    new ValidSvpException.SpeakerEnrolClientNotInitialised());
        }

        // voice biometric client commentary
        final List<BiometricClientVoiceHandlerStateInterestedParty> interestedParties;
        // Read once here and reused for every event in the loop.
        interestedParties = getBiometricClientVoiceHandlerStateInterestedParties();

        VoiceHandlerOutcome state = null;
        SpeakerEnrolBiometricClientResult internalEnrolResult;

        // Absolute deadline for the whole call, checked only between waits; a wait that starts one
        // tick before stop can run past it by up to one event timeout before the next check
        // throws.
        final long stop = System.currentTimeMillis() + getMaxProcessingTime();

        try {
            switch (this.enrolRepeatState) {
            case ON_INITIAL:
                break;
            // A repeat attempt first tells every party that more data is needed, so listeners see
            // NEEDS_MORE_DATA before the new audio is processed.
            case ON_REPEAT:
                for (final BiometricClientVoiceHandlerStateInterestedParty interestedParty : getBiometricClientVoiceHandlerStateInterestedParties()) {
                    interestedParty.svpStateChange(VoiceHandlerState.NEEDS_MORE_DATA);
                }
                break;
            }

            // With null audio nothing is sent, and the call only waits for events from audio
            // supplied earlier, for example through moreAudio_impl.
            if (audio != null) {
                this.svpClient.moreVoiceData(audio);
                if (getEndOfSpeechMode() != null) {
                    switch (getEndOfSpeechMode().getMode()) {
                    // In EXTERNAL_ESCAPE mode, end of data is signalled right after this buffer
                    // rather than left to the handler.
                    case EXTERNAL_ESCAPE:
                        this.svpClient.noMoreData();
                        break;
                    default:
                        break;
                    }
                }
            }

            // wait for a final handler event, logging the non-final ones
            eventLoop: while (isProcessing()) {

                final long now = System.currentTimeMillis();
                if (now >= stop) {
                    throw new UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent();
                }

                // A null result means no event arrived within the event timeout; the loop retries
                // until the deadline check throws or isProcessing turns false.
                state = getSvpEventWait().next(getEventTimeout(), TimeUnit.MILLISECONDS);

                if (state == null) {
                    continue;
                }

                // voice biometric client commentary
                for (final BiometricClientVoiceHandlerStateInterestedParty interestedParty : interestedParties) {
                    interestedParty.svpStateChange(state.getVoiceHandlerState());
                }

                switch (state.getVoiceHandlerState()) {
                case COMPLETE:
                    // store is called only when the caller requested it; FAILED throws below and
                    // is reshaped by the matching catch.
                    if (explicitStoreRequired) {
                        this.svpClient.store(getVerificationType(), this.removeExistingEnrolledModels);
                    }
                    break eventLoop;
                case CLOSED:
                    break eventLoop;
                case FAILED:
                    throw new UserAuthenticationException.SvpProcessFailed(state.getUserAuthenticationErrorCode());
                case COMPLETE_FUTHER_PROCESSING_REQUIRED:
                case FAILED_FUTHER_PROCESSING_REQUIRED:

                    // Counts the attempt in the shared execution context before leaving the loop
                    // for either enrol type; for example, repeat number 2 becomes 3.
                    getExecutionContext().setRepeatNumber(getExecutionContext().getRepeatNumber() + 1);

                    switch (this.enrolType) {
                    case NEW:
                    case UPDATE:
                        break eventLoop;
                    default:
                        break;
                    }
                    break;
                case ENOUGH_DATA:
                case INITIAL:
                case NEEDS_MORE_DATA:
                    break;
                // Any other state is skipped without logging.
                default:
                    continue;
                }

                LOGGER.logp(Level.INFO, "ValidSvpSpeakerEnrol", "performVoiceEnrolment",
                        "Received Non-Final Enrolment Handler Event [ " + getLoggingIdentifier() + "; "
                                + state.getVoiceHandlerState() + " ]");

            }

            // state stays null when isProcessing was already false or every wait returned nothing;
            // this throw lands in the Throwable catch and is wrapped there.
            if (state == null) {

                LOGGER.logp(Level.WARNING, "ValidSvpSpeakerEnrol", "performVoiceEnrolment",
                        "Final Enrolment Handler Event Is Null [ " + getLoggingIdentifier() + " ]");

                throw new ValidSvpException.InvalidVerificationTermination();
            }

            // The loop can also end on a non-final state once isProcessing turns false, and that
            // case takes the default branch below.
            final ValidSvpVoiceEnrolResult enrolResult = this.svpClient.getEnrolmentResult();

            // The third result argument is true only for the two further-processing states, and
            // the fifth only for COMPLETE and COMPLETE_FUTHER_PROCESSING_REQUIRED; for example,
            // FAILED_FUTHER_PROCESSING_REQUIRED gives true and false.
            switch (state.getVoiceHandlerState()) {
            case COMPLETE:
                internalEnrolResult = new SpeakerEnrolBiometricClientResult(enrolResult.getEnrolmentResultMetaData(),
                        enrolResult.getVoiceModel(), false, enrolResult.getOptionResults(), true, state, this.svpClient.toString());
                break;
            case FAILED_FUTHER_PROCESSING_REQUIRED:
            case COMPLETE_FUTHER_PROCESSING_REQUIRED:
                switch (state.getVoiceHandlerState()) {
                case COMPLETE_FUTHER_PROCESSING_REQUIRED:
                    internalEnrolResult = new SpeakerEnrolBiometricClientResult(enrolResult.getEnrolmentResultMetaData(),
                            enrolResult.getVoiceModel(), true, enrolResult.getOptionResults(), true, state, this.svpClient.toString());
                    break;
                default:
                    internalEnrolResult = new SpeakerEnrolBiometricClientResult(enrolResult.getEnrolmentResultMetaData(),
                            enrolResult.getVoiceModel(), true, enrolResult.getOptionResults(), false, state, this.svpClient.toString());
                    break;
                }
                // Marks the session as a repeat, so the next call announces NEEDS_MORE_DATA and
                // initialise_impl does not restart enrolment.
                this.enrolRepeatState = RepeatState.ON_REPEAT;
                break;
            default:
                internalEnrolResult = new SpeakerEnrolBiometricClientResult(enrolResult.getEnrolmentResultMetaData(),
                        enrolResult.getVoiceModel(), false, enrolResult.getOptionResults(), false, state, this.svpClient.toString());
                break;
            }
        } catch (final UserAuthenticationException.SvpProcessFailed failed) {
            state = VoiceHandlerOutcome.wrap_FAILED(UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE);
            throw failed;
        } catch (final UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent timeout) {
            // A timeout is treated like a further-processing failure: the session becomes a repeat
            // and a NEW client is kept open.
            this.enrolRepeatState = RepeatState.ON_REPEAT;
            state = VoiceHandlerOutcome.wrap_FAILED_FUTHER_PROCESSING_REQUIRED(UserAuthenticationErrorCode.INPUT_TIMEOUT);
            throw timeout;
        } catch (final ValidSvpException.TimeoutWaitingForValidSvpEvent timeout) {
            this.enrolRepeatState = RepeatState.ON_REPEAT;
            state = VoiceHandlerOutcome.wrap_FAILED_FUTHER_PROCESSING_REQUIRED(UserAuthenticationErrorCode.INPUT_TIMEOUT);
            throw new UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent();
        } catch (final Throwable throwable) {
            state = VoiceHandlerOutcome.wrap_FAILED(UserAuthenticationErrorCode.UNHANDLED_ACTIVATION_FAILURE);
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        } finally {
            try {
                // NEW replaces its client after COMPLETE, CLOSED, FAILED or a null state, and
                // keeps it for further-processing and non-final states so a repeat continues on
                // it; UPDATE always replaces its client and restarts enrolment at once.
                switch (this.enrolType) {
                case NEW:
                    if (state == null) {
                        this.svpClient.close();
                        this.svpClient = new ValidSvpVoiceEnrolInlineClient(this.getSvpEventWait(), getVoiceprintId(),
                                getLoggingIdentifier(),
                                ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                                ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()),
                                getExecutionContext());
                        break;
                    }
                    switch (state.getVoiceHandlerState()) {
                    case COMPLETE:
                    case CLOSED:
                    case FAILED:

                        this.svpClient.close();
                        this.svpClient = new ValidSvpVoiceEnrolInlineClient(this.getSvpEventWait(), getVoiceprintId(),
                                getLoggingIdentifier(),
                                ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                                ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()),
                                getExecutionContext());

                        break;
                    }
                    break;
                case UPDATE:
                    this.svpClient.close();
                    this.svpClient = new ValidSvpVoiceEnrolUpdateInlineClient(this.getSvpEventWait(), getVoiceprintId(),
                            getLoggingIdentifier(),
                            ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                            ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()), getExecutionContext());

                    // Passes the end-of-speech mode as returned, even when null, together with
                    // removeExistingEnrolledModels, which is always false for UPDATE.
                    this.svpClient.performEnrolment(getVerificationType(), getEndOfSpeechMode(), this.removeExistingEnrolledModels);

                    break;
                }
            } catch (final Throwable throwable) {
                throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
            }
        }
        // Assigned on every path that reaches here, since all other paths throw.
        return internalEnrolResult;
    }
}

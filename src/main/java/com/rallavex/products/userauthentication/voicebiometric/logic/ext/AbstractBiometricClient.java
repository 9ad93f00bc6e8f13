/*
 * Abstract base for voice biometric clients of the enrol, identify, verify and update kinds,
 * holding what each one shares: a voiceprint id, a verification type, timeouts, an event wait, a
 * buffering audio processor and an optional A-law converter. The constructor converts both
 * timeouts to milliseconds and builds a converter only when the incoming format is not already
 * A-law. The public initialise, moreAudio, noMoreAudio and close methods run fixed steps around
 * the abstract *_impl hooks that subclasses supply. moreAudio and noMoreAudio pass
 * UserAuthenticationException through unchanged and wrap any other Throwable. readinessState is
 * CREATED once construction succeeds and becomes INITIALISED after initialise returns. Listeners
 * are kept in a synchronized list and handed out as snapshot copies.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationVoiceBiometricException;
import com.rallavex.products.userauthentication.server.common.util.audio.AudioIntervalCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.util.audio.ToAlawAudioConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a base class from which the biometric
 * clients (e.g. enrollment, verification, identification)
 * will be subclassed from.
 * <p>
 * There are a number of simple default behaviours
 * that make it easy to implement a new internal client.
 */
public abstract class AbstractBiometricClient<R extends BiometricClientResult> {

    //**********************************************
    //          L O G G I N G
    //**********************************************

    private static final Logger LOGGER = Logger.getLogger(AbstractBiometricClient.class.getName());
    /**
     * Read once when the class loads, so a later change to the logger level does not change this
     * flag.
     */
    private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

    //**********************************************
    //          S T A T I C   I N N E R  C L A S S E S
    //**********************************************
    public enum ValidSvpClientType {
        ENROL,
        IDENTIFY,
        VERIFY,
        UPDATE,
    }

    //**********************************************
    //          I N N E R  C L A S S E S
    //**********************************************
    public enum ClientReadinessState {
        CREATED,
        INITIALISED,
        CLOSED
    }


    //**********************************************
    //          M E M B E R S
    //**********************************************
    protected final static long MAX_TOTAL_TIMEOUT_DEFAULT = 60;
    /**
     * Together with the 60 above, these defaults give 60 seconds in total and 10 seconds per
     * event, which the constructor turns into 60000 ms and 10000 ms.
     */
    protected final static long MAX_SVP_EVENT_TIMEOUT_DEFAULT = 10;
    protected final static TimeUnit MAX_TIME_DEFAULT_UNIT = TimeUnit.SECONDS;

    protected final String loggingIdentifier;
    private final ValidSvpVoiceprintId voiceprintId;
    private final ValidSvpVoiceApi.VoiceVerificationType verificationType;
    /**
     * Created per client in the constructor and tagged with that client's logging identifier.
     */
    final private VoiceEventWait svpEventWait;


    private final BiometricClientMoreAudioProcessor moreAudioProcessor;
    /**
     * Null when the audio is already A-law or its format cannot be converted; convert() then
     * returns audio unchanged.
     */
    private final ToAlawAudioConverter audioConverter;

    private final long maxTimeToProcess;
    private final long eventTimeout;
    /**
     * Not volatile; it is written by the constructor and initialise and read through
     * getReadinessState.
     */
    private ClientReadinessState readinessState;

    /**
     * Stays null until setAudioIntervalCheck is called.
     */
    protected AudioIntervalCheck audioIntervalCheck = null;
    /**
     * The synchronized wrapper makes add and remove safe across threads; readers get a copy from
     * getBiometricClientVoiceHandlerStateInterestedParties rather than the live list.
     */
    private List<BiometricClientVoiceHandlerStateInterestedParty> registeredInterestedParties = Collections.synchronizedList(new ArrayList<BiometricClientVoiceHandlerStateInterestedParty>());

    /**
     * Client Context
     */
    private final ExecutionContext executionContext;
    private final ValidSvpClientType clientType;

    private final String deploymentIdentifier;

    //**********************************************
    //         C O N S T R U C T O R S
    //**********************************************
    public AbstractBiometricClient(String loggingIdentifier,
                                   String deploymentIdentifier,
                                   ValidSvpVoiceprintId voiceprintId,
                                   ValidSvpVoiceApi.VoiceVerificationType verificationType,
                                   AudioCharacteristics audioCharacteristics,
                                   ExecutionContext executionContext,
                                   ValidSvpClientType clientType) throws UserAuthenticationException {
        // Delegates with the default limits: 60 seconds in total and 10 seconds per event.
        this(loggingIdentifier,
                deploymentIdentifier,
                voiceprintId,
                verificationType,
                audioCharacteristics,
                MAX_TOTAL_TIMEOUT_DEFAULT,
                MAX_SVP_EVENT_TIMEOUT_DEFAULT,
                MAX_TIME_DEFAULT_UNIT,
                executionContext,
                clientType);

    }

    /**
     * Both time limits are given in the same unit and are stored in milliseconds;
     * getMaxProcessingTime and getEventTimeout return those millisecond values.
     */
    public AbstractBiometricClient(String loggingIdentifier,
                                   String deploymentIdentifier,
                                   ValidSvpVoiceprintId voiceprintId,
                                   ValidSvpVoiceApi.VoiceVerificationType verificationType,
                                   AudioCharacteristics audioCharacteristics,
                                   long maxTimeToProcess,
                                   long eventTimeout,
                                   TimeUnit unit,
                                   ExecutionContext executionContext,
                                   ValidSvpClientType clientType) throws UserAuthenticationException {
        this.loggingIdentifier = loggingIdentifier;
        this.deploymentIdentifier = deploymentIdentifier;
        this.executionContext = executionContext;
        this.clientType = clientType;
        // Depends on loggingIdentifier having been assigned above, because getLoggingIdentifier
        // reads that field.
        svpEventWait = new VoiceEventWait(getLoggingIdentifier());
        this.verificationType = verificationType;
        this.voiceprintId = voiceprintId;
        // For example, 60 SECONDS becomes 60000. TimeUnit.convert truncates finer units (1500
        // MICROSECONDS becomes 1) and saturates at Long.MAX_VALUE on overflow.
        this.maxTimeToProcess = TimeUnit.MILLISECONDS.convert(maxTimeToProcess, unit);
        this.eventTimeout = TimeUnit.MILLISECONDS.convert(eventTimeout, unit);
        try {
            // Reads the sampling frequency from audioCharacteristics, so a null argument fails
            // here with a NullPointerException, which the Throwable catch below wraps.
            this.moreAudioProcessor = new BiometricClientMoreAudioProcessor(audioCharacteristics);

            ToAlawAudioConverter tmp = null;
            if (audioCharacteristics != null) {
                // A-law input needs no converter and passes through as is.
                if (!audioCharacteristics.getAudioFormat().equals(WebServiceAxis2StubV4_0.AudioFormat.alaw)) {
                    try {
                        tmp = new ToAlawAudioConverter(loggingIdentifier, audioCharacteristics);
                    } catch (UserAuthenticationException.UnsupportedAudioFormat unsupported) {
                        if(logFine) {
                            LOGGER.logp(Level.INFO, "AbstractBiometricClient", "AbstractBiometricClient", "Audio Conversion Not Supported [ From " + audioCharacteristics.getAudioFormat() + " ]");
                        }
                        // An unsupported source format does not fail construction; audio is then
                        // passed to the subclass unconverted.
                        tmp = null;
                    }
                }
            }
            // The temporary variable lets the final field be assigned exactly once, after the
            // nested try.
            audioConverter = tmp;

            // Set only after every step above has succeeded; a failed construction never reaches a
            // state.
            readinessState = ClientReadinessState.CREATED;
        } catch (UserAuthenticationException exp) {
            // UserAuthenticationException and its subtypes, such as UnsupportedAudioFormat from
            // the processor, are rethrown unchanged. Any other Throwable is wrapped.
            throw exp;
        } catch (Throwable throwable) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        }
    }

    //**********************************************
    //        A C C E S S O R S
    //**********************************************
    public ClientReadinessState getReadinessState() {
        return readinessState;
    }

    public ToAlawAudioConverter getAudioConverter() {
        return audioConverter;
    }

    public AudioIntervalCheck getAudioIntervalCheck() {
        return audioIntervalCheck;
    }

    public BiometricClientMoreAudioProcessor getMoreAudioProcessor() {
        return moreAudioProcessor;
    }

    public String getDeploymentIdentifier() {
        return deploymentIdentifier;
    }

    public ValidSvpClientType getClientType() {
        return clientType;
    }

    public void addBiometricClientVoiceHandlerStateInterestedParty(BiometricClientVoiceHandlerStateInterestedParty party) {
        // Duplicates are allowed, so the same party added twice is kept twice.
        registeredInterestedParties.add(party);
    }

    public void removeBiometricClientVoiceHandlerStateInterestedParty(BiometricClientVoiceHandlerStateInterestedParty party) {
        // List.remove drops only the first matching entry.
        registeredInterestedParties.remove(party);
    }

    protected List<BiometricClientVoiceHandlerStateInterestedParty> getBiometricClientVoiceHandlerStateInterestedParties() {
        // The copy is taken under the synchronized list's lock. Callers can iterate it while other
        // threads add or remove parties.
        return new ArrayList<BiometricClientVoiceHandlerStateInterestedParty>(registeredInterestedParties);
    }

    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    public void setAudioIntervalCheck(AudioIntervalCheck audioIntervalCheck) {
        this.audioIntervalCheck = audioIntervalCheck;
    }

    //**********************************************
    //          G  E T T E R S
    //**********************************************
    public long getMaxProcessingTime() {
        return maxTimeToProcess;
    }

    public long getEventTimeout() {
        return eventTimeout;
    }

    public ValidSvpVoiceprintId getVoiceprintId() {
        return voiceprintId;
    }

    public String getLoggingIdentifier() {
        return loggingIdentifier;
    }

    public boolean isProcessing() {
        // Returns true in this class; subclasses may override it.
        return true;
    }

    public ValidSvpVoiceApi.VoiceVerificationType getVerificationType() {
        return verificationType;
    }

    protected VoiceEventWait getSvpEventWait() {
        return svpEventWait;
    }


    //**********************************************
    //         M O R E     A U D I O
    //**********************************************
    protected byte[] convert(byte[] audio) throws UserAuthenticationException.AudioConversionException {
        // With no converter, the same array object is returned.
        if (audioConverter == null) {
            return audio;
        } else {
            return audioConverter.convert(audio);
        }
    }

    // Called to process more audio through the api
    public void moreAudio(byte[] audio) throws UserAuthenticationException {
        try {
            // Conversion happens before the hook, so moreAudio_impl receives A-law whenever a
            // converter exists.
            byte[] converted = convert(audio);
            moreAudio_impl(converted);
        } catch (UserAuthenticationException exp) {
            throw exp;
        } catch (Throwable throwable) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        }
    }

    //**********************************************
    //          I N I T I A L I S E
    //**********************************************
    public void initialise() throws UserAuthenticationException {
        // Initialises with no end-of-speech mode.
        initialise(null);
    }

    protected abstract void initialise_impl(EndOfSpeech endOfSpeechMode) throws UserAuthenticationException;

    public void initialise(EndOfSpeech endOfSpeechMode) throws UserAuthenticationException {
        // The hook runs before the mode is stored, so getEndOfSpeechMode inside initialise_impl
        // still returns the earlier value (null the first time). If the hook throws, neither the
        // mode nor readinessState changes.
        initialise_impl(endOfSpeechMode);
        this.endOfSpeechMode = endOfSpeechMode;

        readinessState = ClientReadinessState.INITIALISED;
    }

    private EndOfSpeech endOfSpeechMode;

    protected EndOfSpeech getEndOfSpeechMode() {
        return endOfSpeechMode;
    }

    //**********************************************
    //          CLOSE
    //**********************************************
    public void close() {

        if (moreAudioProcessor != null) {
            // Empties the buffered audio and resets the byte counter before the subclass teardown.
            // close_impl exceptions are not caught here.
            moreAudioProcessor.clear();
        }
        close_impl();
    }

    protected abstract void moreAudio_impl(byte[] audio) throws UserAuthenticationVoiceBiometricException, ValidSvpException;
    public abstract void close_impl();

    //**********************************************
    //          NO MORE AUDIO
    //**********************************************
    public void noMoreAudio() throws UserAuthenticationException {
        try {
            // Uses the same exception handling as moreAudio: UserAuthenticationException passes
            // through, and anything else is wrapped.
            noMoreAudio_impl();
        } catch (UserAuthenticationException exp) {
            throw exp;
        } catch (Throwable throwable) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        }
    }

    protected abstract void noMoreAudio_impl() throws UserAuthenticationVoiceBiometricException, ValidSvpException;
}

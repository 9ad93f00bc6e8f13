package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationVoiceBiometricException;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.BiometricClientVoiceHandlerStateInterestedParty;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.inline.ValidSvpVoiceIdentifyInlineClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpConfigurationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Anything can throw a RallaVexBiometricExceptionWrapper,
 * this is typically a runtime error from RallaVex SVP library
 */
public class SpeakerIdentifyBiometricClient extends AbstractBiometricClient<SpeakerIdentifyBiometricClientResult> {
    private static final Logger LOGGER = Logger.getLogger(SpeakerIdentifyBiometricClient.class.getName());
    private final List<SpeakerCluster> clusters;
    private ValidSvpVoiceIdentifyInlineClient svpClient;
    private List<SpeakerCluster> speakerClusters;

    /**
     * Create a new Biometric Identify Client using the default maximum processing time and event timeout
     *
     * @param loggingIdentifier      A key which can be used to correlate log files.
     * @param deploymentIdentifier   A uniquely identifying key for the deployment
     * @param verificationType       The type of verification, text dependent, text independent etc
     * @param executionContext       RallaVex Threads
     * @param clusters               Speakers To Use (in addition to Database)
     * @param audioCharacteristics   The details of the audio received.
     * @throws UserAuthenticationException - Something went wrong.
     */
    public SpeakerIdentifyBiometricClient(
            final String loggingIdentifier,
            final String deploymentIdentifier,
            final ValidSvpVoiceApi.VoiceVerificationType verificationType,
            final AudioCharacteristics audioCharacteristics,
            final ExecutionContext executionContext,
            final List<SpeakerCluster> clusters) throws UserAuthenticationException {

        this(
                loggingIdentifier,
                deploymentIdentifier,
                verificationType,
                audioCharacteristics,
                60,
                10,
                MAX_TIME_DEFAULT_UNIT,
                executionContext,
                clusters);
    }

    /**
     * Create a new Biometric Identify Client using the specified maximum timeout
     *
     * @param loggingIdentifier      A key which can be used to correlate log files.
     * @param deploymentIdentifier   A uniquely identifying key for the deployment
     * @param verificationType       The type of verification, text dependent, text independent etc
     * @param executionContext       RallaVex Threads
     * @param clusters               Speakers To Use (in addition to Database)
     * @param audioCharacteristics   The details of the audio received.
     * @param maxTimeToProcess       Maximum elapsed time in TimeUnits to wait for validation to complete
     * @param eventTimeout           Time to wait on each call to check the state event queue
     * @param timeUnit               The Time Unit to Use for eventTimeout and maxTimeToProcess.
     * @throws UserAuthenticationException - Something went wrong.
     */
    public SpeakerIdentifyBiometricClient(
            final String loggingIdentifier,
            final String deploymentIdentifier,
            final ValidSvpVoiceApi.VoiceVerificationType verificationType,
            final AudioCharacteristics audioCharacteristics,
            final long maxTimeToProcess,
            final long eventTimeout,
            final TimeUnit timeUnit,
            final ExecutionContext executionContext,
            final List<SpeakerCluster> clusters) throws UserAuthenticationException {


        super(loggingIdentifier,
                deploymentIdentifier,
                new ValidSvpVoiceprintId("identify", "not-used"),
                verificationType,
                audioCharacteristics,
                maxTimeToProcess,
                eventTimeout,
                timeUnit,
                executionContext,
                ValidSvpClientType.IDENTIFY);

        this.clusters = clusters;

        try {

            // The class that interacts with RallaVex SVP
            this.svpClient = new ValidSvpVoiceIdentifyInlineClient(getSvpEventWait(),
                    getVoiceprintId(),
                    getLoggingIdentifier(),
                    ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                    ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()),
                    executionContext);


        } catch (Throwable t) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(t);
        }

    }

    /**
     * Prepare for Voice Validation - this is where we use the provided parameters.
     *
     * @param endOfSpeechMode Generally null unless external endpointer.
     * @throws UserAuthenticationException If there is a problem.
     */
    @Override
    protected void initialise_impl(final EndOfSpeech endOfSpeechMode) throws UserAuthenticationException {
        if (svpClient != null) {
            if (clusters != null) {
                try {

                    if (endOfSpeechMode == null) {
                        this.svpClient.performVoiceIdentification(
                                getVerificationType(),
                                clusters);
                    } else {
                        this.svpClient.performVoiceIdentification(
                                getVerificationType(),
                                endOfSpeechMode,
                                clusters);
                    }

                } catch (ValidSvpException e) {
                    throw new UserAuthenticationVoiceBiometricException.UserAuthenticationServerVoiceBiometricExceptionWrapper(e);
                }
            } else {
                throw new UserAuthenticationException.NoIdentificationClusterProvided();
            }
        } else {
            throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
        }
    }

    @Override
    public String toString() {
        final String rv;

        if (svpClient == null) {
            rv = super.toString();
        } else {
            // The Actual SVP Engine may supply more processing context
            rv = svpClient.toString();
        }

        return rv;
    }

    /**
     * Perform Voice Validation - Called by the Abstract Base Class AFTER initialise_impl.
     * It is provided with One more chunk of Audio.
     *
     * @param audio One chunk of audio data
     * @throws UserAuthenticationVoiceBiometricException If the SVP client is not initialised
     */
    @Override
    protected void moreAudio_impl(final byte[] audio) throws UserAuthenticationVoiceBiometricException, ValidSvpException {
        if (svpClient != null) {
            this.svpClient.moreVoiceData(audio);
        } else {
            throw new UserAuthenticationVoiceBiometricException.ValidSvpClientNotInitialised();
        }

    }

    /**
     * Called by the Abstract Base Class AFTER initialise and moreAudio to indicate
     * that we're finished with providing audio and can cause the SVP client to potentially
     * complete processing and exit successfully.
     */
    @Override
    protected void noMoreAudio_impl() throws UserAuthenticationVoiceBiometricException, ValidSvpException {
        if (svpClient != null) {
            try {
                this.svpClient.noMoreData();
            } catch (ValidSvpException.IdentificationHandlerNotInitialised notinitialised) {
                LOGGER.logp(Level.INFO, "ValidSvpSpeakerIdentify", "noMoreAudio_impl",
                        "No Voice Identify Biometric Client Initialised [ " + getLoggingIdentifier() + " ]");
            }

        } else {
            LOGGER.logp(Level.INFO, "ValidSvpSpeakerIdentify", "noMoreAudio_impl",
                    "No Voice Identify Biometric Client Initialised [ " + getLoggingIdentifier() + " ]");
        }
    }

    /**
     * Clean Up
     */
    @Override
    public void close_impl() {
        if (svpClient != null) {
            this.svpClient.close();
        }

        if (speakerClusters != null) {
            speakerClusters.clear();
        }
    }

    public void setSpeakersClusters(List<SpeakerCluster> clusters) {
        speakerClusters = clusters;
    }

    /**
     * @return Speaker Clusters, or null if none have been set.
     */
    public List<SpeakerCluster> getSpeakerClusters() {
        return speakerClusters;
    }


    /**
     * The Other way to do Validation is to consume the audio internal and drive the validation completely from within.
     * i.e. we block inside this method, fire moreVoiceData() (and noMoreData() for an external endpointer)
     * then wait on the SVP events.
     *
     * @param voiceData - may be null if audio has already been provided via moreVoiceData()
     * @return SpeakerIdentifyBiometricClientResult
     * @throws UserAuthenticationException If the client is not initialised or identification fails
     */
    public SpeakerIdentifyBiometricClientResult performSvpVoiceIdentification(final byte[] voiceData)
            throws UserAuthenticationException {

        switch (getReadinessState()) {
            case INITIALISED:
                break;

            default:
                throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(new ValidSvpException.SpeakerVerifyClientNotInitialised());
        }

        final List<BiometricClientVoiceHandlerStateInterestedParty> stateListeners =
                this.getBiometricClientVoiceHandlerStateInterestedParties();

        SpeakerIdentifyBiometricClientResult rv = null;

        final long validationTerminationTime = System.currentTimeMillis() + this.getMaxProcessingTime();

        try {

            if (voiceData != null) {
                this.svpClient.moreVoiceData(voiceData);
                if ((this.getEndOfSpeechMode() != null)) {
                    switch (this.getEndOfSpeechMode().getMode()) {
                        case EXTERNAL_ESCAPE: {
                            // In this context, our input is that audio and no more will follow
                            this.svpClient.noMoreData();
                            break;
                        }
                    }
                }
            }

            VoiceHandlerOutcome outcome = null;

            processing:
            while (isProcessing()) {
                if (System.currentTimeMillis() < validationTerminationTime) {

                    outcome = this.getSvpEventWait().next(this.getEventTimeout(), TimeUnit.MILLISECONDS);

                    if (outcome != null) {
                        for (final BiometricClientVoiceHandlerStateInterestedParty stateListener : stateListeners) {
                            stateListener.svpStateChange(outcome.getVoiceHandlerState());
                        }

                        switch (outcome.getVoiceHandlerState()) {
                            case FAILED:
                                throw new UserAuthenticationException.SvpProcessFailed(outcome.getUserAuthenticationErrorCode());
                            case FAILED_FUTHER_PROCESSING_REQUIRED:
                            case COMPLETE_FUTHER_PROCESSING_REQUIRED: {
                                // Not possible here
                                throw new ValidSvpException.InvalidVerificationTermination();
                            }
                            case COMPLETE:
                            case CLOSED:
                                // Final event received, stop waiting
                                break processing;

                            case INITIAL:
                            case NEEDS_MORE_DATA:
                            case ENOUGH_DATA: {
                                LOGGER.logp(Level.INFO,
                                        "ValidSvpSpeakerVerify",
                                        "performSvpVoiceIdentification",
                                        "Received Non-Final Identification Handler Event [ "
                                                + this.getLoggingIdentifier()
                                                + "; "
                                                + outcome
                                                + " ]");
                                break;
                            }
                        }
                    }
                } else {
                    throw new UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent();
                }
            }

            if (outcome != null) {

                final ValidSvpVoiceIdentifyResult rvId = this.svpClient.getIdentificationResult();

                final List<BiometricClientIdentifiedCandidate> candidates = new ArrayList<>();

                if (rvId.getIdentifiedCandidates() != null) {
                    for (final ValidSvpVoiceIdentifiedCandidate candidate : rvId.getIdentifiedCandidates()) {
                        candidates.add(new BiometricClientIdentifiedCandidate(
                                candidate.getVoiceprintIdentifier(),
                                candidate.getScore(),
                                candidate.getVerificationScoreCategory(),
                                candidate.getIdentifiedSpeakerMetaData()));
                    }
                }

                rv = new SpeakerIdentifyBiometricClientResult(
                        rvId.getIdentificationResultMetaData(),
                        candidates,
                        rvId.getOptionResults(),
                        rvId.getVoiceHandlerOutcome(),
                        svpClient.toString());
            } else {
                LOGGER.logp(Level.WARNING,
                        "ValidSvpSpeakerVerify",
                        "performSvpVoiceIdentification",
                        "Final Identification Handler Event Is Null [ "
                                + this.getLoggingIdentifier()
                                + " ]");
                throw new ValidSvpException.InvalidVerificationTermination();
            }

            return (rv);

        } catch (UserAuthenticationException.SvpProcessFailed processFailed) {
            throw processFailed;
        } catch (UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent timeout) {
            throw timeout;
        } catch (ValidSvpException.TimeoutWaitingForValidSvpEvent timeout) {
            throw new UserAuthenticationVoiceBiometricException.TimeoutWaitingForValidSvpEvent();
        } catch (Throwable throwable) {
            throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
        } finally {
            // We always have to re-create the native voice validation handle.
            try {
                if (this.svpClient != null) {
                    this.svpClient.close();
                }
                this.svpClient = new ValidSvpVoiceIdentifyInlineClient(getSvpEventWait(),
                        getVoiceprintId(),
                        getLoggingIdentifier(),
                        ValidSvpConfigurationManager.getTextDependentSvpConfiguration(getDeploymentIdentifier()),
                        ValidSvpConfigurationManager.getTextIndependentSvpConfiguration(getDeploymentIdentifier()),
                        getExecutionContext());
            } catch (Throwable throwable) {
                throw new UserAuthenticationException.RallaVexBiometricExceptionWrapper(throwable);
            }
        }
    }


}

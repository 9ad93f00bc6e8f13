/*
 * Builds enrolment, enrolment-update, verification and identification handlers for one voice
 * verification type, picking the text-dependent or text-independent handler class from the type
 * fixed at construction. Each instance creates a voiceprint writer for its type, a voiceprint
 * loader for each of the two types and one identification cluster loader. It passes these, along
 * with a runtime configuration, into every handler it builds, so all handlers from one factory
 * share those objects. The runtime configuration defaults to one that is loaded once when the
 * class initialises. Overloads without an end-of-speech mode delegate with null, and isEnrolled
 * answers by trying to load the stored voiceprint.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.util.enum_.UnknownEnumException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceVerificationHandlerFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoaderFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriterFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.IdentificationClusterLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.IdentificationClusterLoaderFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ValidSvpVoiceVerificationHandlerFactory implements VoiceVerificationHandlerFactory {

    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(ValidSvpVoiceVerificationHandlerFactory.class.getName());

    /**
     * Checked only once, when the class loads, so raising the logger's level to FINE later does
     * not turn on the FINE logging in isEnrolled.
     */
    private static final boolean logFine = LOGGER.isLoggable(java.util.logging.Level.FINE) ? true : false;

    /**
     * Fixed per instance; every create method and isEnrolled switch on it, and any value outside
     * the two handled cases makes them throw.
     */
    private final ValidSvpVerificationType verificationType;

    /**
     * Singleton factories shared by all instances; each constructor asks them for its own loaders.
     */
    private static final EnrolledVoicePrintLoaderFactory enrolledVoicePrintLoaderFactory = EnrolledVoicePrintLoaderFactory.getInstance();

    private static final IdentificationClusterLoaderFactory identificationClusterLoaderFactory = IdentificationClusterLoaderFactory.getInstance();

    /**
     * Default configuration used by the one-argument constructor, loaded a single time when the
     * class initialises.
     */
    private static final VoiceBiometricRuntimeConfiguration RUNTIME_CONFIGURATION;

    static {
        // Any failure is logged and rethrown wrapped, so class initialisation fails and the class
        // cannot be used, rather than leaving the default configuration unset.
        try {
            RUNTIME_CONFIGURATION = VoiceBiometricRuntimeConfiguration.get("voicebiometric-configuration--standard.xml");
        } catch (Throwable e) {
            LOGGER.logp(java.util.logging.Level.SEVERE, "ValidSvpVoiceVerificationHandlerFactory", "", "could not load default voice biometric runtime configuration", e);
            throw new ValidSvpRuntimeException(e);
        }
    }

    /**
     * Both loaders are built whatever the verification type, because verification handlers of
     * either type receive both; enrolment handlers and isEnrolled use only the loader matching the
     * type.
     */
    private final EnrolledVoicePrintLoader textDependentVoicePrintLoader;

    private final EnrolledVoicePrintLoader textIndependentVoicePrintLoader;

    private final IdentificationClusterLoader identificationClusterLoader;

    /**
     * Created for this instance's verification type only, and shared by every enrolment handler
     * this factory builds.
     */
    private final EnrolledVoicePrintWriter voicePrintWriter;

    /**
     * Either the class-wide default or the configuration given to the two-argument constructor;
     * passed unchanged to every handler.
     */
    private final VoiceBiometricRuntimeConfiguration svpConfiguration;

    protected ValidSvpVoiceVerificationHandlerFactory(ValidSvpVerificationType verificationType) throws Exception {
        this(verificationType, RUNTIME_CONFIGURATION);
    }

    /**
     * Lets callers supply a configuration, for example one loaded per deployment through
     * VoiceBiometricRuntimeConfiguration.get(deploymentIdentifier, filename), instead of the
     * default; any failure creating the writer or loaders propagates and no factory is built.
     */
    protected ValidSvpVoiceVerificationHandlerFactory(ValidSvpVerificationType verificationType, VoiceBiometricRuntimeConfiguration runtimeConfiguration) throws Exception {
        super();
        this.verificationType = verificationType;
        this.svpConfiguration = runtimeConfiguration;
        this.voicePrintWriter = EnrolledVoicePrintWriterFactory.getInstance().createEnrolledVoicePrintWriter(verificationType);
        this.textDependentVoicePrintLoader = enrolledVoicePrintLoaderFactory.createEnrolledVoicePrintLoader(ValidSvpVerificationType.TEXT_DEPENDENT);
        this.textIndependentVoicePrintLoader = enrolledVoicePrintLoaderFactory.createEnrolledVoicePrintLoader(ValidSvpVerificationType.TEXT_INDEPENDENT);
        this.identificationClusterLoader = identificationClusterLoaderFactory.createIdentificationClusterLoader();
    }

    /**
     * Shared by the enrolment and enrolment-update entry points, which differ only in the
     * isEnrolmentUpdate flag they pass (false or true); each enrolment handler gets the writer and
     * the loader of its own type.
     */
    private AbstractValidSvpEnrolmentHandler createEnrolmentHandlerInternal(EnrolmentEventListener enrolmentEventListener,
                                                                            ChannelInformation channelInformation, UserInformation userInformation, boolean isEnrolmentUpdate,
                                                                            String loggingId, com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech endOfSpeechMode,
                                                                            ExecutionContext executionContext) throws Exception {
        switch (verificationType) {
            case TEXT_DEPENDENT:
                return new TextDependentValidSvpEnrolmentHandler(enrolmentEventListener, userInformation, channelInformation, voicePrintWriter, isEnrolmentUpdate,
                        textDependentVoicePrintLoader, loggingId, svpConfiguration, endOfSpeechMode, executionContext);
            case TEXT_INDEPENDENT:
                return new TextIndependentValidSvpEnrolmentHandler(enrolmentEventListener, userInformation, channelInformation, voicePrintWriter,
                        isEnrolmentUpdate, textIndependentVoicePrintLoader, loggingId, svpConfiguration, endOfSpeechMode, executionContext);
            default:
                throw new IllegalStateException("unsupported for this verification handler factory [" + verificationType + "]");
        }
    }

    @Override
    public AbstractValidSvpEnrolmentHandler createEnrolmentHandler(EnrolmentEventListener enrolmentEventListener, ChannelInformation channelInformation,
                                                                   UserInformation userInformation, String loggingId, ExecutionContext executionContext) throws Exception {
        // Delegates with a null end-of-speech mode.
        return createEnrolmentHandler(enrolmentEventListener, channelInformation, userInformation, loggingId, null, executionContext);
    }

    public AbstractValidSvpEnrolmentHandler createEnrolmentHandler(EnrolmentEventListener enrolmentEventListener, ChannelInformation channelInformation,
                                                                   UserInformation userInformation, String loggingId, com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech endOfSpeechMode,
                                                                   ExecutionContext executionContext) throws Exception {
        // Passes isEnrolmentUpdate as false, marking a first enrolment rather than an update.
        return createEnrolmentHandlerInternal(enrolmentEventListener, channelInformation, userInformation, false, loggingId, endOfSpeechMode, executionContext);

    }

    @Override
    public AbstractValidSvpEnrolmentHandler createEnrolmentUpdateHandler(EnrolmentEventListener enrolmentEventListener, ChannelInformation channelInformation,
                                                                         UserInformation userInformation, String loggingId, ExecutionContext executionContext) throws Exception {
        // Routes to the update path with a null end-of-speech mode.
        return createEnrolmentUpdateHandler(enrolmentEventListener, channelInformation, userInformation, loggingId, null, executionContext);
    }

    public AbstractValidSvpEnrolmentHandler createEnrolmentUpdateHandler(EnrolmentEventListener enrolmentEventListener, ChannelInformation channelInformation,
                                                                         UserInformation userInformation, String loggingId, com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech endOfSpeechMode,
                                                                         ExecutionContext executionContext) throws Exception {
        // Passes isEnrolmentUpdate as true; otherwise identical to createEnrolmentHandler.
        return createEnrolmentHandlerInternal(enrolmentEventListener, channelInformation, userInformation, true, loggingId, endOfSpeechMode, executionContext);

    }

    @Override
    public AbstractValidSvpVerificationHandler createVerificationHandler(VerificationEventListener verificationEventListener, String voiceprintId,
                                                                         ChannelInformation channelInformation, boolean isUpdateEnrolledModelsWithAudioOnSuccess, String loggingId,
                                                                         ExecutionContext executionContext) throws Exception {
        // Delegates with a null end-of-speech mode.
        return createVerificationHandler(verificationEventListener, voiceprintId, channelInformation, isUpdateEnrolledModelsWithAudioOnSuccess, loggingId, null,
                executionContext);
    }

    public AbstractValidSvpVerificationHandler createVerificationHandler(VerificationEventListener verificationEventListener, String voiceprintId,
                                                                         ChannelInformation channelInformation, boolean isUpdateEnrolledModelsWithAudioOnSuccess, String loggingId,
                                                                         com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech endOfSpeechMode,
                                                                         ExecutionContext executionContext) throws Exception {
        // Unlike enrolment, both verification handler types receive both voiceprint loaders and no
        // writer; the update-on-success flag is passed through unchanged.
        switch (verificationType) {
            case TEXT_DEPENDENT:
                return new TextDependentValidSvpVerificationHandler(verificationEventListener, voiceprintId, channelInformation, isUpdateEnrolledModelsWithAudioOnSuccess,
                        textDependentVoicePrintLoader, textIndependentVoicePrintLoader, loggingId, svpConfiguration, endOfSpeechMode, executionContext);
            case TEXT_INDEPENDENT:
                return new TextIndependentValidSvpVerificationHandler(verificationEventListener, voiceprintId, channelInformation, isUpdateEnrolledModelsWithAudioOnSuccess,
                        textDependentVoicePrintLoader, textIndependentVoicePrintLoader, loggingId, svpConfiguration, endOfSpeechMode, executionContext);
            default:
                throw new IllegalStateException("unsupported for this verification handler factory [" + verificationType + "]");
        }
    }

    @Override
    public AbstractValidSvpIdentificationHandler createIdentificationHandlerHandler(IdentificationEventListener identificationEventListener,
                                                                                    ChannelInformation channelInformation, UserInformation userInformation, String loggingId,
                                                                                    ExecutionContext executionContext, SpeakerCluster... clusters) throws Exception {
        // Passes the clusters array through with a null end-of-speech mode; a call with no
        // clusters gives an empty array, not null.
        return createIdentificationHandlerHandler(identificationEventListener, channelInformation, userInformation, loggingId, null, executionContext, clusters);
    }

    public AbstractValidSvpIdentificationHandler createIdentificationHandlerHandler(IdentificationEventListener identificationEventListener,
                                                                                    ChannelInformation channelInformation, UserInformation userInformation, String loggingId,
                                                                                    com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech endOfSpeechMode,
                                                                                    ExecutionContext executionContext, SpeakerCluster... clusters) throws Exception {
        // Identification handlers get the shared cluster loader instead of a voiceprint loader,
        // plus the clusters exactly as given.
        switch (verificationType) {
            case TEXT_DEPENDENT:
                return new TextDependentValidSvpIdentificationHandler(identificationEventListener, userInformation, channelInformation, identificationClusterLoader,
                        loggingId, svpConfiguration, endOfSpeechMode, executionContext, clusters);
            case TEXT_INDEPENDENT:
                return new TextIndependentValidSvpIdentificationHandler(identificationEventListener, userInformation, channelInformation, identificationClusterLoader,
                        loggingId, svpConfiguration, endOfSpeechMode, executionContext, clusters);
            default:
                throw new IllegalStateException("unsupported for this verification handler factory [" + verificationType + "]");
        }
    }

    @Override
    public boolean isEnrolled(String voiceprintId, ExecutionContext executionContext) {
        if (logFine) {
            LOGGER.logp(java.util.logging.Level.FINE, "TextDependentValidSvpVoiceVerificationHandlerFactory", "isEnrolled", voiceprintId + ":: is not enrolled");
        }
        AlizeEnrolledModel enrolledModel;

        // Enrolment is judged by loading the voiceprint with the loader for this factory's type,
        // and a non-null model means enrolled.
        try {
            switch (verificationType) {
                case TEXT_DEPENDENT:
                    enrolledModel = textDependentVoicePrintLoader.loadEnrolledVoicePrint(voiceprintId, false, executionContext);
                    break;
                case TEXT_INDEPENDENT:
                    enrolledModel = textIndependentVoicePrintLoader.loadEnrolledVoicePrint(voiceprintId, false, executionContext);
                    break;
                default:
                    throw new UnknownEnumException(verificationType);
            }
        } catch (NoAvailableEnrolledModels e) {
            return false;
        } catch (ValidSvpException e) {
            // Other read errors are logged as warnings and also reported as not enrolled, so
            // callers cannot tell them apart from a missing voiceprint.
            LOGGER.logp(java.util.logging.Level.WARNING, "AbstractValidSvpVoiceVerificationHandlerFactory", "isEnrolled", "error reading enrolled models", e);
            return false;
        }
        // A load that returns null without throwing is likewise treated as not enrolled.
        return enrolledModel != null;
    }

}

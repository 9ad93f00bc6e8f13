/*
 * Keeps one AmsProxy for each distinct combination of acknowledgement, audio and information
 * queues, cached in a static map. Each proxy owns the connection maps and the acknowledgement map
 * that every write shares. Each write method creates a short-lived enrolment, identification or
 * verification writer over those shared maps and delegates to it. Building a proxy starts an
 * acknowledgement listener on a thread pool and a queue-checker thread, and both work on the same
 * acknowledgement map. The write methods log IOException, including ConnectException, as warnings
 * instead of throwing it.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rabbitmq.client.Connection;
import com.rallavex.products.userauthentication.common.util.thread.NamedThreadFactory;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RabbitmqQueue;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;

import java.io.IOException;
import java.net.ConnectException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AmsProxy {

    private static final Logger LOGGER = Logger.getLogger (AmsProxy.class.getName ());
    private static final int NUM_THREADS = 10;
    /**
     * Static, so cached proxies and the threads they started last for the life of the class.
     */
    private final static ConcurrentMap <String, AmsProxy> AMS_PROXIES = new ConcurrentHashMap <String, AmsProxy> ();

    /**
     * Shared by every writer this proxy creates, so connections opened through one write can be
     * reused by later writes.
     */
    private final ConcurrentMap <String, Connection> audioConnections = new ConcurrentHashMap <String, Connection> ();
    private final ConcurrentMap <String, Connection> infoConnections = new ConcurrentHashMap <String, Connection> ();
    /**
     * Holds HistoryDetails keyed by message id; the writers fill it, and the listener and checker
     * are handed the same instance.
     */
    private final ConcurrentMap <String, HistoryDetails> acknowledgementQueue = new ConcurrentHashMap <String, HistoryDetails> ();

    /**
     * Private; proxies are created only through getAmsProxy, which ensures at most one per queue
     * identifier.
     */
    private AmsProxy (AmsService amsServiceConfiguration) throws AmsException {

        // If the listener cannot be created or submitted, the failure is logged at INFO and
        // swallowed, so the proxy is still built.
        try {
            final Thread acknowledger = new Thread (new AcknowledgementListener (acknowledgementQueue, amsServiceConfiguration));
            ExecutorService acknowledgeService = Executors.newFixedThreadPool (10, new NamedThreadFactory ("AmsProxy"));
            acknowledgeService.execute (acknowledger);
        } catch (Throwable throwable) {
            LOGGER.logp (Level.INFO, "AmsProxy", "AmsProxy", "Could Not Start AMS Acknowledgement Listener", throwable);
        }
        //  Start a process to check for messages that have not been acknowledged.
        final Thread queueChecker = new Thread (new QueueChecker (acknowledgementQueue));
        // Started outside the try, so an exception from here leaves the constructor, and
        // getAmsProxy then caches nothing.
        queueChecker.start ();
    }

    /**
     * A null queue adds nothing, but the caller's "&" separators are still written, so positions
     * in the identifier stay fixed.
     */
    private static void appendRabbitmqQueue (StringBuilder builder, RabbitmqQueue rabbitmqQueue) {
        if (rabbitmqQueue == null) {
            return;
        }
        builder.append (rabbitmqQueue.getChannelName ());
        builder.append ("@");
        builder.append (rabbitmqQueue.getBindAddress ());
    }

    /**
     * Builds "ack&audio&info", each part as channel@address. For example, ack "acks"@"h1", audio
     * "aud"@"h1" and no info queue give "acks@h1&aud@h1&". Settings outside the three queues do
     * not change the key.
     */
    private static String generateAmsProxyIdentifier (AmsService amsServiceConfiguration) {

        final StringBuilder builder = new StringBuilder ();
        appendRabbitmqQueue (builder, amsServiceConfiguration.getAcknowledgementQueue ());
        builder.append ("&");
        appendRabbitmqQueue (builder, amsServiceConfiguration.getAudioQueue ());
        builder.append ("&");
        appendRabbitmqQueue (builder, amsServiceConfiguration.getInformationQueue ());

        return builder.toString ();
    }

    /**
     * Get a AmsProxy for the currently defined AmsService configuration.
     *
     * @return the proxy shared by all configurations with the same queues
     */
    public static synchronized AmsProxy getAmsProxy (AmsService amsServiceConfiguration) throws AmsException {

        // With no configuration there are no queues to key on, so the call fails with
        // AmsRabbitMqNotConfigured.
        if (amsServiceConfiguration == null) {
            throw new AmsException.AmsRabbitMqNotConfigured ();
        }

        final String identifier = generateAmsProxyIdentifier (amsServiceConfiguration);

        // The method is static synchronized, so this lookup and the put below are atomic. Two
        // callers cannot start two proxies and two listeners for one identifier.
        AmsProxy proxy = AMS_PROXIES.get (identifier);

        if (proxy == null) {

            // The proxy keeps the first configuration seen for this identifier; later
            // configurations with the same queues reuse it and its listener.
            proxy = new AmsProxy (amsServiceConfiguration);
            AMS_PROXIES.put (identifier, proxy);
        }

        return proxy;
    }

    /**
     * @param enrolledAudio audio submitted for analysis
     * @param isUpdate update, enrolment alive
     * @param utteranceWasSuccessful whether the utterance succeeded
     * @param executionContext execution context
     * @param amsServiceConfiguration amsServiceConfiguration
     */
    public void writeEnrolmentAudio (byte[] enrolledAudio,
                                        boolean isUpdate,
                                        boolean utteranceWasSuccessful,
                                        ExecutionContext executionContext,
                                        AmsService amsServiceConfiguration) {

        // Audio is skipped, with an INFO log, when the configuration is null or inactive.
        if (amsServiceConfiguration == null || amsServiceConfiguration.isActive () == false) {
            //  AMS is optional.
            LOGGER.logp (Level.INFO, "AmsProxy", "writeEnrolmentAudio", "AMS Not Active Enrolment Audio Not Written");
            return;
        }

        // A new writer per call is cheap, because all state lives in the maps this proxy owns.
        final AmsEnrolmentHistoryWriter enrolmentHistoryWriter =
            new AmsEnrolmentHistoryWriter (audioConnections, infoConnections, acknowledgementQueue);

        try {
            enrolmentHistoryWriter.writeEnrolmentAudio (enrolledAudio, utteranceWasSuccessful,
                                                        executionContext, amsServiceConfiguration);
        } catch (ConnectException exp) {
            // ConnectException is an IOException; both branches log at WARNING and swallow the
            // failure, so the caller carries on.
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeEnrolmentAudio", "AMS Enrolment Audio Not Written", exp);
        } catch (IOException e) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeEnrolmentAudio", "AMS Enrolment Audio Not Written", e);
        }
    }

    /**
     * @param enrolledModel enrolled model
     * @param enrolledAudio audio of utterance used to create/modify the model
     * @param isUpdate update, enrolment alive
     * @param utteranceWasSuccessful whether the utterance succeeded
     * @param executionContext execution context
     * @param amsServiceConfiguration AMS configuration
     */
    public void writeEnrolmentHistory (EnrolledModel enrolledModel,
                                        byte[] enrolledAudio,
                                        boolean isUpdate,
                                        boolean utteranceWasSuccessful,
                                        ExecutionContext executionContext,
                                        AmsService amsServiceConfiguration) {

        // No active check is made here; the configuration goes straight to the writer.
        final AmsEnrolmentHistoryWriter enrolmentHistoryWriter =
            new AmsEnrolmentHistoryWriter (audioConnections, infoConnections, acknowledgementQueue);

        try {
            enrolmentHistoryWriter.writeEnrolmentHistory (
                enrolledModel, enrolledAudio, isUpdate, utteranceWasSuccessful,
                executionContext, amsServiceConfiguration);

        } catch (ConnectException exp) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeEnrolmentHistory", "AMS Enrolment History Not Written", exp);
        } catch (IOException e) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeEnrolmentHistory", "AMS Enrolment History Not Written", e);
        }
    }

    /**
     * Sends identification audio only, with no history entry, through a fresh writer.
     */
    public void writeIdentificationAudio (byte[] identifiedAudio,
                                            boolean utteranceWasSuccessful,
                                            ExecutionContext executionContext,
                                            AmsService amsServiceConfiguration) {

        if (amsServiceConfiguration == null || amsServiceConfiguration.isActive () == false) {
            //  AMS is optional.
            LOGGER.logp (Level.INFO, "AmsProxy", "writeEnrolmentAudio", "AMS Not Active Identification Audio Not Written");
            return;
        }

        // The writer also tests the configuration; this earlier check just avoids building it when
        // AMS is off.
        final AmsIdentificationHistoryWriter identificationHistoryWriter =
            new AmsIdentificationHistoryWriter (audioConnections, infoConnections, acknowledgementQueue);

        try {
            identificationHistoryWriter.writeIdentificationAudio (
                                          identifiedAudio, utteranceWasSuccessful, executionContext, amsServiceConfiguration);
        } catch (ConnectException exp) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeIdentificationAudio", "AMS Identification Audio Not Written", exp);
        } catch (IOException e) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeIdentificationAudio", "AMS Identification Audio Not Written", e);
        }
    }

    /**
     * Unlike writeIdentificationAudio, there is no active check here. The writer still stores a
     * HistoryDetails, with submitted set to false, when AMS is inactive.
     */
    public void writeIdentificationHistory (
                                             SpeakerCluster[] clusters,
                                             AlizeIdentificationResult result,
                                             byte[] identifiedAudio,
                                             boolean utteranceWasSuccessful,
                                             ExecutionContext executionContext,
                                             AmsService amsServiceConfiguration) {

        final AmsIdentificationHistoryWriter identificationHistoryWriter =
            new AmsIdentificationHistoryWriter (audioConnections, infoConnections, acknowledgementQueue);

        try {
            identificationHistoryWriter.writeIdentificationHistory (
                clusters, result, identifiedAudio, utteranceWasSuccessful,
                executionContext, amsServiceConfiguration);
        } catch (ConnectException exp) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeIdentificationHistory", "AMS Identification History Not Written", exp);
        } catch (IOException e) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeIdentificationHistory", "AMS Identification History Not Written", e);
        }
    }

    /**
     * Also has no active check, so a history entry is queued even when AMS is off, marked as not
     * submitted.
     */
    public void writeVerificationHistory (AlizeVerificationResult result,
                                            byte[] audio,
                                            boolean utteranceWasSuccessful,
                                            ExecutionContext executionContext,
                                            AmsService amsServiceConfiguration) {

        final AmsVerificationHistoryWriter verificationHistoryWriter =
            new AmsVerificationHistoryWriter (audioConnections, infoConnections, acknowledgementQueue);

        try {
            verificationHistoryWriter.writeVerificationHistory (result, audio, utteranceWasSuccessful,
                                                                executionContext, amsServiceConfiguration);
        } catch (ConnectException exp) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeVerificationHistory", "AMS Verification History Not Written", exp);
        } catch (IOException e) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeVerificationHistory", "AMS Verification History Not Written", e);
        }
    }

    /**
     * Sends verification audio only; the writer's random id never enters the acknowledgement map.
     */
    public void writeVerificationAudio (byte[] verifiedAudio,
                                            boolean utteranceWasSuccessful,
                                            ExecutionContext executionContext,
                                            AmsService amsServiceConfiguration) {

        // The same null-or-inactive guard as the other audio methods; nothing is sent and only an
        // INFO line is logged.
        if (amsServiceConfiguration == null || amsServiceConfiguration.isActive () == false) {
            //  AMS is optional.
            LOGGER.logp (Level.INFO, "AmsProxy", "writeEnrolmentAudio", "AMS Not Active Verification Audio Not Written");
            return;
        }

        final AmsVerificationHistoryWriter verificationHistoryWriter =
            new AmsVerificationHistoryWriter (audioConnections, infoConnections, acknowledgementQueue);

        try {
            verificationHistoryWriter.writeVerificationAudio (verifiedAudio, utteranceWasSuccessful,
                                                              executionContext, amsServiceConfiguration);
        } catch (ConnectException exp) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeVerificationAudio", "AMS Verification Audio Not Written", exp);
        } catch (IOException e) {
            LOGGER.logp (Level.WARNING, "AmsProxy", "writeVerificationAudio", "AMS Verification Audio Not Written", e);
        }
    }
}

/*
 * Sends an identification attempt's audio and a short info message to AMS under one random id; the
 * history variant also records a HistoryDetails entry in a shared map under that same id. Both
 * public methods make a fresh UUID and pass it to writeIdentificationAudio_Impl. That method
 * returns false early when there is no active AMS configuration; otherwise it calls AudioSender
 * and then InfoSender with the connection maps given to the constructor. Those maps and the queue
 * are held, not created, here, so they are shared with whoever built the writer. In history mode
 * the queued entry's submitted flag is set true before sending and then replaced by the combined
 * send result.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rabbitmq.client.Connection;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AmsIdentificationHistoryWriter {

    private static final Logger LOGGER = Logger.getLogger (AmsIdentificationHistoryWriter.class.getName ());

    /**
     * Algorithm code sent with the info message: "I" when the utterance succeeded, "FI" when it
     * failed.
     */
    private static final String IDENTIFICATION_SUCCESS = "I";
    private static final String IDENTIFICATION_FAIL = "FI";

    /**
     * Connection maps are passed unchanged to AudioSender and InfoSender on every send; this class
     * never adds or removes entries itself.
     */
    private ConcurrentMap <String, Connection> audioConnections;
    private ConcurrentMap <String, Connection> infoConnections;
    /**
     * Gets one HistoryDetails per writeIdentificationHistory call, keyed by the UUID that is also
     * used as the AMS message id; nothing here removes entries.
     */
    private ConcurrentMap <String, HistoryDetails> idsQueue;

    public AmsIdentificationHistoryWriter (ConcurrentMap <String, Connection> audioConnections,
                                    ConcurrentMap <String, Connection> infoConnections,
                                    ConcurrentMap <String, HistoryDetails> idsQueue) {
        this.audioConnections = audioConnections;
        this.infoConnections = infoConnections;
        this.idsQueue = idsQueue;
    }

    public void writeIdentificationAudio (byte[] identifiedAudio,
                                           boolean utteranceWasSuccessful,
                                           ExecutionContext executionContext,
                                           AmsService amsServiceConfiguration) throws FileNotFoundException, IOException {

        // On the audio-only path this id is never put in idsQueue, and the boolean send result is
        // dropped, so callers only hear of the declared exceptions.
        final String id = UUID.randomUUID().toString ();

        writeIdentificationAudio_Impl (identifiedAudio, utteranceWasSuccessful, executionContext, amsServiceConfiguration, id);
    }

    private boolean writeIdentificationAudio_Impl (byte[] identifiedAudio,
                                                    boolean utteranceWasSuccessful,
                                                    ExecutionContext executionContext,
                                                    AmsService amsServiceConfiguration,
                                                    final String messageIdentifier) throws FileNotFoundException, IOException {

        // A null or inactive configuration skips both senders and yields false rather than an
        // exception.
        if (amsServiceConfiguration == null || amsServiceConfiguration.isActive () == false) {
            //  AMS is optional.
            LOGGER.logp (Level.INFO, "AmsIdentificationHistoryWriter", "writeIdentificationAudio", "AMS Not Active Identification Audio Not Written");
            return false;
        }

        final AudioSender audioSender = new AudioSender ();
        // Audio is sent first, and the info message below is still sent whatever audioSubmitted
        // is.
        final boolean audioSubmitted = audioSender.sendMessage (messageIdentifier, identifiedAudio,
                                                                executionContext.getAudioCharacteristics (),
                                                                amsServiceConfiguration, audioConnections);
        final InfoSender infoSender = new InfoSender ();
        String algorithm = IDENTIFICATION_SUCCESS;
        if (utteranceWasSuccessful == false) {
            algorithm = IDENTIFICATION_FAIL;
        }

        final boolean infoSubmitted =
            infoSender.sendMessage (messageIdentifier, algorithm, executionContext, amsServiceConfiguration, infoConnections);

        // True only if both sends report success; for example, audio true and info false gives
        // false.
        return infoSubmitted && audioSubmitted;
    }

    /**
     * @param clusters speaker clusters
     * @param result identification result
     * @param identifiedAudio audio submitted for analysis
     * @param utteranceWasSuccessful whether the utterance succeeded
     * @param executionContext execution context
     * @param amsServiceConfiguration AMS configuration
     */
    public void writeIdentificationHistory (
                                             SpeakerCluster[] clusters,
                                             AlizeIdentificationResult result,
                                             byte[] identifiedAudio,
                                             boolean utteranceWasSuccessful,
                                             ExecutionContext executionContext,
                                             AmsService amsServiceConfiguration) throws FileNotFoundException, IOException {

        final String id = UUID.randomUUID ().toString ();

        final HistoryDetails historyDetails =
            new HistoryDetails (executionContext, HistoryDetails.HistoryEventType.IDENTIFY, new Date ().getTime (),
                                identifiedAudio, executionContext.getDeploymentIdentifier ());
        historyDetails.setIdentificationResult (result);
        historyDetails.setClusters (clusters);

        // The entry goes into the shared map already marked submitted, before any send has run, so
        // a reader of idsQueue during the send sees true.
        historyDetails.setSubmittedToAms (true);
        idsQueue.put (id, historyDetails);

        final boolean submitted =
            writeIdentificationAudio_Impl (identifiedAudio, utteranceWasSuccessful, executionContext, amsServiceConfiguration, id);

        // Replaces the flag with the real outcome, for example false when AMS is inactive; if a
        // sender throws, this line is skipped and the entry stays marked true.
        historyDetails.setSubmittedToAms (submitted);
    }
}

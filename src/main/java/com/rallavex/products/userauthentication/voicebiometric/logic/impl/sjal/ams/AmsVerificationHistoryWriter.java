/*
 * Sends a verification attempt's audio and an info message to AMS under a random UUID; the history
 * variant also puts a VERIFY HistoryDetails into the shared idsQueue under the same id. Both
 * public methods generate the id and call writeVerificationAudio_Impl. That method returns false
 * when the configuration is absent or inactive; otherwise it calls AudioSender and then InfoSender
 * with the injected connection maps. The history entry's submitted flag starts true and is then
 * overwritten with the combined send result.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rabbitmq.client.Connection;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AmsVerificationHistoryWriter {

    private static final Logger LOGGER = Logger.getLogger (AmsVerificationHistoryWriter.class.getName ());

    /**
     * Algorithm code for the info message: "V" for a successful utterance, "FV" for a failed one.
     */
    private static final String VERIFICATION_SUCCESS = "V";
    private static final String VERIFICATION_FAIL = "FV";

    /**
     * Injected connection maps, handed straight to the senders on each call and never modified
     * here.
     */
    private ConcurrentMap <String, Connection> audioConnections;
    private ConcurrentMap <String, Connection> infoConnections;
    /**
     * Shared with the constructor's caller; it receives one entry per writeVerificationHistory
     * call, keyed by the message UUID, and nothing here removes entries.
     */
    private ConcurrentMap <String, HistoryDetails> idsQueue;

    public AmsVerificationHistoryWriter (ConcurrentMap <String, Connection> audioConnections,
                                    ConcurrentMap <String, Connection> infoConnections,
                                    ConcurrentMap <String, HistoryDetails> idsQueue) {
        this.audioConnections = audioConnections;
        this.infoConnections = infoConnections;
        this.idsQueue = idsQueue;
    }

    public void writeVerificationAudio (byte[] verifiedAudio,
                                           boolean utteranceWasSuccessful,
                                           ExecutionContext executionContext,
                                           AmsService amsServiceConfiguration) throws FileNotFoundException, IOException {

        // This id is not queued in idsQueue, and the boolean returned by the send is discarded.
        final String id = UUID.randomUUID ().toString ();

        writeVerificationAudio_Impl (verifiedAudio, utteranceWasSuccessful, executionContext, amsServiceConfiguration, id);
    }

    private boolean writeVerificationAudio_Impl (byte[] verifiedAudio,
                                                    boolean utteranceWasSuccessful,
                                                    ExecutionContext executionContext,
                                                    AmsService amsServiceConfiguration,
                                                    final String messageIdentifier) throws FileNotFoundException, IOException {

        // With no usable configuration, neither sender runs and false is returned.
        if (amsServiceConfiguration == null || amsServiceConfiguration.isActive () == false) {
            //  AMS is optional.
            LOGGER.logp (Level.INFO, "AmsVerificationHistoryWriter", "writeVerificationAudio_Impl", "AMS Not Active Verification Audio Not Written");
            return false;
        }

        final AudioSender audioSender = new AudioSender ();
        // Audio goes first; the info message is sent afterwards regardless of audioSubmitted.
        final boolean audioSubmitted = audioSender.sendMessage (messageIdentifier, verifiedAudio,
                                                                    executionContext.getAudioCharacteristics (),
                                                                    amsServiceConfiguration, audioConnections);
        final InfoSender infoSender = new InfoSender ();
        String algorithm = VERIFICATION_SUCCESS;
        if (utteranceWasSuccessful == false) {
            algorithm = VERIFICATION_FAIL;
        }

        final boolean infoSubmitted =
            infoSender.sendMessage (messageIdentifier, algorithm, executionContext, amsServiceConfiguration, infoConnections);

        // Both sends must succeed; for example, audio false and info true gives false.
        return infoSubmitted && audioSubmitted;
    }

    /**
     * @param result for writing.
     * @param audio audio submitted for analysis
     * @param utteranceWasSuccessful whether the utterance succeeded
     * @param executionContext execution context
     * @param amsServiceConfiguration AMS configuration
     */
    public void writeVerificationHistory (AlizeVerificationResult result,
                                          byte[] audio,
                                          boolean utteranceWasSuccessful,
                                          ExecutionContext executionContext,
                                          AmsService amsServiceConfiguration) throws FileNotFoundException, IOException {

        final String id = UUID.randomUUID ().toString ();

        final HistoryDetails historyDetails =
            new HistoryDetails (executionContext, HistoryDetails.HistoryEventType.VERIFY, new Date ().getTime (),
                                audio, executionContext.getDeploymentIdentifier ());
        historyDetails.setVerificationesult (result);

        // The entry is marked submitted before it is queued, so it appears as submitted in the
        // shared map while the sends are still running.
        historyDetails.setSubmittedToAms (true);
        idsQueue.put (id, historyDetails);

        final boolean submitted =
            writeVerificationAudio_Impl (audio, utteranceWasSuccessful, executionContext, amsServiceConfiguration, id);

        // Replaces the flag with the actual result; an exception from a sender skips this line and
        // leaves the flag true.
        historyDetails.setSubmittedToAms (submitted);
    }
}

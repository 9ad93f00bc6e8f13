/*
 * Sends enrolment audio and its accompanying info message to AMS, optionally registering pending
 * details so that an acknowledgement can later be turned into enrolment history.
 * writeEnrolmentAudio only sends, under a fresh id; writeEnrolmentHistory first stores a
 * HistoryDetails in the shared idsQueue under a fresh UUID, then sends, then records whether both
 * messages were submitted. The connection maps and the id map come from the caller.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rabbitmq.client.Connection;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AmsEnrolmentHistoryWriter {

   /** Logging. */
   private static final Logger LOGGER = Logger.getLogger(AmsEnrolmentHistoryWriter.class.getName());

   /**
    * Algorithm codes passed to InfoSender: "E" for a successful utterance and "FE" otherwise.
    */
   private static final String ENROLMENT_SUCCESS = "E";
   private static final String ENROLMENT_FAIL = "FE";

   private ConcurrentMap<String, Connection> audioConnections;

   private ConcurrentMap<String, Connection> infoConnections;

   private ConcurrentMap<String, HistoryDetails> idsQueue;

   public AmsEnrolmentHistoryWriter(ConcurrentMap<String, Connection> audioConnections,
            ConcurrentMap<String, Connection> infoConnections,
            ConcurrentMap<String, HistoryDetails> idsQueue) {
      this.audioConnections = audioConnections;
      this.infoConnections = infoConnections;
      this.idsQueue = idsQueue;
   }

   public void writeEnrolmentAudio(byte[] enrolledAudio, boolean utteranceWasSuccessful,
            ExecutionContext executionContext, AmsService amsServiceConfiguration)
            throws FileNotFoundException, IOException {

      // Nothing is put in idsQueue for this id, so an acknowledgement for it produces no history.
      String id = UUID.randomUUID().toString();

      writeEnrolmentAudio_Impl(enrolledAudio, utteranceWasSuccessful, executionContext,
               amsServiceConfiguration, id);
   }

   private boolean writeEnrolmentAudio_Impl(byte[] enrolledAudio,
            boolean utteranceWasSuccessful, ExecutionContext executionContext,
            AmsService amsServiceConfiguration, String messageIdentifier)
            throws FileNotFoundException, IOException {
      // With no configuration or an inactive service nothing is sent and the result is false.
      if ((amsServiceConfiguration == null) || (!amsServiceConfiguration.isActive())) {
         LOGGER.logp(Level.INFO, "AmsEnrolmentHistoryWriter", "writeEnrolmentAudio_Impl",
                  "AMS Not Active Enrolment Audio Not Written");
         return false;
      }

      AudioSender audioSender = new AudioSender();
      // The info message is sent even when the audio send fails; the result is true only when both
      // succeed.
      boolean audioSubmitted =
               audioSender.sendMessage(messageIdentifier, enrolledAudio,
                        executionContext.getAudioCharacteristics(), amsServiceConfiguration,
                        audioConnections);

      InfoSender infoSender = new InfoSender();
      String algorithm = ENROLMENT_SUCCESS;
      if (!utteranceWasSuccessful) {
         algorithm = ENROLMENT_FAIL;
      }

      boolean infoSubmitted =
               infoSender.sendMessage(messageIdentifier, algorithm, executionContext,
                        amsServiceConfiguration, infoConnections);

      return (infoSubmitted && audioSubmitted);
   }

   public void writeEnrolmentHistory(EnrolledModel enrolledModel, byte[] enrolledAudio,
            boolean isUpdate, boolean utteranceWasSuccessful,
            ExecutionContext executionContext, AmsService amsServiceConfiguration)
            throws FileNotFoundException, IOException {

      String id = UUID.randomUUID().toString();

      // Timestamped with the current time in milliseconds.
      HistoryDetails historyDetails =
               new HistoryDetails(executionContext, HistoryDetails.HistoryEventType.ENROL,
                        new Date().getTime(), enrolledAudio,
                        executionContext.getDeploymentIdentifier());

      historyDetails.setEnrolledModel(enrolledModel);
      historyDetails.setEnrolUpdate(isUpdate);

      // Stored before sending so that an acknowledgement arriving quickly finds the entry; the
      // flag is then overwritten with the real outcome, and the entry is left in the map even when
      // submission fails.
      historyDetails.setSubmittedToAms(true);
      idsQueue.put(id, historyDetails);

      boolean submitted =
               writeEnrolmentAudio_Impl(enrolledAudio, utteranceWasSuccessful, executionContext,
                        amsServiceConfiguration, id);

      historyDetails.setSubmittedToAms(submitted);
   }
}

/*
 * Consumes acknowledgement messages from a RabbitMQ queue and, for each one whose id matches an
 * entry in the caller-supplied idsQueue map, writes the matching enrolment, identification or
 * verification history record with the audio reference the acknowledgement carries. The
 * constructor validates the AMS configuration and opens a connection, channel and consumer,
 * closing whatever it opened if a later step fails. run loops forever: it re-establishes the
 * connection when it is not usable, sleeping 30 seconds after each failed attempt, then blocks for
 * the next delivery, parses its JSON body and dispatches on the event type.
 * AmsEnrolmentHistoryWriter in this document puts entries into such a map under the message id
 * before it sends.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.QueueingConsumer;
import com.rabbitmq.client.ShutdownSignalException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.api.impl.SecureJalApiImplFactory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.CandidateIdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.VerificationHistory;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.IdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpVerificationConfiguration;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AcknowledgementListener extends AbstractAmsMessageHandler implements Runnable {

   /** Logging. */
   private static final Logger LOGGER = Logger.getLogger(AcknowledgementListener.class.getName());

   /** Sleep period before retrying when the RabbitMQ connection is not useable. */
   private static final long SLEEP_IN_MILLIS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);

   /** Arguments used to configure the RabbitMQ queue. */
   private static Map<String, Object> QUEUE_ARGS = new HashMap<String, Object>();
   static {
      // Ten minutes converted to milliseconds, 600000, passed as a queue argument every time the
      // queue is declared in initialiseConnections.
      QUEUE_ARGS.put("message-ttl", TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES));
   }

   /**
    * Connection cache handed to getConnection; it is created per listener, so it is not shared
    * with other instances.
    */
   private final ConcurrentMap<String, Connection> rabbitMqConnections;
   /**
    * Pending history details keyed by message id; an entry is removed here once its
    * acknowledgement arrives.
    */
   private final ConcurrentMap<String, HistoryDetails> idsQueue;

   /**
    * Current connection and channel; initialiseConnections replaces both on each reconnect, and
    * isRabbitMqConnectionUseable checks them before every receive.
    */
   private Connection connection = null;
   private Channel channel = null;
   private final String channelName;

   private final AmsService amsServiceConfiguration;
   /**
    * Rebuilt on every new channel; run takes its deliveries from it, so it must belong to the
    * current channel.
    */
   private QueueingConsumer consumer;

   public AcknowledgementListener(ConcurrentMap<String, HistoryDetails> idsQueue,
            AmsService amsServiceConfiguration) throws AmsException {

      this.amsServiceConfiguration = amsServiceConfiguration;
      // The same name serves as the queue name in both queueDeclare and basicConsume.
      channelName = amsServiceConfiguration.getAcknowledgementQueue().getChannelName();
      rabbitMqConnections = new ConcurrentHashMap<String, Connection>();

      try {
         // A configuration that fails validation is wrapped in AmsException before any connection
         // is opened.
         validate(amsServiceConfiguration);
      } catch (AmsConfigurationNotValid notvalid) {
         throw new AmsException.AmsExceptionWrapper(notvalid);
      }

      try {
         initialiseConnections(amsServiceConfiguration);

         // The map is assigned only after the connections are opened, so a null map makes the
         // catch block below close the connection and channel just created.
         this.idsQueue = idsQueue;
         if (idsQueue == null) {
            throw new AmsException.AmsAcknowledgementIsNull();
         }
      } catch (AmsException exp) {
         // Failures while closing are ignored so that the original exception is the one thrown.
         if (channel != null) {
            try {
               channel.close();
            } catch (Throwable closeThrowable) {
            }
         }
         if (connection != null) {
            try {
               connection.close();
            } catch (Throwable closeThrowable) {
            }
         }
         // AmsException is rethrown unchanged; any other Throwable is wrapped at the end of the
         // next block.
         throw exp;
      } catch (Throwable throwable) {

         if (channel != null) {
            try {
               channel.close();
            } catch (Throwable closeThrowable) {
            }
         }
         if (connection != null) {
            try {
               connection.close();
            } catch (Throwable closeThrowable) {
            }
         }
         throw new AmsException.AmsExceptionWrapper(throwable);
      }
   }

   /**
    * Declares the queue as non-durable, non-exclusive and not auto-deleted, then consumes with
    * auto-acknowledge on, so the broker counts a message as handled on delivery and one whose
    * processing fails is not redelivered.
    */
   private void initialiseConnections(AmsService amsServiceConfiguration) throws IOException {
      connection =
               getConnection(rabbitMqConnections, amsServiceConfiguration.getAcknowledgementQueue(),
                        amsServiceConfiguration.getRabbitmqAccount());

      // If createChannel or a later step throws, connection already holds the new connection while
      // channel and consumer may still hold the old ones; the usability check then retries.
      channel = connection.createChannel();
      channel.queueDeclare(channelName, false, false, false, QUEUE_ARGS);

      consumer = new QueueingConsumer(channel);

      channel.basicConsume(channelName, true, consumer);
   }

   /**
    * Makes at most two initialisation attempts per call, one when there is no connection and one
    * when the connection or channel is closed, swallowing IOException each time; returns true only
    * if an open connection and an open channel exist at the end.
    */
   private boolean isRabbitMqConnectionUseable() {
      if (connection == null) {

         try {
            initialiseConnections(amsServiceConfiguration);
         } catch (IOException e) {
         }

         // A failed first attempt leaves connection null, so the method reports not usable and run
         // sleeps before trying again.
         if (connection == null) {
            return false;
         }
      }

      if (!connection.isOpen() || (channel == null) || !channel.isOpen()) {
         try {
            initialiseConnections(amsServiceConfiguration);
         } catch (IOException e) {
         }

         if ((connection == null) || (!connection.isOpen()) || (channel == null) || !channel.isOpen()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void run() {

      // The loop never exits; an interrupt during the sleep is swallowed.
      while (true) {

         if (!isRabbitMqConnectionUseable()) {
            try {
               Thread.sleep(SLEEP_IN_MILLIS);
            } catch (InterruptedException e) {
               // not very interested in this
            }
            continue;
         }

         String messageReceived = null;
         try {

            // nextDelivery blocks until a message arrives on the current channel.
            QueueingConsumer.Delivery delivery = consumer.nextDelivery();
            // a delivery returns a byte array, so check first
            messageReceived = new String(delivery.getBody());
            // An empty body is skipped without logging.
            if (!StringUtility.isPopulated(messageReceived)) {
               continue;
            }

            LOGGER.fine("Acknowledgement Recieved [ " + messageReceived + " ]");

            processAcknowledgement(messageReceived);
         } catch (ShutdownSignalException sde) {
            LOGGER.logp(Level.WARNING, "AcknowledgementListener", "run",
                     "AcknowledgementListener RabbitMQ Broker Unexpected Shutdown.", sde);
         } catch (Throwable r) {
            LOGGER.logp(Level.WARNING, "AcknowledgementListener", "run",
                     "AcknowledgementListener Failed to Handler Message [ " + messageReceived + " ]",
                     r);

            continue;
         }
      }
   }

   /**
    * Expects a body shaped like {"Acknowledgement":{"Id":"abc","AudioId":"a1"}}; a missing object
    * or field throws, and run logs the failure and moves on. An Id with no entry in idsQueue is
    * ignored.
    */
   private void processAcknowledgement(String message) throws ValidSvpException.ValidSvpExceptionWrapper {

      JsonElement element = new JsonParser().parse(message);
      JsonObject totalObject = element.getAsJsonObject();

      JsonObject acknowledgementObject = totalObject.getAsJsonObject("Acknowledgement");
      String id = acknowledgementObject.get("Id").getAsString();
      String audioReference = acknowledgementObject.get("AudioId").getAsString();

      HistoryDetails historyDetails = idsQueue.get(id);

      if (historyDetails != null) {
         if ((historyDetails.getExecutionContext() != null)
                  && (historyDetails.getExecutionContext().getAmsAudioInterestedParty() != null)) {

            // The audio handle goes to the interested party before any history is written,
            // whatever the event type.
            AudioHandleWriter.getInstance().write(
                     new AudioHandleWriter.AudioHandleInformation(historyDetails.getExecutionContext()
                              .getAmsAudioInterestedParty(), audioReference));
         }

         // Each branch removes the entry before writing, so a write that fails is not retried;
         // entries of any other event type stay in the map.
         if (historyDetails.getEventType().equals(HistoryDetails.HistoryEventType.ENROL)) {
            idsQueue.remove(id);
            writeEnrolmentHistory(historyDetails, audioReference);
         } else if (historyDetails.getEventType().equals(HistoryDetails.HistoryEventType.IDENTIFY)) {
            idsQueue.remove(id);
            writeIdentificationyHistory(historyDetails, audioReference);
         } else if (historyDetails.getEventType().equals(HistoryDetails.HistoryEventType.VERIFY)) {
            idsQueue.remove(id);
            writeVerificationyHistory(historyDetails, audioReference);
         }
      }
   }

   /**
    * Writes nothing when there is no enrolled model; a missing execution context or service
    * identifier is reported as an error, and every failure is wrapped in ValidSvpExceptionWrapper.
    */
   private void writeEnrolmentHistory(HistoryDetails historyDetails, String audioReference)
            throws ValidSvpException.ValidSvpExceptionWrapper {

      try {

         if (historyDetails.getEnrolledModel() == null) {
            return;
         }

         if ((historyDetails.getExecutionContext() == null)
                  || (historyDetails.getExecutionContext().getServiceIdentifier() == null)) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(
                     "HibernateDataEncryptor could not be configured");
         }

         // The encryptor is chosen by service identifier and the data API by deployment
         // identifier.
         HibernateDataEncryptor hibernateEncryptor =
                  DatabaseUtil.getHibernateDataEncryptor(
                           historyDetails.getExecutionContext().getServiceIdentifier());

         VpdApi sjalApi =
                  SecureJalApiImplFactory.getInstance().createSecureJalApi(
                           historyDetails.getDeploymentIdentifier(),
                           hibernateEncryptor);

         EnrolmentHistory enrolmentHistory = new EnrolmentHistory();
         enrolmentHistory.setEnrolledModelId(historyDetails.getEnrolledModel().getId());
         enrolmentHistory.setDateEnrolled(new Date());
         enrolmentHistory.setUpdate(historyDetails.isEnrolUpdate());
         // Always recorded as successful; the outcome of the utterance does not reach this record.
         enrolmentHistory.setEnrolmentSuccessful(true);
         enrolmentHistory.setExecutingSystem(ValidSvpVerificationConfiguration.getExecutingSystemName());
         enrolmentHistory.setAudioReference(audioReference);

         sjalApi.storeEnrolmentHistory(enrolmentHistory);
      } catch (Throwable throwable) {
         throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
      }
   }

   /**
    * Builds one history holding every identified candidate and stores it once per speaker cluster;
    * with no clusters nothing is stored.
    */
   private void writeIdentificationyHistory(HistoryDetails historyDetails,
            String audioReference) throws ValidSvpException.ValidSvpExceptionWrapper {

      try {

         if ((historyDetails.getExecutionContext() == null)
                  || (historyDetails.getExecutionContext().getServiceIdentifier() == null)) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(
                     "HibernateDataEncryptor could not be configured");
         }

         HibernateDataEncryptor hibernateDataEncryptor =
                  DatabaseUtil.getHibernateDataEncryptor(
                           historyDetails.getExecutionContext().getServiceIdentifier());

         VpdApi sjalApi =
                  SecureJalApiImplFactory.getInstance().createSecureJalApi(
                           historyDetails.getDeploymentIdentifier(),
                           hibernateDataEncryptor);

         IdentificationHistory identificationHistory = new IdentificationHistory();
         identificationHistory.setDateIdentified(new Date());
         identificationHistory.setExecutingSystem(ValidSvpVerificationConfiguration.getExecutingSystemName());
         identificationHistory.setAudioReference(audioReference);

         Set<CandidateIdentificationHistory> identifiedCandidateData =
                  new HashSet<CandidateIdentificationHistory>();
         StringBuilder builder = null;
         for (IdentifiedCandidate candidate : historyDetails.getIdentificationResult()
                  .getIdentifiedCandidates()) {

            // Candidates with identifiers "12" and "34" give the string "12,34"; each identifier
            // must parse as a long, or the NumberFormatException is wrapped and nothing more is
            // stored.
            String candidateIdentifier = candidate.getCandidateModelIdentifierA();

            if (builder == null) {
               builder = new StringBuilder();
            } else {
               builder.append(",");
            }

            builder.append(candidateIdentifier);
            identifiedCandidateData.add(new CandidateIdentificationHistory(Long
                     .parseLong(candidate.getCandidateModelIdentifierA()),
                     candidate.getIdentificationScore(), identificationHistory.getId()));
         }
         identificationHistory.setIdentifiedCandidateData(identifiedCandidateData);
         // No candidates leaves builder null, giving an empty string.
         identificationHistory.setIdentifiedCandidates(builder == null ? "" : builder.toString());

         for (SpeakerCluster cluster : historyDetails.getClusters()) {
            // The same history object is reused, with only its cluster name changed before each
            // store call.
            identificationHistory.setClusterName(cluster.getClusterName());
            sjalApi.storeIdentificationHistory(identificationHistory);
         }

      } catch (Throwable throwable) {
         throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
      }
   }

   /**
    * Writes nothing when the verification result has no enrolled model; the model identifier must
    * parse as an int.
    */
   private void writeVerificationyHistory(HistoryDetails historyDetails, String audioReference)
            throws ValidSvpException.ValidSvpExceptionWrapper {

      try {
         if (historyDetails.getVerificationesult().getEnrolledModel() == null) {
            return;
         }

         if ((historyDetails.getExecutionContext() == null)
                  || (historyDetails.getExecutionContext().getServiceIdentifier() == null)) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(
                     "HibernateDataEncryptor could not be configured");
         }

         HibernateDataEncryptor hibernateDataEncryptor =
                  DatabaseUtil.getHibernateDataEncryptor(
                           historyDetails.getExecutionContext().getServiceIdentifier());

         VpdApi sjalApi =
                  SecureJalApiImplFactory.getInstance().createSecureJalApi(
                           historyDetails.getDeploymentIdentifier(),
                           hibernateDataEncryptor);

         VerificationHistory verificationHistory = new VerificationHistory();

         AlizeEnrolledModel enrolledModel = historyDetails.getVerificationesult().getEnrolledModel();
         verificationHistory.setEnrolledModelId(Integer.parseInt(enrolledModel.getEnrolledModelIdentifier()));
         verificationHistory.setDateVerfied(new Date());
         verificationHistory.setVerificationScore(historyDetails.getVerificationesult().getVerificationScore());
         verificationHistory.setVerificationSuccessful(historyDetails.getVerificationesult().isSuccessful());
         verificationHistory.setExecutingSystem(ValidSvpVerificationConfiguration.getExecutingSystemName());
         verificationHistory.setAudioReference(audioReference);

         sjalApi.storeVerificationHistory(verificationHistory);
      } catch (Throwable throwable) {
         throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
      }
   }
}

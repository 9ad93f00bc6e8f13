/*
 * Shared RabbitMQ plumbing for the AMS senders and listener. Subclasses pass in their own map of
 * connections keyed by bind address, and getConnection reuses an open entry or builds a new one
 * from the account's username and decrypted password. sendMessage_impl takes that connection,
 * opens a short-lived channel, declares the named queue and publishes a string body to it through
 * the default exchange, reporting the outcome as a boolean instead of throwing. validate checks
 * that the audio queue and account details are present and populated, and signals failure with a
 * checked exception.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.ConfigurationDecryptor;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RabbitmqQueue;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractAmsMessageHandler {

   /** Logging. */
   private static final Logger LOGGER = Logger.getLogger(AbstractAmsMessageHandler.class.getName());

   /** Whether FINE logging is enabled; guards the more granular log messages. */
   private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

   /**
    * Builds a fresh connection on each call; the bind address is used as the broker host name, and
    * every other factory setting stays at the client library default.
    */
   private Connection createConnection(String channelUrl, String rabbitMQUsername, String rabbitMQPassword)
            throws IOException {
      // initiate connection
      ConnectionFactory factory = new ConnectionFactory();

      factory.setHost(channelUrl);
      factory.setUsername(rabbitMQUsername);
      factory.setPassword(rabbitMQPassword);

      return factory.newConnection();
   }

   /** Get a connection, lazy initialised. */
   protected synchronized Connection getConnection(Map<String, Connection> rabbitMqConnections,
            RabbitmqQueue queueInformation, AmsService.RabbitmqAccount rabbitmqAccount) throws IOException {

      // The bind address is the map key, so queues configured with the same address share one
      // connection; the method is synchronized on this handler, so concurrent callers on one
      // instance cannot both create a connection for the same address.
      String channelUrl = queueInformation.getBindAddress();

      Connection connection = rabbitMqConnections.get(channelUrl);

      // if no connection in map, or present in map but not open, create a new one
      if ((connection == null) || !connection.isOpen()) {

         if (logFine) {
            LOGGER.logp(Level.INFO, "AbstractAmsMessageSender", "getConnection", "Initialising RabbitMQ AMS Connection [ "
                     + channelUrl + " ]");
         }

         String rabbitMQUsername = rabbitmqAccount.getUsername();
         // Only the password passes through the configuration decryptor; the username is used
         // exactly as configured.
         String rabbitMQPassword = ConfigurationDecryptor.decrypt(rabbitmqAccount.getPassword());

         // If creation throws, the IOException propagates and the map is left unchanged, so a
         // closed entry stays until a later call replaces it.
         connection = createConnection(channelUrl, rabbitMQUsername, rabbitMQPassword);

         // register new connection in the map of connections
         rabbitMqConnections.put(channelUrl, connection);
      }
      // return null rather than a connection that is not open
      if (!connection.isOpen()) {
         // Callers must handle null; sendMessage_impl treats it as a failed send.
         return null;
      }

      return connection;
   }

   /**
    * Returns true only when the message was published; an unpopulated message, a null connection
    * or an IOException each give false, and a channel that was opened is closed on every path.
    */
   protected boolean sendMessage_impl(Map<String, Connection> rabbitMqConnections,
            RabbitmqQueue queueInformation, AmsService.RabbitmqAccount rabbitmqAccount, String message) {

      if (!StringUtility.isPopulated(message)) {
         return false;
      }

      Channel channel = null;
      try {
         Connection connection = getConnection(rabbitMqConnections, queueInformation, rabbitmqAccount);
         if (connection == null) {
            if (logFine) {
               LOGGER.logp(Level.INFO, "AbstractAmsMessageSender", "sendMessage",
                        "No RabbitMQ Connection, Not AMS Sending Message");
            }
            return false;
         }
         String channelName = queueInformation.getChannelName();
         channel = connection.createChannel();

         // Declares a non-durable, non-exclusive, non-auto-delete queue with no arguments before
         // publishing, so the queue exists when the message is routed to it.
         channel.queueDeclare(channelName, false, false, false, null);

         // The empty exchange name selects the default exchange, which routes by queue name;
         // getBytes uses the platform default charset.
         channel.basicPublish("", channelName, null, message.getBytes());

         return true;
      } catch (IOException ioe) {
         if (logFine) {
            LOGGER.logp(Level.WARNING, "AbstractAmsMessageSender", "sendMessage", "Error Sending AMS Message", ioe);
         }
         return false;
      } finally {
         if (channel != null) {
            try {
               // Close failures are swallowed so they cannot replace the send result.
               channel.close();
            } catch (Throwable t) {
               // nothing to do about this
            }
         }
      }
   }

   /**
    * Checked marker exception with no message; each failure case except a null configuration logs
    * its own reason before throwing.
    */
   protected static class AmsConfigurationNotValid extends Exception {}

   /**
    * Validate the AMS service configuration: audio queue and RabbitMQ account details must all be populated.
    */
   protected void validate(AmsService amsServiceConfiguration) throws AmsConfigurationNotValid {
      // A null configuration throws without logging, unlike the later checks.
      if (amsServiceConfiguration == null) {
         throw new AmsConfigurationNotValid();
      }

      AmsService.AudioQueue queueInformation = amsServiceConfiguration.getAudioQueue();
      AmsService.RabbitmqAccount rabbitmqAccount = amsServiceConfiguration.getRabbitmqAccount();

      if (queueInformation == null) {
         LOGGER.logp(Level.WARNING, "AbstractAmsMessageSender", "validate",
                  "no ams information queue details have been configured");
         throw new AmsConfigurationNotValid();
      }

      if (rabbitmqAccount == null) {
         LOGGER.logp(Level.WARNING, "AbstractAmsMessageSender", "validate",
                  "no ams rabbitmq account details have been configured");
         throw new AmsConfigurationNotValid();
      }

      String channelName = queueInformation.getChannelName();
      String channelUrl = queueInformation.getBindAddress();
      String rabbitMQUsername = rabbitmqAccount.getUsername();
      String rabbitMQPassword = rabbitmqAccount.getPassword();

      // The password is checked in its configured, still encrypted form; decryption happens only
      // when a connection is built.
      if ((!StringUtility.isPopulated(channelName)) || (!StringUtility.isPopulated(channelUrl))
               || (!StringUtility.isPopulated(rabbitMQUsername)) || (!StringUtility.isPopulated(rabbitMQPassword))) {
         LOGGER.logp(Level.WARNING, "AbstractAmsMessageSender", "validate",
                  "ams connection incorrectly configured");
         throw new AmsConfigurationNotValid();
      }
   }
}

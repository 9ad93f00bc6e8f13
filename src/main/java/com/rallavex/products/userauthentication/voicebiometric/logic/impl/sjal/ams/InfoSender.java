/*
 * Sends an information message describing one AMS operation, identified by id and algorithm, to
 * the AMS information queue over RabbitMQ. It follows the same steps as the audio sender: validate
 * the configuration, returning false if it is invalid, build the JSON with InfoBuilder, then
 * publish through the inherited sendMessage_impl. It differs only in the builder and the target
 * queue.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.google.gson.JsonObject;
import com.rabbitmq.client.Connection;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info.InfoBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InfoSender extends AbstractAmsMessageHandler {

	private static final Logger LOGGER = Logger.getLogger(InfoSender.class.getName());
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

	public InfoSender() {
		super();
	}

	public boolean sendMessage(final String id, final String algorithm, final ExecutionContext executionContext,
			final AmsService amsServiceConfiguration, ConcurrentMap<String, Connection> infoConnections) throws FileNotFoundException, IOException {
		try {
			validate(amsServiceConfiguration);
		} catch (final AmsConfigurationNotValid notvalid) {
			return false;
		}

		final InfoBuilder builder = new InfoBuilder();
		// The whole service configuration is passed to the builder, so the message content can
		// depend on configuration as well as on the execution context.
		JsonObject infoObject = builder.buildObject(id, algorithm, executionContext, amsServiceConfiguration);

		if(logFine){
			LOGGER.logp(Level.FINE, "InfoSender", "sendMessage", "Sending AMS Info Message\n" + infoObject);
		}

		// Info messages go to the information queue, not the audio queue, but use the same
		// RabbitMQ account and the caller's connection map.
		return sendMessage_impl(infoConnections, amsServiceConfiguration.getInformationQueue(), 
				amsServiceConfiguration.getRabbitmqAccount(), infoObject.toString());
	}

}

/*
 * Sends one audio sample as a JSON message to the AMS audio queue over RabbitMQ. The AMS service
 * configuration is checked first, and an invalid one makes the call return false without building
 * or sending anything. The bit depth is derived from the audio format, the message is built by
 * AudioBuilder, and delivery is handed to the inherited sendMessage_impl along with the caller's
 * shared connection map.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.google.gson.JsonObject;
import com.rabbitmq.client.Connection;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.audio.AudioBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AudioSender extends AbstractAmsMessageHandler {

	private static final Logger LOGGER = Logger.getLogger(AudioSender.class.getName());
	/**
	 * This is read once when the class loads, so changing the logger level later does not turn
	 * FINE message dumps on or off.
	 */
	private static final boolean logFine = LOGGER.isLoggable(Level.FINE);

	public AudioSender() {
		super();
	}

	public boolean sendMessage(final String id, final byte[] audioBytes, final AudioCharacteristics audioCharacteristics,
			final AmsService amsServiceConfiguration, ConcurrentMap<String, Connection> audioConnections) throws FileNotFoundException, IOException {

		try {
			validate(amsServiceConfiguration);
		} catch (final AmsConfigurationNotValid notvalid) {
			return false;
		}
		// Only pcm16 gives 16 bits; every other format, for example an 8-bit format, is sent with
		// bitSize 8.
		int bitSize = 8;
		if (WebServiceAxis2StubV4_0.AudioFormat.pcm16.equals(audioCharacteristics.getAudioFormat())) {
			bitSize = 16;
		}

		final AudioBuilder audioBuilder = new AudioBuilder();
		JsonObject audioObject = audioBuilder.buildAudio(audioBytes, id, audioCharacteristics.getAudioFormat().toString(),
				audioCharacteristics.getSamplingFrequency(), bitSize);

		if(logFine) {
			LOGGER.logp(Level.FINE, "AudioSender", "sendMessage", "Sending AMS Audio Message\n" + audioObject);
		}
		// The result is whatever sendMessage_impl reports for publishing the serialized JSON to
		// the configured audio queue with the configured RabbitMQ account.
		return sendMessage_impl(audioConnections, amsServiceConfiguration.getAudioQueue(),
				amsServiceConfiguration.getRabbitmqAccount(), audioObject.toString());
	}

}

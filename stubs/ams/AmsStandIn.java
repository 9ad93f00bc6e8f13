/*
 * STAND-IN for the Audio Management Service (AMS), an outside server that can't be had here. It is not the AMS: it
 * does what the ValidSvp logic's messages (voicebiometric.logic.impl.sjal.ams: AudioSender, InfoSender) ask of it,
 * on a RabbitMQ server. It consumes the audio queue ({"Audio":{"Id","Base64Encoded","Format","SampleRate","BitSize",
 * ...}}) and the information queue ({"Info":{"Id","Context","Personal","Workflow","DataManagement",
 * "AcknowledgementReturnAddress":{"ChannelName","ChannelURL"}}}); once it has both messages of an id it keeps the audio
 * in its directory as <reference>.<format> (the decoded audio) with <reference>.json (the information), and sends
 * {"Acknowledgement":{"Id":<id>,"AudioId":<reference>}} to the return address (queue ChannelName on the RabbitMQ
 * server ChannelURL), which AcknowledgementListener waits for. The reference is a new random UUID.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=ams.AmsStandIn
 *          -Dexec.args="ams.audio ams.information target/ams"   (audio queue, information queue, directory;
 *      RabbitMQ at 127.0.0.1 with guest/guest, the queues of voicebiometric-configuration--standard.xml)
 */
package ams;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AmsStandIn {
	private final ConnectionFactory factory = new ConnectionFactory();
	private final String audioQueue, informationQueue;
	private final Path directory;
	/** the audio and the information message of each id, until both are here */
	private final Map<String, JsonObject> audio = new HashMap<>(), information = new HashMap<>();
	private Connection connection;
	private Channel channel;

	public AmsStandIn(String host, String username, String password, String audioQueue, String informationQueue, Path directory) {
		factory.setHost(host);
		factory.setUsername(username);
		factory.setPassword(password);
		this.audioQueue = audioQueue;
		this.informationQueue = informationQueue;
		this.directory = directory;
	}

	public void start() throws IOException {
		Files.createDirectories(directory);
		connection = factory.newConnection();
		channel = connection.createChannel();
		// declared as the senders declare them
		channel.queueDeclare(audioQueue, false, false, false, null);
		channel.queueDeclare(informationQueue, false, false, false, null);
		channel.basicConsume(audioQueue, true, new Receiver("Audio", audio));
		channel.basicConsume(informationQueue, true, new Receiver("Info", information));
	}

	public void stop() throws IOException {
		connection.close();
	}

	public static void main(String[] args) throws IOException {
		AmsStandIn ams = new AmsStandIn("127.0.0.1", "guest", "guest", args.length > 0 ? args[0] : "ams.audio",
				args.length > 1 ? args[1] : "ams.information", Paths.get(args.length > 2 ? args[2] : "target/ams"));
		ams.start();
		System.out.println("AMS stand-in consuming " + ams.audioQueue + " and " + ams.informationQueue + " on 127.0.0.1, keeping the audio in "
				+ ams.directory.toAbsolutePath());
	}

	private final class Receiver extends DefaultConsumer {
		private final String section;
		private final Map<String, JsonObject> received;

		Receiver(String section, Map<String, JsonObject> received) {
			super(channel);
			this.section = section;
			this.received = received;
		}

		@Override
		public void handleDelivery(String tag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) throws IOException {
			JsonObject message = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(section);
			String id = message.get("Id").getAsString();
			synchronized (AmsStandIn.this) {
				received.put(id, message);
				if (audio.containsKey(id) && information.containsKey(id)) {
					keep(id, audio.remove(id), information.remove(id));
				}
			}
		}
	}

	/** keeps the audio and its information under a new reference, and acknowledges the id with it */
	private void keep(String id, JsonObject audioMessage, JsonObject informationMessage) throws IOException {
		String reference = UUID.randomUUID().toString();
		Files.write(directory.resolve(reference + "." + audioMessage.get("Format").getAsString()),
				Base64.getMimeDecoder().decode(audioMessage.get("Base64Encoded").getAsString()));
		Files.write(directory.resolve(reference + ".json"), informationMessage.toString().getBytes(StandardCharsets.UTF_8));

		JsonObject acknowledgement = new JsonObject();
		acknowledgement.addProperty("Id", id);
		acknowledgement.addProperty("AudioId", reference);
		JsonObject answer = new JsonObject();
		answer.add("Acknowledgement", acknowledgement);
		JsonObject returnAddress = informationMessage.getAsJsonObject("AcknowledgementReturnAddress");
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		String host = returnAddress.get("ChannelURL").getAsString(), queue = returnAddress.get("ChannelName").getAsString();
		if (host.equals(factory.getHost())) {
			channel.basicPublish("", queue, null, body);
		} else {
			ConnectionFactory other = new ConnectionFactory();
			other.setHost(host);
			other.setUsername(factory.getUsername());
			other.setPassword(factory.getPassword());
			Connection returnConnection = other.newConnection();
			try {
				returnConnection.createChannel().basicPublish("", queue, null, body);
			} finally {
				returnConnection.close();
			}
		}
	}
}

/*
 * Runs the service end to end in a child JVM and drives it over HTTP. startService loads the
 * schema, starts a loopback report collector that queues each posted body, and starts the local
 * engine server. It then writes a copy of the settings with free ports, these addresses, and
 * payload encryption and checks on, launches ProxyServer with that copy first on the class path,
 * and waits until it answers. Each test builds requests through request, which encrypts and signs
 * them as a client would, and checks answers, error codes, reports or activity rows. Tests share
 * one service and database, and the run suffix keeps their identifiers apart.
 */
package cn.xs.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.xs.enc.AesEnc;
import cn.xs.enc.Md5Enc;
import cn.xs.util.ByteArrayConverter;
import cn.xs.util.UtcUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallavex.core.node.api.ProxyServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import voiceengine.ValidSvpCoreStandIn;

/**
 * The UA Lite service as its README starts it (ProxyServer with APINodeServerImpl.properties, the local MariaDB), on
 * free loopback ports, with the voice engine stand-in (stubs/voiceengine) and the request checks on: every request is
 * AES-encrypted and signed as a client does it.
 */
class UALiteServiceTest {

	private static final String SETTINGS = "APINodeServerImpl.properties";
	/**
	 * A base-36 millisecond timestamp is added to every identifier and logging id, so rows left in
	 * the shared database by earlier runs do not clash with this run's.
	 */
	private static final String run = Long.toString(System.currentTimeMillis(), 36);
	private static final HttpClient http = HttpClient.newHttpClient();
	/**
	 * The report handler's thread fills this queue and tests drain it with poll; it is unbounded,
	 * so unread reports stay until cleared.
	 */
	private static final BlockingQueue<String> reports = new LinkedBlockingQueue<>();
	private static HttpServer reportServer;
	private static ValidSvpCoreStandIn engine;
	private static Process service;
	private static int port;

	@BeforeAll
	static void startService() throws Exception {
		// db() also reads its url and credentials from these properties, so this call has to come
		// before the schema is loaded.
		ProxyServer.initProps(SETTINGS); // the client side needs the AES key
		try (Connection con = db(); Statement st = con.createStatement();
				InputStream in = UALiteServiceTest.class.getClassLoader().getResourceAsStream("ualite-schema.sql")) {
			// Strips whole-line -- comments and then splits on every semicolon, so the schema must
			// have no semicolon inside a string or body. Blank pieces, such as the one after the
			// last semicolon, are skipped.
			for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";")) {
				if (!sql.isBlank()) {
					st.execute(sql);
				}
			}
		}
		// Port 0 lets the system choose a free port, which is read back below for the reporturl
		// setting.
		reportServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		reportServer.createContext("/report", exchange -> {
			reports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A length of -1 sends the 200 with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		reportServer.start();

		engine = new ValidSvpCoreStandIn(0, "/ValidSvpCore");
		engine.start();

		Path dir = Files.createTempDirectory("ualite");
		Properties settings = new Properties();
		try (InputStream in = UALiteServiceTest.class.getClassLoader().getResourceAsStream(SETTINGS)) {
			settings.load(in);
		}
		// Binding port 0 and closing the socket at once yields a free port number for the service
		// to listen on.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		settings.setProperty("listenPort", "" + port);
		settings.setProperty("reporturl", "http://127.0.0.1:" + reportServer.getAddress().getPort() + "/report");
		settings.setProperty("vbserveraddress", "http://127.0.0.1:" + engine.getPort() + "/ValidSvpCore");
		settings.setProperty("ualite.encpayload", "true");
		settings.setProperty("ualite.checkpayload", "true");
		// The copy is written to a temporary directory that is put first on the child's class
		// path, so a class path lookup of the settings file finds this copy before the original.
		try (OutputStream out = Files.newOutputStream(dir.resolve(SETTINGS))) {
			settings.store(out, null);
		}
		// Launches the java binary of the running JVM with its class path, merging stderr into
		// stdout and writing both to service.log.
		service = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				dir + File.pathSeparator + System.getProperty("java.class.path"), ProxyServer.class.getName())
				.redirectErrorStream(true).redirectOutput(dir.resolve("service.log").toFile()).start();
		// Polls every 100 ms up to 300 times, about 30 s, and fails at once if the process has
		// already exited.
		for (int i = 0; !answers(); i++) {
			assertTrue(i < 300 && service.isAlive(), "the service did not start, see " + dir.resolve("service.log"));
			Thread.sleep(100);
		}
	}

	// the routes come up before the database and the encryption: ready once a lookup answers
	private static boolean answers() {
		try {
			// A ping identifier is never enrolled, so a working service answers UNKNOWN_USER. Any
			// exception, such as a refused connection, counts as not ready yet.
			return post("isSpeakerEnrolled", request("ping-" + run, "ping-" + run, null)).body().contains("UNKNOWN_USER");
		} catch (Exception notYet) {
			return false;
		}
	}

	@AfterAll
	static void stopService() {
		// Each resource is checked for null because startService may have failed before creating
		// it.
		if (service != null) {
			service.destroy();
		}
		if (reportServer != null) {
			reportServer.stop(0);
		}
		if (engine != null) {
			engine.stop();
		}
	}

	private static Connection db() throws Exception {
		// Reads the database settings from the properties loaded in startService, using an empty
		// string for any that is absent.
		return DriverManager.getConnection(ProxyServer.getProp("ualite.db.url", ""), ProxyServer.getProp("ualite.db.user", ""),
				ProxyServer.getProp("ualite.db.password", ""));
	}

	private static HttpResponse<String> post(String command, JsonObject body) throws Exception {
		return http.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/ualite/" + command))
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static JsonObject answer(String command, JsonObject body) throws Exception {
		HttpResponse<String> response = post(command, body);
		// The body is passed as the failure message, so a non-200 answer shows what the service
		// returned.
		assertEquals(200, response.statusCode(), response.body());
		return JsonParser.parseString(response.body()).getAsJsonObject();
	}

	// a request with the identifier, logging id and audio AES-encrypted, signed with the timestamp and MD5
	private static JsonObject request(String id, String loggingId, byte[] audio, String... options) throws Exception {
		// Gson's parseString accepts this lenient text with unquoted keys and single quotes. Every
		// request is text dependent pcm16 at 16 kHz and carries one usage-context entry, which a
		// later test reads back as the model's channel.
		JsonObject r = JsonParser.parseString("{serviceData:{}, userData:{}, audioInput:{}, sessionData:{}, processingInformation:{"
				+ "biometric:{type:'text-dependent', mode:'td_fuse_16_atn_v2'}, audioCharacteristics:{format:'pcm16', samplingRate:'16000'},"
				+ "metaInformation:[{key:'usage-context', value:{value:'ualite-test'}}]}}").getAsJsonObject();
		r.getAsJsonObject("serviceData").addProperty("loggingId", AesEnc.encrypt(loggingId));
		r.getAsJsonObject("userData").addProperty("identifier", AesEnc.encrypt(id));
		// Each option is appended after usage-context as an entry with an empty value, so the
		// first option sits at index 1.
		for (String option : options) {
			r.getAsJsonObject("processingInformation").getAsJsonArray("metaInformation")
					.add(JsonParser.parseString("{key:'" + option + "', value:{}}"));
		}
		String audioBase64 = audio == null ? "" : Base64.getEncoder().encodeToString(audio);
		if (audio != null) {
			JsonObject a = new JsonObject();
			a.addProperty("base64", AesEnc.encrypt(audioBase64));
			r.getAsJsonObject("audioInput").add("audio", a);
		}
		// The timestamp is UTC milliseconds, and checkPayloadSignatureAndTimestamp shows that a
		// request 301 s old is refused.
		long timestamp = UtcUtil.localToUTC(new Date()).getTime();
		r.getAsJsonObject("sessionData").addProperty("timestamp", timestamp);
		// The signature covers the timestamp, logging id, identifier and audio base64 joined in
		// that order, all in plain form and not encrypted. For a request without audio, the last
		// part is the empty string.
		r.getAsJsonObject("sessionData").addProperty("signature", Md5Enc.enc(timestamp + loggingId + id + audioBase64));
		return r;
	}

	private static JsonObject withVoicePrint(JsonObject request, float... model) {
		JsonObject vp = new JsonObject();
		// Sends a ready model as bytes of floats in place of audio. The first test enrols 120,
		// 0.7, 0, 0.1, 0.2 and expects framesUsed 120.
		vp.addProperty("base64", Base64.getEncoder().encodeToString(ByteArrayConverter.floatArrayToByteArray(model)));
		request.getAsJsonObject("audioInput").add("voicePrint", vp);
		return request;
	}

	// 3 s of a synthetic voice at 16 kHz: harmonics of f0 (amplitude 1/k^tilt) in syllables, pauses with a little noise
	private static byte[] voice(double f0, double tilt, long seed) {
		Random random = new Random(seed);
		// 96000 bytes hold 48000 little endian 16-bit samples, which is 3 s at 16 kHz.
		ByteBuffer pcm = ByteBuffer.allocate(96000).order(ByteOrder.LITTLE_ENDIAN);
		double phase = 0, norm = 0;
		// norm sums the weights of the harmonics below 3800 Hz, so the sum divided by norm stays
		// within ±1. For f0 120 that covers k from 1 to 31.
		for (int k = 1; k * f0 < 3800; k++) {
			norm += Math.pow(k, -tilt);
		}
		for (int i = 0; i < 48000; i++) {
			// The pitch wobbles by 3% at 3 Hz with a phase offset set by the seed, so clips of the
			// same f0 differ by seed.
			double f = f0 * (1 + 0.03 * Math.sin(6 * Math.PI * i / 16000 + seed));
			phase += 2 * Math.PI * f / 16000;
			double sample = 0;
			for (int k = 1; k * f0 < 3800; k++) {
				sample += Math.sin(k * phase) * Math.pow(k, -tilt);
			}
			// Each 5600-sample cycle gives 4000 samples of voice scaled to at most 20000, then
			// 1600 of silence, with Gaussian noise of deviation 20 throughout.
			pcm.putShort((short) ((i % 5600 < 4000 ? 20000 * sample / norm : 0) + 20 * random.nextGaussian()));
		}
		return pcm.array();
	}

	/**
	 * ALICE_1 and ALICE_2 share pitch and tilt and differ only in seed, while BOB has a higher
	 * pitch and a flatter spectrum.
	 */
	private static final byte[] ALICE_1 = voice(120, 1.0, 1), ALICE_2 = voice(120, 1.0, 2), BOB = voice(210, 0.5, 3);

	private static String errorCode(JsonObject answer) {
		// Throws if the answer has no errorData, so it suits only answers that are expected to
		// fail.
		return answer.getAsJsonObject("errorData").get("code").getAsString();
	}

	@Test
	void enrolWithVoicePrintThenIsSpeakerEnrolledThenDelete() throws Exception {
		String id = "vp-" + run;
		assertEquals("UNKNOWN_USER", answer("isSpeakerEnrolled", request(id, id + "-1", null)).get("outcome").getAsString());

		JsonObject enrol = answer("enrolSpeaker", withVoicePrint(request(id, id + "-2", null), 120f, 0.7f, 0f, 0.1f, 0.2f));
		// An enrolment from a voice print starts with zero model updates.
		assertEquals("0", enrol.getAsJsonObject("result").get("numberModelUpdates").getAsString(), enrol.toString());
		assertEquals("120", enrol.getAsJsonObject("result").getAsJsonObject("utteranceInformation").get("framesUsed").getAsString());

		JsonObject known = answer("isSpeakerEnrolled", request(id, id + "-3", null));
		assertEquals("KNOWN_USER_ACTIVE", known.get("outcome").getAsString(), known.toString());
		JsonObject model = known.getAsJsonArray("model").get(0).getAsJsonObject();
		assertEquals("0", model.get("numberModelUpdates").getAsString());
		assertEquals("ualite-test", model.get("channel").getAsString());
		// Only the length is checked, eight characters for YYYYMMDD, since the date depends on
		// when the test runs.
		assertEquals(8, model.get("lastUpdateDateYYYYMMDD").getAsString().length());
		assertEquals("5.0", model.getAsJsonObject("generatedBy").get("engineVersion").getAsString());

		// A second delete answers noEnrolment rather than failing, and the user is unknown again
		// afterwards.
		assertEquals("deleted", answer("deleteSpeaker", request(id, id + "-4", null)).get("outcomeDesc").getAsString());
		assertEquals("noEnrolment", answer("deleteSpeaker", request(id, id + "-5", null)).get("outcomeDesc").getAsString());
		assertEquals("UNKNOWN_USER", answer("isSpeakerEnrolled", request(id, id + "-6", null)).get("outcome").getAsString());
	}

	@Test
	void enrolThenIsSpeakerEnrolled() throws Exception {
		String id = "alice-" + run;
		JsonObject enrol = answer("enrolSpeaker", request(id, id + "-1", ALICE_1, "detect-speech"));
		JsonObject result = enrol.getAsJsonObject("result");
		assertEquals("0", result.get("numberModelUpdates").getAsString(), enrol.toString());
		// The length is the byte count of the 3 s clip.
		assertEquals("96000", result.getAsJsonObject("utteranceInformation").get("length").getAsString());
		// Only a lower bound is checked, so the exact frame count is not pinned.
		assertTrue(Integer.parseInt(result.getAsJsonObject("utteranceInformation").get("framesUsed").getAsString()) > 100);
		assertEquals("detect-speech", result.getAsJsonArray("metaInformation").get(0).getAsJsonObject().get("key").getAsString());

		JsonObject known = answer("isSpeakerEnrolled", request(id, id + "-2", null));
		assertEquals("KNOWN_USER_ACTIVE", known.get("outcome").getAsString(), known.toString());
		assertEquals("text-dependent", known.getAsJsonArray("model").get(0).getAsJsonObject().get("type").getAsString());
		// Another identifier stays unknown, so enrolment is looked up per identifier.
		assertEquals("UNKNOWN_USER", answer("isSpeakerEnrolled", request("nobody-" + run, id + "-3", null)).get("outcome").getAsString());
	}

	@Test
	void updateCountsTheUpdates() throws Exception {
		String id = "update-" + run;
		answer("enrolSpeaker", request(id, id + "-1", ALICE_1));
		// Updating an enrolled user raises numberModelUpdates from 0 to 1, and isSpeakerEnrolled
		// reports the same count.
		JsonObject update = answer("updateSpeaker", request(id, id + "-2", ALICE_2));
		assertEquals("1", update.getAsJsonObject("result").get("numberModelUpdates").getAsString(), update.toString());
		JsonObject known = answer("isSpeakerEnrolled", request(id, id + "-3", null));
		assertEquals("1", known.getAsJsonArray("model").get(0).getAsJsonObject().get("numberModelUpdates").getAsString());
		// Updating a user who was never enrolled still answers 200, with code 105 in errorData.
		assertEquals("105", errorCode(answer("updateSpeaker", request("nobody-" + run, id + "-4", ALICE_2))));
	}

	@Test
	void verifyDecidesAndReportsEncrypted() throws Exception {
		String id = "verify-" + run;
		answer("enrolSpeaker", request(id, id + "-1", ALICE_1));
		// Clears reports from earlier tests so the two polled below belong to these verifications.
		// The loop expects the accepted report to arrive before the rejected one.
		reports.clear();
		JsonObject same = answer("verifySpeaker", request(id, id + "-2", ALICE_2, "detect-replay-v2-16k")).getAsJsonObject("result");
		JsonObject other = answer("verifySpeaker", request(id, id + "-3", BOB, "detect-replay-v2-16k")).getAsJsonObject("result");
		assertEquals("accepted", same.get("decision").getAsString(), same.toString());
		assertEquals("rejected", other.get("decision").getAsString(), other.toString());
		// Besides the decisions, the same speaker must score above the other.
		assertTrue(Float.parseFloat(same.get("score").getAsString()) > Float.parseFloat(other.get("score").getAsString()));
		for (String decision : new String[] {"accepted", "rejected"}) {
			String posted = reports.poll(10, TimeUnit.SECONDS);
			assertNotNull(posted, "no report of the " + decision + " verification");
			JsonObject report = JsonParser.parseString(posted).getAsJsonObject();
			// Report fields arrive AES-encrypted, so they are decrypted with the test's key before
			// comparing.
			assertEquals(id, AesEnc.decrypt(report.get("userId").getAsString()));
			assertEquals(decision, AesEnc.decrypt(report.get("result").getAsString()));
		}
		// without a replay option there is no decision
		JsonObject noReplay = answer("verifySpeaker", request(id, id + "-4", ALICE_2)).getAsJsonObject("result");
		// The decision field is still present, as an empty string.
		assertEquals("", noReplay.get("decision").getAsString());
	}

	@Test
	void qualityThresholdsAndEngineErrors() throws Exception {
		String id = "quality-" + run;
		JsonObject tooStrict = request(id, id + "-1", ALICE_1, "detect-speech");
		// Index 1 is the detect-speech entry after usage-context. Setting its value to 60 makes
		// enrolment fail with 107, names detect-speech as the info, and leaves the user
		// unenrolled.
		tooStrict.getAsJsonObject("processingInformation").getAsJsonArray("metaInformation").get(1).getAsJsonObject()
				.getAsJsonObject("value").addProperty("value", "60");
		JsonObject failed = answer("enrolSpeaker", tooStrict);
		assertEquals("107", errorCode(failed), failed.toString());
		assertEquals("detect-speech", failed.getAsJsonObject("errorData").get("info").getAsString());
		assertEquals("UNKNOWN_USER", answer("isSpeakerEnrolled", request(id, id + "-2", null)).get("outcome").getAsString());

		// 6400 random bytes are 0.2 s of 16-bit noise at 16 kHz. The answer carries code 103, with
		// the engine's own code and text as info.
		byte[] short_ = new byte[6400];
		new Random(4).nextBytes(short_);
		JsonObject engineError = answer("enrolSpeaker", request(id, id + "-3", short_));
		assertEquals("103", errorCode(engineError), engineError.toString());
		assertEquals("303:Voice Engine - Invalid Audio Too Short", engineError.getAsJsonObject("errorData").get("info").getAsString());
	}

	@Test
	void unknownCommandIs404() throws Exception {
		// identifySpeaker is not a route of this service, so it answers 404 with code 100 in a
		// JSON body.
		HttpResponse<String> response = post("identifySpeaker", request("x-" + run, "x-" + run, null));
		assertEquals(404, response.statusCode());
		assertEquals("100", errorCode(JsonParser.parseString(response.body()).getAsJsonObject()));
	}

	@Test
	void missingFieldsAreInvalidRequests() throws Exception {
		JsonObject noIdentifier = request("m-" + run, "m-" + run, null);
		noIdentifier.getAsJsonObject("userData").remove("identifier");
		// A missing identifier and a missing processingInformation both give 102.
		assertEquals("102", errorCode(answer("isSpeakerEnrolled", noIdentifier)));
		JsonObject noProcessingInformation = request("m-" + run, "m-" + run, null);
		noProcessingInformation.remove("processingInformation");
		assertEquals("102", errorCode(answer("isSpeakerEnrolled", noProcessingInformation)));
		JsonObject noAudio = request("m-" + run, "m-" + run, null);
		// Enrolment without audio and verification of 3200 zero bytes, 0.1 s at 16 kHz, both give
		// 301.
		assertEquals("301", errorCode(answer("enrolSpeaker", noAudio)));
		assertEquals("301", errorCode(answer("verifySpeaker", request("m-" + run, "m-" + run, new byte[3200]))));
	}

	@Test
	void checkPayloadSignatureAndTimestamp() throws Exception {
		String id = "sig-" + run;
		JsonObject good = request(id, id, null);
		assertEquals("UNKNOWN_USER", answer("isSpeakerEnrolled", good).get("outcome").getAsString());
		JsonObject badSignature = request(id, id, null);
		badSignature.getAsJsonObject("sessionData").addProperty("signature", Md5Enc.enc("something else"));
		assertEquals("122", errorCode(answer("isSpeakerEnrolled", badSignature)));
		JsonObject late = request(id, id, null);
		// A timestamp 301000 ms in the past is refused, so the age the service accepts is below
		// 301 s.
		late.getAsJsonObject("sessionData").addProperty("timestamp", UtcUtil.localToUTC(new Date()).getTime() - 301_000L);
		assertEquals("122", errorCode(answer("isSpeakerEnrolled", late)));
		JsonObject noSession = request(id, id, null);
		noSession.remove("sessionData");
		assertEquals("122", errorCode(answer("isSpeakerEnrolled", noSession)));
	}

	@Test
	void encPayloadNeedsTheAesKey() throws Exception {
		String id = "enc-" + run;
		JsonObject plain = request(id, id, null);
		// The identifier is replaced with plain text while the signature still matches it, so only
		// the encryption of that field is wrong.
		plain.getAsJsonObject("userData").addProperty("identifier", id);
		assertEquals("122", errorCode(answer("isSpeakerEnrolled", plain)));
	}

	@Test
	void activityRowPerRequest() throws Exception {
		String id = "act-" + run;
		// Each of the three requests has its own logging id and is expected to leave its own
		// ACTIVITY_SESSION row.
		answer("enrolSpeaker", withVoicePrint(request(id, id + "-enrol", null), 90f, 0.5f, 0f));
		JsonObject badSignature = request(id, id + "-bad", null);
		// The delete rejected for its signature is logged too, with error 122.
		badSignature.getAsJsonObject("sessionData").addProperty("signature", "0");
		answer("deleteSpeaker", badSignature);
		answer("deleteSpeaker", request(id, id + "-delete", null));
		try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
				"SELECT ACTIVITY_TYPE, OUTCOME, ERROR_CODE, ACCOUNT_NAME, OTHER_DATA FROM ACTIVITY_SESSION WHERE LOGGING_ID = ?")) {
			assertActivity(ps, id + "-enrol", 4, 1, 0, "\"ok\"");
			assertActivity(ps, id + "-bad", 10, 5, 122, "\"invalidPayload\"");
			assertActivity(ps, id + "-delete", 13, 1, 0, "\"deleted\"");
		}
	}

	/**
	 * Checks only the first row for the logging id, that its account is default, and that
	 * OTHER_DATA contains the quoted response code.
	 */
	private static void assertActivity(PreparedStatement ps, String loggingId, int type, int outcome, int errorCode, String responseCode)
			throws Exception {
		// The statement is reused, so each call binds the logging id again before running it.
		ps.setString(1, loggingId);
		try (ResultSet rs = ps.executeQuery()) {
			assertTrue(rs.next(), "no activity row for " + loggingId);
			assertEquals(type, rs.getInt(1));
			assertEquals(outcome, rs.getInt(2));
			assertEquals(errorCode, rs.getInt(3));
			assertEquals("default", rs.getString(4));
			assertTrue(rs.getString(5).contains(responseCode), rs.getString(5));
		}
	}
}

/*
 * Runs the enrol, update, verify and identify clients end to end. start() launches the engine and
 * AMS servers, then copies the standard configuration into a fresh deployment directory with this
 * run's port, engine names and channel names; stop() tears all of this down after the tests. Each
 * test uses new speaker and cluster names and drives a client through the shared helpers:
 * initialise, one perform call, then close. It then checks the returned result, the model read
 * back through the voiceprint loader, or rows and files written to the database and the AMS
 * directory. The audio is built once by speak in the example class and kept as static arrays, so
 * every test uses the same utterances.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import static com.rallavex.products.userauthentication.voicebiometric.logic.ext.example.ValidSvpLogicExample.speak;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeechMode;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi.VoiceVerificationType;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.AbstractSpeakerEnrolBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.SpeakerEnrolBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.SpeakerEnrolBiometricClientResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.SpeakerUpdateBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.example.ValidSvpLogicExample;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ExtendedBehaviourCalculatedOutcome;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ExtendedBehaviourCalculatedResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ExtendedBehaviourPluginLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ProcessedResultHistory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ReplayDeviceDetector;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ValidSvpExtendedBehaviourPlugin;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.BiometricClientIdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.SpeakerIdentifyBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.SpeakerIdentifyBiometricClientResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.SpeakerVerifyBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.SpeakerVerifyBiometricClientResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.AbstractSJalEnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.AudioValidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ams.AmsStandIn;
import voiceengine.ValidSvpCoreStandIn;

/**
 * The ValidSvp clients against the voice engine stand-in and the AMS stand-in (on loopback, started here), the
 * local RabbitMQ and the voiceprint database on the local MariaDB. The clients run in a deployment of their own: the
 * shipped voicebiometric-configuration--standard.xml with this test's engine port, engine references and AMS queues.
 */
class ValidSvpLogicTest {
	/**
	 * Eight characters of a random UUID make the deployment name unique for each run. The name
	 * prefixes the AMS queues, the engine references and the deployment directory, so repeated
	 * runs each get their own.
	 */
	private static final String DEPLOYMENT = "logic-test-" + UUID.randomUUID().toString().substring(0, 8);
	/**
	 * Every text-dependent voiceprint id here uses this question, and storedModel rebuilds the
	 * stored key as user + ":" + this value.
	 */
	private static final String QUESTION = "passphrase";
	private static final AudioCharacteristics ALAW = AudioCharacteristics.ALAW_8KHZ_AUDIO_CHARACTERISTICS;
	private static final VoiceVerificationType TD = VoiceVerificationType.TEXT_DEPENDENT;
	// speaker A (120 Hz) says three things and a short one (under 1 s of speech), speaker B (210 Hz, shorter vocal tract) one
	private static final byte[] A1 = speak(120, 1.0, 1, 12), A2 = speak(120, 1.0, 2, 12), A3 = speak(120, 1.0, 3, 12),
			A_SHORT = speak(120, 1.0, 4, 3), B1 = speak(210, 1.18, 5, 12);

	/**
	 * Set once in start() and shared by all tests; they are static because the BeforeAll and
	 * AfterAll methods that use them are static.
	 */
	private static ValidSvpCoreStandIn engine;
	private static AmsStandIn ams;
	/**
	 * amsDirectory is where the AMS server writes the audio it receives, which the history test
	 * reads back; deploymentDirectory holds the rewritten configuration.
	 */
	private static Path amsDirectory, deploymentDirectory;

	@BeforeAll
	static void start() throws Exception {
		// Loads a password option only when none is set yet, so a value already given to the run
		// is kept.
		if (RuntimeOption.getOptionValue("password", null) == null) {
			RuntimeOption.load(new String[] { "password=test-password" });
		}
		// Port 0 is passed here, and the port actually in use is read back with getPort() when the
		// configuration is rewritten below.
		engine = new ValidSvpCoreStandIn(0, "/ValidSvpCore");
		engine.start();
		amsDirectory = Files.createTempDirectory("ams");
		// The audio and information queue names must match the channel names the configuration is
		// rewritten to below; both are prefixed with DEPLOYMENT.
		ams = new AmsStandIn("127.0.0.1", "guest", "guest", DEPLOYMENT + ".audio", DEPLOYMENT + ".information", amsDirectory);
		ams.start();
		String configuration;
		try (InputStream in = ValidSvpLogicTest.class.getClassLoader().getResourceAsStream("voicebiometric-configuration--standard.xml")) {
			configuration = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		configuration = configuration.replace("127.0.0.1:18083", "127.0.0.1:" + engine.getPort()).replace("td-engine", DEPLOYMENT + "-td")
				.replace("ti-engine", DEPLOYMENT + "-ti").replace("<channel-name>ams.", "<channel-name>" + DEPLOYMENT + ".");
		// Resolves deployments/<DEPLOYMENT> beside the compiled test classes; toURI keeps paths
		// with spaces or escaped characters valid.
		deploymentDirectory = Paths.get(ValidSvpLogicTest.class.getProtectionDomain().getCodeSource().getLocation().toURI())
				.resolve("deployments/" + DEPLOYMENT);
		// createDirectories also creates the deployments parent on a first run and does not fail
		// when it already exists.
		Files.createDirectories(deploymentDirectory);
		Files.write(deploymentDirectory.resolve("voicebiometric-configuration--standard.xml"), configuration.getBytes(StandardCharsets.UTF_8));
	}

	@AfterAll
	static void stop() throws Exception {
		engine.stop();
		ams.stop();
		// The file goes before its directory because Files.delete fails on a directory that is not
		// empty.
		Files.delete(deploymentDirectory.resolve("voicebiometric-configuration--standard.xml"));
		Files.delete(deploymentDirectory);
	}

	/**
	 * A random suffix gives each test a speaker with no stored models, so tests do not depend on
	 * each other or on earlier runs.
	 */
	private static String user() {
		return "speaker-" + UUID.randomUUID();
	}

	/**
	 * Each context gets a new random id. The mode is "text-dependent" or "text-independent" as the
	 * callers pass it, and the audio is always 8 kHz A-law.
	 */
	private static ExecutionContext context(String mode) {
		return new ExecutionContext("test-customer", DEPLOYMENT, "logic-test-service", 1, UUID.randomUUID().toString(), mode, ALAW);
	}

	private static EndOfSpeech externalEscape() {
		EndOfSpeech endOfSpeech = new EndOfSpeech();
		endOfSpeech.setMode(EndOfSpeechMode.EXTERNAL_ESCAPE);
		return endOfSpeech;
	}

	/**
	 * Shared by enrol and update. initialise must come before the perform call, and close runs in
	 * finally so the client is closed even when enrolment throws, as several tests expect.
	 */
	private static SpeakerEnrolBiometricClientResult enrol(AbstractSpeakerEnrolBiometricClient client, byte[] audio) throws Exception {
		client.initialise(externalEscape());
		try {
			return client.performVoiceEnrolment(audio);
		} finally {
			client.close();
		}
	}

	/**
	 * Builds a new enrolment client on each call, for the speaker's text-dependent voiceprint
	 * under QUESTION.
	 */
	private static SpeakerEnrolBiometricClientResult enrol(String user, byte[] audio) throws Exception {
		return enrol(new SpeakerEnrolBiometricClient("enrol", DEPLOYMENT, new ValidSvpVoiceprintId(user, QUESTION), TD, ALAW, context("text-dependent"), true),
				audio);
	}

	/**
	 * Same flow as enrol but with the update client, which the tests expect to add to an existing
	 * model rather than replace it.
	 */
	private static SpeakerEnrolBiometricClientResult update(String user, byte[] audio) throws Exception {
		return enrol(new SpeakerUpdateBiometricClient("update", DEPLOYMENT, new ValidSvpVoiceprintId(user, QUESTION), TD, ALAW, context("text-dependent")), audio);
	}

	/**
	 * updateOnSuccess is passed straight to the client;
	 * verifyScoresTheVoiceAndUpdatesTheModelOnlyWhenAsked shows it changes the stored model only
	 * on a passing score.
	 */
	private static SpeakerVerifyBiometricClientResult verify(String user, byte[] audio, boolean updateOnSuccess) throws Exception {
		SpeakerVerifyBiometricClient client = new SpeakerVerifyBiometricClient("verify", DEPLOYMENT, new ValidSvpVoiceprintId(user, QUESTION), TD, ALAW,
				context("text-dependent"), updateOnSuccess);
		client.initialise(externalEscape());
		try {
			return client.performSvpVoiceVerification(audio);
		} finally {
			client.close();
		}
	}

	/**
	 * Identifies against exactly one cluster, following the same initialise, perform, close order
	 * as the enrol helper.
	 */
	private static SpeakerIdentifyBiometricClientResult identify(String cluster, byte[] audio) throws Exception {
		SpeakerIdentifyBiometricClient client = new SpeakerIdentifyBiometricClient("identify", DEPLOYMENT, TD, ALAW, context("text-dependent"),
				Collections.singletonList(new SpeakerCluster(cluster)));
		client.initialise(externalEscape());
		try {
			return client.performSvpVoiceIdentification(audio);
		} finally {
			client.close();
		}
	}

	/** the speaker's stored text-dependent model, read through the voiceprint loader */
	private static float[] storedModel(String user) throws Exception {
		// The key is user + ":" + QUESTION. The tests read element 2 of the returned model as the
		// update count: 0 after enrolment and 1 after one update.
		return new AbstractSJalEnrolledVoicePrintLoader.SJalTextDependentEnrolledVoicePrintLoader()
				.loadEnrolledVoicePrint(user + ":" + QUESTION, true, context("text-dependent")).getEnrolledModel();
	}

	/** the first column of the first row, null when there is none */
	private static String query(String sql, Object... parameters) throws Exception {
		// Opens a new connection to the local test database on each call; try-with-resources
		// closes the statement and the connection.
		try (Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/test", "root", "");
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < parameters.length; i++) {
				// JDBC parameters are numbered from 1, hence i + 1.
				statement.setObject(i + 1, parameters[i]);
			}
			try (ResultSet rs = statement.executeQuery()) {
				// Only the first row is read and later rows are ignored; the value comes back as a
				// string whatever the column type.
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/** waits (up to 15 s) for a history row's audio reference */
	private static String awaitReference(String sql, Object... parameters) throws Exception {
		// Polls 150 times, 100 ms apart, because the history rows and their audio references can
		// appear after the client call has returned, so a single query could miss them.
		for (int i = 0; i < 150; i++) {
			String reference = query(sql, parameters);
			if (reference != null) {
				return reference;
			}
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Re-enrolment must replace the model, not add to it: after the second enrolment the stored
	 * model equals the new result's model, not the first one.
	 */
	@Test
	void enrolStoresOneModelAndReplacesItOnReenrolment() throws Exception {
		String user = user();
		SpeakerEnrolBiometricClientResult result = enrol(user, A1);
		assertEquals(VoiceHandlerState.COMPLETE, result.getVoiceHandlerState());
		assertTrue(result.isUtteranceEnrolled());
		// Compares the model the client returned with the one loaded back from the database.
		assertArrayEquals(result.getSvpVoiceModel().getModel(), storedModel(user));
		// removing the existing models: the speaker still has one model (more would make verification fail)
		result = enrol(user, A2);
		assertArrayEquals(result.getSvpVoiceModel().getModel(), storedModel(user));
	}

	@Test
	void updateMergesTheSameVoiceAndTheValidatorRejectsAnother() throws Exception {
		String user = user();
		enrol(user, A1);
		SpeakerEnrolBiometricClientResult updated = update(user, A2);
		assertEquals(VoiceHandlerState.COMPLETE, updated.getVoiceHandlerState());
		// The single update is recorded both in the returned metadata and in element 2 of the
		// stored model.
		assertEquals(1, updated.getSvpVoiceModel().getModelMetaData().getNumberOfUpdatesToModel());
		assertEquals(1, storedModel(user)[2]);
		// the same-speaker validator (configured by class name) refuses another voice: the model stays as it was
		UserAuthenticationException refused = assertThrows(UserAuthenticationException.SvpProcessFailed.class, () -> update(user, B1));
		// The error code is carried as the exception message, so the test compares it with the
		// code's toString().
		assertEquals(UserAuthenticationErrorCode.DISTANCE_TO_PREVIOUS_UTTERANCE_FAILED.toString(), refused.getMessage());
		// Compared with the model after the successful update, which shows the refused update
		// wrote nothing.
		assertArrayEquals(updated.getSvpVoiceModel().getModel(), storedModel(user));
	}

	/**
	 * Covers three cases in order: the same voice passing with no update asked, another voice
	 * failing with an update asked, and the same voice passing with an update asked.
	 */
	@Test
	void verifyScoresTheVoiceAndUpdatesTheModelOnlyWhenAsked() throws Exception {
		String user = user();
		enrol(user, A1);
		SpeakerVerifyBiometricClientResult same = verify(user, A2, false);
		assertEquals(VerificationScoreCategory.PASS, same.getSvpVerificationScoreCategory());
		assertTrue(same.getSvpVerificationScore() >= 3, "same voice: " + same.getSvpVerificationScore());
		// updateOnSuccess was false, so the update count stays 0 despite the pass.
		assertEquals(0, storedModel(user)[2]);
		SpeakerVerifyBiometricClientResult other = verify(user, B1, true);
		assertEquals(VerificationScoreCategory.FAIL, other.getSvpVerificationScoreCategory());
		// A failing score does not update the model, even with updateOnSuccess true.
		assertEquals(0, storedModel(user)[2]);
		// a pass above min-update-model-score with the update asked for: the audio is enrolled into the model
		assertEquals(VerificationScoreCategory.PASS, verify(user, A3, true).getSvpVerificationScoreCategory());
		assertEquals(1, storedModel(user)[2]);
	}

	/**
	 * The text-independent model is enrolled under the same user, with the question "free-speech"
	 * and the "text-independent" mode. After that, verifying the same audio A2 must score more
	 * than 1 lower than it did alone.
	 */
	@Test
	void verifyCombinesTheSupplementaryVerificationOfTheConfiguration() throws Exception {
		String user = user();
		enrol(user, A1);
		double alone = verify(user, A2, false).getSvpVerificationScore();
		// the speaker's text-independent "free-speech" model, of another voice: the scores are averaged
		enrol(new SpeakerEnrolBiometricClient("enrol", DEPLOYMENT, new ValidSvpVoiceprintId(user, "free-speech"), VoiceVerificationType.TEXT_INDEPENDENT, ALAW,
				context("text-independent"), true), B1);
		// The audio is the same as before, so only the added text-independent model can account
		// for the change in score.
		SpeakerVerifyBiometricClientResult combined = verify(user, A2, false);
		assertTrue(combined.getSvpVerificationScore() < alone - 1, alone + " -> " + combined.getSvpVerificationScore());
		// The lowered score falls into the inconclusive band instead of passing.
		assertEquals(VerificationScoreCategory.INCONCLUSIVE, combined.getSvpVerificationScoreCategory());
	}

	/**
	 * Unlike an unknown speaker, too little speech does not throw: the client returns a result
	 * with a failed state, the error code and a FAIL category. A_SHORT was built with 3 as speak's
	 * last argument, against 12 for the other utterances.
	 */
	@Test
	void verifyValidatorRefusesTooLittleSpeech() throws Exception {
		String user = user();
		enrol(user, A1);
		SpeakerVerifyBiometricClientResult result = verify(user, A_SHORT, true);
		assertEquals(VoiceHandlerState.FAILED_FUTHER_PROCESSING_REQUIRED, result.getVoiceHandlerState());
		assertEquals(UserAuthenticationErrorCode.INSUFFICIENT_AUDIO_FRAMES, result.getVoiceHandlerError());
		assertEquals(VerificationScoreCategory.FAIL, result.getSvpVerificationScoreCategory());
	}

	/**
	 * 24000 bytes at two bytes a sample is 12000 samples, which is 0.75 s at 16000 Hz.
	 */
	@Test
	void audioValidationRefusesUnderASecondOf16BitPcm() {
		// three quarters of a second, two bytes a sample
		assertThrows(ValidSvpValidationException.InsufficientAudioException.class, () -> AudioValidate.validate(new byte[24000],
				new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 16000)));
		// The same duration at the lower rate needs half the bytes: 12000 bytes is 6000 samples,
		// or 0.75 s at 8000 Hz.
		assertThrows(ValidSvpValidationException.InsufficientAudioException.class, () -> AudioValidate.validate(new byte[12000],
				new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 8000)));
	}

	@Test
	void identifyFindsTheSpeakerInTheCluster() throws Exception {
		String a = user(), b = user(), cluster = "cluster-" + UUID.randomUUID();
		enrol(a, A1);
		enrol(b, B1);
		// Groups both speakers' QUESTION voiceprints under the new cluster name before
		// identification.
		ValidSvpLogicExample.cluster(cluster, QUESTION, a, b);
		SpeakerIdentifyBiometricClientResult result = identify(cluster, A2);
		assertEquals(VoiceHandlerState.COMPLETE, result.getVoiceHandlerState());
		assertEquals(2, result.getIdentifiedCandidates().size());
		List<BiometricClientIdentifiedCandidate> candidates = new ArrayList<>(result.getIdentifiedCandidates());
		// Sorts by descending score, so the test does not rely on the order in which the result
		// returns its candidates.
		candidates.sort((x, y) -> Double.compare(y.getSvpIdentificationScore(), x.getSvpIdentificationScore()));
		// The best candidate must be speaker A, since A2 is spoken in A's voice.
		assertEquals(a, candidates.get(0).getIdentifiedVoiceprintIdentifier());
		assertEquals(VerificationScoreCategory.PASS, candidates.get(0).getSvpIdentificationScoreCategory());
		assertEquals(VerificationScoreCategory.FAIL, candidates.get(1).getSvpIdentificationScoreCategory());

		// A cluster name that was never created throws, rather than returning an empty candidate
		// list.
		UserAuthenticationException unknown = assertThrows(UserAuthenticationException.SvpProcessFailed.class, () -> identify("no-" + cluster, A2));
		assertEquals(UserAuthenticationErrorCode.CLUSTER_NOT_FOUND.toString(), unknown.getMessage());
	}

	@Test
	void isEnrolledAnswersForEnrolledAndUnknownSpeakers() throws Exception {
		String user = user();
		enrol(user, A1);
		// isUserEnrolled is called without initialise. Both the verify and the update client see
		// the enrolled speaker, and a fresh name reports false.
		assertTrue(new SpeakerVerifyBiometricClient("enrolled", DEPLOYMENT, new ValidSvpVoiceprintId(user, QUESTION), TD, ALAW, context("text-dependent"), false)
				.isUserEnrolled());
		assertTrue(new SpeakerUpdateBiometricClient("enrolled", DEPLOYMENT, new ValidSvpVoiceprintId(user, QUESTION), TD, ALAW, context("text-dependent"))
				.isUserEnrolled());
		assertFalse(new SpeakerVerifyBiometricClient("enrolled", DEPLOYMENT, new ValidSvpVoiceprintId(user(), QUESTION), TD, ALAW, context("text-dependent"),
				false).isUserEnrolled());
	}

	@Test
	void historyIsWrittenWithTheReferenceTheAmsAcknowledges() throws Exception {
		String user = user(), cluster = "cluster-" + UUID.randomUUID();
		enrol(user, A1);
		// Finds the enrolled model's id by joining to the model key whose OWNER_HASH is the
		// SHA-256 of the user name, computed by the database's SHA2.
		String model = query("SELECT m.ID FROM VPD_ENROLLED_MODEL m JOIN VPD_MODEL_KEY k ON k.ID = m.MODEL_KEY_ID WHERE k.OWNER_HASH = SHA2(?, 256)", user);
		verify(user, A2, false);
		ValidSvpLogicExample.cluster(cluster, QUESTION, user);
		identify(cluster, A3);

		// Enrolment and verification history are matched through the model id, identification
		// history through the cluster name. The IS NOT NULL condition makes the wait last until
		// the reference has been filled in.
		String enrolled = awaitReference("SELECT AUDIO_REFERENCE FROM VPD_ENROLMENT_HISTORY WHERE ENROLLED_MODEL_ID = ? AND AUDIO_REFERENCE IS NOT NULL", model);
		String verified = awaitReference("SELECT AUDIO_REFERENCE FROM VPD_VERIFICATION_HISTORY WHERE ENROLLED_MODEL_ID = ? AND AUDIO_REFERENCE IS NOT NULL", model);
		String identified = awaitReference("SELECT AUDIO_REFERENCE FROM VPD_IDENTIFICATION_HISTORY WHERE CLUSTER_NAME = ? AND AUDIO_REFERENCE IS NOT NULL", cluster);
		// the AMS kept each audio under the reference it acknowledged
		assertArrayEquals(A1, Files.readAllBytes(amsDirectory.resolve(enrolled + ".alaw")));
		// Each reference names a file <reference>.alaw in amsDirectory whose bytes must equal the
		// audio sent by that call.
		assertArrayEquals(A2, Files.readAllBytes(amsDirectory.resolve(verified + ".alaw")));
		assertArrayEquals(A3, Files.readAllBytes(amsDirectory.resolve(identified + ".alaw")));
		// The enrolment row holding that reference must be marked successful and not an update.
		assertNotNull(query("SELECT ID FROM VPD_ENROLMENT_HISTORY WHERE AUDIO_REFERENCE = ? AND ENROLMENT_SUCCESSFUL AND NOT IS_UPDATE", enrolled));
	}

	@Test
	void extendedBehaviourPluginsChangeTheOutcomeAsConfigured() throws Exception {
		// The plugin is built from the loader for this deployment. history is shared by the two
		// inconclusive attempts below, while every other call gets a fresh ProcessedResultHistory
		// so earlier attempts do not count.
		ValidSvpExtendedBehaviourPlugin plugin = new ValidSvpExtendedBehaviourPlugin(ExtendedBehaviourPluginLoader.get(DEPLOYMENT));
		ProcessedResultHistory history = new ProcessedResultHistory();
		// a verification that passes, its replay measure fine
		String user = user();
		enrol(user, A1);
		SpeakerVerifyBiometricClientResult verified = verify(user, A2, false);
		SvpResult pass = new SvpResult(verified.getSvpVerificationScore(), verified.getSvpVerificationScoreCategory(),
				verified.getSvpVerificationResultMetaData(), verified.getOptionResults(), verified.getVoiceHandlerError());
		// A real verification result, wrapped as an SvpResult and passed with an empty history,
		// stays PASS.
		assertEquals(ExtendedBehaviourCalculatedOutcome.PASS, plugin.analyseResult(pass, new ProcessedResultHistory()).getCalculatedOutcome());
		// two inconclusive attempts: the second is judged on the added scores against the final threshold (4)
		ExtendedBehaviourCalculatedResult first = plugin.analyseResult(new SvpResult(2.0, VerificationScoreCategory.INCONCLUSIVE, null, null, null), history);
		assertEquals(ExtendedBehaviourCalculatedOutcome.INCONCLUSIVE, first.getCalculatedOutcome());
		// Worked through: the first attempt's 2.0 alone is below 4 and stays inconclusive; the
		// second adds 2.1 for 4.1, which reaches 4, so the outcome is PASS and final.
		ExtendedBehaviourCalculatedResult second = plugin.analyseResult(new SvpResult(2.1, VerificationScoreCategory.INCONCLUSIVE, null, null, null), history);
		assertEquals(ExtendedBehaviourCalculatedOutcome.PASS, second.getCalculatedOutcome());
		assertEquals(4.1, second.getCalculatedVerificationScore(), 1e-6);
		assertTrue(second.isFinalResult());
		// the same pass with a replay measure under the configured threshold (3) is refused
		AlizeOptionResult[] replayed = { new AlizeOptionResult(new AlizeProcessingOption("detect-replay"), new float[] { 1.5f }) };
		// Only the option results differ from pass: a detect-replay value of 1.5 is under 3, so
		// the plugin throws instead of returning.
		assertThrows(ReplayDeviceDetector.ReplayDeviceDetected.class, () -> plugin.analyseResult(new SvpResult(pass.getSvpVerificationScore(),
				pass.getSvpVerificationScoreCategory(), null, replayed, null), new ProcessedResultHistory()));
		// Shows why the real result passed: its detect-replay result is at least 3.
		assertTrue(Arrays.stream(verified.getOptionResults()).anyMatch(o -> o.getOption().getEngineOptionValue().equals("detect-replay") && o.getResults()[0] >= 3));
	}

	@Test
	void notEnrolledAndEngineFaultsFailTheRequest() throws Exception {
		// A speaker who was never enrolled throws, with NO_ENROLLED_MODELS as the message.
		UserAuthenticationException notEnrolled = assertThrows(UserAuthenticationException.SvpProcessFailed.class, () -> verify(user(), A1, false));
		assertEquals(UserAuthenticationErrorCode.NO_ENROLLED_MODELS.toString(), notEnrolled.getMessage());
		// 1.5 s of silence: the engine answers a fault (305, not enough speech), the enrolment fails with it
		byte[] silence = new byte[12000];
		// 12000 bytes at one byte a sample and 8000 Hz gives the 1.5 s described above.
		Arrays.fill(silence, (byte) 0xd5);
		String user = user();
		UserAuthenticationException fault = assertThrows(UserAuthenticationException.SvpProcessFailed.class, () -> enrol(user, silence));
		assertEquals(UserAuthenticationErrorCode.ENGINE_NOT_ENOUGH_SPEECH.toString(), fault.getMessage());
		// A failed enrolment stores nothing, so the speaker still reads as not enrolled.
		assertFalse(new SpeakerVerifyBiometricClient("enrolled", DEPLOYMENT, new ValidSvpVoiceprintId(user, QUESTION), TD, ALAW, context("text-dependent"),
				false).isUserEnrolled());
	}
}

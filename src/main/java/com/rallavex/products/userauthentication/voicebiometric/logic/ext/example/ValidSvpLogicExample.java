package com.rallavex.products.userauthentication.voicebiometric.logic.ext.example;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeechMode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.AbstractSpeakerEnrolBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.SpeakerEnrolBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.SpeakerEnrolBiometricClientResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.SpeakerUpdateBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.BiometricClientIdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.SpeakerIdentifyBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify.SpeakerIdentifyBiometricClientResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.SpeakerVerifyBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.SpeakerVerifyBiometricClientResult;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Collections;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

/**
 * Example of the ValidSvp voice-biometric clients: enrols a speaker, updates the enrolment, verifies (the same voice
 * and another voice), identifies within a cluster and asks whether speakers are enrolled, printing each result.
 * Needs the voice engine and the Audio Management Service of voicebiometric-configuration--standard.xml (README), the
 * voiceprint database (vpd-database.properties) and the option password=... (database encryption of encryption.xml).
 * The voices are synthetic (two speakers: different pitch and vocal tract).
 */
public class ValidSvpLogicExample {

	private static final String DEPLOYMENT = "example";
	private static final String QUESTION = "passphrase";
	private static final String CLUSTER = "example-speakers";
	private static final ValidSvpVoiceApi.VoiceVerificationType TYPE = ValidSvpVoiceApi.VoiceVerificationType.TEXT_DEPENDENT;
	private static final AudioCharacteristics ALAW = AudioCharacteristics.ALAW_8KHZ_AUDIO_CHARACTERISTICS;

	public static void main(String[] args) throws Exception {
		RuntimeOption.load(args);
		// speaker alice (120 Hz) says four things, bob (210 Hz, shorter vocal tract) two
		byte[][] alice = { speak(120, 1.0, 1, 12), speak(120, 1.0, 2, 12), speak(120, 1.0, 3, 12), speak(120, 1.0, 4, 12) };
		byte[][] bob = { speak(210, 1.18, 5, 12), speak(210, 1.18, 6, 12) };

		print("enrol alice", enrol(new SpeakerEnrolBiometricClient(log(), DEPLOYMENT, id("alice"), TYPE, ALAW, context(), true), alice[0]));
		print("update alice", enrol(new SpeakerUpdateBiometricClient(log(), DEPLOYMENT, id("alice"), TYPE, ALAW, context()), alice[1]));
		print("verify alice with alice's voice", verify("alice", alice[2]));
		print("verify alice with bob's voice", verify("alice", bob[0]));
		print("enrol bob", enrol(new SpeakerEnrolBiometricClient(log(), DEPLOYMENT, id("bob"), TYPE, ALAW, context(), true), bob[1]));

		cluster(CLUSTER, QUESTION, "alice", "bob");
		SpeakerIdentifyBiometricClient identify = new SpeakerIdentifyBiometricClient(log(), DEPLOYMENT, TYPE, ALAW, context(),
				Collections.singletonList(new SpeakerCluster(CLUSTER)));
		identify.initialise(externalEscape());
		SpeakerIdentifyBiometricClientResult identified = identify.performSvpVoiceIdentification(alice[3]);
		identify.close();
		System.out.print("identify alice's voice in " + CLUSTER + ": " + identified.getVoiceHandlerState());
		for (BiometricClientIdentifiedCandidate candidate : identified.getIdentifiedCandidates()) {
			System.out.printf(", %s %.2f %s", candidate.getIdentifiedVoiceprintIdentifier(), candidate.getSvpIdentificationScore(),
					candidate.getSvpIdentificationScoreCategory());
		}
		System.out.println();

		for (String speaker : new String[] { "alice", "carol" }) {
			SpeakerVerifyBiometricClient client = new SpeakerVerifyBiometricClient(log(), DEPLOYMENT, id(speaker), TYPE, ALAW, context(), false);
			System.out.println("is " + speaker + " enrolled: " + client.isUserEnrolled());
		}
		// the history is written once the AMS acknowledges the audio; the handlers' threads keep running
		Thread.sleep(2000);
		System.exit(0);
	}

	private static SpeakerEnrolBiometricClientResult enrol(AbstractSpeakerEnrolBiometricClient client, byte[] audio) throws Exception {
		client.initialise(externalEscape());
		try {
			return client.performVoiceEnrolment(audio);
		} finally {
			client.close();
		}
	}

	private static SpeakerVerifyBiometricClientResult verify(String speaker, byte[] audio) throws Exception {
		// the model is updated with the audio of a verification that passes well
		SpeakerVerifyBiometricClient client = new SpeakerVerifyBiometricClient(log(), DEPLOYMENT, id(speaker), TYPE, ALAW, context(), true);
		client.initialise(externalEscape());
		try {
			return client.performSvpVoiceVerification(audio);
		} finally {
			client.close();
		}
	}

	private static void print(String what, SpeakerEnrolBiometricClientResult result) throws Exception {
		System.out.println(what + ": " + result.getVoiceHandlerState() + ", utterance enrolled " + result.isUtteranceEnrolled()
				+ ", model updates " + result.getSvpVoiceModel().getModelMetaData().getNumberOfUpdatesToModel());
	}

	private static void print(String what, SpeakerVerifyBiometricClientResult result) {
		System.out.printf("%s: %s, score %.2f %s%n", what, result.getVoiceHandlerState(), result.getSvpVerificationScore(),
				result.getSvpVerificationScoreCategory());
	}

	/** an identification cluster holds enrolled models: made in the voiceprint database (the VPD API reads clusters) */
	public static void cluster(String name, String question, String... speakers) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = ValidSvpLogicExample.class.getClassLoader().getResourceAsStream("vpd-database.properties")) {
			settings.load(in);
		}
		try (Connection connection = DriverManager.getConnection(settings.getProperty("vpd.url"), settings.getProperty("vpd.user"),
				settings.getProperty("vpd.password", ""))) {
			try (PreparedStatement statement = connection.prepareStatement("INSERT IGNORE INTO VPD_IDENTIFICATION_CLUSTER (NAME) VALUES (?)")) {
				statement.setString(1, name);
				statement.executeUpdate();
			}
			// the speakers' models, their owners found by the SHA-256 hash of the user identifier
			try (PreparedStatement statement = connection.prepareStatement("INSERT IGNORE INTO VPD_CLUSTERED_MODEL (CLUSTER_ID, ENROLLED_MODEL_ID)"
					+ " SELECT c.ID, m.ID FROM VPD_IDENTIFICATION_CLUSTER c, VPD_ENROLLED_MODEL m JOIN VPD_MODEL_KEY k ON k.ID = m.MODEL_KEY_ID"
					+ " WHERE c.NAME = ? AND k.OWNER_HASH = SHA2(?, 256) AND k.QUESTION_ID = ?")) {
				for (String speaker : speakers) {
					statement.setString(1, name);
					statement.setString(2, speaker);
					statement.setString(3, question);
					statement.executeUpdate();
				}
			}
		}
	}

	private static ValidSvpVoiceprintId id(String speaker) {
		return new ValidSvpVoiceprintId(speaker, QUESTION);
	}

	private static String log() {
		return "example-" + UUID.randomUUID();
	}

	/** one context per request: deployment, service (its database encryption set), session, biometric mode, audio */
	private static ExecutionContext context() {
		return new ExecutionContext("example-customer", DEPLOYMENT, "example-service", 1, UUID.randomUUID().toString(), "text-dependent", ALAW);
	}

	/** the client ends the utterance with the audio it is given */
	private static EndOfSpeech externalEscape() {
		EndOfSpeech endOfSpeech = new EndOfSpeech();
		endOfSpeech.setMode(EndOfSpeechMode.EXTERNAL_ESCAPE);
		return endOfSpeech;
	}

	/**
	 * A synthetic voice, 8 kHz a-law: vowels (three formant resonators over a glottal saw wave at pitch f0, the formants
	 * scaled by the vocal tract factor) with short pauses; the seed chooses the vowels.
	 */
	public static byte[] speak(double f0, double tract, long seed, int vowels) {
		Random random = new Random(seed);
		double[][] formants = { { 730, 1090, 2440 }, { 530, 1840, 2480 }, { 270, 2290, 3010 }, { 570, 840, 2410 }, { 300, 870, 2240 } };
		int rate = 8000, length = rate / 4, pause = rate * 8 / 100;
		double[] x = new double[rate * 4 / 10 + vowels * (length + pause)];
		double peak = 0;
		for (int v = 0, at = rate / 5; v < vowels; v++, at += length + pause) {
			double[] f = formants[random.nextInt(formants.length)];
			double[] y1 = new double[3], y2 = new double[3];
			double phase = 0;
			for (int i = 0; i < length; i++) {
				phase = (phase + f0 * (1 + 0.06 * Math.sin(2 * Math.PI * i / length) + 0.01 * random.nextGaussian()) / rate) % 1;
				double y = phase - 0.5;
				for (int k = 0; k < 3; k++) {
					double r = Math.exp(-Math.PI * (60 + 30 * k) / rate);
					double out = y + 2 * r * Math.cos(2 * Math.PI * f[k] * tract / rate) * y1[k] - r * r * y2[k];
					y2[k] = y1[k];
					y1[k] = out;
					y = out * (1 - r);
				}
				x[at + i] = y * Math.min(1, Math.min(i, length - i) / (0.03 * rate));
				peak = Math.max(peak, Math.abs(x[at + i]));
			}
		}
		// G.711 a-law of the 13-bit magnitude: segment and 4 bits of mantissa, even bits inverted
		byte[] alaw = new byte[x.length];
		for (int i = 0; i < x.length; i++) {
			int sample = (int) Math.round((0.9 * x[i] / peak + 0.0002 * random.nextGaussian()) * 4095);
			int magnitude = Math.min(Math.abs(sample), 4095), segment = 0;
			while (segment < 7 && magnitude >= 32 << segment) {
				segment++;
			}
			int mantissa = segment == 0 ? magnitude >> 1 : (magnitude >> segment) & 0x0f;
			alaw[i] = (byte) (((sample >= 0 ? 0x80 : 0) | segment << 4 | mantissa) ^ 0x55);
		}
		return alaw;
	}
}

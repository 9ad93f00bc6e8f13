package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import static com.rallavex.products.userauthentication.voicebiometric.logic.ext.example.ValidSvpLogicExample.speak;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndPoint;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.StartupMode;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.VerificationType;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.IdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.SingleStubWebServiceConnectionV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceConnectionHealthCheckV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.SingleStubWebServiceConnectionV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceConnectionHealthCheckV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.SingleStubWebServiceConnectionV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceConnectionHealthCheckV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.SingleStubWebServiceConnectionV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceConnectionHealthCheckV5_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngineManager;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV2_1;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV3_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV5_0;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import voiceengine.ValidSvpCoreStandIn;

/** the voice engine client of each version, made as VBHub makes it, against the engine stand-in */
class VoiceEngineClientTest {
	/**
	 * The mode is passed on every call and must appear in the modes that clientRegistration
	 * reports.
	 */
	private static final String MODE = "text-dependent";
	/**
	 * A-law at 8000 Hz; the format enum from the 4.0 stub is used for every version.
	 */
	private static final AudioCharacteristics ALAW = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.alaw, 8000);
	/**
	 * Speech and replay detection are expected to be supported and the third option not. option()
	 * finds results by identity with these instances.
	 */
	private static final AlizeProcessingOption SPEECH = new AlizeProcessingOption("detect-speech"),
			REPLAY = new AlizeProcessingOption("detect-replay-v2-16k"), UNKNOWN = new AlizeProcessingOption("detect-colour");
	// speaker A (120 Hz) says three things, speaker B (210 Hz, shorter vocal tract) one
	private static final byte[] A1 = speak(120, 1.0, 1, 12), A2 = speak(120, 1.0, 2, 12), A3 = speak(120, 1.0, 3, 12),
			B1 = speak(210, 1.18, 4, 12);

	/**
	 * Shared by every test except queueDrivenEngine and the short-lived instance in healthCheck;
	 * started and stopped once for the class.
	 */
	private static ValidSvpCoreStandIn engine;

	@BeforeAll
	static void start() throws IOException {
		engine = new ValidSvpCoreStandIn(0, "/ValidSvpCore");
		engine.start();
	}

	@AfterAll
	static void stop() {
		engine.stop();
	}

	private static String url(ValidSvpCoreStandIn standIn) {
		return "http://127.0.0.1:" + standIn.getPort() + "/ValidSvpCore";
	}

	private static WebServiceConnectionOption options() {
		// One connection, no reused HTTP client and a 5-second timeout. These are mapped through
		// AlizeInterfaceUtility as a configured end point's options would be.
		EndPoint.Options options = new EndPoint.Options();
		options.setMaxConcurrentConnections(1);
		options.setReuseHttpClient(false);
		options.setTimeoutInMilliseconds(5000L);
		return AlizeInterfaceUtility.mapOptionsToWebServiceConnectionOption(options);
	}

	/** the client of a version, as VBHub makes the 5.0 one */
	private static AlizeInterface client(String version) throws AlizeException {
		// The session identifier includes the version; clientRegistration checks that the request
		// ID starts with it.
		String url = url(engine), id = "test-session-" + version;
		// Any version string other than the three named ones builds the 5.0 client.
		switch (version) {
		case "2.1":
			return new SingleStubAlizeInterfaceWebServiceImplFactoryV2_1(new SingleStubWebServiceConnectionV2_1(url, options(), null)).create(id);
		case "3.0":
			return new SingleStubAlizeInterfaceWebServiceImplFactoryV3_0(new SingleStubWebServiceConnectionV3_0(url, options(), null)).create(id);
		case "4.0":
			return new SingleStubAlizeInterfaceWebServiceImplFactoryV4_0(new SingleStubWebServiceConnectionV4_0(url, options(), null)).create(id);
		default:
			return new SingleStubAlizeInterfaceWebServiceImplFactoryV5_0(new SingleStubWebServiceConnectionV5_0(url, options(), null)).create(id);
		}
	}

	/** the health check of a version, as VoiceEngineRequestDistributor makes it */
	private static WebServiceConnectionHealthCheck<?> healthCheck(String version, String url) throws AlizeException {
		switch (version) {
		case "2.1":
			// The health check gets a stub made by its own factory method, not the stub the client
			// factories use.
			return new WebServiceConnectionHealthCheckV2_1(new SingleStubWebServiceConnectionV2_1(url, options(), null).createWebServiceStubForHealthCheck());
		case "3.0":
			return new WebServiceConnectionHealthCheckV3_0(new SingleStubWebServiceConnectionV3_0(url, options(), null).createWebServiceStubForHealthCheck());
		case "4.0":
			return new WebServiceConnectionHealthCheckV4_0(new SingleStubWebServiceConnectionV4_0(url, options(), null).createWebServiceStubForHealthCheck());
		default:
			return new WebServiceConnectionHealthCheckV5_0(new SingleStubWebServiceConnectionV5_0(url, options(), null).createWebServiceStubForHealthCheck());
		}
	}

	private static AlizeEnrolledModel enrolled(AlizeInterface client, String id, byte[] audio) throws AlizeException {
		AlizeEnrolmentResult result = client.enrol(MODE, ALAW, audio, BiometricEngine.DEFAULT_TRANSFER_MODE);
		assertTrue(result.isSuccessful());
		// Wraps the raw model floats with the identifier; identify, identifyN2M and identifyN2N
		// report that identifier back as a candidate name.
		return new AlizeEnrolledModel(id, result.getEnrolledModel(), id.hashCode(), "engine", "1.0");
	}

	private static AlizeOptionResult option(AlizeOptionResult[] results, AlizeProcessingOption option) {
		// Matching uses ==, so the result must hold the same option instance that was passed in.
		// orElseThrow fails the test if it is missing.
		return Arrays.stream(results).filter(r -> r.getOption() == option).findFirst().orElseThrow();
	}

	@ParameterizedTest
	@ValueSource(strings = {"2.1", "3.0", "4.0", "5.0"})
	void enrol(String version) throws Exception {
		// The unsupported option is sent alongside two supported ones to show it does not fail the
		// whole enrolment.
		AlizeEnrolmentResult result = client(version).enrol(MODE, ALAW, A1, BiometricEngine.DEFAULT_TRANSFER_MODE, SPEECH, REPLAY, UNKNOWN);
		assertTrue(result.isSuccessful());
		float[] model = result.getEnrolledModel();
		// [0] frames used, [2] number of updates
		assertTrue(result.getNumberAudioFramesUsedInEnrolment() > 250);
		// Slot 0 of a fresh model holds the frames used, and slot 2 starts at zero updates.
		assertEquals(result.getNumberAudioFramesUsedInEnrolment(), model[0]);
		assertEquals(0, model[2]);
		assertTrue(option(result.getOptionResults(), SPEECH).getResults()[0] > 2.5);
		assertTrue(option(result.getOptionResults(), REPLAY).getResults()[0] >= 3);
		// An unsupported option still gets a result entry, marked as not supported.
		assertFalse(option(result.getOptionResults(), UNKNOWN).isSupported());
	}

	@ParameterizedTest
	@ValueSource(strings = {"2.1", "3.0", "4.0", "5.0"})
	void enrolUpdate(String version) throws Exception {
		AlizeInterface client = client(version);
		float[] model = enrolled(client, "a", A1).getEnrolledModel();
		AlizeEnrolmentResult result = client.enrolUpdate(MODE, ALAW, A2, model, BiometricEngine.DEFAULT_TRANSFER_MODE);
		assertTrue(result.isSuccessful());
		float[] updated = result.getEnrolledModel();
		// One update raises the count in slot 2 from 0 to 1.
		assertEquals(1, updated[2]);
		// Frames add up: if A1 used 300 frames and A2 used 280, slot 0 becomes 580.
		assertEquals(model[0] + result.getNumberAudioFramesUsedInEnrolment(), updated[0]);
		// The new audio is scored against the model it updates; A2 is the same speaker, so the
		// score must be high.
		assertTrue(result.getModelScoreToPreviousEnrolment() >= 2.5);
	}

	@ParameterizedTest
	@ValueSource(strings = {"2.1", "3.0", "4.0", "5.0"})
	void verify(String version) throws Exception {
		AlizeInterface client = client(version);
		AlizeEnrolledModel model = enrolled(client, "a", A1);
		// Both calls use the model enrolled from A1; A3 is the same speaker and B1 is not.
		AlizeVerificationResult same = client.verify(MODE, ALAW, A3, model, BiometricEngine.DEFAULT_TRANSFER_MODE, REPLAY);
		AlizeVerificationResult other = client.verify(MODE, ALAW, B1, model, BiometricEngine.DEFAULT_TRANSFER_MODE, REPLAY);
		assertTrue(same.isSuccessful() && other.isSuccessful());
		assertTrue(same.getVerificationScore() >= 2.5, "same voice: " + same.getVerificationScore());
		assertTrue(other.getVerificationScore() <= 1.5, "another voice: " + other.getVerificationScore());
		assertTrue(same.getNumberAudioFramesUsedInVerification() > 250);
		assertTrue(option(same.getOptionResults(), REPLAY).getResults()[0] >= 3);
	}

	@ParameterizedTest
	@ValueSource(strings = {"3.0", "4.0", "5.0"})
	void identify(String version) throws Exception {
		AlizeInterface client = client(version);
		// B is listed first, so the check on the first result shows candidates are ranked by
		// score, not by input order.
		List<AlizeEnrolledModel> candidates = Arrays.asList(enrolled(client, "b", B1), enrolled(client, "a", A1));
		AlizeIdentificationResult result = client.identify(MODE, ALAW, A3, candidates, BiometricEngine.DEFAULT_TRANSFER_MODE);
		assertTrue(result.isSuccessful());
		List<IdentifiedCandidate> found = result.getIdentifiedCandidates();
		// Both candidates are returned, including the one with a low score.
		assertEquals(2, found.size());
		assertEquals("a", found.get(0).getCandidateModelIdentifierA());
		assertTrue(found.get(0).getIdentificationScore() >= 2.5);
		assertTrue(found.get(1).getIdentificationScore() <= 1.5);
	}

	@ParameterizedTest
	@ValueSource(strings = {"3.0", "4.0", "5.0"})
	void identifyN2M(String version) throws Exception {
		AlizeInterface client = client(version);
		// Two models are compared with one, giving two pairs, each with a2 as the B side.
		AlizeIdentificationResult result = client.identifyN2M(MODE, Arrays.asList(enrolled(client, "a1", A1), enrolled(client, "b1", B1)),
				Arrays.asList(enrolled(client, "a2", A2)));
		assertTrue(result.isSuccessful());
		List<IdentifiedCandidate> pairs = result.getIdentifiedCandidates();
		assertEquals(2, pairs.size());
		for (IdentifiedCandidate pair : pairs) {
			assertEquals("a2", pair.getCandidateModelIdentifierB());
			// The two booleans must agree: the a1 pair scores at least 2.5 and the b1 pair scores
			// below it.
			assertTrue(pair.getCandidateModelIdentifierA().equals("a1") == pair.getIdentificationScore() >= 2.5, pair.toString());
		}
	}

	@ParameterizedTest
	@ValueSource(strings = {"3.0", "4.0", "5.0"})
	void identifyN2N(String version) throws Exception {
		AlizeInterface client = client(version);
		AlizeIdentificationResult result = client.identifyN2N(MODE,
				Arrays.asList(enrolled(client, "a1", A1), enrolled(client, "a2", A2), enrolled(client, "b1", B1)));
		assertTrue(result.isSuccessful());
		List<IdentifiedCandidate> pairs = result.getIdentifiedCandidates();
		// Three models give three unordered pairs (3 × 2 / 2), with no model paired with itself.
		assertEquals(3, pairs.size());
		for (IdentifiedCandidate pair : pairs) {
			// The first letter marks the speaker, so a1 with a2 is the same speaker and any pair
			// with b1 is not.
			boolean same = pair.getCandidateModelIdentifierA().charAt(0) == pair.getCandidateModelIdentifierB().charAt(0);
			assertTrue(same ? pair.getIdentificationScore() >= 2.5 : pair.getIdentificationScore() <= 1.5, pair.toString());
		}
	}

	@ParameterizedTest
	@ValueSource(strings = {"4.0", "5.0"})
	void detectSpoofing(String version) throws Exception {
		var result = client(version).detectSpoofing(MODE, ALAW, A1, BiometricEngine.DEFAULT_TRANSFER_MODE, REPLAY);
		// A final status of 0 marks a successful request.
		assertEquals(0, result.getFinalProcessingStatus());
		// [0] the replay measure, as the option gives it
		assertEquals(option(result.getOptionResults(), REPLAY).getResults()[0], result.getAllMetaInfo()[0]);
		assertTrue(result.getAllMetaInfo()[0] >= 3);
	}

	@ParameterizedTest
	@ValueSource(strings = {"4.0", "5.0"})
	void clientRegistration(String version) throws Exception {
		var result = client(version).clientRegistration();
		// The engine identifier ends with the version string.
		assertTrue(result.getEngineIdentifier().endsWith(version));
		assertTrue(result.getSupportedModes().contains(MODE));
		assertTrue(result.getRequestID().startsWith("test-session-" + version));
	}

	@ParameterizedTest
	@ValueSource(strings = {"2.1", "3.0", "4.0", "5.0"})
	void healthCheck(String version) throws Exception {
		healthCheck(version, url(engine)).check();
		// Starting and stopping a second instance gives a URL at which nothing is listening any
		// more.
		ValidSvpCoreStandIn stopped = new ValidSvpCoreStandIn(0, "/ValidSvpCore");
		stopped.start();
		String closed = url(stopped);
		stopped.stop();
		WebServiceConnectionHealthCheck<?> unavailable = healthCheck(version, closed);
		// The check against that URL must raise WebServiceIsUnavailable rather than some other
		// error.
		assertThrows(AlizeException.WebServiceIsUnavailable.class, unavailable::check);
	}

	/** an engine error, a SOAP fault "[Error n] ...", is the processing status the client reports */
	@ParameterizedTest
	@ValueSource(strings = {"4.0", "5.0"})
	void engineErrorIsProcessingStatus(String version) throws Exception {
		AlizeInterface client = client(version);
		// A-law uses one byte per sample, so 3000 bytes at 8000 Hz is 0.375 s of audio. For this
		// the test expects status 303 and no model.
		AlizeEnrolmentResult tooShort = client.enrol(MODE, ALAW, Arrays.copyOf(A1, 3000), BiometricEngine.DEFAULT_TRANSFER_MODE);
		assertFalse(tooShort.isSuccessful());
		assertEquals(303, tooShort.getFinalProcessingStatus());
		assertNull(tooShort.getEnrolledModel());
		// g729 is declared while the bytes are a-law; for this the test expects status 502.
		AudioCharacteristics g729 = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.g729, 8000);
		AlizeVerificationResult format = client.verify(MODE, g729, A3, enrolled(client, "a", A1), BiometricEngine.DEFAULT_TRANSFER_MODE);
		assertFalse(format.isSuccessful());
		assertEquals(502, format.getFinalProcessingStatus());
	}

	/** the client as the voice-biometric logic gets it: BiometricEngineManager, QueueDrivenAlizeInterfaceFactory, request queue */
	@ParameterizedTest
	@ValueSource(strings = {"2.1", "3.0", "4.0", "5.0"})
	void queueDrivenEngine(String version) throws Exception {
		// an engine of its own: a request queue serves one version per end point
		ValidSvpCoreStandIn own = new ValidSvpCoreStandIn(0, "/ValidSvpCore");
		// This instance serves only this run, so each version gets an end point of its own.
		own.start();
		try {
			BiometricEngineInformation information = new BiometricEngineInformation();
			information.setUniqueReference("stand-in-" + version + "-" + own.getPort());
			information.setSupportedAlgorithm(VerificationType.TEXT_DEPENDENT);
			information.setVersionInformation(new BiometricEngineInformation.VersionInformation());
			information.getVersionInformation().setVersion(version);
			information.getVersionInformation().setConfigurationVersion("1.0");
			// an end point with no <options>
			RuntimeConfiguration.Engines.Engine engineConfiguration = new RuntimeConfiguration.Engines.Engine();
			engineConfiguration.setInformation(information);
			com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine.Service service =
					new com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine.Service();
			service.setIdentifier("stand-in");
			service.setEndpoint(url(own));
			// The service is configured as ACTIVE.
			service.setStartupMode(StartupMode.ACTIVE);
			engineConfiguration.getService().add(service);
			RuntimeConfiguration configuration = new RuntimeConfiguration();
			configuration.setEngines(new RuntimeConfiguration.Engines());
			configuration.getEngines().getEngine().add(engineConfiguration);

			// The engine is found by its unique reference, and the client comes from
			// getServiceImplementation with a voiceprint name and session name.
			AlizeInterface client = new BiometricEngineManager(configuration).getBiometricEngine(information.getUniqueReference())
					.getServiceImplementation("voiceprint-a", "session-" + version);
			AlizeEnrolledModel model = enrolled(client, "a", A1);
			// Enrol and verify through the queue-driven client must give the same high
			// same-speaker score as the direct clients.
			assertTrue(client.verify(MODE, ALAW, A3, model, BiometricEngine.DEFAULT_TRANSFER_MODE).getVerificationScore() >= 2.5);
		} finally {
			own.stop();
		}
	}
}

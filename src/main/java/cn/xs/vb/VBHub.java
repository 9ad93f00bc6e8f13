/*
 * Wraps a remote voice biometric engine reached over a web service. Each enrol or verify call
 * builds a fresh single-connection stub for the given endpoint, opens a session under the caller's
 * session id, runs one engine operation, stops the session and returns the engine's result object
 * unchanged. Callers reach it through the one shared instance from getInstance. VBAudioType
 * converts the local audio format names to the engine's format, and getError turns a numeric
 * engine error code into its text through a static map that the VBError constants fill as they are
 * created.
 */
package cn.xs.vb;

import cn.xs.db.model.EnrolledModel;
import cn.xs.model.TimingElement;

import com.rallavex.core.node.api.ProxyServer;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndPoint;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.SingleStubWebServiceConnectionV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV5_0;

import java.util.HashMap;
import java.util.Map;

public class VBHub {
	

	/**
	 * Audio encodings that can be passed to the engine. getFormat maps each constant to the
	 * same-named format of the v4.0 stub type, which is the form AudioCharacteristics is built
	 * from in both process methods.
	 */
	public static enum VBAudioType {
		pcm16, ulaw, alaw,
		;
		public WebServiceAxis2StubV4_0.AudioFormat getFormat() {
			switch (this) {
			case pcm16:
				return WebServiceAxis2StubV4_0.AudioFormat.pcm16;
			case ulaw:
				return WebServiceAxis2StubV4_0.AudioFormat.ulaw;
			case alaw:
				return WebServiceAxis2StubV4_0.AudioFormat.alaw;
			// Only reached if a constant is added to VBAudioType without a matching case here.
			default:
				throw new RuntimeException("Unsupported Type " + this);
			}
		}
	}
	
	//voice engine error codes
	public static enum VBError {
		/**
		 * Each constant pairs an engine error code with its text. All the codes are distinct, so
		 * each constant puts exactly one entry into allValues.
		 */
		ENGINE_GENERAL_FAILURE(1, "Voice Engine - General Failure"), ENGINE_CONFIGURATION_ERROR(201,
				"Voice Engine - Configuration Error"), ENGINE_MEMORY_ALLOCATION_ERROR(202,
				"Voice Engine - Memory Allocation Error"), ENGINE_IO_FAILURE(203,
				"Voice Engine - IO Failure"), ENGINE_DATA_FAILURE(204, "Voice Engine - Data Failure"),
				ENGINE_UNSUPPORTED_VOICEPRINT(205,
				"Trying to verify a voiceprint with an incompatible engine mode"), ENGINE_BG_DATA_FAILURE(
						206, "Voice Engine - BG Data Failure"), ENGINE_INVALID_AUDIO_DATA(301,
								"Voice Engine - Invalid Audio Data"), ENGINE_INVALID_AUDIO_TOO_LONG(302,
										"Voice Engine - Invalid Audio Too Long"), ENGINE_INVALID_AUDIO_TOO_SHORT(
												303,
												"Voice Engine - Invalid Audio Too Short"), ENGINE_INVALID_AUDIO_STATS(
														304,
														"Voice Engine - Invalid Audio Stats"), ENGINE_NOT_ENOUGH_SPEECH(
																305,
																"Voice Engine - Not Enough Speech"), ENGINE_AUDIO_NOT_11K(
																		306, "Voice Engine - Audio Not 11k"), ENGINE_AUDIO_NOT_16K(
																				307,
																				"Voice Engine - Audio Not 16k"), ENGINE_REPLAY_DETECTION_AUDIO_TOO_SHORT(
																						401,
																						"Voice Engine - Replay Detection Audio Too Short"), ENGINE_REPLAY_DETECTION_NOT_ENOUGH_SPEECH(
																								402,
																								"Voice Engine - Replay Detection Not Enough Speech"), ENGINE_INCORRECT_AUDIO_BYTES_SIZE(
																										501,
																										"Voice Engine - Incorrect Audio Bytes Size"), ENGINE_INCORRECT_AUDIO_FORMAT(
																												502,
																												"Voice Engine - Incorrect Audio Format"), ENGINE_AUDIO_FAILURE(
																														503,
																														"Voice Engine - Audio Failure"), ENGINE_INVALID_VOICE_DATA(
																																504,
																																"Voice Engine - Invalid Voice Data"), ENGINE_UNSUPPORTED_VOICEBIOMETRIC_MODE(
																																		505,
																																		"Voice Engine - Unsupported Voice Biometric Mode"), ENGINE_INVALID_VOICE_PRINTS(
																																				506,
																																				"Voice Engine - Invalid Voice Prints"), ENGINE_BM_IDENTITY_NOT_SUPPORTED(
																																						507,
																																						"Voice Engine - BM Identity Not Supported"),ENGINE_NO_OPTION_PASSED(508,"Voice Engine - No Option Passed");

		/**
		 * Enum constructors may not read the enum's own non-constant static fields, so the lookup
		 * map is a static of the outer class. Touching allValues here initializes VBHub first if
		 * that has not happened yet, so the map exists when the first constant is built.
		 */
		VBError(int code, String desc) {
			allValues.put(code, desc);
		}
	}

	

	/**
	 * Read once when the class loads, with 5000 passed as the default; every stub made afterwards
	 * uses it as its timeout in milliseconds.
	 */
	private static final long timeout = ProxyServer.getProp("timeOutMillis", Long.valueOf(5000L));

	public static final int NumberOfUpdatesToModelOffset = 2;
	/**
	 * The only instance, since the constructor is private.
	 */
	private static final VBHub instance = new VBHub();

	private VBHub() {
		
	}

	public static VBHub getInstance() {
		return instance;
	}

	/**
	 * Maps an engine error code to its description. Only the VBError constructors fill it, so it
	 * stays empty until VBError is loaded, which getError forces.
	 */
	private static final Map<Integer, String> allValues = new HashMap<>();


	/**
	 * Builds a stub factory for one endpoint. count caps the concurrent connections (both callers
	 * pass 1), the HTTP client is not reused, the class-wide timeout applies, and the
	 * authentication is mapped from null. Nothing is cached, so every call builds a new connection
	 * object.
	 */
	private static SingleStubAlizeInterfaceWebServiceImplFactoryV5_0 createStub(String endpoint, int count)
			throws Exception {
		EndPoint.Options opt = new EndPoint.Options();
		opt.setMaxConcurrentConnections(count);
		opt.setReuseHttpClient(false);
		opt.setTimeoutInMilliseconds(timeout);
		WebServiceConnectionOption connectionOptions = AlizeInterfaceUtility
				.mapOptionsToWebServiceConnectionOption(opt);
		WebServiceConnectionAuthentication connectionAuthentication = AlizeInterfaceUtility.mapAuthenticationToWebServiceConnectionAuthentication(null);

		SingleStubWebServiceConnection<WebServiceAxis2StubV5_0> singleStubConnectionV5_0 = new SingleStubWebServiceConnectionV5_0(
				endpoint, connectionOptions, connectionAuthentication);
		return new SingleStubAlizeInterfaceWebServiceImplFactoryV5_0(singleStubConnectionV5_0);
	}

	/**
	 * Enrols or updates a voiceprint in one engine session. When update is true, the stored model
	 * bytes from enrolledModel are sent to enrolUpdate. Otherwise a new enrolment is made from the
	 * audio alone and enrolledModel is never read, so it may be null in that case. The session is
	 * stopped before the result is returned.
	 */
	public AlizeEnrolmentResult processAudioEnrol(String sessionId, String config, byte[] audioData,
			EnrolledModel enrolledModel, VBAudioType type, int rate, String endpoint, TimingElement te,
			AlizeProcessingOption[] options, boolean update) throws Exception {
		SingleStubAlizeInterfaceWebServiceImplFactoryV5_0 singleStubFactory = createStub(endpoint, 1);
		AlizeInterface ai = singleStubFactory.create(sessionId);
		AudioCharacteristics ac = new AudioCharacteristics(type.getFormat(), rate);
		
		AlizeEnrolmentResult enrolmentResult = null;

		if (update) {	
			enrolmentResult = ai.enrolUpdate(config, ac, audioData, enrolledModel.getENROLLED_MODEL(),
					BiometricEngine.DEFAULT_TRANSFER_MODE, options);
		} else {
			enrolmentResult = ai.enrol(config, ac, audioData, BiometricEngine.DEFAULT_TRANSFER_MODE, options);
		}
		ai.stopSession();
		return enrolmentResult;
	}

	/**
	 * Verifies audio against a stored voiceprint in one session. enrolledModel and its meta data
	 * must be non-null, because the model bytes, model id, engine version and config version are
	 * all read from them to build the AlizeEnrolledModel, together with the session id.
	 */
	public AlizeVerificationResult processAudioVerify(String sessionId, String config, byte[] audioData, VBAudioType type,
			EnrolledModel enrolledModel, int rate, String endpoint, AlizeProcessingOption[] option, TimingElement te)
			throws Exception {
		SingleStubAlizeInterfaceWebServiceImplFactoryV5_0 singleStubFactory = createStub(endpoint, 1);
		AlizeInterface ai = singleStubFactory.create(sessionId);
		AudioCharacteristics ac = new AudioCharacteristics(type.getFormat(), rate);
		AlizeEnrolledModel aem = new AlizeEnrolledModel(sessionId, enrolledModel.getENROLLED_MODEL(),
				enrolledModel.getENROLLED_MODEL_ID(), enrolledModel.getENROLLED_MODEL_META_DATA().getEngineVersion(),
				enrolledModel.getENROLLED_MODEL_META_DATA().getConfigVersion());
		AlizeVerificationResult verificationResult = ai.verify(config, ac, audioData, aem,
				BiometricEngine.DEFAULT_TRANSFER_MODE, option);
		ai.stopSession();
		return verificationResult;
	}

	public void close() {
	}

	/**
	 * Returns null for a code that no VBError constant carries, such as 999. For example, 301
	 * gives "Voice Engine - Invalid Audio Data".
	 */
	public static String getError(Integer errorNumber) {
		VBError.values(); // loads VBError, whose constructor fills allValues
		return allValues.get(errorNumber);
	}

	/**
	 * Immutable holder for a count of audio frames; toString prints, for example, Result
	 * [audioFrames=120].
	 */
	public static class Result {
		private final int audioFrames;

		public Result(int audioFrames) {
			this.audioFrames = audioFrames;
		}

		public int getAudioFrames() {
			return audioFrames;
		}

		@Override
		public String toString() {
			return "Result [audioFrames=" + audioFrames + "]";
		}
	}

}

/*
 * Maps each voice engine request type to a shared executor and runs a queued request against an
 * engine interface. The static get picks the executor for a type. execute wraps the subclass's
 * execute_impl so that every outcome, whether a result or a failure, is handed back to the request
 * instead of being thrown. Each nested executor casts the request to its own class, unpacks the
 * engine request it carries, calls the matching engine method and passes the result to response.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeClientRegistrationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyN2MRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyN2NRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeUpdateRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;

public abstract class
	AbstractVoiceEngineRequestExecutor<R>
{

	// ===============================================================================================
	// == STATIC HELPER UTILITY
	// ===============================================================================================

	private static final VoiceEngineVerifyRequestExecutor VERIFY_EXECUTOR = new VoiceEngineVerifyRequestExecutor();
	private static final VoiceEngineEnrolRequestExecutor ENROL_EXECUTOR = new VoiceEngineEnrolRequestExecutor();
	private static final VoiceEngineUpdateRequestExecutor UPDATE_EXECUTOR = new VoiceEngineUpdateRequestExecutor();
	private static final VoiceEngineIdentifyRequestExecutor IDENTIFY_EXECUTOR = new VoiceEngineIdentifyRequestExecutor();
	private static final VoiceEngineIdentifyN2NRequestExecutor IDENTIFYN2N_EXECUTOR = new VoiceEngineIdentifyN2NRequestExecutor();
	private static final VoiceEngineIdentifyN2MRequestExecutor IDENTIFYN2M_EXECUTOR = new VoiceEngineIdentifyN2MRequestExecutor();
	private static final VoiceEngineDetectSpoofingRequestExecutor DETECT_SPOOFING_EXECUTOR = new VoiceEngineDetectSpoofingRequestExecutor();
	private static final VoiceEngineClientRequestRequestExecutor REGISTRATION_EXECUTOR = new VoiceEngineClientRequestRequestExecutor();


	/**
	 * Returns the executor whose execute_impl handles the given type; e.g. IDENTIFY_N2M returns
	 * the N2M executor, which expects a VoiceEngineIdentifyN2MRequest. The wildcard return type
	 * hides the result type, so the executor is used through execute or execute_impl, which take
	 * any request.
	 */
	public static AbstractVoiceEngineRequestExecutor<?>
		get(final VoiceEngineRequestType requestType)
		throws AlizeException.UnsupportedEngineRequestType
	{
		// Switching on a null type throws NullPointerException before any case is tried, so a null
		// type never reaches the default branch.
		switch(requestType)
		{
			case DETECT_SPOOFING:
				return DETECT_SPOOFING_EXECUTOR;

			case ENROL:
				return ENROL_EXECUTOR;

			case IDENTIFY:
				return IDENTIFY_EXECUTOR;

			case IDENTIFY_N2M:
				return IDENTIFYN2M_EXECUTOR;

			case IDENTIFY_N2N:
				return IDENTIFYN2N_EXECUTOR;

			case REGISTRATION:
				return REGISTRATION_EXECUTOR;

			case UPDATE:
				return UPDATE_EXECUTOR;

			case VERIFY:
				return VERIFY_EXECUTOR;

			// Reached by any enum constant not listed above; the caller gets a checked
			// UnsupportedEngineRequestType instead of a null executor.
			default:
				throw new AlizeException.UnsupportedEngineRequestType();
		}
	}



	/**
	 * Runs the request and keeps failures from escaping. An engine error goes to the request
	 * unchanged. Any other Throwable is wrapped as a GENERAL_ERROR AlizeException and passed
	 * through request.exception, including a ClassCastException from a request given to the wrong
	 * executor. Only a failure inside request.exception itself leaves this method.
	 */
	public void execute(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
	{
		try
		{
			execute_impl(request,alizeInterface);
		}
		catch (final AlizeException alizeEx)
		{
			// The engine's own exception is passed on as is, so its error code survives; the
			// Throwable catch below handles only what is left.
			request.exception(alizeEx);
		}
		catch (final Throwable throwable)
		{
			// Runtime exceptions and Errors also land here; the original message and cause are
			// kept, but the error code is always GENERAL_ERROR.
			request.exception(new AlizeException(
				throwable.getMessage(), throwable, UserAuthenticationErrorCode.GENERAL_ERROR));
		}
	}


	/**
	 * Subclasses do the type-specific work and report success through request.response; any
	 * AlizeException they throw is turned into request.exception by execute.
	 */
	public abstract void
		execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
		throws AlizeException;


	// ===============================================================================================
	// == REQUEST EXECUTORS
	// ===============================================================================================


	public static class
		VoiceEngineVerifyRequestExecutor
		extends	AbstractVoiceEngineRequestExecutor<AlizeVerificationResult>
		{
			/**
			 * Verification sends to alizeInterface.verify the mode, audio characteristics, audio,
			 * the single enrolled model to compare against, the transfer mode and the options.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				// Fails with ClassCastException if the request is of another class, and the engine
				// is then never called.
				final VoiceEngineVerifyRequest verifyRequest = (VoiceEngineVerifyRequest)request;
				final AlizeVerificationRequest alizeVerificationRequest = verifyRequest.getAlizeVerificationRequest();

				final AlizeVerificationResult result =
					alizeInterface.verify(
						alizeVerificationRequest.getBiometricProcessingMode(),
						alizeVerificationRequest.getAudioCharacteristics(),
						alizeVerificationRequest.getAudioForVerification(),
						alizeVerificationRequest.getEnrolledModel(),
						alizeVerificationRequest.getAudioTransferMode(),
						alizeVerificationRequest.getOptions());

				// Reached only when verify returned normally; an AlizeException from verify skips
				// this line and goes to request.exception in execute.
				verifyRequest.response(result);
	        }
		}

	public static class
		VoiceEngineEnrolRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeEnrolmentResult>
		{
			/**
			 * Enrolment passes no enrolled model, only mode, characteristics, audio, transfer mode
			 * and options, to alizeInterface.enrol.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineEnrolRequest enrolmentRequest = (VoiceEngineEnrolRequest)request;
				final AlizeEnrolmentRequest alizeEnrolmentRequest = enrolmentRequest.getAlizeEnrolmentRequest();
				final AlizeEnrolmentResult result =
					alizeInterface.enrol(
						alizeEnrolmentRequest.getBiometricProcessingMode(),
						alizeEnrolmentRequest.getAudioCharacteristics(),
						alizeEnrolmentRequest.getAudioForEnrolment(),
						alizeEnrolmentRequest.getAudioTransferMode(),
						alizeEnrolmentRequest.getOptions());
				enrolmentRequest.response(result);
	        }
		}

	public static class
		VoiceEngineUpdateRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeEnrolmentResult>
		{
			/**
			 * Update is like enrolment but also passes the request's modelToUpdate float array to
			 * enrolUpdate, and yields the same AlizeEnrolmentResult type.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineUpdateRequest enrolmentRequest = (VoiceEngineUpdateRequest)request;
				final AlizeUpdateRequest alizeEnrolmentRequest = enrolmentRequest.getAlizeUpdateRequest();
				final AlizeEnrolmentResult result =
					alizeInterface.enrolUpdate(
						alizeEnrolmentRequest.getBiometricProcessingMode(),
						alizeEnrolmentRequest.getAudioCharacteristics(),
						alizeEnrolmentRequest.getAudioForEnrolment(),
						alizeEnrolmentRequest.getModelToUpdate(),
						alizeEnrolmentRequest.getAudioTransferMode(),
						alizeEnrolmentRequest.getOptions());
				enrolmentRequest.response(result);
	        }
		}


	public static class
		VoiceEngineIdentifyRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeIdentificationResult>
		{
			/**
			 * Identification passes a list of enrolled models instead of one, and the whole
			 * AlizeIdentificationResult from identify goes to the request.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineIdentifyRequest identifyRequest = (VoiceEngineIdentifyRequest)request;
				final AlizeIdentifyRequest alizeIdentificationRequest = identifyRequest.getAlizeIdentifyRequest();

				final AlizeIdentificationResult identifyResult =
					alizeInterface.identify(
						alizeIdentificationRequest.getBiometricProcessingMode(),
						alizeIdentificationRequest.getAudioCharacteristics(),
						alizeIdentificationRequest.getAudioForIdentification(),
						alizeIdentificationRequest.getEnrolledModels(),
						alizeIdentificationRequest.getAudioTransferMode(),
						alizeIdentificationRequest.getOptions());

				identifyRequest.response(identifyResult);
	        }
		}


	public static class
		VoiceEngineIdentifyN2NRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeIdentificationResult>
		{
			/**
			 * N2N carries no audio: only the mode, one list of enrolled models and the options
			 * reach identifyN2N.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineIdentifyN2NRequest identifyRequest = (VoiceEngineIdentifyN2NRequest)request;
				final AlizeIdentifyN2NRequest alizeIdentificationRequest = identifyRequest.getAlizeIdentifyN2NRequest();

				final AlizeIdentificationResult identifyResult =
					alizeInterface.identifyN2N(
						alizeIdentificationRequest.getBiometricProcessingMode(),
						alizeIdentificationRequest.getEnrolledModels(),
						alizeIdentificationRequest.getOptions());

				identifyRequest.response(identifyResult);
	        }
		}


	public static class
		VoiceEngineIdentifyN2MRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeIdentificationResult>
		{
			/**
			 * N2M passes two separate model lists to identifyN2M, A then B, in that order;
			 * swapping the getters would swap the engine's arguments.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineIdentifyN2MRequest identifyRequest = (VoiceEngineIdentifyN2MRequest)request;
				final AlizeIdentifyN2MRequest alizeIdentificationRequest = identifyRequest.getAlizeIdentifyN2MRequest();

				final AlizeIdentificationResult identifyResult =
					alizeInterface.identifyN2M(
						alizeIdentificationRequest.getBiometricProcessingMode(),
						alizeIdentificationRequest.getEnrolledModelsA(),
						alizeIdentificationRequest.getEnrolledModelsB(),
						alizeIdentificationRequest.getOptions());

				identifyRequest.response(identifyResult);
	        }
		}

	public static class
		VoiceEngineDetectSpoofingRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeDetectSpoofingResult>
		{
			/**
			 * Spoofing detection takes the same kinds of audio input as enrolment but returns an
			 * AlizeDetectSpoofingResult.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineDetectSpoofingRequest detectSpoofingRequest = (VoiceEngineDetectSpoofingRequest)request;
				final AlizeDetectSpoofingRequest alizeDetectSpoofingRequest = detectSpoofingRequest.getAlizeDetectSpoofingRequest();

				final AlizeDetectSpoofingResult result =
					alizeInterface.detectSpoofing(
						alizeDetectSpoofingRequest.getBiometricProcessingMode(),
						alizeDetectSpoofingRequest.getAudioCharacteristics(),
						alizeDetectSpoofingRequest.getAudioForDetection(),
						alizeDetectSpoofingRequest.getAudioTransferMode(),
						alizeDetectSpoofingRequest.getOptions());

				detectSpoofingRequest.response(result);
	        }
		}

	public static class
		VoiceEngineClientRequestRequestExecutor
		extends AbstractVoiceEngineRequestExecutor<AlizeClientRegistrationResult>
		{
			/**
			 * Registration carries no payload; the cast only checks that the request is a
			 * registration request, and clientRegistration is called with no arguments.
			 */
			public void
				execute_impl(final AbstractVoiceEngineRequest<?> request, final AlizeInterface alizeInterface)
				throws AlizeException
			{
				final VoiceEngineClientRegistrationRequest registrationRequest = (VoiceEngineClientRegistrationRequest)request;

				final AlizeClientRegistrationResult result = alizeInterface.clientRegistration();

				registrationRequest.response(result);
	        }
		}

}

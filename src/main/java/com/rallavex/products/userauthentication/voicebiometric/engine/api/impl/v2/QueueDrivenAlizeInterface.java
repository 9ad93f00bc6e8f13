/*
 * Implements the engine interface without running the engine itself. Each call wraps its arguments
 * in an engine request object, then wraps that in a typed queued request tagged with this
 * instance's logging identifier. It offers that request to the distributor and returns what the
 * queued request's get yields. The executors in AbstractVoiceEngineRequestExecutor fill in such
 * requests through response or exception, so the caller sees a result or an AlizeException much as
 * with a direct engine call.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeClientRegistrationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyN2MRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyN2NRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentifyRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeUpdateRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.util.List;

/** Alize interface implemented as a queue.  Requests are offered onto the queue from
 *  threads that call API functions.
 *
 */
public class QueueDrivenAlizeInterface
	implements
		AlizeInterface
{
    /**
     * Every method hands its request to this distributor; it is this class's only path to the
     * engine.
     */
    private final VoiceEngineRequestDistributor requestDistributor;
	/**
	 * Returned as is by getVersion; it is not checked or attached to any request.
	 */
	private final String version;
    /**
     * Passed to every queued request's constructor so each request can be tied back to this
     * interface instance.
     */
    private final String loggingIdentifier;


    /**
     * Stores the arguments without checks; a null distributor only shows up at the first call, as
     * a NullPointerException from offer.
     */
    public QueueDrivenAlizeInterface(
    		final VoiceEngineRequestDistributor requestDistributor,
    	    final String version,
    	    final String loggingIdentifier)
	{
        this.requestDistributor = requestDistributor;
        this.version = version;
        this.loggingIdentifier = loggingIdentifier;
	}

	public String
		getVersion()
	{
        return version;
	}


	/**
	 * No per-session setup or teardown is done here; both session calls return at once, and no
	 * request method depends on them.
	 */
	public void
		startSession()
	{
	}

	public void
		stopSession()
	{
	}

   	/**
   	 * Enrolment: the audio bytes and options array are handed on as given, and get delivers the
   	 * outcome that the ENROL executor stored through response or exception.
   	 */
   	@Override
	public AlizeEnrolmentResult
		enrol(
			final String biometricProcessingMode,
			final AudioCharacteristics audioCharacteristics,
			final byte[] alawBinaryAudioForEnrolment,
		    final BiometricEngineInformation.AudioTransferMode audioTransferMode,
			final AlizeProcessingOption... options)
		throws AlizeException
    {
		final AlizeEnrolmentRequest alizeRequest = new AlizeEnrolmentRequest(
				biometricProcessingMode,
				audioCharacteristics,
				alawBinaryAudioForEnrolment,
		        audioTransferMode,
				options);
		final VoiceEngineEnrolRequest queuedRequest = new VoiceEngineEnrolRequest(alizeRequest,loggingIdentifier);

        // The request must be offered before get is called, since get reports an outcome that an
        // executor sets only after receiving the request from the distributor.
        requestDistributor.offer(queuedRequest);

        return queuedRequest.get();
	}


	/**
	 * Same flow as enrol, but the float model to update travels with the audio and the request is
	 * typed UPDATE, so the update executor calls enrolUpdate.
	 */
	@Override
	public AlizeEnrolmentResult
		enrolUpdate(
			final String biometricProcessingMode,
			final AudioCharacteristics audioCharacteristics,
			final byte[] alawBinaryAudioForEnrolment,
			final float[] modelToUpdate,
		    final BiometricEngineInformation.AudioTransferMode audioTransferMode,
			final AlizeProcessingOption... options
		)
		throws AlizeException
    {
		final AlizeUpdateRequest alizeRequest = new AlizeUpdateRequest(
			biometricProcessingMode,
			audioCharacteristics,
			alawBinaryAudioForEnrolment,
			modelToUpdate,
	        audioTransferMode,
			options);
		final VoiceEngineUpdateRequest queuedRequest = new VoiceEngineUpdateRequest(alizeRequest, loggingIdentifier);

        requestDistributor.offer(queuedRequest);

        return queuedRequest.get();
	}


    /**
     * Verification against one enrolled model, queued as a VERIFY request whose executor reads
     * each argument back by its getter.
     */
    @Override
	public AlizeVerificationResult
		verify(final String biometricProcessingMode,
			   final AudioCharacteristics audioCharacteristics,
			   final byte[] alawBinaryAudioForVerification,
			   final AlizeEnrolledModel validSvpEnrolledModel,
			   final BiometricEngineInformation.AudioTransferMode audioTransferMode,
			   final AlizeProcessingOption... options
			  )
		throws AlizeException
    {
		final AlizeVerificationRequest alizeRequest = new AlizeVerificationRequest(
			biometricProcessingMode,
			audioCharacteristics,
				alawBinaryAudioForVerification,
				validSvpEnrolledModel,
				audioTransferMode,
			options
		);


		final VoiceEngineVerifyRequest queuedRequest = new VoiceEngineVerifyRequest(alizeRequest, loggingIdentifier);

        requestDistributor.offer(queuedRequest);

        return queuedRequest.get();
	}


	/**
	 * Identification against a list of enrolled models, carried in an IDENTIFY request.
	 */
	@Override
	public AlizeIdentificationResult
		identify(
			final String biometricProcessingMode,
			final AudioCharacteristics audioCharacteristics,
			final byte[] alawBinaryAudioForIdentification,
			final List<AlizeEnrolledModel> validSvpEnrolledModels,
			final BiometricEngineInformation.AudioTransferMode audioTransferMode,
			final AlizeProcessingOption... options
			)
		throws AlizeException
    {
		final AlizeIdentifyRequest alizeRequest = new AlizeIdentifyRequest(
			biometricProcessingMode,
			audioCharacteristics,
			alawBinaryAudioForIdentification,
			validSvpEnrolledModels,
			audioTransferMode,
			options
		);


		final VoiceEngineIdentifyRequest queuedRequest = new VoiceEngineIdentifyRequest(alizeRequest,loggingIdentifier);

        requestDistributor.offer(queuedRequest);

        return queuedRequest.get();
	}


	/**
	 * N2N takes no audio: only the mode, one model list and the options are queued.
	 */
	@Override
	public AlizeIdentificationResult
		identifyN2N(
			final String biometricProcessingMode,
			final List<AlizeEnrolledModel> validSvpEnrolledModels,
			final AlizeProcessingOption... options
		)
		throws AlizeException
    {
		final AlizeIdentifyN2NRequest alizeRequest = new AlizeIdentifyN2NRequest(
			biometricProcessingMode,
			validSvpEnrolledModels,
			options
		);


		final VoiceEngineIdentifyN2NRequest queuedRequest = new VoiceEngineIdentifyN2NRequest(alizeRequest,loggingIdentifier);

        requestDistributor.offer(queuedRequest);

        return queuedRequest.get();
	}


	/**
	 * N2M keeps list A and list B apart, and the N2M executor passes them to identifyN2M as A then
	 * B.
	 */
	@Override
	public AlizeIdentificationResult
		identifyN2M(
			final String biometricProcessingMode,
			final List<AlizeEnrolledModel> validSvpEnrolledModelsA,
			final List<AlizeEnrolledModel> validSvpEnrolledModelsB,
			final AlizeProcessingOption... options
		)
		throws AlizeException
    {
		final AlizeIdentifyN2MRequest alizeRequest = new AlizeIdentifyN2MRequest(
			biometricProcessingMode,
			validSvpEnrolledModelsA,
			validSvpEnrolledModelsB,
			options);


		final VoiceEngineIdentifyN2MRequest queuedRequest = new VoiceEngineIdentifyN2MRequest(alizeRequest,loggingIdentifier);

        requestDistributor.offer(queuedRequest);

        return queuedRequest.get();
	}

	/**
	 * Registration has no engine request payload; the queued request holds only its REGISTRATION
	 * type and the logging identifier.
	 */
	@Override
	public AlizeClientRegistrationResult
		clientRegistration()
		throws AlizeException
	{
		final VoiceEngineClientRegistrationRequest queuedRequest = new VoiceEngineClientRegistrationRequest(loggingIdentifier);

		requestDistributor.offer(queuedRequest);

		return queuedRequest.get();
	}

	/**
	 * Queued as a DETECT_SPOOFING request, which the spoofing executor unpacks and sends to
	 * detectSpoofing.
	 */
	@Override
	public AlizeDetectSpoofingResult detectSpoofing(final String biometricProcessingMode,
													final AudioCharacteristics audioCharacteristics,
													final byte[] alawBinaryAudioForEnrolment,
											 	 	final BiometricEngineInformation.AudioTransferMode audioTransferMode,
													final AlizeProcessingOption... options)
		throws AlizeException
	{
		final AlizeDetectSpoofingRequest alizeRequest = new AlizeDetectSpoofingRequest(
			biometricProcessingMode,
			audioCharacteristics,
			alawBinaryAudioForEnrolment,
			audioTransferMode,
			options);
		final VoiceEngineDetectSpoofingRequest queuedRequest = new VoiceEngineDetectSpoofingRequest(alizeRequest,loggingIdentifier);

		requestDistributor.offer(queuedRequest);

		return queuedRequest.get();
	}
}

/*
 * Adapts the engine's AlizeInterface to version 2.1 of the core voice web service. enrol,
 * enrolUpdate and verify each build a typed request, send it through a stub taken from the
 * inherited connection iterator, and turn the reply into an engine result. Audio and float models
 * are sent as encoded text, and models in replies are decoded back into float arrays. Every
 * request carries the same SessionId, built from the logging id, plus a fresh request id.
 * Requested processing options are sent as option names and matched back to per-option results by
 * name.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1;

import com.rallavex.products.userauthentication.common.util.coders.binary.Base64v2;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation.AudioTransferMode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeClientRegistrationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException.UnsupportedBiometricMode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException.UnsupportedInApiImplementation;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.ConvertUtil;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.MonitoredWebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.RequestIdentifier;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceException.CouldNotExecuteWebServiceStub;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.AbstractRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.AudioFormat;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.BiometricType;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.Data_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.EnrolVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.EnrolVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.EnrolVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.EnrolledVoiceUpdateRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.EnrolledVoiceUpdateRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.EnrolledVoiceUpdateResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.MetaInfoBy4;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.OptionResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.OptionResponses_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.Options_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.SessionId;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.VerifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.VerifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.VerifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.VoiceData;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.VoiceModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Implementation of the ALIZE interface on top of the core web service, version 2.1.
 * 
 */
public class AlizeInterfaceWebServiceImplV2_1 extends AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV2_1> implements AlizeInterface {
	private static final Logger LOGGER = Logger.getLogger(AlizeInterfaceWebServiceImplV2_1.class.getName());    
	/**
	 * Fixed label that only getVersion returns.
	 */
	private static final String WS_VERSION = "VALid-SVP Core WS 2.1";

	private static final Base64v2 BASE64_ENCODER = Base64v2.getInstance();	
	
	private final String loggingId;
	/**
	 * One instance is reused for every request from this object, so all calls from it share the
	 * logging id as their session id.
	 */
	private final SessionId sessionId;
	
	public AlizeInterfaceWebServiceImplV2_1(
			String loggingId,
			WebServiceConnection<WebServiceAxis2StubV2_1> webServiceEndPoint) throws AlizeException {		
		// Wraps the single endpoint in a one-element monitored iterator, so both constructors use
		// the same connection selection path.
		this(loggingId, new MonitoredWebServiceConnectionIterator(Arrays.asList(webServiceEndPoint)));		
	}
	
	public AlizeInterfaceWebServiceImplV2_1(
			String loggingId,
			WebServiceConnectionIterator<WebServiceAxis2StubV2_1> webServiceEndPointIterator) throws AlizeException {
		super(loggingId, webServiceEndPointIterator);		
		
		this.loggingId = loggingId;
		
		this.sessionId = new SessionId();
		// Set once here and never changed, which is what lets the object be shared across requests
		// without copying.
		this.sessionId.setSessionId(loggingId);
	}
	
	@Override
	public String getVersion() {
		return WS_VERSION;
	}
	
	private String encode(byte[] bytes) {
		return BASE64_ENCODER.encodeToString(ByteBuffer.wrap(bytes));		
	}
	
	/**
	 * Audio goes out uncompressed, tagged with the first AudioFormat enumerator. totalLength is
	 * the raw byte count before encoding, so 8000 input bytes give a totalLength of 8000 whatever
	 * the length of the encoded string.
	 */
	protected VoiceData encodeVoiceData(byte[] audio) {
		VoiceData voiceData = new VoiceData();
		voiceData.setAudioBytes(encode(audio));
		voiceData.setAudioCompressed(false);
		voiceData.setAudioFormat(AudioFormat.value1);
		voiceData.setTotalLength(audio.length);
		return voiceData;			
	}
	
	/**
	 * Flattens the float model to bytes via ConvertUtil and records the byte count, not the float
	 * count or the encoded text length, as the data length.
	 */
	private VoiceModel encodeVoiceModel(float[] model) {
		byte[] modelAsBytes = ConvertUtil.convertFloatArrayToByteArray(model);				
		VoiceModel voiceModel = new VoiceModel();		
		Data_type0 data = new Data_type0();
		data.setString(encode(modelAsBytes));
		data.setLength(modelAsBytes.length);
		voiceModel.setData(data);		
		return voiceModel;			
	}
	
	/**
	 * Reverses encodeVoiceModel for replies: text back to bytes, then bytes to floats. A failure
	 * here, including a reply with no model, propagates to the calling method, which wraps it.
	 */
	private float[] decodeVoiceModel(VoiceModel model) throws IOException {
		byte[] bytes = BASE64_ENCODER.decodeToByteArray(model.getData().getString());
		return ConvertUtil.convertByteArrayToFloatArray_impl3(bytes);
	}
	
	/**
	 * Produces one result per requested option, in request order, pairing each with the reply
	 * entry whose option name equals the request's engine option value. Example: requests [A, B]
	 * with replies [A carrying meta info, C] give A with its meta info as floats and B bare and
	 * logged; C is dropped.
	 */
	private AlizeOptionResult[] mapOptionResponsesToAlizeOptionResults(
			AlizeProcessingOption[] optionRequests,
			OptionResponses_type0 optionResponsesContainer) {
		
		// Null or empty requests yield null rather than an empty array, so result consumers must
		// accept a null option list.
		if (optionRequests == null || optionRequests.length == 0) {
			return null;
		}
		
		List<AlizeOptionResult> results = new ArrayList<AlizeOptionResult>();
		
		// With no response container at all, every requested option gets a bare result without
		// meta info.
		if(optionResponsesContainer == null) {
			for (AlizeProcessingOption optionRequest: optionRequests) {
				results.add(new AlizeOptionResult(optionRequest));
			}
			return results.toArray(new AlizeOptionResult[results.size()]);
		}
		
		OptionResponse[] optionsResponses = optionResponsesContainer.getOptionResponse();		
		if (optionsResponses == null || optionsResponses.length == 0) {
			for(AlizeProcessingOption optionRequest: optionRequests) {
				results.add(new AlizeOptionResult(optionRequest));
			}		
			return results.toArray(new AlizeOptionResult[results.size()]);			
		}
		
		// If the reply names the same option twice, the later entry overwrites the earlier one.
		Map<String, OptionResponse> responsesByIdentifier = new HashMap<String, OptionResponse>();
		for (OptionResponse optionsResponse : optionsResponses) {
			responsesByIdentifier.put(optionsResponse.getOption(), optionsResponse);
		}
		
		for(AlizeProcessingOption optionRequest: optionRequests) {
			OptionResponse optionsResponse = responsesByIdentifier.get(optionRequest.getEngineOptionValue());
			if(optionsResponse == null) {
				LOGGER.logp(Level.INFO, "AlizeInterfaceWebServiceImplV2_1", "mapOptionResponsesToAlizeOptionResults", "no option response provided [ " + optionRequest.getEngineOptionValue() + " ]");
				results.add(new AlizeOptionResult(optionRequest));
			} else if(optionsResponse.getNotSupported()) {
				results.add(new AlizeOptionResult(optionRequest));				
			} else {
				results.add(new AlizeOptionResult(optionRequest, ConvertUtil.convertMetaInfoToFloatArray(optionsResponse.getMetaInfo())));
			}				
		}
		
		return results.toArray(new AlizeOptionResult[results.size()]);
	}
	
	/**
	 * Maps the two accepted mode strings to the stub's biometric type. Any other string throws
	 * UnsupportedBiometricMode, and a null mode throws NullPointerException from equals.
	 */
	private void setBiometricType(String biometricProcessingMode, AbstractRequest request) throws UnsupportedBiometricMode {
		if (biometricProcessingMode.equals("text-dependent")) {
			request.setBiometricType(BiometricType.value1);
		} else if(biometricProcessingMode.equals("text-independent")) {
			request.setBiometricType(BiometricType.value2);
		} else {
			throw new UnsupportedBiometricMode();
		}
	}
	
	@Override
	public AlizeVerificationResult verify(
			String biometricProcessingMode,
			AudioCharacteristics audioCharacteristics,
			byte[] alawBinaryAudioForVerification,
			AlizeEnrolledModel enrolledModel,
			AudioTransferMode audioTransferMode,
			AlizeProcessingOption... options) throws AlizeException {
		
		// The request is fully built before a connection is taken, so an unsupported mode fails
		// without touching any connection.
		final VerifyVoiceRequest verifyRequest = new VerifyVoiceRequest();
		setBiometricType(biometricProcessingMode, verifyRequest);
		verifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV2_1(loggingId));
		verifyRequest.setSessionId(sessionId);
		verifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForVerification));
		verifyRequest.setVoiceModel(encodeVoiceModel(enrolledModel.getEnrolledModel()));
		// Java passes an empty array when no options are given, so an empty Options element is
		// then sent. Only an explicit null omits it.
		if(options != null) {
			Options_type0 verifyOptions = new Options_type0();
			for(AlizeProcessingOption option: options) {
				verifyOptions.addOption(option.getEngineOptionValue());
			}
			verifyRequest.setOptions(verifyOptions);
		}
		final VerifyVoiceRequestE verifyRequestE = new VerifyVoiceRequestE();
		verifyRequestE.setVerifyVoiceRequest(verifyRequest);
				
		// Connection selection and stub acquisition sit outside the try, so their failures reach
		// the caller unwrapped.
		WebServiceConnection<WebServiceAxis2StubV2_1> webServiceConnection = nextAvailableWebServiceConnection();
		WebServiceAxis2StubV2_1 webServiceAxis2Stub = webServiceConnection.aquire();
		try {
			
			VerifyVoiceResponse verifyResponse;
			// The inner finally releases the stub right after the call and before the reply is
			// read, so the stub goes back to its connection even when the call throws.
			try {
				verifyResponse = webServiceAxis2Stub.verifyVoice(verifyRequestE).getVerifyVoiceResponse();
			} finally {
				webServiceConnection.release(webServiceAxis2Stub);
			}
						
			// Verification meta info comes from the response itself; the result also keeps the
			// input audio and model.
			MetaInfoBy4 metaInfo = verifyResponse.getMetaInfo();
			AlizeVerificationResult result = new AlizeVerificationResult(
					alawBinaryAudioForVerification,
					enrolledModel,
					ConvertUtil.convertMetaInfoToFloatArray(metaInfo),
					biometricProcessingMode,
					verifyResponse.getCompletionCode().getCompletionCode(),
					mapOptionResponsesToAlizeOptionResults(options, verifyResponse.getOptionResponses()));
			
			return result;
			
		} catch (Exception exp) {
			LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrolUpdate", "could not execute alize core web service", exp);
			throw new CouldNotExecuteWebServiceStub(exp);
		}			
	}

	@Override
	public AlizeEnrolmentResult enrolUpdate(
			String biometricProcessingMode,
			AudioCharacteristics audioCharacteristics,
			byte[] alawBinaryAudioForEnrolment,
			float[] modelToUpdate,
			AudioTransferMode audioTransferMode,
			AlizeProcessingOption... options) throws AlizeException {

		// Follows the same flow as verify, but sends the existing model alongside the new audio,
		// and the reply carries the updated model.
		final EnrolledVoiceUpdateRequest enrolRequest = new EnrolledVoiceUpdateRequest();
		setBiometricType(biometricProcessingMode, enrolRequest);
		enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV2_1(loggingId));
		enrolRequest.setSessionId(sessionId);
		enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment));
		enrolRequest.setVoiceModel(encodeVoiceModel(modelToUpdate));
		if(options != null) {
			Options_type0 verifyOptions = new Options_type0();
			for(AlizeProcessingOption option: options) {
				verifyOptions.addOption(option.getEngineOptionValue());
			}
			enrolRequest.setOptions(verifyOptions);
		}
		final EnrolledVoiceUpdateRequestE enrolRequestE = new EnrolledVoiceUpdateRequestE();
		enrolRequestE.setEnrolledVoiceUpdateRequest(enrolRequest);

		WebServiceConnection<WebServiceAxis2StubV2_1> webServiceConnection = nextAvailableWebServiceConnection();
		WebServiceAxis2StubV2_1 webServiceAxis2Stub = webServiceConnection.aquire();
		try {
			
			EnrolledVoiceUpdateResponse enrolResponse;
			try {
				enrolResponse = webServiceAxis2Stub.updateEnrolledVoice(enrolRequestE).getEnrolledVoiceUpdateResponse();
			} finally {
				webServiceConnection.release(webServiceAxis2Stub);
			}
			
			// Meta info is read from the returned model element, unlike verify, which reads it
			// from the response. The length passed on is the float count after decoding.
			VoiceModel model = enrolResponse.getVoiceModel();
			float[] modelAsFloatArray = decodeVoiceModel(model);
			AlizeEnrolmentResult result = new AlizeEnrolmentResult(
					alawBinaryAudioForEnrolment,
					modelAsFloatArray,
					modelAsFloatArray.length,
					ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
					biometricProcessingMode,
					enrolResponse.getCompletionCode().getCompletionCode(),
					mapOptionResponsesToAlizeOptionResults(options, enrolResponse.getOptionResponses()));
			
			return result;
			
		} catch (Exception exp) {
			LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrolUpdate", "could not execute alize core web service", exp);
			throw new CouldNotExecuteWebServiceStub(exp);
		}
	}

	@Override
	public AlizeEnrolmentResult enrol(
			String biometricProcessingMode,
			AudioCharacteristics audioCharacteristics,
			byte[] alawBinaryAudioForEnrolment,
			AudioTransferMode audioTransferMode,
			AlizeProcessingOption... options) throws AlizeException {

		// Enrolment sends audio only; no model is attached, and the reply supplies a new one.
		final EnrolVoiceRequest enrolRequest = new EnrolVoiceRequest();
		setBiometricType(biometricProcessingMode, enrolRequest);
		enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV2_1(loggingId));
		enrolRequest.setSessionId(sessionId);
		enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment));
		if(options != null) {
			Options_type0 verifyOptions = new Options_type0();
			for(AlizeProcessingOption option: options) {
				verifyOptions.addOption(option.getEngineOptionValue());
			}
			enrolRequest.setOptions(verifyOptions);
		}
		final EnrolVoiceRequestE enrolRequestE = new EnrolVoiceRequestE();
		enrolRequestE.setEnrolVoiceRequest(enrolRequest);
		
		WebServiceConnection<WebServiceAxis2StubV2_1> webServiceConnection = nextAvailableWebServiceConnection();
		WebServiceAxis2StubV2_1 webServiceAxis2Stub = webServiceConnection.aquire();
		try {
			
			EnrolVoiceResponse enrolResponse;
			try {
				enrolResponse = webServiceAxis2Stub.enrolVoice(enrolRequestE).getEnrolVoiceResponse();
			} finally {
				webServiceConnection.release(webServiceAxis2Stub);
			}
			
			VoiceModel model = enrolResponse.getVoiceModel();
			float[] modelAsFloatArray = decodeVoiceModel(model);
			AlizeEnrolmentResult result = new AlizeEnrolmentResult(
					alawBinaryAudioForEnrolment,
					modelAsFloatArray,
					modelAsFloatArray.length,
					ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
					biometricProcessingMode,
					enrolResponse.getCompletionCode().getCompletionCode(),
					mapOptionResponsesToAlizeOptionResults(options, enrolResponse.getOptionResponses()));
			
			return result;
			
		} catch (Exception exp) {
			LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrol", "could not execute alize core web service", exp);
			throw new CouldNotExecuteWebServiceStub(exp);
		}		
	}
	
	@Override
	public AlizeIdentificationResult identify(
			String biometricProcessingMode,
			AudioCharacteristics audioCharacteristics,
			byte[] alawBinaryAudioForIdentification,
			List<AlizeEnrolledModel> enrolledModels,
			AudioTransferMode audioTransferMode,
			AlizeProcessingOption... options) throws AlizeException {
		
		// Identification against a model list is not offered through this service version, so
		// callers receive UnsupportedInApiImplementation; the methods below do the same.
		throw new UnsupportedInApiImplementation();
	}

	@Override
	public AlizeIdentificationResult identifyN2M(
			String biometricProcessingMode,
			List<AlizeEnrolledModel> enrolledModelsA,
			List<AlizeEnrolledModel> enrolledModelsB,
			AlizeProcessingOption... options) throws AlizeException {
		throw new UnsupportedInApiImplementation();
	}

	@Override
	public AlizeIdentificationResult identifyN2N(
			String biometricProcessingMode,
			List<AlizeEnrolledModel> enrolledModels,
			AlizeProcessingOption... options) throws AlizeException {
		throw new UnsupportedInApiImplementation();
	}
	
	@Override
	public AlizeClientRegistrationResult clientRegistration() throws AlizeException {
		throw new UnsupportedInApiImplementation();
	}
	
	@Override
	public AlizeDetectSpoofingResult detectSpoofing(
			String biometricProcessingMode,
			AudioCharacteristics audioCharacteristics,
			byte[] alawBinaryAudioForEnrolment,
			BiometricEngineInformation.AudioTransferMode audioTransferMode,
			AlizeProcessingOption... options) throws AlizeException {
		throw new UnsupportedInApiImplementation();
	}
}

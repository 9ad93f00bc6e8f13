/*
 * Implements the engine operations (verify, enrol, enrol update, identify, N-to-M and N-to-N
 * identify) as calls to a version 3.0 web service. Each operation first builds a request: it maps
 * the processing-mode string to a stub biometric type, stamps a request identifier derived from
 * the logging id, base64-encodes audio and float models, and lists the option identifiers. It then
 * runs a per-operation executor over the connection iterator held by the superclass, and decodes
 * the response into models, metadata arrays and option results. Any failure inside execution or
 * decoding is logged and rethrown as CouldNotExecuteWebServiceStub. Failures while building the
 * request propagate unwrapped.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0;

import com.rallavex.products.userauthentication.common.util.coders.binary.Base64v2;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeClientRegistrationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.IdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.ConvertUtil;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.MonitoredWebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.RequestIdentifier;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceException;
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
 * Binds the generic web service base to the 3.0 stub type. Client registration and spoofing
 * detection throw UnsupportedInApiImplementation.
 */
public class AlizeInterfaceWebServiceImplV3_0 extends AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV3_0> implements AlizeInterface {

    private static final Logger LOGGER = Logger.getLogger(AlizeInterfaceWebServiceImplV3_0.class.getName());

    /**
     * Fixed label returned by getVersion, independent of any endpoint.
     */
    private static final String WS_VERSION = "Voice Biometric Engine WS 3.0";

    /**
     * One shared instance does every base64 encode and decode in this class.
     */
    private static final Base64v2 BASE64_ENCODER = Base64v2.getInstance();


    /**
     * Kept alongside the copy passed to the superclass because every operation derives a fresh
     * request identifier from it.
     */
    private final String loggingId;

    /**
     * Wraps the single endpoint in a one-element monitored iterator, so single-endpoint use goes
     * through the same iterator path as the multi-endpoint constructor.
     */
    public AlizeInterfaceWebServiceImplV3_0(final String loggingId, final WebServiceConnection<WebServiceAxis2StubV3_0> webServiceEndPoint) throws AlizeException {
        this(loggingId, new MonitoredWebServiceConnectionIterator<WebServiceAxis2StubV3_0>(Arrays.asList(webServiceEndPoint)));
    }

    public AlizeInterfaceWebServiceImplV3_0(final String loggingId, final WebServiceConnectionIterator<WebServiceAxis2StubV3_0> webServiceEndPointIterator) throws AlizeException {
        super(loggingId, webServiceEndPointIterator);
        this.loggingId = loggingId;
    }

    @Override
    public String getVersion() {
        return WS_VERSION;
    }

    /**
     * Matches only the exact, case-sensitive strings: "text-dependent" gives value1 and
     * "text-independent" gives value3. Any other string throws UnsupportedBiometricMode, and a
     * null mode throws NullPointerException from equals. Every caller invokes this before its try
     * block, so these exceptions reach the caller unwrapped.
     */
    private WebServiceAxis2StubV3_0.BiometricType mapVerificationTypeToBiometricType(String biometricProcessingMode) throws AlizeException.UnsupportedBiometricMode {
        if (biometricProcessingMode.equals("text-dependent")) return WebServiceAxis2StubV3_0.BiometricType.value1;
        else if (biometricProcessingMode.equals("text-independent")) return WebServiceAxis2StubV3_0.BiometricType.value3;
        else throw new AlizeException.UnsupportedBiometricMode();
    }


    /**
     * Serializes a float model for the wire: floats become bytes through ConvertUtil, and the
     * bytes become base64 text. The length recorded is the byte-array length before encoding, not
     * the float count and not the length of the base64 text.
     */
    private WebServiceAxis2StubV3_0.Model_type0 encode(final float[] floats) {
        final byte[] modelAsBytes = ConvertUtil.convertFloatArrayToByteArray(floats);
        WebServiceAxis2StubV3_0.Model_type0 model = new WebServiceAxis2StubV3_0.Model_type0();
        model.setEncoding(WebServiceAxis2StubV3_0.EncodingType.value1);
        model.setData(BASE64_ENCODER.encodeToString(ByteBuffer.wrap(modelAsBytes)));
        model.setLength(modelAsBytes.length);
        return model;
    }

    /**
     * Same base64 wrapping as the model encoder, but without a length field. Callers that need the
     * size set it themselves.
     */
    private WebServiceAxis2StubV3_0.EncodedData encode(final byte[] bytes) {
        final WebServiceAxis2StubV3_0.EncodedData encoded = new WebServiceAxis2StubV3_0.EncodedData();
        encoded.setEncoding(WebServiceAxis2StubV3_0.EncodingType.value1);
        encoded.setData(BASE64_ENCODER.encodeToString(ByteBuffer.wrap(bytes)));
        return encoded;

    }

    /**
     * Sends the audio bytes as given, with the compressed flag always false. totalLength is the
     * raw byte count. For example, 8000 audio bytes give totalLength 8000 while the data field
     * holds 10668 base64 characters (ceil(8000/3) times 4). A null array throws
     * NullPointerException here, before any try block.
     */
    private WebServiceAxis2StubV3_0.VoiceData encodeVoiceData(final byte[] audio) {
        final WebServiceAxis2StubV3_0.VoiceData voiceData = new WebServiceAxis2StubV3_0.VoiceData();
        voiceData.setAudioBytes(encode(audio));
        voiceData.setAudioCompressed(false);
        voiceData.setAudioFormat(WebServiceAxis2StubV3_0.AudioFormat.value1);
        voiceData.setTotalLength(audio.length);

        return voiceData;
    }

    /**
     * Used where the request carries only the model floats and no identifier (verify and enrol
     * update).
     */
    private WebServiceAxis2StubV3_0.VoiceModel encodeVoiceModel(final float[] model) {
        final WebServiceAxis2StubV3_0.VoiceModel voiceModel = new WebServiceAxis2StubV3_0.VoiceModel();
        voiceModel.setModel(encode(model));
        return voiceModel;
    }

    /**
     * Turns the base64 text of a response model back into bytes, then into floats through
     * ConvertUtil. It is called only inside the operations' try blocks, so a decode IOException or
     * a missing model surfaces as CouldNotExecuteWebServiceStub.
     */
    private float[] decodeVoiceModel(final WebServiceAxis2StubV3_0.VoiceModel model) throws IOException {
        final byte[] bytes = BASE64_ENCODER.decodeToByteArray(model.getModel().getData());
        return ConvertUtil.convertByteArrayToFloatArray_impl3(bytes);

    }

    /**
     * The four builders below differ only in the generated stub type, since each request element
     * has its own type. This one, type3, carries the model and its identifier for identify.
     */
    private WebServiceAxis2StubV3_0.VoiceModel_type3 encodeVoiceModel_type3(final AlizeEnrolledModel model) {
        final WebServiceAxis2StubV3_0.VoiceModel_type3 voiceModel = new WebServiceAxis2StubV3_0.VoiceModel_type3();
        voiceModel.setModel(encode(model.getEnrolledModel()));
        voiceModel.setIdentifier(model.getEnrolledModelIdentifier());
        return voiceModel;

    }

    /**
     * type2 variant, used for the single model list of N-to-N identification.
     */
    private WebServiceAxis2StubV3_0.VoiceModel_type2 encodeVoiceModel_type2(final AlizeEnrolledModel model) {
        final WebServiceAxis2StubV3_0.VoiceModel_type2 voiceModel = new WebServiceAxis2StubV3_0.VoiceModel_type2();
        voiceModel.setModel(encode(model.getEnrolledModel()));
        voiceModel.setIdentifier(model.getEnrolledModelIdentifier());
        return voiceModel;

    }

    /**
     * type0 variant, used for entries of the N list in N-to-M identification.
     */
    private WebServiceAxis2StubV3_0.VoiceModel_type0 encodeVoiceModel_type0(final AlizeEnrolledModel model) {
        final WebServiceAxis2StubV3_0.VoiceModel_type0 voiceModel = new WebServiceAxis2StubV3_0.VoiceModel_type0();
        voiceModel.setModel(encode(model.getEnrolledModel()));
        voiceModel.setIdentifier(model.getEnrolledModelIdentifier());
        return voiceModel;

    }

    /**
     * type1 variant, used for entries of the M list in N-to-M identification.
     */
    private WebServiceAxis2StubV3_0.VoiceModel_type1 encodeVoiceModel_type1(final AlizeEnrolledModel model) {
        final WebServiceAxis2StubV3_0.VoiceModel_type1 voiceModel = new WebServiceAxis2StubV3_0.VoiceModel_type1();
        voiceModel.setModel(encode(model.getEnrolledModel()));
        voiceModel.setIdentifier(model.getEnrolledModelIdentifier());
        return voiceModel;

    }

    /**
     * Produces one result per requested option, in request order, or null when nothing was
     * requested. Results are matched to requests by option identifier, not by position. Example:
     * requests [A, B] and responses [B supported with meta-info, C] give A a plain result plus an
     * INFO log, B a result with B's meta-info converted to floats, and C is ignored.
     */
    private AlizeOptionResult[] mapOptionResponsesToAlizeOptionResults(final AlizeProcessingOption[] optionRequests, final WebServiceAxis2StubV3_0.OptionResponses_type0 optionsResponse0) {
        if (optionRequests == null || optionRequests.length == 0) return null;

        List<AlizeOptionResult> results = new ArrayList<AlizeOptionResult>();

        // No response container at all: every requested option gets a plain result without
        // meta-info, rather than failing.
        if (optionsResponse0 == null) {
            for (AlizeProcessingOption optionRequest : optionRequests) {
                results.add(new AlizeOptionResult(optionRequest));
            }
            return results.toArray(new AlizeOptionResult[results.size()]);
        }

        final WebServiceAxis2StubV3_0.OptionResponse[] optionsResponses = optionsResponse0.getOptionResponse();

        // A container with no entries is treated the same as no container.
        if (optionsResponses == null || optionsResponses.length == 0) {
            for (AlizeProcessingOption optionRequest : optionRequests) {
                results.add(new AlizeOptionResult(optionRequest));
            }
            return results.toArray(new AlizeOptionResult[results.size()]);
        }

        Map<String, WebServiceAxis2StubV3_0.OptionResponse> responsesByIdentifier = new HashMap<String, WebServiceAxis2StubV3_0.OptionResponse>();

        // If two responses share an option identifier, the later one overwrites the earlier in the
        // map and wins.
        for (WebServiceAxis2StubV3_0.OptionResponse optionsResponse : optionsResponses) {
            responsesByIdentifier.put(optionsResponse.getOption(), optionsResponse);
        }

        for (AlizeProcessingOption optionRequest : optionRequests) {
            final WebServiceAxis2StubV3_0.OptionResponse optionsResponse = responsesByIdentifier.get(optionRequest.getEngineOptionValue());

            // The service gave no answer for this option; the request still gets a plain result so
            // output length always equals request length.
            if (optionsResponse == null) {
                LOGGER.logp(Level.INFO, "AlizeInterfaceWebServiceImplV2_1", "mapOptionResponsesToAlizeOptionResults", "no option response provided [ " + optionRequest.getEngineOptionValue()+" ]");
                results.add(new AlizeOptionResult(optionRequest));
            } else {
                // An option reported as not supported gets the same plain result as a missing
                // answer. Only supported options carry meta-info.
                if (optionsResponse.getNotSupported()) {
                    results.add(new AlizeOptionResult(optionRequest));
                } else {
                    results.add(new AlizeOptionResult(optionRequest, ConvertUtil.convertMetaInfoToFloatArray(optionsResponse.getMetaInfo())));
                }
            }
        }
        return results.toArray(new AlizeOptionResult[results.size()]);
    }


    /**
     * Scores the audio against one enrolled model. The returned result holds the caller's own
     * audio array and model object, plus the service's meta-info floats, completion code and
     * option results.
     */
    @Override
    public AlizeVerificationResult verify(final String biometricProcessingMode, final AudioCharacteristics audioCharacteristics, final byte[] alawBinaryAudioForVerification, final AlizeEnrolledModel enrolledModel, BiometricEngineInformation.AudioTransferMode audioTransferMode, final AlizeProcessingOption... options) throws AlizeException {
        final WebServiceAxis2StubV3_0.VerifyVoiceRequest verifyRequest = new WebServiceAxis2StubV3_0.VerifyVoiceRequest();
        verifyRequest.setBiometricType(mapVerificationTypeToBiometricType(biometricProcessingMode));
        verifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV3_0(loggingId));
        verifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForVerification));
        // Only the model floats are sent; the model's identifier is not part of a verify request.
        verifyRequest.setVoiceModel(encodeVoiceModel(enrolledModel.getEnrolledModel()));

        // Varargs arrive as an empty array when the caller passes no options. In that case an
        // empty Options element is still set, while the option mapping later returns null. The
        // element is skipped only when null is passed explicitly.
        if (options != null) {
            final WebServiceAxis2StubV3_0.Options_type0 verifyOptions = new WebServiceAxis2StubV3_0.Options_type0();
            for (final AlizeProcessingOption option : options) {
                verifyOptions.addOption(option.getEngineOptionValue());
            }
            verifyRequest.setOptions(verifyOptions);
        }


        // Executor creation, the call and all response conversion sit inside the try, so a
        // response lacking its result or completion code also ends up as
        // CouldNotExecuteWebServiceStub.
        try {
            final Axis2StubExecutorLibraryV3_0.VerifyAxis2StubExecutorV3_0 executor = new Axis2StubExecutorLibraryV3_0.VerifyAxis2StubExecutorV3_0(getWebServiceConnectionIterator());
            final WebServiceAxis2StubV3_0.VerifyVoiceResponse verifyResponse = executor.execute(verifyRequest);

            // Meta-info is read from the result element; a null result throws NullPointerException
            // here, which the catch below wraps.
            final WebServiceAxis2StubV3_0.MetaInfoBy4 metaInfo = verifyResponse.getResult().getMetaInfo();

            final AlizeVerificationResult result = new AlizeVerificationResult(alawBinaryAudioForVerification,
                    enrolledModel,
                    ConvertUtil.convertMetaInfoToFloatArray(metaInfo),
                    biometricProcessingMode,
                    verifyResponse.getCompletionCode().getCompletionCode(),
                    mapOptionResponsesToAlizeOptionResults(options, verifyResponse.getOptionResponses()));
            return result;

        } catch (final Exception exp) {
            // Catches every Exception, including AlizeException subtypes raised in the try, logs
            // it at WARNING with the cause, and always rethrows as the same wrapper type, so
            // callers see a single failure type for service problems.
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "verify", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

    }


    /**
     * Adapts an existing model with new audio. The request carries both the audio and the model to
     * update, and the result holds the updated model returned by the service, not the one passed
     * in.
     */
    @Override
    public AlizeEnrolmentResult enrolUpdate(final String biometricProcessingMode, final AudioCharacteristics audioCharacteristics, final byte[] alawBinaryAudioForEnrolment, final float[] modelToUpdate, BiometricEngineInformation.AudioTransferMode audioTransferMode, final AlizeProcessingOption... options) throws AlizeException {
        final WebServiceAxis2StubV3_0.EnrolledVoiceUpdateRequest enrolRequest = new WebServiceAxis2StubV3_0.EnrolledVoiceUpdateRequest();
        enrolRequest.setBiometricType(mapVerificationTypeToBiometricType(biometricProcessingMode));
        enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV3_0(loggingId));
        enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment));
        // A null modelToUpdate fails in the encoder before the try block, so it is not wrapped.
        enrolRequest.setVoiceModel(encodeVoiceModel(modelToUpdate));

        if (options != null) {
            final WebServiceAxis2StubV3_0.Options_type0 verifyOptions = new WebServiceAxis2StubV3_0.Options_type0();
            for (final AlizeProcessingOption option : options) {
                verifyOptions.addOption(option.getEngineOptionValue());
            }
            enrolRequest.setOptions(verifyOptions);
        }


        try {
            final Axis2StubExecutorLibraryV3_0.EnrolUpdateAxis2StubExecutorV3_0 executor = new Axis2StubExecutorLibraryV3_0.EnrolUpdateAxis2StubExecutorV3_0(getWebServiceConnectionIterator());
            final WebServiceAxis2StubV3_0.EnrolledVoiceUpdateResponse enrolResponse = executor.execute(enrolRequest);

            final WebServiceAxis2StubV3_0.VoiceModel model = enrolResponse.getVoiceModel();

            // The decoded float count becomes the model length in the result. Meta-info comes from
            // the returned model element, not from a separate result element as in verify.
            final float[] modelAsFloatArray = decodeVoiceModel(model);
            final AlizeEnrolmentResult result = new AlizeEnrolmentResult(alawBinaryAudioForEnrolment,
                    modelAsFloatArray,
                    modelAsFloatArray.length,
                    ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
                    biometricProcessingMode,
                    enrolResponse.getCompletionCode().getCompletionCode(),
                    mapOptionResponsesToAlizeOptionResults(options, enrolResponse.getOptionResponses()));
            return result;

        } catch (final Exception exp) {
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrolUpdate", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

    }


    /**
     * Creates a new model from audio alone. The request carries no model, and the response model
     * is decoded exactly as in enrol update.
     */
    @Override
    public AlizeEnrolmentResult enrol(final String biometricProcessingMode, final AudioCharacteristics audioCharacteristics, final byte[] alawBinaryAudioForEnrolment, BiometricEngineInformation.AudioTransferMode audioTransferMode, final AlizeProcessingOption... options) throws AlizeException {
        final WebServiceAxis2StubV3_0.EnrolVoiceRequest enrolRequest = new WebServiceAxis2StubV3_0.EnrolVoiceRequest();

        enrolRequest.setBiometricType(mapVerificationTypeToBiometricType(biometricProcessingMode));
        enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV3_0(loggingId));
        enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment));

        if (options != null) {
            final WebServiceAxis2StubV3_0.Options_type0 verifyOptions = new WebServiceAxis2StubV3_0.Options_type0();
            for (final AlizeProcessingOption option : options) {
                verifyOptions.addOption(option.getEngineOptionValue());
            }
            enrolRequest.setOptions(verifyOptions);
        }


        try {
            final Axis2StubExecutorLibraryV3_0.EnrolAxis2StubExecutorV3_0 executor = new Axis2StubExecutorLibraryV3_0.EnrolAxis2StubExecutorV3_0(getWebServiceConnectionIterator());
            final WebServiceAxis2StubV3_0.EnrolVoiceResponse enrolResponse = executor.execute(enrolRequest);

            final WebServiceAxis2StubV3_0.VoiceModel model = enrolResponse.getVoiceModel();
            final float[] modelAsFloatArray = decodeVoiceModel(model);
            final AlizeEnrolmentResult result = new AlizeEnrolmentResult(alawBinaryAudioForEnrolment,
                    modelAsFloatArray,
                    modelAsFloatArray.length,
                    ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
                    biometricProcessingMode,
                    enrolResponse.getCompletionCode().getCompletionCode(),
                    mapOptionResponsesToAlizeOptionResults(options, enrolResponse.getOptionResponses()));
            return result;


        } catch (Exception exp) {
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrol", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

    }

    /**
     * Scores one audio sample against many identified models and returns one candidate per result
     * entry the service sends back.
     */
    @Override
    public AlizeIdentificationResult identify(final String biometricProcessingMode, final AudioCharacteristics audioCharacteristics, final byte[] alawBinaryAudioForIdentification, final List<AlizeEnrolledModel> enrolledModels, BiometricEngineInformation.AudioTransferMode audioTransferMode, final AlizeProcessingOption... options) throws AlizeException {
        final WebServiceAxis2StubV3_0.IdentifyVoiceRequest identifyRequest = new WebServiceAxis2StubV3_0.IdentifyVoiceRequest();
        identifyRequest.setBiometricType(mapVerificationTypeToBiometricType(biometricProcessingMode));
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV3_0(loggingId));
        identifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForIdentification));

        if (options != null) {
            final WebServiceAxis2StubV3_0.Options_type0 identifyOptions = new WebServiceAxis2StubV3_0.Options_type0();
            for (final AlizeProcessingOption option : options) {
                identifyOptions.addOption(option.getEngineOptionValue());
            }
            identifyRequest.setOptions(identifyOptions);
        }

        // A null list throws NullPointerException here, outside the try. An empty list sends a
        // request with no models.
        for (AlizeEnrolledModel enrolledModel: enrolledModels) {
            identifyRequest.addVoiceModel(encodeVoiceModel_type3(enrolledModel));
        }

        try {

            final Axis2StubExecutorLibraryV3_0.IdentifyAxis2StubExecutorV3_0 executor = new Axis2StubExecutorLibraryV3_0.IdentifyAxis2StubExecutorV3_0(getWebServiceConnectionIterator());

            final WebServiceAxis2StubV3_0.IdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            // Stays null when the service returns no result array, so callers receive null rather
            // than an empty list.
            List<IdentifiedCandidate> identifiedCandidates = null;

            WebServiceAxis2StubV3_0.Result_type1[] candidates = identifyResponse.getResult();

            if (candidates != null) {
                identifiedCandidates = new ArrayList<IdentifiedCandidate>();
                for (WebServiceAxis2StubV3_0.Result_type1 candidate: candidates) {
                    // Each candidate keeps the service's identifier, score and meta-info. The
                    // order follows the response, and no sorting is done here.
                    identifiedCandidates.add(new IdentifiedCandidate(candidate.getIdentifier(), candidate.getScore(), ConvertUtil.convertMetaInfoToFloatArray(candidate.getMetaInfo())));
                }
            }

            return new AlizeIdentificationResult(alawBinaryAudioForIdentification, biometricProcessingMode, identifyResponse.getCompletionCode().getCompletionCode(), identifiedCandidates,
                    mapOptionResponsesToAlizeOptionResults(options, identifyResponse.getOptionResponses()));

        } catch (Exception exp) {

            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identify", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

    }

    /**
     * Converts pair results for the two list-based operations. Each candidate holds two model
     * identifiers plus score and meta-info. A null array yields null, not an empty list.
     */
    private List<IdentifiedCandidate> convertResult_type0ToIdentifiedCandidates(final WebServiceAxis2StubV3_0.Result_type0[] candidates) {
        List<IdentifiedCandidate> identifiedCandidates = null;

        if (candidates != null) {
            identifiedCandidates = new ArrayList<IdentifiedCandidate>();

            for (WebServiceAxis2StubV3_0.Result_type0 candidate: candidates) {
                identifiedCandidates.add(new IdentifiedCandidate(candidate.getIdentifierModel1(), candidate.getIdentifierModel2(),
                        candidate.getScore(), ConvertUtil.convertMetaInfoToFloatArray(candidate.getMetaInfo())));
            }
        }

        return identifiedCandidates;
    }

    /**
     * Compares two model lists without any audio: list A is sent as the N list and list B as the M
     * list. Null lists fail before the try block.
     */
    @Override
    public AlizeIdentificationResult identifyN2M(final String biometricProcessingMode, final List<AlizeEnrolledModel> enrolledModelsA, final List<AlizeEnrolledModel> enrolledModelsB, final AlizeProcessingOption... options) throws AlizeException {

        final WebServiceAxis2StubV3_0.N2MIdentifyVoiceRequest identifyRequest = new WebServiceAxis2StubV3_0.N2MIdentifyVoiceRequest();
        identifyRequest.setBiometricType(mapVerificationTypeToBiometricType(biometricProcessingMode));
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV3_0(loggingId));

        if (options != null) {
            final WebServiceAxis2StubV3_0.Options_type0 identifyOptions = new WebServiceAxis2StubV3_0.Options_type0();
            for (final AlizeProcessingOption option : options) {
                identifyOptions.addOption(option.getEngineOptionValue());
            }
            identifyRequest.setOptions(identifyOptions);
        }

        WebServiceAxis2StubV3_0.NList_type0 listN = new WebServiceAxis2StubV3_0.NList_type0();
        for (AlizeEnrolledModel enrolledModel: enrolledModelsA) {
            listN.addVoiceModel(encodeVoiceModel_type0(enrolledModel));
        }
        identifyRequest.setNList(listN);

        WebServiceAxis2StubV3_0.MList_type0 listM = new WebServiceAxis2StubV3_0.MList_type0();
        for (AlizeEnrolledModel enrolledModel: enrolledModelsB) {
            listM.addVoiceModel(encodeVoiceModel_type1(enrolledModel));
        }
        identifyRequest.setMList(listM);


        try {

            final Axis2StubExecutorLibraryV3_0.IdentifyN2MAxis2StubExecutorV3_0 executor = new Axis2StubExecutorLibraryV3_0.IdentifyN2MAxis2StubExecutorV3_0(getWebServiceConnectionIterator());

            final WebServiceAxis2StubV3_0.N2MIdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            // Uses the result constructor without audio, since none was sent.
            return new AlizeIdentificationResult(biometricProcessingMode, identifyResponse.getCompletionCode().getCompletionCode(),
                    convertResult_type0ToIdentifiedCandidates(identifyResponse.getResult()),
                    mapOptionResponsesToAlizeOptionResults(options, identifyResponse.getOptionResponses()));

        } catch (Exception exp) {
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identifyN2M", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

 }

    /**
     * Sends a single model list, with no audio, and reads pair results through the same converter
     * as N-to-M.
     */
    @Override
    public AlizeIdentificationResult identifyN2N(final String biometricProcessingMode, final List<AlizeEnrolledModel> enrolledModels, final AlizeProcessingOption... options) throws AlizeException {
        final WebServiceAxis2StubV3_0.N2NIdentifyVoiceRequest identifyRequest = new WebServiceAxis2StubV3_0.N2NIdentifyVoiceRequest();
        identifyRequest.setBiometricType(mapVerificationTypeToBiometricType(biometricProcessingMode));
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV3_0(loggingId));

        if (options != null) {
            final WebServiceAxis2StubV3_0.Options_type0 identifyOptions = new WebServiceAxis2StubV3_0.Options_type0();
            for (final AlizeProcessingOption option : options) {
                identifyOptions.addOption(option.getEngineOptionValue());
            }
            identifyRequest.setOptions(identifyOptions);
        }

        // Models are added in list order using the type2 builder. A null list throws
        // NullPointerException before the try block.
        for (AlizeEnrolledModel enrolledModel: enrolledModels) {
            identifyRequest.addVoiceModel(encodeVoiceModel_type2(enrolledModel));
        }


        try {

            final Axis2StubExecutorLibraryV3_0.IdentifyN2NAxis2StubExecutorV3_0 executor = new Axis2StubExecutorLibraryV3_0.IdentifyN2NAxis2StubExecutorV3_0(getWebServiceConnectionIterator());

            final WebServiceAxis2StubV3_0.N2NIdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            return new AlizeIdentificationResult(biometricProcessingMode, identifyResponse.getCompletionCode().getCompletionCode(),
                    convertResult_type0ToIdentifiedCandidates(identifyResponse.getResult()),
                    mapOptionResponsesToAlizeOptionResults(options, identifyResponse.getOptionResponses()));


        } catch (Exception exp) {
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identifyN2N", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

    }


    /**
     * Not offered by this service version; callers always get UnsupportedInApiImplementation.
     */
    @Override
    public AlizeClientRegistrationResult clientRegistration() throws AlizeException {
        throw new AlizeException.UnsupportedInApiImplementation();
    }

    /**
     * Not offered by this service version, whatever the arguments; always throws
     * UnsupportedInApiImplementation without contacting the service.
     */
    @Override
    public AlizeDetectSpoofingResult detectSpoofing(final String biometricProcessingMode, final AudioCharacteristics audioCharacteristics, final byte[] alawBinaryAudioForEnrolment,
                                                    BiometricEngineInformation.AudioTransferMode audioTransferMode, final AlizeProcessingOption... options) throws AlizeException {
        throw new AlizeException.UnsupportedInApiImplementation();
    }


}

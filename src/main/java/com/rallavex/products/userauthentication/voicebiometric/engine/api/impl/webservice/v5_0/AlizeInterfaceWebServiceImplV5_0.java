package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.common.util.coders.binary.Base64v2;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation.AudioTransferMode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeClientRegistrationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDetectSpoofingResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException.AudioFormatNotSupported;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.IdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.EngineAudioFile;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.ConvertUtil;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.MonitoredWebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.RequestIdentifier;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceException.CouldNotCreateEngineAudioTransferFile;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceException.CouldNotExecuteWebServiceStub;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.ClientRegistrationAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.DetectSpoofingAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.EnrolAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.EnrolUpdateAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.IdentifyAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.IdentifyN2MAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.IdentifyN2NAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.Axis2StubExecutorLibraryV5_0.VerifyAxis2StubExecutorV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.AudioBytes_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ClientRegistrationRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ClientRegistrationResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.DetectSpoofingRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.DetectSpoofingResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EncodingType;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolledVoiceUpdateRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolledVoiceUpdateResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.IdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.IdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.MList_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.MetaInfoBy1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.MetaInfoBy4;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.Model_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2MIdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2MIdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2NIdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2NIdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.NList_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.Option;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.OptionResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.OptionResponses_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.Options_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.Result_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.Result_type1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.SupportedModes_type0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VerifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VerifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VoiceData;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VoiceModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VoiceModelIdentify;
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

import org.apache.axis2.AxisFault;

/**
 * Binds the generic web service implementation to the v5.0 Axis2 stub type, so the connections
 * reached through getWebServiceConnectionIterator() serve WebServiceAxis2StubV5_0 stubs to the
 * executors each operation creates. The only instance state this class adds is the logging id.
 * Every request object, executor and audio file is local to one method call.
 */
public class AlizeInterfaceWebServiceImplV5_0
 extends AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV5_0>
    implements AlizeInterface {

    /**
     * Class-wide logger. Each failure path logs a WARNING with the operation name and the
     * exception before it either returns a coded result or throws a wrapped exception.
     */
    private static final Logger LOGGER = Logger
            .getLogger(AlizeInterfaceWebServiceImplV5_0.class.getName());

    /**
     * Marker searched for in an Axis2 fault reason. A reason such as "[Error 12]" carries a
     * numeric code, which the fault handlers return as the completion code of an ordinary result
     * instead of throwing.
     */
    private static final String ERROR_PREFIX = "[Error ";

    /**
     * Index where the digits start, which is 7 for "[Error ". Because the handlers always cut from
     * this fixed index, a code is only recovered when the reason begins with the prefix.
     */
    private static final int ERROR_PREFIX_LENGTH = ERROR_PREFIX.length();

    /**
     * End marker for the code. The handlers use lastIndexOf, so for "[Error 12]" the cut runs from
     * index 7 to index 9 and yields "12".
     */
    private static final String CLOSING_BRACKET = "]";

    /**
     * Zero-length meta info placed in results that are built from a fault, because no response
     * body exists then. A single instance is shared, which is harmless since an empty array has no
     * elements to change.
     */
    private static final float[] EMPTY_FLOAT_ARRAY = new float[0];

    /**
     * Fixed label returned by getVersion(). It is a constant here and is never queried from the
     * service.
     */
    private static final String WS_VERSION = "Voice Biometric Engine WS 5.0";

    /**
     * Single shared Base64 codec. It encodes audio and models into request text and decodes
     * returned models back into bytes.
     */
    private static final Base64v2 BASE64_ENCODER = Base64v2.getInstance();

    /**
     * Kept alongside the copy passed to the superclass, because every request identifier built in
     * this class is generated from it.
     */
    private final String m_loggingId;

    /**
     * Convenience form for a single endpoint. It wraps the connection in a one-element list inside
     * a MonitoredWebServiceConnectionIterator and delegates to the iterator constructor, so
     * single-endpoint and multi-endpoint setups share one code path.
     */
    public AlizeInterfaceWebServiceImplV5_0(
            String loggingId,
            WebServiceConnection<WebServiceAxis2StubV5_0> webServiceEndPoint)
        throws AlizeException {
        this(loggingId,
             new MonitoredWebServiceConnectionIterator<WebServiceAxis2StubV5_0>(
                     Arrays.asList(webServiceEndPoint)));
    }

    /**
     * Main constructor. The superclass keeps the iterator that each operation later reads through
     * getWebServiceConnectionIterator(), and the logging id is also stored here for request
     * identifiers. An AlizeException raised by the superclass setup propagates to the caller.
     */
    public AlizeInterfaceWebServiceImplV5_0(
            String loggingId,
            WebServiceConnectionIterator<WebServiceAxis2StubV5_0> webServiceEndPointIterator)
        throws AlizeException {
        super(loggingId, webServiceEndPointIterator);
        m_loggingId = loggingId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVersion() {
        return WS_VERSION;
    }

    /**
     * Turns a float model into the service's model element. The floats become bytes via
     * ConvertUtil, the bytes are Base64 encoded into the data text, and both the float count and
     * the byte count are recorded. Shared by encodeVoiceModel and encodeVoiceModelIdentify, so
     * verify, enrolUpdate and every identify variant send models in the same form.
     */
    private Model_type0 encode(float[] floats) {
        byte[] modelAsBytes = ConvertUtil.convertFloatArrayToByteArray(floats);
        Model_type0 model = new Model_type0();
        // The same encoding type is set on inline audio in encodeVoiceData. decodeVoiceModel reads
        // returned data as Base64 without consulting this field.
        model.setEncoding(EncodingType.value1);
        model.setData(BASE64_ENCODER.encodeToString(ByteBuffer.wrap(modelAsBytes)));
        // size is the number of floats, 4 bytes each
        model.setSize(modelAsBytes.length / 4);
        // With the 4-bytes-per-float layout, a 3-float model gives 12 bytes, so size is 3 and
        // sizeinbytes is 12. Integer division would leave any odd leftover bytes out of size.
        model.setSizeinbytes(modelAsBytes.length);
        return model;
    }

    /**
     * Builds the audio part of a request. Format and sampling frequency always come from
     * audioCharacteristics. Whether the audio travels inline or by reference depends only on
     * whether the caller prepared an EngineAudioFile. Callers invoke this outside their inner try,
     * so an AudioFormatNotSupported raised here reaches the caller unwrapped, after their finally
     * block has deleted any audio file.
     */
    private VoiceData encodeVoiceData(byte[] audio,
                                      AudioCharacteristics audioCharacteristics,
                                      EngineAudioFile engineAudioFile)
        throws AudioFormatNotSupported {

        VoiceData voiceData = new VoiceData();
        voiceData.setAudioFormat(audioCharacteristics.getV5_0AudioFormat());
        voiceData.setSamplingFrequency(audioCharacteristics.getSamplingFrequency());
        // No file means inline transfer. The raw bytes are Base64 encoded into the request, so
        // audio must be non-null here because its length is read. sizeinbytes records the raw byte
        // count, not the length of the encoded text.
        if (engineAudioFile == null) {
            AudioBytes_type0 audioBytes_type0 = new AudioBytes_type0();
            audioBytes_type0.setData(BASE64_ENCODER.encodeToString(ByteBuffer.wrap(audio)));
            audioBytes_type0.setEncoding(EncodingType.value1);
            audioBytes_type0.setSizeinbytes(audio.length);
            voiceData.setAudioBytes(audioBytes_type0);
        } else {
            // File transfer sends only the path of the prepared file and none of the bytes. The
            // callers delete that file only in their finally block, after the service call has
            // returned.
            voiceData.setFilePath(engineAudioFile.getFilepath());
        }
        return voiceData;
    }

    /**
     * Wraps one encoded model without an identifier, for verify and enrolUpdate, which each send
     * exactly one model.
     */
    private VoiceModel encodeVoiceModel(float[] model) {
        VoiceModel voiceModel = new VoiceModel();
        voiceModel.setModel(encode(model));
        return voiceModel;
    }

    /**
     * Reverses encode: the Base64 text is turned back into bytes, then the bytes into floats
     * through ConvertUtil. The model's encoding, size and sizeinbytes fields are not consulted.
     * Callers run this inside their inner try, so a decode failure or a missing model ends up
     * wrapped as CouldNotExecuteWebServiceStub.
     */
    private float[] decodeVoiceModel(VoiceModel model) throws IOException {
        byte[] bytes = BASE64_ENCODER.decodeToByteArray(model.getModel().getData());
        return ConvertUtil.convertByteArrayToFloatArray_impl3(bytes);
    }

    /**
     * Pairs an encoded model with the caller's model identifier. Used for every model sent by
     * identify, identifyN2M and identifyN2N.
     */
    private VoiceModelIdentify encodeVoiceModelIdentify(AlizeEnrolledModel model) {
        VoiceModelIdentify voiceModel = new VoiceModelIdentify();
        voiceModel.setModel(encode(model.getEnrolledModel()));
        voiceModel.setIdentifier(model.getEnrolledModelIdentifier());
        return voiceModel;
    }

    /**
     * Produces one AlizeOptionResult per requested option, in request order, so the results line
     * up with the caller's own option array. It returns null rather than an empty array when no
     * options were requested, whether the array is null or empty. When the service sent no option
     * responses at all, each requested option gets the data-less result, the same form used for an
     * option reported as not supported.
     */
    private AlizeOptionResult[] mapOptionResponsesToAlizeOptionResults(
            AlizeProcessingOption[] optionRequests,
            OptionResponses_type0 metaResponse) {
        if (optionRequests == null || optionRequests.length == 0) {
            return null;
        }

        List<AlizeOptionResult> results = new ArrayList<AlizeOptionResult>();
        if (metaResponse == null) {
            for (AlizeProcessingOption optionRequest : optionRequests) {
                results.add(new AlizeOptionResult(optionRequest));
            }
            return results.toArray(new AlizeOptionResult[results.size()]);
        }

        OptionResponse[] optionsResponses = metaResponse.getOptionResponse();
        if (optionsResponses == null || optionsResponses.length == 0) {
            for (AlizeProcessingOption optionRequest : optionRequests) {
                results.add(new AlizeOptionResult(optionRequest));
            }
            return results.toArray(new AlizeOptionResult[results.size()]);
        }

        // Indexes responses by option value. If the service repeats an option, the later response
        // replaces the earlier one in this map.
        Map<String, OptionResponse> responsesByIdentifier = new HashMap<String, OptionResponse>();
        for (OptionResponse optionsResponse : optionsResponses) {
            responsesByIdentifier.put(optionsResponse.getOption(), optionsResponse);
        }

        // Iterates the requests, not the responses, so responses for options that were never
        // requested are dropped. Example: requests A and B with responses B (with meta info) and C
        // give [A with no data, logged at INFO; B with its meta info as floats]; C is ignored.
        for (AlizeProcessingOption optionRequest : optionRequests) {
            OptionResponse optionsResponse =
                    responsesByIdentifier.get(optionRequest.getEngineOptionValue());
            if (optionsResponse == null) {
                // the option was not provided so just add it as not supported
                LOGGER.logp(Level.INFO,
                            "AlizeInterfaceWebServiceImplV2_1",
                            "mapOptionResponsesToAlizeOptionResults",
                            "no option response provided [ "
                                    + optionRequest.getEngineOptionValue()
                                    + " ]");

                results.add(new AlizeOptionResult(optionRequest));
                continue;
            }

            // An explicit not-supported flag also yields the data-less result, even when meta info
            // is present.
            if (optionsResponse.getNotSupported()) {
                results.add(new AlizeOptionResult(optionRequest));
                continue;
            }

            // A supported option carries its meta info, converted to floats by ConvertUtil.
            results.add(new AlizeOptionResult(optionRequest,
                                              ConvertUtil.convertMetaInfoToFloatArray(optionsResponse.getMetaInfo())));
        }

        return results.toArray(new AlizeOptionResult[results.size()]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlizeVerificationResult verify(String biometricProcessingMode,
                                          AudioCharacteristics audioCharacteristics,
                                          byte[] alawBinaryAudioForVerification,
                                          AlizeEnrolledModel enrolledModel,
                                          AudioTransferMode audioTransferMode,
                                          AlizeProcessingOption... options) throws AlizeException {

        // Scores audio against one enrolled model. The request is filled in a fixed order: mode
        // and request id, then the transfer choice, voice data, model and options, and only then
        // is the service called. The outer try exists for its finally block, which deletes the
        // transfer file on every exit, including early exceptions from preparing the file or
        // encoding the audio.
        VerifyVoiceRequest verifyRequest = new VerifyVoiceRequest();
        // Stays null unless the BY_FILE branch creates the file object. encodeVoiceData and the
        // finally block both test it for null.
        EngineAudioFile engineAudioFile = null;
        try {
            verifyRequest.setBiometricMode(biometricProcessingMode);
            // A new identifier is generated from the logging id on every call, so no two
            // operations of this instance reuse one request object or identifier generation.
            verifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

            // audioTransferMode must be non-null here. Only BY_FILE writes the audio to a file;
            // every other mode takes the default branch and leaves engineAudioFile null, which
            // makes encodeVoiceData send the bytes inline.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        // The file object is built from the audio, its characteristics, the
                        // superclass session id and the file path configured on the transfer mode.
                        engineAudioFile =
                                new EngineAudioFile(alawBinaryAudioForVerification,
                                                    audioCharacteristics,
                                                    this.getSessionId().getSessionId(),
                                                    audioTransferMode.getFilePath());
                        // The variable is assigned before prepare(), so if prepare() fails with an
                        // IOException the finally block still calls delete() on the partly
                        // prepared file.
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING,
                                    AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                                    "verify",
                                    "could not create audio transfer file",
                                    ioexception);
                        // Thrown from the outer try, so it is not wrapped again as
                        // CouldNotExecuteWebServiceStub. The finally block still runs.
                        throw new CouldNotCreateEngineAudioTransferFile(
                                ioexception);
                    }
                    break;
                default:
                    break;
            }

            verifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForVerification,
                                                       audioCharacteristics,
                                                       engineAudioFile));
            // Only the enrolled model's floats are sent, Base64 encoded; its identifier is not
            // part of a verification request.
            verifyRequest.setVoiceModel(encodeVoiceModel(enrolledModel.getEnrolledModel()));

            // Only an explicit null skips options. A call with no varargs passes an empty array,
            // which still sets an empty options element on the request.
            if (options != null) {
                Options_type0 verifyOptions = new Options_type0();
                addOptions(verifyOptions, options);
                verifyRequest.setOptions(verifyOptions);
            }

            try {
                VerifyAxis2StubExecutorV5_0 executor =
                        new VerifyAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
                VerifyVoiceResponse verifyResponse = executor.execute(verifyRequest);

                // The result's meta info is converted to floats. If getResult() returns null, the
                // NullPointerException is caught by the general handler below and wrapped.
                MetaInfoBy4 metaInfo = verifyResponse.getResult().getMetaInfo();
                AlizeVerificationResult result =
                        new AlizeVerificationResult(alawBinaryAudioForVerification,
                                                    enrolledModel,
                                                    ConvertUtil.convertMetaInfoToFloatArray(metaInfo),
                                                    biometricProcessingMode,
                                                    verifyResponse.getCompletionCode().getCode(),
                                                    mapOptionResponsesToAlizeOptionResults(options,
                                                                                           verifyResponse.getOptionResponses()));
                return result;
            } catch (AxisFault fault) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "verify",
                            "Axis2 Fault Received",
                            fault);
                String reason = fault.getReason();
                // The code is read from fixed index 7 up to the last closing bracket, so reason
                // "[Error 12]" gives 12. A code is only recovered when the reason begins with the
                // prefix; any other placement makes the parse fail.
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code =
                                Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH,
                                                                 reason.lastIndexOf(CLOSING_BRACKET)));
                        // A fault-derived verification result has empty meta info and no option
                        // results, even when options were requested.
                        AlizeVerificationResult result =
                                new AlizeVerificationResult(alawBinaryAudioForVerification,
                                                            enrolledModel,
                                                            EMPTY_FLOAT_ARRAY,
                                                            biometricProcessingMode,
                                                            code,
                                                            null);
                        return result;
                    } catch (Exception exception) {
                        // Do nothing
                    }
                }

                // Reached when the reason lacks the prefix or the code cannot be parsed. Parsing
                // errors are swallowed so the original fault is the one wrapped. An exception
                // thrown inside this catch is not caught by the sibling handler below, so the
                // fault is logged and wrapped only once.
                throw new CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "verify",
                            "could not execute alize core web service",
                            exp);
                // Covers every other failure from executing the call or mapping the response, and
                // always throws CouldNotExecuteWebServiceStub.
                throw new CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Runs on success, on a fault-derived return and on every exception. Deletion errors
            // are ignored so they never replace the result or the exception already in flight.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exception) {
                    // ignore exception
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlizeEnrolmentResult enrolUpdate(String biometricProcessingMode,
                                            AudioCharacteristics audioCharacteristics,
                                            byte[] alawBinaryAudioForEnrolment,
                                            float[] modelToUpdate,
                                            AudioTransferMode audioTransferMode,
                                            AlizeProcessingOption... options) throws AlizeException {

        // Adapts an existing model with new audio. It follows the same steps as verify, except
        // that the raw float model to update is sent and the service's updated model is decoded
        // into the result.
        EnrolledVoiceUpdateRequest enrolRequest = new EnrolledVoiceUpdateRequest();
        EngineAudioFile engineAudioFile = null;
        try {
            enrolRequest.setBiometricMode(biometricProcessingMode);
            enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

            // Same transfer choice as in verify: only BY_FILE writes a file, and anything else
            // sends the audio inline.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile =
                                new EngineAudioFile(alawBinaryAudioForEnrolment,
                                                    audioCharacteristics,
                                                    this.getSessionId().getSessionId(),
                                                    audioTransferMode.getFilePath());
                        // Assigned before prepare(), so a failed preparation is still cleaned up
                        // in finally.
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING,
                                    AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                                    "enrolUpdate",
                                    "could not create audio transfer file",
                                    ioexception);
                        throw new CouldNotCreateEngineAudioTransferFile(
                                ioexception);
                    }
                    break;
                default:
                    break;
            }

            enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment,
                                                      audioCharacteristics,
                                                      engineAudioFile));
            // The model to update is sent as given, with no identifier attached.
            enrolRequest.setVoiceModel(encodeVoiceModel(modelToUpdate));

            // An empty varargs array still produces an empty options element; only null skips it.
            if (options != null) {
                Options_type0 verifyOptions = new Options_type0();
                addOptions(verifyOptions, options);
                enrolRequest.setOptions(verifyOptions);
            }

            try {
                EnrolUpdateAxis2StubExecutorV5_0 executor =
                        new EnrolUpdateAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
                EnrolledVoiceUpdateResponse enrolResponse = executor.execute(enrolRequest);

                // The returned model is decoded from Base64 and its float count is passed
                // separately as the model size. The meta data comes from the returned model's own
                // meta info rather than from a result element.
                VoiceModel model = enrolResponse.getVoiceModel();
                float[] modelAsFloatArray = decodeVoiceModel(model);
                AlizeEnrolmentResult result =
                        new AlizeEnrolmentResult(alawBinaryAudioForEnrolment,
                                                 modelAsFloatArray,
                                                 modelAsFloatArray.length,
                                                 ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
                                                 biometricProcessingMode,
                                                 enrolResponse.getCompletionCode().getCode(),
                                                 mapOptionResponsesToAlizeOptionResults(options,
                                                                                        enrolResponse.getOptionResponses()));
                return result;
            } catch (AxisFault fault) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "enrolUpdate",
                            "Axis2 Fault Received",
                            fault);
                String reason = fault.getReason();
                // Same error-code recovery as in verify: a reason of "[Error 7]" becomes
                // completion code 7.
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code =
                                Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH,
                                                                 reason.lastIndexOf(CLOSING_BRACKET)));
                        // A fault-derived enrolment result has a null model, size 0, empty meta
                        // info and no option results, so the model is null whenever the result
                        // came from a fault.
                        AlizeEnrolmentResult result =
                                new AlizeEnrolmentResult(alawBinaryAudioForEnrolment,
                                                         null,
                                                         0,
                                                         EMPTY_FLOAT_ARRAY,
                                                         biometricProcessingMode,
                                                         code,
                                                         null);
                        return result;
                    } catch (Exception exception) {
                        // ignore exception
                    }
                }

                // Reached when the reason has no parsable code; the original fault is wrapped.
                throw new CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "enrolUpdate",
                            "could not execute alize core web service",
                            exp);
                // Also covers failures in decodeVoiceModel and a missing completion code, since
                // both run inside the inner try.
                throw new CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Cleans up the transfer file on every exit path and ignores delete failures.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exception) {
                    // ignore exception
                }
            }
        }
    }

    /**
     * Appends one Option per processing option, in the given order, copying its engine option
     * value and parameters. Callers check the array for null first; a null element would throw.
     * The value set here is the same key that mapOptionResponsesToAlizeOptionResults later uses to
     * find the matching response.
     */
    private void addOptions(Options_type0 requestOptions,
                            AlizeProcessingOption... options) {
        for (AlizeProcessingOption option : options) {
            Option requestOption = new Option();
            requestOption.setValue(option.getEngineOptionValue());
            requestOption.setParameter(option.getEngineOptionValues());
            requestOptions.addOption(requestOption);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlizeEnrolmentResult enrol(String biometricProcessingMode,
                                      AudioCharacteristics audioCharacteristics,
                                      byte[] alawBinaryAudioForEnrolment,
                                      AudioTransferMode audioTransferMode,
                                      AlizeProcessingOption... options) throws AlizeException {

        // Creates a new model from audio alone. It works like enrolUpdate, but no model is sent
        // and the model in the response becomes the enrolment result.
        EnrolVoiceRequest enrolRequest = new EnrolVoiceRequest();
        EngineAudioFile engineAudioFile = null;
        try {
            enrolRequest.setBiometricMode(biometricProcessingMode);
            enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

            // BY_FILE writes the audio to a file whose path replaces the inline bytes; other modes
            // send the bytes.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile =
                                new EngineAudioFile(alawBinaryAudioForEnrolment,
                                                    audioCharacteristics,
                                                    this.getSessionId().getSessionId(),
                                                    audioTransferMode.getFilePath());
                        // Assigned before prepare(), so the finally block also deletes a file
                        // whose preparation failed.
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING,
                                    AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                                    "enrol",
                                    "could not create audio transfer file",
                                    ioexception);
                        throw new CouldNotCreateEngineAudioTransferFile(
                                ioexception);
                    }
                    break;
                default:
                    break;
            }

            enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment,
                                                      audioCharacteristics,
                                                      engineAudioFile));

            // Null skips options; an empty varargs array still sends an empty options element.
            if (options != null) {
                Options_type0 verifyOptions = new Options_type0();
                addOptions(verifyOptions, options);
                enrolRequest.setOptions(verifyOptions);
            }

            try {
                EnrolAxis2StubExecutorV5_0 executor =
                        new EnrolAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
                EnrolVoiceResponse enrolResponse = executor.execute(enrolRequest);

                // The reported model size is the decoded float count, not the size field that came
                // back from the service.
                VoiceModel model = enrolResponse.getVoiceModel();
                float[] modelAsFloatArray = decodeVoiceModel(model);
                AlizeEnrolmentResult result =
                        new AlizeEnrolmentResult(alawBinaryAudioForEnrolment,
                                                 modelAsFloatArray,
                                                 modelAsFloatArray.length,
                                                 ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
                                                 biometricProcessingMode,
                                                 enrolResponse.getCompletionCode().getCode(),
                                                 mapOptionResponsesToAlizeOptionResults(options,
                                                                                        enrolResponse.getOptionResponses()));

                return result;
            } catch (AxisFault fault) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "enrol",
                            "Axis2 Fault Received",
                            fault);
                String reason = fault.getReason();
                // A result is returned only when the reason begins with "[Error " and has a number
                // before the last "]"; for "[Error 3]" the code is 3.
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code =
                                Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH,
                                                                 reason.lastIndexOf(CLOSING_BRACKET)));
                        // No model comes back with a fault, so the result holds a null model and
                        // size 0.
                        AlizeEnrolmentResult result =
                                new AlizeEnrolmentResult(alawBinaryAudioForEnrolment,
                                                         null,
                                                         0,
                                                         EMPTY_FLOAT_ARRAY,
                                                         biometricProcessingMode,
                                                         code,
                                                         null);
                        return result;
                    } catch (Exception exception) {
                        // ignore exception
                    }
                }

                // Parse failures fall through to here, and the original fault is wrapped.
                throw new CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "enrol",
                            "could not execute alize core web service",
                            exp);
                // Any other failure, including a model that cannot be decoded, is wrapped here.
                throw new CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Deletes the transfer file on every exit and ignores any failure from the delete.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exception) {
                    // ignore exception
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlizeIdentificationResult identify(String biometricProcessingMode,
                                              AudioCharacteristics audioCharacteristics,
                                              byte[] alawBinaryAudioForIdentification,
                                              List<AlizeEnrolledModel> enrolledModels,
                                              AudioTransferMode audioTransferMode,
                                              AlizeProcessingOption... options) throws AlizeException {

        // Ranks one audio sample against a list of enrolled models. Each model is sent with its
        // identifier, and the response's candidates become IdentifiedCandidate objects in the
        // order the service returns them.
        IdentifyVoiceRequest identifyRequest = new IdentifyVoiceRequest();
        EngineAudioFile engineAudioFile = null;
        try {
            identifyRequest.setBiometricMode(biometricProcessingMode);
            identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

            // BY_FILE replaces the inline audio with the path of a prepared file.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile =
                                new EngineAudioFile(alawBinaryAudioForIdentification,
                                                    audioCharacteristics,
                                                    this.getSessionId().getSessionId(),
                                                    audioTransferMode.getFilePath());
                        // Assigned before prepare(), so cleanup also covers a failed preparation.
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING,
                                    AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                                    "identify",
                                    "could not create audio transfer file",
                                    ioexception);
                        throw new CouldNotCreateEngineAudioTransferFile(
                                ioexception);
                    }
                    break;
                default:
                    break;
            }

            identifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForIdentification,
                                                         audioCharacteristics,
                                                         engineAudioFile));

            if (options != null) {
                Options_type0 identifyOptions = new Options_type0();
                addOptions(identifyOptions, options);
                identifyRequest.setOptions(identifyOptions);
            }

            // Models keep their list order in the request array. enrolledModels must be non-null;
            // a null list throws from the outer try unwrapped, after the finally block. An empty
            // list sends an empty model array.
            int enrolledModelSize = enrolledModels.size();
            VoiceModelIdentify[] identificationModels = new VoiceModelIdentify[enrolledModelSize];
                for (int i = 0; i < enrolledModelSize; i++) {
                    AlizeEnrolledModel enrolledModel = enrolledModels.get(i);
                    identificationModels[i] = encodeVoiceModelIdentify(enrolledModel);
                }

            identifyRequest.setVoiceModelIdentify(identificationModels);

            try {
                IdentifyAxis2StubExecutorV5_0 executor =
                        new IdentifyAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
                IdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);
                List<IdentifiedCandidate> identifiedCandidates = null;
                // A null result array leaves identifiedCandidates null rather than empty, so
                // callers receive null when the service returned no candidate element.
                Result_type1[] candidates = identifyResponse.getResult();
                if (candidates != null) {
                    identifiedCandidates = new ArrayList<IdentifiedCandidate>();
                    for (Result_type1 candidate : candidates) {
                        // Each candidate keeps the identifier, score and meta info (as floats)
                        // reported by the service.
                        identifiedCandidates.add(new IdentifiedCandidate(candidate.getIdentifier(),
                                                                         candidate.getScore(),
                                                                         ConvertUtil.convertMetaInfoToFloatArray(candidate.getMetaInfo())));
                    }
                }

                return new AlizeIdentificationResult(alawBinaryAudioForIdentification,
                                                     biometricProcessingMode,
                                                     identifyResponse.getCompletionCode().getCode(),
                                                     identifiedCandidates,
                                                     mapOptionResponsesToAlizeOptionResults(options,
                                                                                            identifyResponse.getOptionResponses()));

            } catch (AxisFault fault) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "identify",
                            "Axis2 Fault Received",
                            fault);
                String reason = fault.getReason();
                // Same "[Error n]" recovery as in verify; the resulting identification has no
                // candidates and no option results.
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code =
                                Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH,
                                                                 reason.lastIndexOf(CLOSING_BRACKET)));
                        AlizeIdentificationResult result =
                                new AlizeIdentificationResult(alawBinaryAudioForIdentification,
                                                              biometricProcessingMode,
                                                              code,
                                                              null,
                                                              null);
                        return result;
                    } catch (Exception exception) {
                        // Do nothing
                    }
                }

                // A missing or unparsable code ends here, and the fault is wrapped.
                throw new CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "identify",
                            "could not execute alize core web service",
                            exp);
                // Wraps every other failure from the call or from building the candidates.
                throw new CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Deletes any transfer file on every exit and ignores errors from the delete.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exception) {
                    // ignore exception
                }
            }
        }
    }

    /**
     * Converts pairwise candidates: each result names two model identifiers plus a score and meta
     * info. A null array gives null and an empty one gives an empty list. Used by identifyN2M and
     * identifyN2N, whose responses share this result type.
     */
    private List<IdentifiedCandidate> convertResult_type0ToIdentifiedCandidates(Result_type0[] candidates) {
        List<IdentifiedCandidate> identifiedCandidates = null;
        if (candidates != null) {
            identifiedCandidates = new ArrayList<IdentifiedCandidate>();
            for (Result_type0 candidate : candidates) {
                identifiedCandidates.add(new IdentifiedCandidate(candidate.getIdentifierModel1(),
                                                                 candidate.getIdentifierModel2(),
                                                                 candidate.getScore(),
                                                                 ConvertUtil.convertMetaInfoToFloatArray(candidate.getMetaInfo())));
            }
        }

        return identifiedCandidates;
    }

    @Override
    public AlizeIdentificationResult identifyN2M(String biometricProcessingMode,
                                                 List<AlizeEnrolledModel> enrolledModelsA,
                                                 List<AlizeEnrolledModel> enrolledModelsB,
                                                 AlizeProcessingOption... options)
        throws AlizeException {
        // Compares two lists of enrolled models without any audio, so there is no transfer file
        // and no finally block. List A goes into the request's N list and list B into its M list,
        // each model with its identifier. Building the request happens outside the try, so a null
        // list fails there and is not wrapped.
        N2MIdentifyVoiceRequest identifyRequest = new N2MIdentifyVoiceRequest();

        identifyRequest.setBiometricMode(biometricProcessingMode);
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

        // Null skips options; an empty varargs array still sends an empty options element.
        if (options != null) {
            Options_type0 identifyOptions = new Options_type0();
            addOptions(identifyOptions, options);
            identifyRequest.setOptions(identifyOptions);
        }

        // List A keeps its order in the N array.
        int enrolledModelsASize = enrolledModelsA.size();
        VoiceModelIdentify[] identificationModelsA = new VoiceModelIdentify[enrolledModelsASize];
        for (int i = 0; i < enrolledModelsASize; i++) {
            AlizeEnrolledModel enrolledModel = enrolledModelsA.get(i);
            identificationModelsA[i] = encodeVoiceModelIdentify(enrolledModel);
        }

        NList_type0 listN = new NList_type0();
        listN.setVoiceModelIdentify(identificationModelsA);
        identifyRequest.setNList(listN);

        // List B keeps its order in the M array; an empty list still sends an empty M element.
        int enrolledModelsBSize = enrolledModelsB.size();
        VoiceModelIdentify[] identificationModelsB = new VoiceModelIdentify[enrolledModelsBSize];
        for (int i = 0; i < enrolledModelsBSize; i++) {
            AlizeEnrolledModel enrolledModel = enrolledModelsB.get(i);
            identificationModelsB[i] = encodeVoiceModelIdentify(enrolledModel);
        }

        MList_type0 listM = new MList_type0();
        listM.setVoiceModelIdentify(identificationModelsB);
        identifyRequest.setMList(listM);

        try {
            IdentifyN2MAxis2StubExecutorV5_0 executor =
                    new IdentifyN2MAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
            N2MIdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            // Uses the result constructor that takes no audio. Candidates are model pairs from
            // convertResult_type0ToIdentifiedCandidates and may be null.
            return new AlizeIdentificationResult(biometricProcessingMode,
                                                 identifyResponse.getCompletionCode().getCode(),
                                                 convertResult_type0ToIdentifiedCandidates(identifyResponse.getResult()),
                                                 mapOptionResponsesToAlizeOptionResults(options,
                                                                                        identifyResponse.getOptionResponses()));
        } catch (AxisFault fault) {
            LOGGER.logp(Level.WARNING,
                        AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                        "identifyN2M",
                        "Axis2 Fault Received",
                        fault);
            String reason = fault.getReason();
            // Same fault recovery as the other operations: "[Error 5]" gives a result with code 5,
            // no candidates and no option results.
            if (reason.contains(ERROR_PREFIX)) {
                try {
                    int code =
                            Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH,
                                                             reason.lastIndexOf(CLOSING_BRACKET)));

                    AlizeIdentificationResult result =
                            new AlizeIdentificationResult(biometricProcessingMode, code, null, null);
                    return result;
                } catch (Exception exception) {
                    // Do nothing
                }
            }

            // An unparsable fault reason is wrapped as CouldNotExecuteWebServiceStub.
            throw new CouldNotExecuteWebServiceStub(fault);
        } catch (Exception exp) {
            LOGGER.logp(Level.WARNING,
                        AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                        "identifyN2M",
                        "could not execute alize core web service",
                        exp);
            // Wraps any other failure from the call or from mapping the response.
            throw new CouldNotExecuteWebServiceStub(exp);
        }
    }

    @Override
    public AlizeIdentificationResult identifyN2N(String biometricProcessingMode,
                                                 List<AlizeEnrolledModel> enrolledModels,
                                                 AlizeProcessingOption... options)
        throws AlizeException {
        // Sends a single list of enrolled models with no audio and maps the returned pairs of
        // model identifiers to candidates, the same way as identifyN2M. Request building is
        // outside the try, so a null list fails before the service call and is not wrapped.
        N2NIdentifyVoiceRequest identifyRequest = new N2NIdentifyVoiceRequest();

        identifyRequest.setBiometricMode(biometricProcessingMode);
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

        // Null skips options; an empty varargs array still sends an empty options element.
        if (options != null) {
            Options_type0 identifyOptions = new Options_type0();
            addOptions(identifyOptions, options);
            identifyRequest.setOptions(identifyOptions);
        }

        // Each model is encoded with its identifier, keeping list order.
        int enrolledModelSize = enrolledModels.size();
        VoiceModelIdentify[] identificationModels = new VoiceModelIdentify[enrolledModelSize];
        for (int i = 0; i < enrolledModelSize; i++) {
            AlizeEnrolledModel enrolledModel = enrolledModels.get(i);
            identificationModels[i] = encodeVoiceModelIdentify(enrolledModel);
        }

        identifyRequest.setVoiceModelIdentify(identificationModels);

        try {
            IdentifyN2NAxis2StubExecutorV5_0 executor =
                    new IdentifyN2NAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
            N2NIdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            // Candidates and option results are mapped exactly as in identifyN2M.
            return new AlizeIdentificationResult(biometricProcessingMode,
                                                 identifyResponse.getCompletionCode().getCode(),
                                                 convertResult_type0ToIdentifiedCandidates(identifyResponse.getResult()),
                                                 mapOptionResponsesToAlizeOptionResults(options,
                                                                                        identifyResponse.getOptionResponses()));
        } catch (AxisFault fault) {
            LOGGER.logp(Level.WARNING,
                        AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                        "identifyN2N",
                        "Axis2 Fault Received",
                        fault);
            String reason = fault.getReason();
            // A reason of the form "[Error n]" becomes a result with code n and no candidates.
            if (reason.contains(ERROR_PREFIX)) {
                try {
                    int code =
                            Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH,
                                                             reason.lastIndexOf(CLOSING_BRACKET)));

                    AlizeIdentificationResult result =
                            new AlizeIdentificationResult(biometricProcessingMode, code, null, null);
                    return result;
                } catch (Exception exception) {
                    // Do nothing
                }
            }

            // Reached when the code cannot be recovered; the fault is wrapped.
            throw new CouldNotExecuteWebServiceStub(fault);
        } catch (Exception exp) {
            LOGGER.logp(Level.WARNING,
                        AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                        "identifyN2N",
                        "could not execute alize core web service",
                        exp);
            // Any other failure is logged and wrapped.
            throw new CouldNotExecuteWebServiceStub(exp);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlizeClientRegistrationResult clientRegistration()
        throws AlizeException {
        // Asks the service for its engine identifier and supported modes; the request carries only
        // a request identifier. Unlike most operations, no fault code is recovered here: every
        // failure, AxisFault included, is logged and wrapped.
        ClientRegistrationRequest clientRegistrationRequest = new ClientRegistrationRequest();
        clientRegistrationRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));
        try {
            ClientRegistrationAxis2StubExecutorV5_0 executor =
                    new ClientRegistrationAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
            ClientRegistrationResponse clientRegistrationResponse =
                    executor.execute(clientRegistrationRequest);

            SupportedModes_type0 supportedModes =
                    clientRegistrationResponse.getSupportedModes();
            // The request id in the result is the one echoed in the response, not the one
            // generated above. Supported modes are passed on as the raw stub type.
            AlizeClientRegistrationResult result =
                    new AlizeClientRegistrationResult(clientRegistrationResponse.getRequestId()
                                                                                .getRequestId(),
                                                      clientRegistrationResponse.getEngineIdentifier(),
                                                      supportedModes);

            return result;
        } catch (Exception exp) {
            LOGGER.logp(Level.WARNING,
                        AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                        "clientRegistration",
                        "could not execute alize core web service",
                        exp);

            // The single handler covers faults, missing response fields and every other exception.
            throw new CouldNotExecuteWebServiceStub(exp);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlizeDetectSpoofingResult detectSpoofing(String biometricProcessingMode,
                                                    AudioCharacteristics audioCharacteristics,
                                                    byte[] alawBinaryAudioForEnrolment,
                                                    AudioTransferMode audioTransferMode,
                                                    AlizeProcessingOption... options)
        throws AlizeException {

        // Sends audio, either as inline bytes or as a BY_FILE file, and returns the spoofing meta
        // info with the completion code and option results. Faults are never turned into a coded
        // result here; every failure from the call is wrapped.
        DetectSpoofingRequest detectSpoofingRequest = new DetectSpoofingRequest();
        EngineAudioFile engineAudioFile = null;
        try {
            detectSpoofingRequest.setBiometricMode(biometricProcessingMode);
            detectSpoofingRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV5_0(m_loggingId));

            // Only BY_FILE prepares a file; other modes leave engineAudioFile null and send the
            // bytes inline.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile =
                                new EngineAudioFile(alawBinaryAudioForEnrolment,
                                                    audioCharacteristics,
                                                    this.getSessionId().getSessionId(),
                                                    audioTransferMode.getFilePath());
                        // Assigned before prepare(), so the finally block also removes a file
                        // whose preparation failed.
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING,
                                    AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                                    "detectSpoofing",
                                    "could not create audio transfer file",
                                    ioexception);
                        throw new CouldNotCreateEngineAudioTransferFile(
                                ioexception);
                    }
                    break;
                default:
                    break;
            }

            detectSpoofingRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment,
                                                               audioCharacteristics,
                                                               engineAudioFile));

            // Null skips options; an empty varargs array still sends an empty options element.
            if (options != null) {
                Options_type0 detectSpoofingOptions = new Options_type0();
                addOptions(detectSpoofingOptions, options);
                detectSpoofingRequest.setOptions(detectSpoofingOptions);
            }

            try {
                DetectSpoofingAxis2StubExecutorV5_0 executor =
                        new DetectSpoofingAxis2StubExecutorV5_0(getWebServiceConnectionIterator());
                DetectSpoofingResponse detectSpoofingResponse =
                        executor.execute(detectSpoofingRequest);

                // This meta info is a different stub type from the one in verify, but it goes
                // through the same-named ConvertUtil conversion.
                MetaInfoBy1 metaInfo =
                        detectSpoofingResponse.getMetaInfo();
                // The result takes the request id echoed by the service rather than the locally
                // generated one.
                AlizeDetectSpoofingResult result =
                        new AlizeDetectSpoofingResult(detectSpoofingResponse.getRequestId()
                                                                            .getRequestId(),
                                                      detectSpoofingResponse.getCompletionCode()
                                                                            .getCode(),
                                                      ConvertUtil.convertMetaInfoToFloatArray(metaInfo),
                                                      mapOptionResponsesToAlizeOptionResults(options,
                                                                                             detectSpoofingResponse.getOptionResponses()));

                return result;
            } catch (Exception exp) {
                LOGGER.logp(Level.WARNING,
                            AlizeInterfaceWebServiceImpl.class.getSimpleName(),
                            "detectSpoofing",
                            "could not execute alize core web service",
                            exp);
                // Includes AxisFault, because no "[Error n]" parsing is done for spoofing
                // detection.
                throw new CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Removes the transfer file on every exit and ignores any delete error.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exception) {
                    // ignore exception
                }
            }
        }
    }

}

/*
 * Adapts the engine interface to a version 4.0 SOAP web service that is reached through generated
 * Axis2 stub types. Each operation builds a stub request with the biometric mode, a fresh request
 * identifier and any processing options. Audio goes either inline as base64 bytes or as a path to
 * a temporary file, and models go as base64-encoded float data. A per-operation executor then
 * sends the request through the connection iterator from the superclass. The reply is unpacked
 * into an engine result object, and most operations turn a fault whose reason carries a bracketed
 * error code into a result that holds that code. Any temporary audio file is deleted in a finally
 * block, whether the call succeeds or fails.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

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
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.EngineAudioFile;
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

import org.apache.axis2.AxisFault;
import org.stagemonitor.requestmonitor.MonitorRequests;

/**
 * Implementation of the Alize Interface for the version 4.0 engine web service.
 *
 * The operations are annotated so that they are recorded as monitored requests.
 */
public class AlizeInterfaceWebServiceImplV4_0 extends AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV4_0> implements AlizeInterface {
    /**
     * Every log call uses logp with explicit class and method names, so the recorded source is
     * whatever those string literals say.
     */
    private static final Logger LOGGER = Logger
            .getLogger(AlizeInterfaceWebServiceImplV4_0.class.getName());
    /**
     * Fault reasons that carry an engine error code contain this text. The parse further down also
     * assumes the text sits at the very start of the reason.
     */
    private static final String ERROR_PREFIX = "[Error ";
    /**
     * Worked value: "[Error " is 7 characters long, so the numeric code is read from index 7 of
     * the reason.
     */
    private static final int ERROR_PREFIX_LENGTH = ERROR_PREFIX.length();
    /**
     * The numeric code ends just before the last closing bracket in the reason, found with
     * lastIndexOf.
     */
    private static final String CLOSING_BRACKET = "]";
    /**
     * Zero-length meta info placed in the error-code results built from faults. It can hold no
     * elements, so one instance is shared by all of them.
     */
    private static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    /**
     * Returned as-is by getVersion on every call.
     */
    private static final String WS_VERSION = "Voice Biometric Engine WS 4.0";
    /**
     * A single shared encoder, used to base64-encode audio bytes and model bytes and to decode the
     * model data in replies.
     */
    private static final Base64v2 BASE64_ENCODER = Base64v2.getInstance();

    /**
     * Kept here as well as in the superclass, because every operation feeds it to
     * RequestIdentifier to build the request id it sends.
     */
    private final String loggingId;

    /**
     * Convenience form for one endpoint: it wraps that endpoint in a one-element list inside a
     * monitored connection iterator, so every call goes to that single connection.
     */
    public AlizeInterfaceWebServiceImplV4_0(String loggingId, WebServiceConnection<WebServiceAxis2StubV4_0> webServiceEndPoint) throws AlizeException {
        this(loggingId, new MonitoredWebServiceConnectionIterator<WebServiceAxis2StubV4_0>(
                Arrays.asList(webServiceEndPoint)));
    }

    /**
     * The superclass stores the iterator, and each operation later reads it back through
     * getWebServiceConnectionIterator when it builds its executor.
     */
    public AlizeInterfaceWebServiceImplV4_0(String loggingId, WebServiceConnectionIterator<WebServiceAxis2StubV4_0> webServiceEndPointIterator) throws AlizeException {
        super(loggingId, webServiceEndPointIterator);
        this.loggingId = loggingId;
    }

    /**
     * Does no I/O; it always returns the fixed WS_VERSION label.
     */
    @Override
    public String getVersion() {
        return WS_VERSION;
    }

    /**
     * Encodes a float model as base64 model data for the web service.
     *
     * @param floats array to convert
     * @return the encoded model
     */
    private WebServiceAxis2StubV4_0.Model_type0 encode(float[] floats) {
        // The floats are turned into raw bytes first, and the base64 text and both size fields
        // below are all derived from that one byte array.
        byte[] modelAsBytes = ConvertUtil.convertFloatArrayToByteArray(floats);
        WebServiceAxis2StubV4_0.Model_type0 model = new WebServiceAxis2StubV4_0.Model_type0();
        // The encoding enum value is set on every model this method builds; the data itself is
        // always produced by BASE64_ENCODER.
        model.setEncoding(WebServiceAxis2StubV4_0.EncodingType.value1);
        model.setData(BASE64_ENCODER.encodeToString(ByteBuffer.wrap(modelAsBytes)));
        // size counts four-byte units and sizeinbytes counts bytes. For example, a 12-byte
        // conversion gives size 3 and sizeinbytes 12.
        model.setSize(modelAsBytes.length / 4);
        model.setSizeinbytes(modelAsBytes.length);
        return model;
    }


    /**
     * Builds the voice data block, which carries the format and sampling frequency and then
     * exactly one of inline audio bytes or a file path. The choice depends only on whether a
     * prepared EngineAudioFile was passed in.
     */
    private WebServiceAxis2StubV4_0.VoiceData encodeVoiceData(byte[] audio, AudioCharacteristics audioCharacteristics, EngineAudioFile engineAudioFile) {

        WebServiceAxis2StubV4_0.VoiceData voiceData = new WebServiceAxis2StubV4_0.VoiceData();

        voiceData.setAudioFormat(audioCharacteristics.getAudioFormat());
        voiceData.setSamplingFrequency(audioCharacteristics.getSamplingFrequency());
        // A null file means the call is not using BY_FILE transfer. The whole audio array is then
        // base64-encoded into the request, so audio must not be null on this path.
        if (engineAudioFile == null) {
            WebServiceAxis2StubV4_0.AudioBytes_type0 audioBytes_type0 = new WebServiceAxis2StubV4_0.AudioBytes_type0();
            audioBytes_type0.setData(BASE64_ENCODER.encodeToString(ByteBuffer.wrap(audio)));
            audioBytes_type0.setEncoding(WebServiceAxis2StubV4_0.EncodingType.value1);
            // Records the size of the raw byte array, not the longer base64 text. For example,
            // 8000 audio bytes give sizeinbytes 8000.
            audioBytes_type0.setSizeinbytes(audio.length);
            voiceData.setAudioBytes(audioBytes_type0);
        } else {
            // In file mode no audio bytes are set at all. Only the file path goes into the
            // request, and the service reads the audio from that file.
            voiceData.setFilePath(engineAudioFile.getFilepath());
        }
        return voiceData;
    }

    /**
     * Wraps a plain float model for verify and enrolUpdate. No identifier is attached, unlike
     * encodeVoiceModelIdentify.
     */
    private WebServiceAxis2StubV4_0.VoiceModel encodeVoiceModel(float[] model) {
        WebServiceAxis2StubV4_0.VoiceModel voiceModel = new WebServiceAxis2StubV4_0.VoiceModel();
        voiceModel.setModel(encode(model));
        return voiceModel;
    }

    /**
     * Reverses encode for a model that comes back in a reply: it decodes the base64 text to bytes
     * and converts those bytes to floats. It reads only the data field and ignores the size fields
     * in the reply.
     */
    private float[] decodeVoiceModel(WebServiceAxis2StubV4_0.VoiceModel model) throws IOException {
        byte[] bytes = BASE64_ENCODER.decodeToByteArray(model.getModel().getData());
        // A malformed base64 payload makes this method fail. Callers catch that failure in their
        // general Exception handler and rethrow it as CouldNotExecuteWebServiceStub.
        return ConvertUtil.convertByteArrayToFloatArray_impl3(bytes);
    }

    /**
     * Used by the identify operations, where each model must carry its enrolled identifier.
     * Candidates in the reply name their models by those identifiers.
     */
    private WebServiceAxis2StubV4_0.VoiceModelIdentify encodeVoiceModelIdentify(AlizeEnrolledModel model) {
        WebServiceAxis2StubV4_0.VoiceModelIdentify voiceModel = new WebServiceAxis2StubV4_0.VoiceModelIdentify();
        voiceModel.setModel(encode(model.getEnrolledModel()));
        // The identifier is copied through unchanged, so the caller decides whether identifiers
        // are unique within a request.
        voiceModel.setIdentifier(model.getEnrolledModelIdentifier());
        return voiceModel;
    }

    /**
     * @param optionRequests  The options that were in the request, must have a response
     * @param optionResponses The options that were in the response, may be null if there were no responses
     * @return Each option has a response if requests were sent, else null
     */
    private AlizeOptionResult[] mapOptionResponsesToAlizeOptionResults(AlizeProcessingOption[] optionRequests, WebServiceAxis2StubV4_0.OptionResponses_type0 optionResponses) {
        // A null or empty request array returns null, not an empty array. Callers that pass no
        // varargs get an empty array, so their results also carry null option results.
        if (optionRequests != null && optionRequests.length != 0) {
            List<AlizeOptionResult> results = new ArrayList<>();
            // Without a response wrapper, each requested option still gets an entry. These entries
            // are built with the one-argument constructor, which carries no meta info.
            if (optionResponses == null) {
                // a null option response object implies that none of the requested options have a corresponding response in the response
                for (AlizeProcessingOption optionRequest : optionRequests) {
                    results.add(new AlizeOptionResult(optionRequest));
                }
                return results.toArray(new AlizeOptionResult[results.size()]);
            } else {
                WebServiceAxis2StubV4_0.OptionResponse[] optionsResponses = optionResponses.getOptionResponse();
                // An empty or missing response array is handled the same way as a missing wrapper,
                // so the result always has one entry per request, in request order.
                if (optionsResponses == null || 0 == optionsResponses.length) {
                    // no option responses implies that none of the requested options have a corresponding response in the response
                    for (AlizeProcessingOption optionRequest : optionRequests) {
                        results.add(new AlizeOptionResult(optionRequest));
                    }
                    return results.toArray(new AlizeOptionResult[results.size()]);
                } else {
                    // Build a map of the results keyed by the response identifier
                    Map<String, WebServiceAxis2StubV4_0.OptionResponse> responsesByIdentifier = new HashMap<>();
                    // Keys are the option names in the reply. If the reply repeats a name, the
                    // later entry replaces the earlier one in the map, and only that later entry
                    // is used.
                    for (WebServiceAxis2StubV4_0.OptionResponse optionsResponse : optionsResponses) {
                        responsesByIdentifier.put(optionsResponse.getOption(), optionsResponse);
                    }

                    for (AlizeProcessingOption optionRequest : optionRequests) {
                        // Lookup is by the engine option value that was sent. If the same option
                        // is requested twice, both request entries are matched to the same
                        // response.
                        WebServiceAxis2StubV4_0.OptionResponse optionsResponse = responsesByIdentifier.get(optionRequest.getEngineOptionValue());
                        if (optionsResponse == null) {
                            // A requested option with no reply of the same name is logged at INFO
                            // level and still gets a result with no meta info, so the output stays
                            // aligned one-to-one with the requests.
                            LOGGER.logp(Level.INFO, "AlizeInterfaceWebServiceImplV2_1", "mapOptionResponsesToAlizeOptionResults", "no option response provided [ " + optionRequest.getEngineOptionValue() + " ]");
                            results.add(new AlizeOptionResult(optionRequest));
                        } else {
                            // An option the service marks as not supported is treated like a
                            // missing reply: a result with no meta info.
                            if (optionsResponse.getNotSupported()) {
                                // A request option may not be supported by a response option
                                results.add(new AlizeOptionResult(optionRequest));
                            } else {
                                // Only supported options with a matching reply carry converted
                                // meta info floats.
                                results.add(new AlizeOptionResult(optionRequest, ConvertUtil.convertMetaInfoToFloatArray(optionsResponse.getMetaInfo())));
                            }
                        }
                    }
                    return results.toArray(new AlizeOptionResult[results.size()]);
                }
            }
        } else {
            // Null here tells callers that no options were requested, which is distinct from
            // options that were requested but got no meta info.
            return null; //a null array of option responses for the alize result indicates that no option requests have been sent.
        }
    }

    /**
     * Verifies audio against one enrolled model. It builds the request, sends it, and returns the
     * completion code, the score meta info and the option results, or a result that carries a
     * parsed engine error code.
     */
    @Override
    @MonitorRequests
    public AlizeVerificationResult verify(
            String biometricProcessingMode,
            AudioCharacteristics audioCharacteristics,
            byte[] alawBinaryAudioForVerification,
            AlizeEnrolledModel enrolledModel,
            BiometricEngineInformation.AudioTransferMode audioTransferMode,
            AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.VerifyVoiceRequest verifyRequest = new WebServiceAxis2StubV4_0.VerifyVoiceRequest();
        // Declared outside the try so that the finally block can delete the file even when
        // preparation or the service call fails after the file was created.
        EngineAudioFile engineAudioFile = null;
        try {
            verifyRequest.setBiometricMode(biometricProcessingMode);
            // A new identifier is generated on every call, which ties the request to the loggingId
            // given at construction.
            verifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));
            // Only BY_FILE has a case. Any other transfer mode leaves engineAudioFile null, and
            // the audio is then sent inline.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile = new EngineAudioFile(alawBinaryAudioForVerification, audioCharacteristics, getSessionId().getSessionId(), audioTransferMode.getFilePath());
                        // The file is written before the request is encoded, so the path placed in
                        // the request already refers to prepared audio.
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "verify", "could not create audio transfer file", ioexception);
                        // This exception is thrown outside the inner try, so it is not wrapped
                        // again by the catch blocks below. The finally block still tries to delete
                        // a file that was created but could not be prepared.
                        throw new WebServiceException.CouldNotCreateEngineAudioTransferFile(ioexception);
                    }
                    break;
            }
            // Must follow the switch: encodeVoiceData chooses between inline audio and file path
            // by whether engineAudioFile is null.
            verifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForVerification, audioCharacteristics, engineAudioFile));
            // Only the model floats are sent here, while the whole AlizeEnrolledModel is kept for
            // the result.
            verifyRequest.setVoiceModel(encodeVoiceModel(enrolledModel.getEnrolledModel()));

            // Options are attached whenever the array is non-null, even if it is empty. An empty
            // varargs call therefore sends an empty options block.
            if (options != null) {
                WebServiceAxis2StubV4_0.Options_type0 verifyOptions = new WebServiceAxis2StubV4_0.Options_type0();
                for (AlizeProcessingOption option : options) {
                    verifyOptions.addOption(option.getEngineOptionValue());
                }
                verifyRequest.setOptions(verifyOptions);
            }

            try {
                // execute the web service
                Axis2StubExecutorLibraryV4_0.VerifyAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.VerifyAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
                // The executor takes the connection iterator from the superclass, and endpoint
                // selection happens inside it.
                WebServiceAxis2StubV4_0.VerifyVoiceResponse verifyResponse = executor.execute(verifyRequest);

                // need to get the metainfo from the result.
                WebServiceAxis2StubV4_0.MetaInfoBy4 metaInfo = verifyResponse.getResult().getMetaInfo();
                // The score meta info is read from the result element of the reply. The option
                // results are lined up with the original options array.
                AlizeVerificationResult result =
                        new AlizeVerificationResult(
                                alawBinaryAudioForVerification,
                                enrolledModel,
                                ConvertUtil.convertMetaInfoToFloatArray(metaInfo),
                                biometricProcessingMode,
                                verifyResponse.getCompletionCode().getCompletionCode(),
                                mapOptionResponsesToAlizeOptionResults(options, verifyResponse.getOptionResponses()));
                return result;
            } catch (AxisFault fault) {
                // get reason and check for an alize error
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "verify", "Axis2 Fault Received", fault);
                // Only faults whose reason contains the error prefix are turned into a result; all
                // others are rethrown wrapped.
                String reason = fault.getReason();
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        // Worked example: the reason "[Error 42] model invalid" gives substring(7,
                        // 9), which is "42", so code is 42. If the prefix is not at index 0, or
                        // the text before the bracket is not a number, the parse throws and is
                        // swallowed below.
                        int code = Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH, reason.lastIndexOf(CLOSING_BRACKET)));
                        // The error result keeps the input audio and model and has empty meta info
                        // and null option results. The caller must check the code, because no
                        // exception is thrown on this path.
                        return new AlizeVerificationResult(
                                alawBinaryAudioForVerification,
                                enrolledModel,
                                EMPTY_FLOAT_ARRAY,
                                biometricProcessingMode,
                                code,
                                null);
                    } catch (Exception spx) {
                        // do nothing
                    }
                }
                // Reached when no code could be parsed. This throw leaves the method directly,
                // because a sibling catch clause does not handle exceptions raised in another
                // catch.
                throw new WebServiceException.CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                // got an error here too
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "verify", "could not execute alize core web service", exp);
                // Any other failure, such as a runtime error while unpacking the reply, is logged
                // and wrapped the same way.
                throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Runs on success, on error-code results and on every exception, so a file created in
            // BY_FILE mode is deleted once the call ends.
            if (engineAudioFile != null) {
                try {
                    // A failed delete is swallowed so that it cannot replace the result or the
                    // exception already on its way out.
                    engineAudioFile.delete();
                } catch (Exception exp) {
                    // ignored
                }
            }
        }
    }

    /**
     * Sends new audio together with an existing model and returns the updated model that the
     * service gives back. The flow matches verify, except that the reply carries a model instead
     * of a score result.
     */
    @Override
    @MonitorRequests
    public AlizeEnrolmentResult enrolUpdate(
            String biometricProcessingMode,
            AudioCharacteristics audioCharacteristics,
            byte[] alawBinaryAudioForEnrolment,
            float[] modelToUpdate,
            BiometricEngineInformation.AudioTransferMode audioTransferMode,
            AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.EnrolledVoiceUpdateRequest enrolRequest = new WebServiceAxis2StubV4_0.EnrolledVoiceUpdateRequest();
        // Kept outside the try for the same reason as in verify, so that the finally block can
        // remove a partly prepared file.
        EngineAudioFile engineAudioFile = null;
        try {
            enrolRequest.setBiometricMode(biometricProcessingMode);
            enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));
            // Same rule as verify: only BY_FILE writes a file, and any other mode sends the audio
            // inline.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile = new EngineAudioFile(alawBinaryAudioForEnrolment, audioCharacteristics, getSessionId().getSessionId(), audioTransferMode.getFilePath());
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrolUpdate", "could not create audio transfer file", ioexception);
                        throw new WebServiceException.CouldNotCreateEngineAudioTransferFile(ioexception);
                    }
                    break;
            }
            enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment, audioCharacteristics, engineAudioFile));
            // The model to update is sent as floats with no identifier. A null model fails in
            // encode, and that failure is not wrapped, because it happens outside the inner try.
            enrolRequest.setVoiceModel(encodeVoiceModel(modelToUpdate));

            if (options != null) {
                WebServiceAxis2StubV4_0.Options_type0 verifyOptions = new WebServiceAxis2StubV4_0.Options_type0();
                for (AlizeProcessingOption option : options) {
                    verifyOptions.addOption(option.getEngineOptionValue());
                }
                enrolRequest.setOptions(verifyOptions);
            }

            try {
                // execute the web service
                Axis2StubExecutorLibraryV4_0.EnrolUpdateAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.EnrolUpdateAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
                // Any fault raised by the executor goes to the AxisFault handler below, and every
                // other failure goes to the general handler.
                WebServiceAxis2StubV4_0.EnrolledVoiceUpdateResponse enrolResponse = executor.execute(enrolRequest);

                // need to get the metainfo from the model.
                WebServiceAxis2StubV4_0.VoiceModel model = enrolResponse.getVoiceModel();

                // The updated model is decoded from the reply. Its float count is passed as the
                // model size, so a 40-byte payload would give a size of 10.
                float[] modelAsFloatArray = decodeVoiceModel(model);
                // The meta info comes from the returned model, not from a separate result element
                // as in verify.
                AlizeEnrolmentResult result =
                        new AlizeEnrolmentResult(
                                alawBinaryAudioForEnrolment,
                                modelAsFloatArray,
                                modelAsFloatArray.length,
                                ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
                                biometricProcessingMode,
                                enrolResponse.getCompletionCode().getCompletionCode(),
                                mapOptionResponsesToAlizeOptionResults(options, enrolResponse.getOptionResponses()));
                return result;
            } catch (AxisFault fault) {
                // get reason and check for an alize error
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrolUpdate", "Axis2 Fault Received", fault);
                String reason = fault.getReason();
                // Same error-code parsing rule as in verify: the prefix must start the reason, and
                // the code runs up to the last closing bracket.
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code = Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH, reason.lastIndexOf(CLOSING_BRACKET)));
                        // On an engine error code the model is null, the size is 0 and the meta
                        // info is empty, so callers must check the code before they use the model.
                        return new AlizeEnrolmentResult(
                                alawBinaryAudioForEnrolment,
                                null,
                                0,
                                EMPTY_FLOAT_ARRAY,
                                biometricProcessingMode,
                                code,
                                null);
                    } catch (Exception spx) {
                        // do nothing
                    }
                }
                // An unparsable fault is wrapped and rethrown, and the finally block below still
                // deletes any temporary file.
                throw new WebServiceException.CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                // got an error here too
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrolUpdate", "could not execute alize core web service", exp);
                throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Deletes the BY_FILE audio in every outcome and ignores failures of the delete
            // itself.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exp) {
                    // ignored
                }
            }
        }
    }

    /**
     * Creates a new model from audio alone. Unlike enrolUpdate, no existing model is sent, and the
     * returned model is built from scratch by the service.
     */
    @Override
    @MonitorRequests
    public AlizeEnrolmentResult enrol(
            String biometricProcessingMode,
            AudioCharacteristics audioCharacteristics,
            byte[] alawBinaryAudioForEnrolment,
            BiometricEngineInformation.AudioTransferMode audioTransferMode,
            AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.EnrolVoiceRequest enrolRequest = new WebServiceAxis2StubV4_0.EnrolVoiceRequest();
        // Stays null unless BY_FILE transfer created a file, and that null is what makes
        // encodeVoiceData send the audio inline.
        EngineAudioFile engineAudioFile = null;
        try {
            enrolRequest.setBiometricMode(biometricProcessingMode);
            enrolRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile = new EngineAudioFile(alawBinaryAudioForEnrolment, audioCharacteristics, getSessionId().getSessionId(), audioTransferMode.getFilePath());
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrol", "could not create audio transfer file", ioexception);
                        throw new WebServiceException.CouldNotCreateEngineAudioTransferFile(ioexception);
                    }
                    break;
            }
            // Only voice data and options make up the request body, since there is no model to
            // send.
            enrolRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment, audioCharacteristics, engineAudioFile));

            if (options != null) {
                WebServiceAxis2StubV4_0.Options_type0 verifyOptions = new WebServiceAxis2StubV4_0.Options_type0();
                for (AlizeProcessingOption option : options) {
                    verifyOptions.addOption(option.getEngineOptionValue());
                }
                enrolRequest.setOptions(verifyOptions);
            }

            try {
                // execute the web service
                Axis2StubExecutorLibraryV4_0.EnrolAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.EnrolAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
                // Throws AxisFault for service faults, which the first catch below parses for an
                // engine error code.
                WebServiceAxis2StubV4_0.EnrolVoiceResponse enrolResponse = executor.execute(enrolRequest);

                // need to get the metainfo from the model.
                WebServiceAxis2StubV4_0.VoiceModel model = enrolResponse.getVoiceModel();

                // Decoding happens inside the try, so a malformed model in the reply is wrapped as
                // CouldNotExecuteWebServiceStub.
                float[] modelAsFloatArray = decodeVoiceModel(model);

                AlizeEnrolmentResult result =
                        new AlizeEnrolmentResult(
                                alawBinaryAudioForEnrolment,
                                modelAsFloatArray,
                                modelAsFloatArray.length,
                                ConvertUtil.convertMetaInfoToFloatArray(model.getMetaInfo()),
                                biometricProcessingMode,
                                enrolResponse.getCompletionCode().getCompletionCode(),
                                mapOptionResponsesToAlizeOptionResults(options, enrolResponse.getOptionResponses()));
                return result;
            } catch (AxisFault fault) {
                // get reason and check for an alize error
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrol", "Axis2 Fault Received", fault);
                String reason = fault.getReason();
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code = Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH, reason.lastIndexOf(CLOSING_BRACKET)));
                        // Same error shape as enrolUpdate: null model, size 0, empty meta info,
                        // the parsed code and null option results.
                        return new AlizeEnrolmentResult(
                                alawBinaryAudioForEnrolment,
                                null,
                                0,
                                EMPTY_FLOAT_ARRAY,
                                biometricProcessingMode,
                                code,
                                null);
                    } catch (Exception spx) {
                        // do nothing
                    }
                }
                // No code could be read from the fault, so it is passed up wrapped.
                throw new WebServiceException.CouldNotExecuteWebServiceStub(fault);
            } catch (Exception exp) {
                // got an error here too
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "enrol", "could not execute alize core web service", exp);
                throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Cleanup matches the other audio operations: the file is deleted once the call ends,
            // and any delete error is ignored.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exp) {
                    // ignored
                }
            }
        }
    }

    /**
     * Compares one audio sample with a list of enrolled models. It returns a candidate for each
     * result entry in the reply, each with its identifier, score and meta info.
     */
    @Override
    @MonitorRequests
    public AlizeIdentificationResult identify(
            String biometricProcessingMode,
            AudioCharacteristics audioCharacteristics,
            byte[] alawBinaryAudioForIdentification,
            List<AlizeEnrolledModel> enrolledModels,
            BiometricEngineInformation.AudioTransferMode audioTransferMode,
            AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.IdentifyVoiceRequest identifyRequest = new WebServiceAxis2StubV4_0.IdentifyVoiceRequest();
        // Stays null unless the BY_FILE path created and prepared a file.
        EngineAudioFile engineAudioFile = null;
        try {
            identifyRequest.setBiometricMode(biometricProcessingMode);
            identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));
            // Only BY_FILE creates a temporary file; every other mode sends the audio inline.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile = new EngineAudioFile(alawBinaryAudioForIdentification, audioCharacteristics, getSessionId().getSessionId(), audioTransferMode.getFilePath());
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identify", "could not create audio transfer file", ioexception);
                        throw new WebServiceException.CouldNotCreateEngineAudioTransferFile(ioexception);
                    }
                    break;
            }
            identifyRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForIdentification, audioCharacteristics, engineAudioFile));

            if (options != null) {
                WebServiceAxis2StubV4_0.Options_type0 identifyOptions = new WebServiceAxis2StubV4_0.Options_type0();
                for (AlizeProcessingOption option : options) {
                    identifyOptions.addOption(option.getEngineOptionValue());
                }
                identifyRequest.setOptions(identifyOptions);
            }

            // add the models
            int enrolledModelSize = enrolledModels.size();
            WebServiceAxis2StubV4_0.VoiceModelIdentify[] identificationModels = new WebServiceAxis2StubV4_0.VoiceModelIdentify[enrolledModelSize];
            // Each model is encoded with its identifier, in list order. An empty list sends an
            // empty array, and a null list fails here unwrapped.
            for (int i = 0; i < enrolledModelSize; i++) {
                AlizeEnrolledModel enrolledModel = enrolledModels.get(i);
                identificationModels[i] = encodeVoiceModelIdentify(enrolledModel);
            }
            // Models are attached after the options. Field order does not matter to the stub, but
            // every field must be set before execute.
            identifyRequest.setVoiceModelIdentify(identificationModels);
            try {
                // execute the web service
                Axis2StubExecutorLibraryV4_0.IdentifyAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.IdentifyAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
                WebServiceAxis2StubV4_0.IdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

                // Stays null when the reply has no result array, so callers see null rather than
                // an empty list. An empty array in the reply gives an empty list.
                List<IdentifiedCandidate> identifiedCandidates = null;
                WebServiceAxis2StubV4_0.Result_type1[] candidates = identifyResponse.getResult();
                // Candidates keep the order of the reply, and the scores are passed through
                // without re-sorting.
                if (candidates != null) {
                    identifiedCandidates = new ArrayList<>();
                    for (WebServiceAxis2StubV4_0.Result_type1 candidate : candidates) {
                        identifiedCandidates.add(
                                new IdentifiedCandidate(
                                        candidate.getIdentifier(),
                                        candidate.getScore(),
                                        ConvertUtil.convertMetaInfoToFloatArray(candidate.getMetaInfo())));
                    }
                }

                // Unlike the N-to-M and N-to-N forms, this result also keeps the input audio.
                return new AlizeIdentificationResult(
                        alawBinaryAudioForIdentification,
                        biometricProcessingMode,
                        identifyResponse.getCompletionCode().getCompletionCode(),
                        identifiedCandidates,
                        mapOptionResponsesToAlizeOptionResults(options, identifyResponse.getOptionResponses()));
            } catch (AxisFault fault) {
                // get reason and check for an alize error
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identify", "Axis2 Fault Received", fault);
                String reason = fault.getReason();
                if (reason.contains(ERROR_PREFIX)) {
                    try {
                        int code = Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH, reason.lastIndexOf(CLOSING_BRACKET)));
                        // On an engine error code both the candidates and the option results are
                        // null.
                        return new AlizeIdentificationResult(alawBinaryAudioForIdentification, biometricProcessingMode, code, null, null);
                    } catch (Exception spx) {
                        // do nothing
                    }
                }
                // A fault without a parsable code is wrapped and rethrown, and the finally block
                // then removes any audio file.
                throw new WebServiceException.CouldNotExecuteWebServiceStub(fault);

            } catch (Exception exp) {
                // got an error here too
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identify", "could not execute alize core web service", exp);
                throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Deletes the BY_FILE audio whether identification succeeded, returned a code or
            // threw.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exp) {
                    // ignored
                }
            }
        }
    }

    /**
     * Shared by identifyN2M and identifyN2N. Each result entry pairs two model identifiers with a
     * score and meta info. A null array gives null, and an empty array gives an empty list.
     */
    private List<IdentifiedCandidate> convertResult_type0ToIdentifiedCandidates(WebServiceAxis2StubV4_0.Result_type0[] candidates) {
        List<IdentifiedCandidate> identifiedCandidates = null;

        if (candidates != null) {
            identifiedCandidates = new ArrayList<>();
            for (WebServiceAxis2StubV4_0.Result_type0 candidate : candidates) {
                identifiedCandidates.add(
                        new IdentifiedCandidate(
                                candidate.getIdentifierModel1(),
                                candidate.getIdentifierModel2(),
                                candidate.getScore(),
                                ConvertUtil.convertMetaInfoToFloatArray(candidate.getMetaInfo())));
            }
        }

        return identifiedCandidates;
    }


    /**
     * Scores every model in list A against every model in list B, with no audio involved, so there
     * is no temporary file and no finally block.
     */
    @Override
    @MonitorRequests
    public AlizeIdentificationResult identifyN2M(
            String biometricProcessingMode,
            List<AlizeEnrolledModel> enrolledModelsA,
            List<AlizeEnrolledModel> enrolledModelsB,
            AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.N2MIdentifyVoiceRequest identifyRequest = new WebServiceAxis2StubV4_0.N2MIdentifyVoiceRequest();
        // Mode and request id are set outside any try, so a failure here reaches the caller
        // unwrapped.
        identifyRequest.setBiometricMode(biometricProcessingMode);
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));

        // As elsewhere, a non-null options array is always sent, even when it is empty.
        if (options != null) {
            WebServiceAxis2StubV4_0.Options_type0 identifyOptions = new WebServiceAxis2StubV4_0.Options_type0();
            for (AlizeProcessingOption option : options) {
                identifyOptions.addOption(option.getEngineOptionValue());
            }
            identifyRequest.setOptions(identifyOptions);
        }

        // first set of models.
        int enrolledModelsASize = enrolledModelsA.size();
        // List A becomes the N list and list B becomes the M list. Swapping the arguments swaps
        // which models are reported as the first and the second identifier.
        WebServiceAxis2StubV4_0.VoiceModelIdentify[] identificationModelsA = new WebServiceAxis2StubV4_0.VoiceModelIdentify[enrolledModelsASize];
        for (int i = 0; i < enrolledModelsASize; i++) {
            AlizeEnrolledModel enrolledModel = enrolledModelsA.get(i);
            identificationModelsA[i] = encodeVoiceModelIdentify(enrolledModel);
        }

        // The N and M arrays are carried in separate wrapper elements of the request.
        WebServiceAxis2StubV4_0.NList_type0 listN = new WebServiceAxis2StubV4_0.NList_type0();
        listN.setVoiceModelIdentify(identificationModelsA);
        identifyRequest.setNList(listN);
        // the other set of models
        int enrolledModelsBSize = enrolledModelsB.size();
        WebServiceAxis2StubV4_0.VoiceModelIdentify[] identificationModelsB = new WebServiceAxis2StubV4_0.VoiceModelIdentify[enrolledModelsBSize];
        for (int i = 0; i < enrolledModelsBSize; i++) {
            AlizeEnrolledModel enrolledModel = enrolledModelsB.get(i);
            identificationModelsB[i] = encodeVoiceModelIdentify(enrolledModel);
        }

        WebServiceAxis2StubV4_0.MList_type0 listM = new WebServiceAxis2StubV4_0.MList_type0();
        listM.setVoiceModelIdentify(identificationModelsB);
        identifyRequest.setMList(listM);

        // Only the service call and the unpacking of the reply are inside the try, so encoding
        // errors are not wrapped.
        try {
            // execute the web service
            Axis2StubExecutorLibraryV4_0.IdentifyN2MAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.IdentifyN2MAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
            WebServiceAxis2StubV4_0.N2MIdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            // This result has no audio argument. Candidates come from pairwise results, each
            // carrying two model identifiers.
            return new AlizeIdentificationResult(
                    biometricProcessingMode,
                    identifyResponse.getCompletionCode().getCompletionCode(),
                    convertResult_type0ToIdentifiedCandidates(identifyResponse.getResult()),
                    mapOptionResponsesToAlizeOptionResults(options, identifyResponse.getOptionResponses())
            );
        } catch (AxisFault fault) {
            // get reason and check for an alize error
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identifyN2M", "Axis2 Fault Received", fault);
            String reason = fault.getReason();
            if (reason.contains(ERROR_PREFIX)) {
                try {
                    // Same parsing rule as the other operations; a code of 42 comes from a reason
                    // such as "[Error 42]...".
                    int code = Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH, reason.lastIndexOf(CLOSING_BRACKET)));
                    // Some error code.
                    return new AlizeIdentificationResult(biometricProcessingMode, code, null, null);
                } catch (Exception spx) {
                    // do nothing
                }
            }
            // Unparsable faults are wrapped and rethrown, as in every other operation.
            throw new WebServiceException.CouldNotExecuteWebServiceStub(fault);

        } catch (Exception exp) {
            // got an error here too
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identifyN2M", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }
    }

    /**
     * Scores the models of a single list against each other. The only difference from identifyN2M
     * is that one list goes into the request in place of two.
     */
    @Override
    @MonitorRequests
    public AlizeIdentificationResult identifyN2N(
            String biometricProcessingMode,
            List<AlizeEnrolledModel> enrolledModels,
            AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.N2NIdentifyVoiceRequest identifyRequest = new WebServiceAxis2StubV4_0.N2NIdentifyVoiceRequest();
        // As in identifyN2M, these setters run outside the try, so a failure here is not wrapped.
        identifyRequest.setBiometricMode(biometricProcessingMode);
        identifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));

        if (options != null) {
            WebServiceAxis2StubV4_0.Options_type0 identifyOptions = new WebServiceAxis2StubV4_0.Options_type0();
            for (AlizeProcessingOption option : options) {
                identifyOptions.addOption(option.getEngineOptionValue());
            }
            identifyRequest.setOptions(identifyOptions);
        }

        // add the models
        int enrolledModelSize = enrolledModels.size();
        // Each model keeps its identifier, so the pairs in the reply can be mapped back to entries
        // in the input list.
        WebServiceAxis2StubV4_0.VoiceModelIdentify[] identificationModels = new WebServiceAxis2StubV4_0.VoiceModelIdentify[enrolledModelSize];
        for (int i = 0; i < enrolledModelSize; i++) {
            AlizeEnrolledModel enrolledModel = enrolledModels.get(i);
            identificationModels[i] = encodeVoiceModelIdentify(enrolledModel);
        }
        identifyRequest.setVoiceModelIdentify(identificationModels);


        try {
            // execute the web service
            Axis2StubExecutorLibraryV4_0.IdentifyN2NAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.IdentifyN2NAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
            // The reply has the same pairwise shape as the N-to-M reply and is converted by the
            // same helper.
            WebServiceAxis2StubV4_0.N2NIdentifyVoiceResponse identifyResponse = executor.execute(identifyRequest);

            // Option results are matched to the requested options by name through
            // mapOptionResponsesToAlizeOptionResults.
            return new AlizeIdentificationResult(
                    biometricProcessingMode,
                    identifyResponse.getCompletionCode().getCompletionCode(),
                    convertResult_type0ToIdentifiedCandidates(identifyResponse.getResult()),
                    mapOptionResponsesToAlizeOptionResults(options, identifyResponse.getOptionResponses()));
        } catch (AxisFault fault) {
            // get reason and check for an alize error
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identifyN2N", "Axis2 Fault Received", fault);
            String reason = fault.getReason();
            if (reason.contains(ERROR_PREFIX)) {
                try {
                    // An engine error code yields a result with null candidates and null option
                    // results, and no exception is thrown.
                    int code = Integer.valueOf(reason.substring(ERROR_PREFIX_LENGTH, reason.lastIndexOf(CLOSING_BRACKET)));
                    // Some error code.
                    return new AlizeIdentificationResult(biometricProcessingMode, code, null, null);
                } catch (Exception spx) {
                    // do nothing
                }
            }
            throw new WebServiceException.CouldNotExecuteWebServiceStub(fault);

        } catch (Exception exp) {
            // got an error here too
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "identifyN2N", "could not execute alize core web service", exp);
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }

    }

    /**
     * Asks the service for its engine identifier and supported modes. It sends only a request id
     * and has no fault-code parsing: every failure, faults included, is logged and wrapped.
     */
    @Override
    @MonitorRequests
    public AlizeClientRegistrationResult clientRegistration() throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.ClientRegistrationRequest clientRegistrationRequest = new WebServiceAxis2StubV4_0.ClientRegistrationRequest();
        // Like every other operation, it uses a fresh request identifier built from loggingId.
        clientRegistrationRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));

        try {
            Axis2StubExecutorLibraryV4_0.ClientRegistrationAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.ClientRegistrationAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
            // Any fault from the executor falls into the single catch below, so no error-code
            // result is ever returned here.
            WebServiceAxis2StubV4_0.ClientRegistrationResponse clientRegistrationResponse = executor.execute(clientRegistrationRequest);
            WebServiceAxis2StubV4_0.SupportedModes_type0 supportedModes = clientRegistrationResponse.getSupportedModes();
            // The request id in the result is the one echoed back in the reply, and the supported
            // modes are passed on in their stub form.
            AlizeClientRegistrationResult result =
                    new AlizeClientRegistrationResult(
                            clientRegistrationResponse.getRequestId().getRequestId(),
                            clientRegistrationResponse.getEngineIdentifier(),
                            supportedModes);
            return result;
        } catch (Exception exp) {
            // got an error here too
            LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "clientRegistration", "could not execute alize core web service", exp);
            // Wraps any failure, including a fault that carries a code, as
            // CouldNotExecuteWebServiceStub.
            throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
        }
    }

    /**
     * Checks whether audio looks spoofed and returns the meta info from the reply. It has no
     * AxisFault branch, so a fault with an engine error code is wrapped and thrown rather than
     * returned as a result.
     */
    @Override
    @MonitorRequests
    public AlizeDetectSpoofingResult detectSpoofing(String biometricProcessingMode,
                                                    AudioCharacteristics audioCharacteristics,
                                                    byte[] alawBinaryAudioForEnrolment,
                                                    BiometricEngineInformation.AudioTransferMode audioTransferMode,
                                                    AlizeProcessingOption... options)
            throws AlizeException {
        // create the axis request data object
        WebServiceAxis2StubV4_0.DetectSpoofingRequest detectSpoofingRequest = new WebServiceAxis2StubV4_0.DetectSpoofingRequest();
        // Stays null unless BY_FILE transfer created a file, which is then removed in the finally
        // block.
        EngineAudioFile engineAudioFile = null;
        try {
            detectSpoofingRequest.setBiometricMode(biometricProcessingMode);
            detectSpoofingRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV4_0(loggingId));
            // Same transfer rule as the other audio operations: only BY_FILE writes a file.
            switch (audioTransferMode.getValue()) {
                case BY_FILE:
                    try {
                        engineAudioFile = new EngineAudioFile(alawBinaryAudioForEnrolment, audioCharacteristics, getSessionId().getSessionId(), audioTransferMode.getFilePath());
                        engineAudioFile.prepare();
                    } catch (IOException ioexception) {
                        LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "detectSpoofing", "could not create audio transfer file", ioexception);
                        throw new WebServiceException.CouldNotCreateEngineAudioTransferFile(ioexception);
                    }
                    break;
            }
            detectSpoofingRequest.setVoiceData(encodeVoiceData(alawBinaryAudioForEnrolment, audioCharacteristics, engineAudioFile));

            if (options != null) {
                WebServiceAxis2StubV4_0.Options_type0 detectSpoofingOptions = new WebServiceAxis2StubV4_0.Options_type0();
                for (AlizeProcessingOption option : options) {
                    detectSpoofingOptions.addOption(option.getEngineOptionValue());
                }
                detectSpoofingRequest.setOptions(detectSpoofingOptions);
            }

            try {
                // execute the web service
                Axis2StubExecutorLibraryV4_0.DetectSpoofingAxis2StubExecutorV4_0 executor = new Axis2StubExecutorLibraryV4_0.DetectSpoofingAxis2StubExecutorV4_0(getWebServiceConnectionIterator());
                // Any exception from the call or from unpacking the reply goes to the single catch
                // below.
                WebServiceAxis2StubV4_0.DetectSpoofingResponse detectSpoofingResponse = executor.execute(detectSpoofingRequest);

                // need to get the metainfo from the response.
                WebServiceAxis2StubV4_0.MetaInfoBy1 metaInfo = detectSpoofingResponse.getMetaInfo();

                // Built from the request id echoed in the reply, the completion code, the meta
                // info at the top level of the reply, and option results aligned with the
                // requested options.
                AlizeDetectSpoofingResult result =
                        new AlizeDetectSpoofingResult(
                                detectSpoofingResponse.getRequestId().getRequestId(),
                                detectSpoofingResponse.getCompletionCode().getCompletionCode(),
                                ConvertUtil.convertMetaInfoToFloatArray(metaInfo),
                                mapOptionResponsesToAlizeOptionResults(options, detectSpoofingResponse.getOptionResponses()));

                return result;
            } catch (Exception exp) {
                // got an error here too
                LOGGER.logp(Level.WARNING, "AlizeInterfaceWebServiceImpl", "detectSpoofing", "could not execute alize core web service", exp);
                // Every failure is logged and wrapped, whether it is a service fault or a runtime
                // error while reading the reply.
                throw new WebServiceException.CouldNotExecuteWebServiceStub(exp);
            }
        } finally {
            // Deletes the temporary audio file once the call ends, whatever the outcome, and
            // ignores any error from the delete.
            if (engineAudioFile != null) {
                try {
                    engineAudioFile.delete();
                } catch (Exception exp) {
                    // ignored
                }
            }
        }
    }
}

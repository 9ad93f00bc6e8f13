/*
 * Checks that a voice-verification web service is reachable and working by sending it a fixed
 * audio clip and voice model and reading the completion code it returns. A static block loads both
 * from classpath resources once, when the class loads; a field is left null if its resource is
 * missing or fails to read, and isUseable reports whether both loaded. Each call to check() builds
 * one verify request with a new session id, sends it through the stub given to the constructor,
 * and returns normally only on completion code 0. Any other code, or a RemoteException, ends in
 * WebServiceIsUnavailable.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1;

import com.rallavex.products.userauthentication.common.util.byte_.ByteUtil;
import com.rallavex.products.userauthentication.common.util.coders.binary.Base64v2;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.ConvertUtil;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.RequestIdentifier;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionHealthCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceConnectionHealthCheckV5_0;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.rmi.RemoteException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebServiceConnectionHealthCheckV2_1 implements WebServiceConnectionHealthCheck<WebServiceAxis2StubV2_1> {
    /** Logger */
    private static final Logger LOGGER = Logger.getLogger(WebServiceConnectionHealthCheckV2_1.class.getName());

    /** Base64 encoder */
    private static final Base64v2 BASE64_ENCODER = Base64v2.getInstance();

    /** Test model constant for health check */
    private static final float[] TEST_MODEL;

    /** Test audio constant for health check */
    private static final byte[] TEST_AUDIO;

    static {
        // The final field can be assigned only once, so the result goes into a local first and is
        // copied after the try, leaving TEST_AUDIO set on every path (null on failure).
        byte[] audioBytes = null;
        InputStream in = null;
        try {
            in = WebServiceConnectionHealthCheckV2_1.class.getClassLoader().getResourceAsStream(
                    "alaw.audio");
            // getResourceAsStream returns null for an absent resource; throwing here sends that
            // case through the same catch and log as a read error.
            if (in == null) {
                throw new FileNotFoundException();
            }
            // The byte count to read is taken from in.available() at this point.
            audioBytes = ByteUtil.readBytesFromInputStream(in, in.available());
        } catch (Exception exp) {
            LOGGER.logp(Level.SEVERE, "WebServiceConnectionHealthCheckV2_1",
                    "WebServiceConnectionHealthCheckV2_1",
                    "could not load the audio health check file", exp);
            // Null marks the load as failed, which isUseable checks.
            audioBytes = null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException exp) {
                // IGNORE
            }
        }
        TEST_AUDIO = audioBytes;
        float[] modelFloats = null;
        // The same stream variable is reused; the audio stream was already closed in the finally
        // above.
        try {
            in = WebServiceConnectionHealthCheckV2_1.class.getClassLoader().getResourceAsStream(
                    "v21.model");
            if (in == null) {
                throw new FileNotFoundException();
            }
            // The raw resource bytes are turned into floats by ByteUtil, and encodeVoiceModel
            // later turns them back into bytes with ConvertUtil.
            modelFloats = ByteUtil.convertBytesToFloats(ByteUtil.readBytesFromInputStream(in,
                    in.available()));
        } catch (Exception exp) {
            LOGGER.logp(Level.SEVERE, "WebServiceConnectionHealthCheckV2_1",
                    "WebServiceConnectionHealthCheckV2_1",
                    "could not load the model health check file", exp);
            modelFloats = null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException exp) {
                // IGNORE
            }
        }
        TEST_MODEL = modelFloats;
    }

    /** Web Service Stub */
    private WebServiceAxis2StubV2_1 webServiceAxis2Stub;

    /**
     * The timeout is set on the options of the given stub's service client, so it applies to every
     * call made through that stub, not only to health checks.
     */
    public WebServiceConnectionHealthCheckV2_1(WebServiceAxis2StubV2_1 webServiceAxis2Stub) {
        this.webServiceAxis2Stub = webServiceAxis2Stub;
        this.webServiceAxis2Stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(
                WebServiceConnectionHealthCheckV5_0.CHECK_TIMEOUT_MS);
    }

    /**
     * Both resources are needed because check() encodes both, and encoding a null array throws a
     * NullPointerException.
     */
    public static boolean isUseable() {
        if (TEST_MODEL != null && TEST_AUDIO != null) {
            return true;
        }
        return false;
    }

    /** Encode a byte array into a string */
    private String encode(byte[] bytes) {
        return BASE64_ENCODER.encodeToString(ByteBuffer.wrap(bytes));
    }

    /** Encode the voice data */
    private WebServiceAxis2StubV2_1.VoiceData encodeVoiceData(byte[] audio) {
        WebServiceAxis2StubV2_1.VoiceData voiceData = new WebServiceAxis2StubV2_1.VoiceData();
        voiceData.setAudioBytes(encode(audio));
        voiceData.setAudioCompressed(false);
        voiceData.setAudioFormat(WebServiceAxis2StubV2_1.AudioFormat.value1); // A Law
        // The total length is the raw audio byte count, not the length of the Base64 string.
        voiceData.setTotalLength(audio.length);
        return voiceData;
    }

    /**
     * Encode the float array of the model into a VoiceModel object.
     * <ol>
     * <li>Convert float array into a byte array</li>
     * <li>Encode the byte array into a string</li>
     * <li>Create voice data object</li>
     * <li>Add encoded model into the the voice data object</li>
     * </ol>
     */
    private WebServiceAxis2StubV2_1.VoiceModel encodeVoiceModel(float[] model) {
        byte[] modelAsBytes = ConvertUtil.convertFloatArrayToByteArray(model);

        WebServiceAxis2StubV2_1.VoiceModel voiceModel = new WebServiceAxis2StubV2_1.VoiceModel();
        WebServiceAxis2StubV2_1.Data_type0 data = new WebServiceAxis2StubV2_1.Data_type0();
        data.setString(encode(modelAsBytes));
        // As with the audio, the length sent is the byte count of modelAsBytes before Base64
        // encoding.
        data.setLength(modelAsBytes.length);
        voiceModel.setData(data);
        return voiceModel;
    }

    @Override
    public void check() throws AlizeException.WebServiceIsUnavailable {
        WebServiceAxis2StubV2_1.VerifyVoiceRequest verifyRequest = new WebServiceAxis2StubV2_1.VerifyVoiceRequest();
        try {
            // A random UUID gives each check its own session id, and the same value seeds the
            // request id below.
            String uuid = "healthcheck-" + UUID.randomUUID().toString();

            // Prepare SessionId
            WebServiceAxis2StubV2_1.SessionId sessionId = new WebServiceAxis2StubV2_1.SessionId();
            sessionId.setSessionId(uuid);

            // Prepare verify request
            verifyRequest.setBiometricType(WebServiceAxis2StubV2_1.BiometricType.value1);
            verifyRequest.setRequestId(RequestIdentifier.generateRequestIdentifierV2_1(uuid));
            verifyRequest.setSessionId(sessionId);
            verifyRequest.setVoiceData(encodeVoiceData(TEST_AUDIO));
            verifyRequest.setVoiceModel(encodeVoiceModel(TEST_MODEL));

            // Execute method
            WebServiceAxis2StubV2_1.VerifyVoiceRequestE verifyRequestE = new WebServiceAxis2StubV2_1.VerifyVoiceRequestE();
            verifyRequestE.setVerifyVoiceRequest(verifyRequest);
            // This is a blocking call limited by the constructor's timeout. Axis2 faults extend
            // RemoteException, so transport errors and timeouts go to the catch below.
            WebServiceAxis2StubV2_1.VerifyVoiceResponse verifyResponse = webServiceAxis2Stub.verifyVoice(verifyRequestE).getVerifyVoiceResponse();

            // Check for a valid processing status
            int processingStatus = verifyResponse.getCompletionCode().getCompletionCode();
            // Zero is the only accepted code; any other value, for example 3, is logged with the
            // endpoint and then falls through to the throw.
            if (processingStatus == 0) {
                // good to go, everything's fine
                return;
            }
            LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV2_1", "check",
                    "web service connection is unavailable [ Endpoint: "
                            + webServiceAxis2Stub._getServiceClient() + "; Code: "
                            + processingStatus + " ]");
        } catch (RemoteException exp) {
            // The exception itself is not passed to the logger, so only this message is recorded
            // before the throw.
            LOGGER.logp(Level.WARNING, "WebServiceConnectionHealthCheckV2_1", "check",
                    "error executing health check web service");
        }
        // Both failure paths end here; success returns early above.
        throw new AlizeException.WebServiceIsUnavailable();
    }
}

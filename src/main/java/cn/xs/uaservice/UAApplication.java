/*
 * Command-line check that a voice model survives conversion to bytes and back. It reads one audio
 * file and connects to a biometric web service through a single-stub factory. It enrols a model
 * from that audio, then verifies the same audio against both the original model and the converted
 * copy, printing both scores. The first argument overrides the audio path and the second overrides
 * the service URL.
 */
package cn.xs.uaservice;

import cn.xs.util.AudioUtils;
import cn.xs.util.ByteArrayConverter;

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
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory;

public class UAApplication {

    /**
     * Enrolment and both verifications use the same model name, audio description and options, so
     * the two printed scores can differ only through the model data.
     */
    public static void main(String[] args) throws Exception {
        byte[] audioData = AudioUtils.readAudioData(args.length > 0 ? args[0] : "C:\\Users\\user\\Desktop\\audios\\speaker\\20180428114520897.wav");
        SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV5_0 stubFactory = createStub(args.length > 1 ? args[1] : "http://vb-core.example:18083/ValidSvpCore", 1);
        // The current time in milliseconds, turned into a string, is the argument passed to
        // create, so each run passes a different value.
        AlizeInterface ai = stubFactory.create(System.currentTimeMillis() + "");

        // The audio is described as 16-bit PCM at 16000 samples per second, and the file that is
        // read must match this for the scores to mean anything.
        AudioCharacteristics ac = new AudioCharacteristics(WebServiceAxis2StubV4_0.AudioFormat.pcm16, 16000);
        String[] processingOptions = new String[0];
        // Both options share one empty parameter array and are sent with the enrolment and with
        // each verification.
        AlizeProcessingOption apOptSpeech = new AlizeProcessingOption("detect-speech", processingOptions);
        AlizeProcessingOption apOptSpoof = new AlizeProcessingOption("detect-replay-v2-16k", processingOptions);
        AlizeProcessingOption[] processingOptionsArray = {apOptSpeech, apOptSpoof};

        AlizeEnrolmentResult aer = ai.enrol("td_fuse_16_atn_v2", ac, audioData, BiometricEngine.DEFAULT_TRANSFER_MODE, processingOptionsArray);
        float[] originalModel = aer.getEnrolledModel();
        // The enrolled float data is wrapped with fixed identifier values and empty strings so it
        // can be passed back into verify.
        AlizeEnrolledModel aem = new AlizeEnrolledModel("133", originalModel, 1L, "", "");
        AlizeVerificationResult avr = ai.verify("td_fuse_16_atn_v2", ac, audioData, aem, BiometricEngine.DEFAULT_TRANSFER_MODE, processingOptionsArray);
        System.out.println("Score ORIG = " + avr.getVerificationScore());

        // Verify again with the model after a float -> byte -> float round trip
        byte[] byteArrNew = ByteArrayConverter.floatArrayToByteArray(originalModel);
        float[] newModelFloatArr = ByteArrayConverter.byteArrayToFloatArray(byteArrNew);

        // Uses the same metadata as the first model, so only the float data differs between the
        // two verifications.
        AlizeEnrolledModel aemNew = new AlizeEnrolledModel("133", newModelFloatArr, 1L, "", "");
        avr = ai.verify("td_fuse_16_atn_v2", ac, audioData, aemNew, BiometricEngine.DEFAULT_TRANSFER_MODE, processingOptionsArray);
        System.out.println("Score NEW = " + avr.getVerificationScore());
    }


    /**
     * Builds a version 5.0 connection with the given connection limit, HTTP client reuse turned
     * off and a 5000 ms timeout. It then wraps the connection in the factory that main uses to
     * create the interface.
     */
    private static SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV5_0 createStub(String webServiceURL, int maxHttpConnections) throws Exception {
        EndPoint.Options endPointOptions = new EndPoint.Options();
        endPointOptions.setMaxConcurrentConnections(maxHttpConnections);
        endPointOptions.setReuseHttpClient(false);
        endPointOptions.setTimeoutInMilliseconds(5000L);
        WebServiceConnectionOption connectionOptions = AlizeInterfaceUtility.mapOptionsToWebServiceConnectionOption(endPointOptions);
        // No authentication settings are supplied; null is passed to the mapping that produces the
        // connection's authentication object.
        WebServiceConnectionAuthentication connectionAuthentication = AlizeInterfaceUtility.mapAuthenticationToWebServiceConnectionAuthentication(null);
        SingleStubWebServiceConnection<WebServiceAxis2StubV5_0> singleStubConnectionV5_0 = new SingleStubWebServiceConnectionV5_0(webServiceURL, connectionOptions, connectionAuthentication);
        return new SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV5_0(singleStubConnectionV5_0);

    }
}

/*
 * Adapts each operation of the v4.0 Axis2 stub to the StubExecutor base class, with one static
 * nested executor per operation. Each executor's execute_impl takes a stub and a bare request. It
 * wraps the request in that operation's envelope type, calls the matching stub method and unwraps
 * the inner response from the returned envelope. Every executor is built from a connection
 * iterator of v4.0 stubs and passes that iterator to the base class, together with the one shared
 * retry count. Remote failures are not caught here; they leave execute_impl as RemoteException.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.StubExecutor;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.ClientRegistrationRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.ClientRegistrationRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.ClientRegistrationResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.DetectSpoofingRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.DetectSpoofingRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.DetectSpoofingResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolledVoiceUpdateRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolledVoiceUpdateRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.EnrolledVoiceUpdateResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.IdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.IdentifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.IdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2MIdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2MIdentifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2MIdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2NIdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2NIdentifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.N2NIdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.VerifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.VerifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0.VerifyVoiceResponse;

import java.rmi.RemoteException;

/**
 * Holds no per-call state of its own: its only member besides the nested executors is the retry
 * count, and every executor reads that count in its constructor.
 */
public class Axis2StubExecutorLibraryV4_0 {
    /**
     * Number of retries for stub executor.
     *
     */
    private static final int NUMBER_RETRIES = 1;

    /**
     * Executor for voice verification: it maps a VerifyVoiceRequest to a VerifyVoiceResponse
     * through the stub's verifyVoice operation.
     */
    public static class VerifyAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, VerifyVoiceRequest, VerifyVoiceResponse> {
        public VerifyAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            // The iterator supplies the stubs and NUMBER_RETRIES sets the retry count. All eight
            // executors pass these same two arguments, so changing the constant changes every
            // operation at once.
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public VerifyVoiceResponse execute_impl(WebServiceAxis2StubV4_0 stub, VerifyVoiceRequest request)
            throws RemoteException {

            // The stub operation accepts only the envelope type, not the bare request. A new
            // envelope is created on each call, so two calls never share one envelope object.
            VerifyVoiceRequestE verifyRequestE = new VerifyVoiceRequestE();
            verifyRequestE.setVerifyVoiceRequest(request);

            // A RemoteException from verifyVoice propagates unchanged. Whatever the response
            // envelope holds, null included, is returned without any check.
            return stub.verifyVoice(verifyRequestE).getVerifyVoiceResponse();
        }
    }

    /**
     * Executor for updating an already enrolled voice; it is built the same way as the verify
     * executor, apart from its types.
     */
    public static class EnrolUpdateAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, EnrolledVoiceUpdateRequest, EnrolledVoiceUpdateResponse> {
            public EnrolUpdateAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
                super(
                    iterator,
                    NUMBER_RETRIES         // Number of retries
                );
            }

            @Override
            public EnrolledVoiceUpdateResponse execute_impl(WebServiceAxis2StubV4_0 stub, EnrolledVoiceUpdateRequest request)
                throws RemoteException {

                // The update request is placed in its own envelope type because
                // updateEnrolledVoice takes only the envelope.
                EnrolledVoiceUpdateRequestE enrolRequestE = new EnrolledVoiceUpdateRequestE();
                enrolRequestE.setEnrolledVoiceUpdateRequest(request);

                // The response envelope is unwrapped to its inner EnrolledVoiceUpdateResponse
                // before it is returned.
                return stub.updateEnrolledVoice(enrolRequestE).getEnrolledVoiceUpdateResponse();
            }
        }

    /**
     * Executor for a first enrolment. It is a separate operation and type pair from the update
     * executor, so callers must pick the one that matches the request they hold.
     */
    public static class EnrolAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, EnrolVoiceRequest, EnrolVoiceResponse> {
        public EnrolAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public EnrolVoiceResponse execute_impl(WebServiceAxis2StubV4_0 stub, EnrolVoiceRequest request)
            throws RemoteException {

            // Wraps the enrolment request in a new EnrolVoiceRequestE for the enrolVoice call.
            EnrolVoiceRequestE enrolRequestE = new EnrolVoiceRequestE();
            enrolRequestE.setEnrolVoiceRequest(request);

            // Calls enrolVoice and returns the inner response; a RemoteException is left to the
            // caller of execute_impl.
            return stub.enrolVoice(enrolRequestE).getEnrolVoiceResponse();
        }
    }

    // 1:N identify.
    public static class IdentifyAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, IdentifyVoiceRequest, IdentifyVoiceResponse> {
        /**
         * The identify executors differ only in their request and response types and in the stub
         * method they call; construction is the same for all of them.
         */
        public IdentifyAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public IdentifyVoiceResponse execute_impl(WebServiceAxis2StubV4_0 stub, IdentifyVoiceRequest request)
            throws RemoteException {

            // The 1:N request travels in an IdentifyVoiceRequestE envelope.
            IdentifyVoiceRequestE identifyRequestE = new IdentifyVoiceRequestE();
            identifyRequestE.setIdentifyVoiceRequest(request);

            // Calls identifyVoice and unwraps the response from the envelope it returns.
            return stub.identifyVoice(identifyRequestE).getIdentifyVoiceResponse();
        }
    }

    // N:M identify.
    public static class IdentifyN2MAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, N2MIdentifyVoiceRequest, N2MIdentifyVoiceResponse> {
        /**
         * Built on the same iterator and retry count as the other executors, so an N:M identify is
         * retried no more than any other operation.
         */
        public IdentifyN2MAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public N2MIdentifyVoiceResponse execute_impl(WebServiceAxis2StubV4_0 stub, N2MIdentifyVoiceRequest request)
            throws RemoteException {

            // The N:M request has its own envelope class, distinct from the 1:N envelope, so the
            // two are not interchangeable.
            N2MIdentifyVoiceRequestE identifyRequestE = new N2MIdentifyVoiceRequestE();
            identifyRequestE.setN2MIdentifyVoiceRequest(request);

            // Calls identifyN2M and returns the N2MIdentifyVoiceResponse held inside the reply
            // envelope.
            return stub.identifyN2M(identifyRequestE).getN2MIdentifyVoiceResponse();
        }
    }

    // N:N identify.
    public static class IdentifyN2NAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, N2NIdentifyVoiceRequest, N2NIdentifyVoiceResponse> {
        /**
         * Construction is the same as for the other executors; only the generic types select the
         * N:N operation.
         */
        public IdentifyN2NAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public N2NIdentifyVoiceResponse execute_impl(WebServiceAxis2StubV4_0 stub, N2NIdentifyVoiceRequest request)
            throws RemoteException {

            // Wraps the N:N request in an N2NIdentifyVoiceRequestE for the identifyN2N call.
            N2NIdentifyVoiceRequestE identifyRequestE = new N2NIdentifyVoiceRequestE();
            identifyRequestE.setN2NIdentifyVoiceRequest(request);

            // Calls identifyN2N and unwraps the inner response; a RemoteException propagates.
            return stub.identifyN2N(identifyRequestE).getN2NIdentifyVoiceResponse();
        }
    }

    /**
     * Executor for client registration, which goes through the same stub and retry setup as the
     * voice operations.
     */
    public static class ClientRegistrationAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, ClientRegistrationRequest, ClientRegistrationResponse> {
        public ClientRegistrationAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public ClientRegistrationResponse execute_impl(WebServiceAxis2StubV4_0 stub, ClientRegistrationRequest request)
            throws RemoteException {

            // The registration request is set into a fresh ClientRegistrationRequestE because
            // registerClient accepts only the envelope.
            ClientRegistrationRequestE clientRegistrationRequestE = new ClientRegistrationRequestE();
            clientRegistrationRequestE.setClientRegistrationRequest(request);
            // Calls registerClient and returns the inner ClientRegistrationResponse without any
            // further processing.
            return stub.registerClient(clientRegistrationRequestE).getClientRegistrationResponse();
        }
    }

    public static class DetectSpoofingAxis2StubExecutorV4_0 extends StubExecutor<WebServiceAxis2StubV4_0, DetectSpoofingRequest, DetectSpoofingResponse> {
        /**
         * Executor for spoofing detection, with the same iterator and retry count as the other
         * executors.
         */
        public DetectSpoofingAxis2StubExecutorV4_0(WebServiceConnectionIterator<WebServiceAxis2StubV4_0> iterator) {
            super(
                iterator,
                NUMBER_RETRIES         // Number of retries
            );
        }

        @Override
        public DetectSpoofingResponse execute_impl(WebServiceAxis2StubV4_0 stub, DetectSpoofingRequest request)
            throws RemoteException {

            // Wraps the detection request in a DetectSpoofingRequestE for the detectSpoofing call.
            DetectSpoofingRequestE detectSpoofingRequestE = new DetectSpoofingRequestE();
            detectSpoofingRequestE.setDetectSpoofingRequest(request);

            // Calls detectSpoofing and returns the inner response; a RemoteException is left to
            // the caller.
            return stub.detectSpoofing(detectSpoofingRequestE).getDetectSpoofingResponse();
        }
    }
}

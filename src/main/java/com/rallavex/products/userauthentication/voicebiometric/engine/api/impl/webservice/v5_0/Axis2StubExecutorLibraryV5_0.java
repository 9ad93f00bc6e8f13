/*
 * Adapts each v5.0 voice operation to the generic StubExecutor, so calling code can run any of
 * them against a WebServiceConnectionIterator of v5.0 stubs. Every nested executor passes its
 * iterator and the shared retry count to the StubExecutor constructor. Each implements
 * execute_impl in three steps: wrap the plain request in its E envelope, invoke the matching
 * operation on the stub it is given, and unwrap the plain response from the returned envelope. A
 * RemoteException from the stub passes unchanged out of execute_impl to its caller.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.StubExecutor;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ClientRegistrationRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ClientRegistrationRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.ClientRegistrationResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.DetectSpoofingRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.DetectSpoofingRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.DetectSpoofingResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolledVoiceUpdateRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolledVoiceUpdateRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.EnrolledVoiceUpdateResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.IdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.IdentifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.IdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2MIdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2MIdentifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2MIdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2NIdentifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2NIdentifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.N2NIdentifyVoiceResponse;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VerifyVoiceRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VerifyVoiceRequestE;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.VerifyVoiceResponse;

import java.rmi.RemoteException;

public class Axis2StubExecutorLibraryV5_0 {

	/**
	 * The single retry count passed to the StubExecutor constructor of all eight executors, so
	 * changing it affects every operation at once.
	 */
	private static final int NUMBER_RETRIES = 1;

	/**
	 * Runs verifyVoice, taking a VerifyVoiceRequest and returning a VerifyVoiceResponse.
	 */
	public static class VerifyAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.VerifyVoiceRequest, WebServiceAxis2StubV5_0.VerifyVoiceResponse> {

		public VerifyAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public VerifyVoiceResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                VerifyVoiceRequest request) throws RemoteException {
			// The stub operation takes the VerifyVoiceRequestE envelope, not the bare request, so
			// the request has to be set on the envelope before the call; the response envelope is
			// unwrapped in the same expression.
			final VerifyVoiceRequestE verifyRequestE = new VerifyVoiceRequestE();
			verifyRequestE.setVerifyVoiceRequest(request);
			return stub.verifyVoice(verifyRequestE).getVerifyVoiceResponse();
		}

	}

	/**
	 * Runs updateEnrolledVoice with an EnrolledVoiceUpdateRequest. It is separate from the enrol
	 * executor below, which calls enrolVoice with different request and response types.
	 */
	public static class EnrolUpdateAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.EnrolledVoiceUpdateRequest, WebServiceAxis2StubV5_0.EnrolledVoiceUpdateResponse> {

		public EnrolUpdateAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public EnrolledVoiceUpdateResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                EnrolledVoiceUpdateRequest request) throws RemoteException {
			final EnrolledVoiceUpdateRequestE enrolRequestE =
			                new EnrolledVoiceUpdateRequestE();
			enrolRequestE.setEnrolledVoiceUpdateRequest(request);
			// getEnrolledVoiceUpdateResponse extracts the plain response from the envelope that
			// updateEnrolledVoice returns.
			return stub.updateEnrolledVoice(enrolRequestE).
			                getEnrolledVoiceUpdateResponse();
		}

	}

	/**
	 * Runs enrolVoice, taking an EnrolVoiceRequest and returning an EnrolVoiceResponse.
	 */
	public static class EnrolAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.EnrolVoiceRequest, WebServiceAxis2StubV5_0.EnrolVoiceResponse> {

		public EnrolAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public EnrolVoiceResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                EnrolVoiceRequest request) throws RemoteException {
			// The same wrap, call and unwrap sequence as the verify executor, using the
			// EnrolVoiceRequestE envelope and the enrolVoice operation.
			final EnrolVoiceRequestE enrolRequestE = new EnrolVoiceRequestE();
			enrolRequestE.setEnrolVoiceRequest(request);
			return stub.enrolVoice(enrolRequestE).getEnrolVoiceResponse();
		}

	}

	/**
	 * Runs identifyVoice, taking an IdentifyVoiceRequest and returning an IdentifyVoiceResponse.
	 */
	public static class IdentifyAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.IdentifyVoiceRequest, WebServiceAxis2StubV5_0.IdentifyVoiceResponse> {

		public IdentifyAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public IdentifyVoiceResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                IdentifyVoiceRequest request) throws RemoteException {
			// The envelope is created per call and used only for this request.
			final IdentifyVoiceRequestE identifyRequestE = new IdentifyVoiceRequestE();
			identifyRequestE.setIdentifyVoiceRequest(request);
			return stub.identifyVoice(identifyRequestE).getIdentifyVoiceResponse();
		}

	}

	/**
	 * Runs identifyN2M. Its request, envelope and response types are the N2M variants, which
	 * differ from those of identifyVoice and identifyN2N.
	 */
	public static class IdentifyN2MAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.N2MIdentifyVoiceRequest, WebServiceAxis2StubV5_0.N2MIdentifyVoiceResponse> {

		public IdentifyN2MAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public N2MIdentifyVoiceResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                N2MIdentifyVoiceRequest request) throws RemoteException {
			final N2MIdentifyVoiceRequestE identifyRequestE =
			                new N2MIdentifyVoiceRequestE();
			// The setter is specific to the N2M envelope; passing an N2N or plain identify request
			// here would not compile.
			identifyRequestE.setN2MIdentifyVoiceRequest(request);
			return stub.identifyN2M(identifyRequestE).getN2MIdentifyVoiceResponse();
		}

	}

	/**
	 * Runs identifyN2N with the N2N request, envelope and response types.
	 */
	public static class IdentifyN2NAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.N2NIdentifyVoiceRequest, WebServiceAxis2StubV5_0.N2NIdentifyVoiceResponse> {

		public IdentifyN2NAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public N2NIdentifyVoiceResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                N2NIdentifyVoiceRequest request) throws RemoteException {
			final N2NIdentifyVoiceRequestE identifyRequestE =
			                new N2NIdentifyVoiceRequestE();
			identifyRequestE.setN2NIdentifyVoiceRequest(request);
			// The operation called is identifyN2N, and the response is unwrapped with the matching
			// N2N getter.
			return stub.identifyN2N(identifyRequestE).getN2NIdentifyVoiceResponse();
		}

	}

	/**
	 * Runs registerClient, taking a ClientRegistrationRequest and returning a
	 * ClientRegistrationResponse.
	 */
	public static class ClientRegistrationAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.ClientRegistrationRequest, WebServiceAxis2StubV5_0.ClientRegistrationResponse> {

		public ClientRegistrationAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public ClientRegistrationResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                ClientRegistrationRequest request) throws RemoteException {
			final ClientRegistrationRequestE clientRegistrationRequestE =
			                new ClientRegistrationRequestE();
			clientRegistrationRequestE.setClientRegistrationRequest(request);
			// registerClient returns an envelope; getClientRegistrationResponse extracts the plain
			// response that callers of this executor receive.
			return stub.registerClient(clientRegistrationRequestE).
			                getClientRegistrationResponse();
		}

	}

	/**
	 * Runs detectSpoofing, taking a DetectSpoofingRequest and returning a DetectSpoofingResponse.
	 */
	public static class DetectSpoofingAxis2StubExecutorV5_0
	extends
	StubExecutor<WebServiceAxis2StubV5_0, WebServiceAxis2StubV5_0.DetectSpoofingRequest, WebServiceAxis2StubV5_0.DetectSpoofingResponse> {

		public DetectSpoofingAxis2StubExecutorV5_0(
		                WebServiceConnectionIterator<WebServiceAxis2StubV5_0> iterator) {
			super(iterator, NUMBER_RETRIES);
		}

		@Override
		public DetectSpoofingResponse execute_impl(WebServiceAxis2StubV5_0 stub,
		                DetectSpoofingRequest request) throws RemoteException {
			final DetectSpoofingRequestE detectSpoofingRequestE =
			                new DetectSpoofingRequestE();
			detectSpoofingRequestE.setDetectSpoofingRequest(request);
			// A RemoteException thrown by detectSpoofing is not caught here and propagates to the
			// caller of execute_impl.
			return stub.detectSpoofing(detectSpoofingRequestE).getDetectSpoofingResponse();
		}

	}

}

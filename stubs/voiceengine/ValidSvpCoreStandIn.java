/*
 * STAND-IN for the ValidSvpCore voice engine web service, an outside server that can't be had here. It is not the
 * engine: it serves the SOAP 1.1 operations of the four WSDLs in src/main/resources/wsdl (2.1: enrol, update,
 * verify; 3.0: also identify, N2M, N2N, health check; 4.0 and 5.0: also detect spoofing, register client) on ONE
 * path, telling the versions apart by the namespace of the request element. Requests (plain or MTOM, as the client
 * sends them) are parsed and answers written with the ADB classes generated from those WSDLs (ServiceV2_1 ...
 * ServiceV5_0); every answer is computed from the request's audio and models (Voice). An engine error is a SOAP
 * fault whose reason is "[Error n] text" (303 audio too short, 305 not enough speech, 501 audio size, 502 audio
 * format, 504 voice data, 505 biometric mode, 506 voice print); a request it has no operation for, a Client fault.
 * Biometric modes accepted: text-dependent, text-independent and (4.0, 5.0) names starting td_ or ti_.
 * It keeps nothing between requests.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=voiceengine.ValidSvpCoreStandIn
 *          -Dexec.args="18083 /ValidSvpCore"       (port, path; listens on 127.0.0.1)
 */
package voiceengine;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.attachments.Attachments;
import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMXMLBuilderFactory;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axiom.soap.SOAPFault;
import org.apache.axiom.soap.SOAPModelBuilder;

public class ValidSvpCoreStandIn {
	/** the modes of ClientRegistration; a mode is accepted when it is one of them or starts with a prefix below */
	static final String[] MODES = {"text-dependent", "text-independent", "td_*", "ti_*"};

	/** one version of the web service */
	interface Service {
		/** the answer to a request element (by its local name), null when there is no such operation */
		OMElement answer(String operation, XMLStreamReader request, OMFactory factory) throws Exception;
	}

	private final HttpServer server;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final String path;
	private final Map<String, Service> services = new HashMap<>();

	public ValidSvpCoreStandIn(int port, String path) throws IOException {
		this.path = path;
		services.put(WebServiceAxis2StubV2_1.EnrolVoiceRequestE.MY_QNAME.getNamespaceURI(), new ServiceV2_1());
		services.put(WebServiceAxis2StubV3_0.EnrolVoiceRequestE.MY_QNAME.getNamespaceURI(), new ServiceV3_0());
		services.put(WebServiceAxis2StubV4_0.EnrolVoiceRequestE.MY_QNAME.getNamespaceURI(), new ServiceV4_0());
		services.put(WebServiceAxis2StubV5_0.EnrolVoiceRequestE.MY_QNAME.getNamespaceURI(), new ServiceV5_0());
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(path, this::handle);
		server.setExecutor(executor);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
		executor.shutdown();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18083;
		String path = args.length > 1 ? args[1] : "/ValidSvpCore";
		new ValidSvpCoreStandIn(port, path).start();
		System.out.println("ValidSvpCore stand-in listening on http://127.0.0.1:" + port + path);
	}

	private void handle(HttpExchange exchange) throws IOException {
		SOAPFactory factory = OMAbstractFactory.getSOAP11Factory();
		SOAPEnvelope answer;
		int status = 200;
		try (InputStream in = exchange.getRequestBody()) {
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			SOAPModelBuilder builder = type != null && type.toLowerCase().startsWith("multipart/related")
					? OMXMLBuilderFactory.createSOAPModelBuilder(new Attachments(in, type))
					: OMXMLBuilderFactory.createSOAPModelBuilder(in, null);
			OMElement request = builder.getSOAPEnvelope().getBody().getFirstElement();
			Service service = request == null || !exchange.getRequestURI().getPath().equals(path) ? null
					: services.get(request.getNamespace() == null ? "" : request.getNamespace().getNamespaceURI());
			OMElement response = service == null ? null
					: service.answer(request.getLocalName(), request.getXMLStreamReaderWithoutCaching(), factory);
			if (response == null) {
				answer = fault(factory, "Client", "no operation for " + (request == null ? "an empty body"
						: request.getQName()) + " at " + exchange.getRequestURI().getPath());
				status = 500;
			} else {
				answer = factory.getDefaultEnvelope();
				answer.getBody().addChild(response);
			}
		} catch (Voice.EngineError error) {
			// the client reads the code between "[Error " and the last "]"
			answer = fault(factory, "Server", "[Error " + error.code + "] " + error.getMessage().replace(']', ')'));
			status = 500;
		} catch (Exception exception) {
			answer = fault(factory, "Server", "[Error 1] General Failure: " + String.valueOf(exception).replace(']', ')'));
			status = 500;
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			answer.serialize(body);
		} catch (Exception exception) {
			throw new IOException(exception);
		}
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.size());
		try (OutputStream out = exchange.getResponseBody()) {
			body.writeTo(out);
		}
	}

	private static SOAPEnvelope fault(SOAPFactory factory, String code, String reason) {
		SOAPEnvelope envelope = factory.getDefaultEnvelope();
		SOAPFault fault = factory.createSOAPFault(envelope.getBody());
		factory.createSOAPFaultCode(fault).setValue(new QName(envelope.getNamespace().getNamespaceURI(), code));
		factory.createSOAPFaultReason(fault).setText(reason);
		return envelope;
	}

	static void checkMode(String mode) throws Voice.EngineError {
		for (String accepted : MODES) {
			if (accepted.endsWith("*") ? mode != null && mode.startsWith(accepted.substring(0, accepted.length() - 1))
					: accepted.equals(mode)) {
				return;
			}
		}
		throw new Voice.EngineError(505, "Unsupported Voice Biometric Mode: " + mode);
	}

	static byte[] bytes(String base64) throws Voice.EngineError {
		try {
			return Base64.getMimeDecoder().decode(base64);
		} catch (IllegalArgumentException | NullPointerException e) {
			throw new Voice.EngineError(504, "Invalid Voice Data: not base64");
		}
	}

	/** a model: base64 of little-endian float32 */
	static float[] floats(String base64) throws Voice.EngineError {
		byte[] bytes = bytes(base64);
		float[] floats = new float[bytes.length / 4];
		ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(floats);
		return floats;
	}

	static String base64(float[] floats) {
		ByteBuffer bytes = ByteBuffer.allocate(floats.length * 4).order(ByteOrder.LITTLE_ENDIAN);
		bytes.asFloatBuffer().put(floats);
		return Base64.getEncoder().encodeToString(bytes.array());
	}
}

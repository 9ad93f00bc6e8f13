/*
 * STAND-IN for the ValidSvpCore voice engine (see ValidSvpCoreStandIn): version 2.1 of its web service (enrol,
 * update and verify of ValidSvpCoreV2_1.wsdl; a-law audio at 8 kHz), read and written with the generated ADB classes
 * of WebServiceAxis2StubV2_1.
 */
package voiceengine;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1.*;

import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;

final class ServiceV2_1 implements ValidSvpCoreStandIn.Service {

	@Override
	public OMElement answer(String operation, XMLStreamReader request, OMFactory factory) throws Exception {
		switch (operation) {
		case "EnrolVoiceRequest": {
			EnrolVoiceRequest rq = EnrolVoiceRequestE.Factory.parse(request).getEnrolVoiceRequest();
			Voice voice = voice(rq, rq.getVoiceData());
			EnrolVoiceResponse rs = new EnrolVoiceResponse();
			reply(rs, rq, voice);
			rs.setVoiceModel(model(voice.enrol(), voice.frames));
			EnrolVoiceResponseE e = new EnrolVoiceResponseE();
			e.setEnrolVoiceResponse(rs);
			return e.getOMElement(EnrolVoiceResponseE.MY_QNAME, factory);
		}
		case "EnrolledVoiceUpdateRequest": {
			EnrolledVoiceUpdateRequest rq = EnrolledVoiceUpdateRequestE.Factory.parse(request).getEnrolledVoiceUpdateRequest();
			Voice voice = voice(rq, rq.getVoiceData());
			float[] model = ValidSvpCoreStandIn.floats(rq.getVoiceModel().getData().getString());
			double[] previous = Voice.features(model);
			EnrolledVoiceUpdateResponse rs = new EnrolledVoiceUpdateResponse();
			reply(rs, rq, voice);
			rs.setVoiceModel(model(voice.update(model), voice.frames, Voice.score(voice.features, previous),
					(float) Voice.distance(voice.features, previous)));
			EnrolledVoiceUpdateResponseE e = new EnrolledVoiceUpdateResponseE();
			e.setEnrolledVoiceUpdateResponse(rs);
			return e.getOMElement(EnrolledVoiceUpdateResponseE.MY_QNAME, factory);
		}
		case "VerifyVoiceRequest": {
			VerifyVoiceRequest rq = VerifyVoiceRequestE.Factory.parse(request).getVerifyVoiceRequest();
			Voice voice = voice(rq, rq.getVoiceData());
			float score = Voice.score(voice.features,
					Voice.features(ValidSvpCoreStandIn.floats(rq.getVoiceModel().getData().getString())));
			VerifyVoiceResponse rs = new VerifyVoiceResponse();
			reply(rs, rq, voice);
			rs.setMetaInfo(meta(voice.frames, score));
			VerifyVoiceResponseE e = new VerifyVoiceResponseE();
			e.setVerifyVoiceResponse(rs);
			return e.getOMElement(VerifyVoiceResponseE.MY_QNAME, factory);
		}
		default:
			return null;
		}
	}

	private static Voice voice(AbstractRequest rq, VoiceData data) throws Exception {
		ValidSvpCoreStandIn.checkMode(rq.getBiometricType().getValue());
		byte[] audio = ValidSvpCoreStandIn.bytes(data.getAudioBytes());
		if (audio.length != data.getTotalLength()) {
			throw new Voice.EngineError(501, "Incorrect Audio Bytes Size: " + audio.length + " bytes, "
					+ data.getTotalLength() + " announced");
		}
		// a-law, u-law, pcm-16
		return new Voice(audio, data.getAudioFormat().getValue().replace("-", ""), 8000);
	}

	/** request id, completion code 0 and the measures of the options asked for */
	private static void reply(AbstractResponse rs, AbstractRequest rq, Voice voice) {
		rs.setRequestId(rq.getRequestId());
		CompletionCode code = new CompletionCode();
		code.setCompletionCode(0);
		rs.setCompletionCode(code);
		if (rq.getOptions() != null && rq.getOptions().getOption() != null) {
			OptionResponses_type0 responses = new OptionResponses_type0();
			for (String option : rq.getOptions().getOption()) {
				float[] values = voice.option(option);
				OptionResponse response = new OptionResponse();
				response.setOption(option);
				response.setNotSupported(values == null);
				if (values != null) {
					response.setMetaInfo(meta(values));
				}
				responses.addOptionResponse(response);
			}
			rs.setOptionResponses(responses);
		}
	}

	private static MetaInfoBy4 meta(float... values) {
		MetaInfoBy4 meta = new MetaInfoBy4();
		meta.setFloatValue(values);
		return meta;
	}

	private static VoiceModel model(float[] floats, float... meta) {
		Data_type0 data = new Data_type0();
		data.setString(ValidSvpCoreStandIn.base64(floats));
		data.setLength(floats.length * 4);
		VoiceModel voiceModel = new VoiceModel();
		voiceModel.setData(data);
		voiceModel.setMetaInfo(meta(meta));
		return voiceModel;
	}
}

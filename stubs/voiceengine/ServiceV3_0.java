/*
 * STAND-IN for the ValidSvpCore voice engine (see ValidSvpCoreStandIn): version 3.0 of its web service (enrol,
 * update, verify, identify, N2M, N2N and health check of ValidSvpCoreV3_0.wsdl; a-law audio at 8 kHz), read and
 * written with the generated ADB classes of WebServiceAxis2StubV3_0.
 */
package voiceengine;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;

final class ServiceV3_0 implements ValidSvpCoreStandIn.Service {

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
			float[] model = ValidSvpCoreStandIn.floats(rq.getVoiceModel().getModel().getData());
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
			float score = Voice.score(voice.features, features(rq.getVoiceModel()));
			VerifyVoiceResponse rs = new VerifyVoiceResponse();
			reply(rs, rq, voice);
			Result_type2 result = new Result_type2();
			result.setScore(score);
			result.setMetaInfo(meta(voice.frames, score));
			rs.setResult(result);
			VerifyVoiceResponseE e = new VerifyVoiceResponseE();
			e.setVerifyVoiceResponse(rs);
			return e.getOMElement(VerifyVoiceResponseE.MY_QNAME, factory);
		}
		case "IdentifyVoiceRequest": {
			IdentifyVoiceRequest rq = IdentifyVoiceRequestE.Factory.parse(request).getIdentifyVoiceRequest();
			Voice voice = voice(rq, rq.getVoiceData());
			IdentifyVoiceResponse rs = new IdentifyVoiceResponse();
			reply(rs, rq, voice);
			List<Result_type1> results = new ArrayList<>();
			for (VoiceModel_type3 candidate : rq.getVoiceModel() != null ? rq.getVoiceModel() : new VoiceModel_type3[0]) {
				Result_type1 result = new Result_type1();
				result.setIdentifier(candidate.getIdentifier());
				result.setScore(Voice.score(voice.features, features(candidate)));
				result.setMetaInfo(meta(voice.frames, result.getScore()));
				results.add(result);
			}
			results.sort(Comparator.comparing(Result_type1::getScore).reversed());
			rs.setResult(results.toArray(new Result_type1[0]));
			IdentifyVoiceResponseE e = new IdentifyVoiceResponseE();
			e.setIdentifyVoiceResponse(rs);
			return e.getOMElement(IdentifyVoiceResponseE.MY_QNAME, factory);
		}
		case "N2MIdentifyVoiceRequest": {
			N2MIdentifyVoiceRequest rq = N2MIdentifyVoiceRequestE.Factory.parse(request).getN2MIdentifyVoiceRequest();
			ValidSvpCoreStandIn.checkMode(rq.getBiometricType().getValue());
			N2MIdentifyVoiceResponse rs = new N2MIdentifyVoiceResponse();
			reply(rs, rq, null);
			for (VoiceModel_type0 n : rq.getNList().getVoiceModel() != null ? rq.getNList().getVoiceModel() : new VoiceModel_type0[0]) {
				for (VoiceModel_type1 m : rq.getMList().getVoiceModel() != null ? rq.getMList().getVoiceModel() : new VoiceModel_type1[0]) {
					rs.addResult(pair(n.getIdentifier(), n, m.getIdentifier(), m));
				}
			}
			N2MIdentifyVoiceResponseE e = new N2MIdentifyVoiceResponseE();
			e.setN2MIdentifyVoiceResponse(rs);
			return e.getOMElement(N2MIdentifyVoiceResponseE.MY_QNAME, factory);
		}
		case "N2NIdentifyVoiceRequest": {
			N2NIdentifyVoiceRequest rq = N2NIdentifyVoiceRequestE.Factory.parse(request).getN2NIdentifyVoiceRequest();
			ValidSvpCoreStandIn.checkMode(rq.getBiometricType().getValue());
			N2NIdentifyVoiceResponse rs = new N2NIdentifyVoiceResponse();
			reply(rs, rq, null);
			VoiceModel_type2[] models = rq.getVoiceModel() != null ? rq.getVoiceModel() : new VoiceModel_type2[0];
			for (int i = 0; i < models.length; i++) {
				for (int j = i + 1; j < models.length; j++) {
					rs.addResult(pair(models[i].getIdentifier(), models[i], models[j].getIdentifier(), models[j]));
				}
			}
			N2NIdentifyVoiceResponseE e = new N2NIdentifyVoiceResponseE();
			e.setN2NIdentifyVoiceResponse(rs);
			return e.getOMElement(N2NIdentifyVoiceResponseE.MY_QNAME, factory);
		}
		case "HealthCheckRequest": {
			HealthCheckRequest rq = HealthCheckRequestE.Factory.parse(request).getHealthCheckRequest();
			HealthCheckResponse rs = new HealthCheckResponse();
			rs.setRequestId(rq.getRequestId());
			rs.setState(ServerState.good);
			HealthCheckResponseE e = new HealthCheckResponseE();
			e.setHealthCheckResponse(rs);
			return e.getOMElement(HealthCheckResponseE.MY_QNAME, factory);
		}
		default:
			return null;
		}
	}

	private static Voice voice(AbstractRequest rq, VoiceData data) throws Exception {
		ValidSvpCoreStandIn.checkMode(rq.getBiometricType().getValue());
		byte[] audio = ValidSvpCoreStandIn.bytes(data.getAudioBytes().getData());
		if (audio.length != data.getTotalLength()) {
			throw new Voice.EngineError(501, "Incorrect Audio Bytes Size: " + audio.length + " bytes, "
					+ data.getTotalLength() + " announced");
		}
		// a-law, u-law, pcm-16
		return new Voice(audio, data.getAudioFormat().getValue().replace("-", ""), 8000);
	}

	private static double[] features(VoiceModel model) throws Voice.EngineError {
		return Voice.features(ValidSvpCoreStandIn.floats(model.getModel().getData()));
	}

	private static Result_type0 pair(String a, VoiceModel modelA, String b, VoiceModel modelB) throws Voice.EngineError {
		Result_type0 result = new Result_type0();
		result.setIdentifierModel1(a);
		result.setIdentifierModel2(b);
		result.setScore(Voice.score(features(modelA), features(modelB)));
		return result;
	}

	/** request id, completion code 0 and the measures of the options asked for (none without audio) */
	private static void reply(AbstractResponse rs, AbstractRequest rq, Voice voice) {
		rs.setRequestId(rq.getRequestId());
		CompletionCode code = new CompletionCode();
		code.setCompletionCode(0);
		rs.setCompletionCode(code);
		if (rq.getOptions() != null && rq.getOptions().getOption() != null) {
			OptionResponses_type0 responses = new OptionResponses_type0();
			for (String option : rq.getOptions().getOption()) {
				float[] values = voice == null ? null : voice.option(option);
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
		Model_type0 model = new Model_type0();
		model.setEncoding(EncodingType.value1);
		model.setData(ValidSvpCoreStandIn.base64(floats));
		model.setLength(floats.length * 4);
		VoiceModel voiceModel = new VoiceModel();
		voiceModel.setModel(model);
		voiceModel.setMetaInfo(meta(meta));
		return voiceModel;
	}
}

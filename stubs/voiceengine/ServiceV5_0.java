/*
 * STAND-IN for the ValidSvpCore voice engine (see ValidSvpCoreStandIn): version 5.0 of its web service (the 9
 * operations of ValidSvpCoreV5_0.wsdl), read and written with the generated ADB classes of WebServiceAxis2StubV5_0.
 */
package voiceengine;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;

final class ServiceV5_0 implements ValidSvpCoreStandIn.Service {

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
			for (VoiceModelIdentify candidate : orEmpty(rq.getVoiceModelIdentify())) {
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
			ValidSvpCoreStandIn.checkMode(rq.getBiometricMode());
			N2MIdentifyVoiceResponse rs = new N2MIdentifyVoiceResponse();
			reply(rs, rq, null);
			for (VoiceModelIdentify n : orEmpty(rq.getNList().getVoiceModelIdentify())) {
				for (VoiceModelIdentify m : orEmpty(rq.getMList().getVoiceModelIdentify())) {
					rs.addResult(pair(n, m));
				}
			}
			N2MIdentifyVoiceResponseE e = new N2MIdentifyVoiceResponseE();
			e.setN2MIdentifyVoiceResponse(rs);
			return e.getOMElement(N2MIdentifyVoiceResponseE.MY_QNAME, factory);
		}
		case "N2NIdentifyVoiceRequest": {
			N2NIdentifyVoiceRequest rq = N2NIdentifyVoiceRequestE.Factory.parse(request).getN2NIdentifyVoiceRequest();
			ValidSvpCoreStandIn.checkMode(rq.getBiometricMode());
			N2NIdentifyVoiceResponse rs = new N2NIdentifyVoiceResponse();
			reply(rs, rq, null);
			VoiceModelIdentify[] models = orEmpty(rq.getVoiceModelIdentify());
			for (int i = 0; i < models.length; i++) {
				for (int j = i + 1; j < models.length; j++) {
					rs.addResult(pair(models[i], models[j]));
				}
			}
			N2NIdentifyVoiceResponseE e = new N2NIdentifyVoiceResponseE();
			e.setN2NIdentifyVoiceResponse(rs);
			return e.getOMElement(N2NIdentifyVoiceResponseE.MY_QNAME, factory);
		}
		case "DetectSpoofingRequest": {
			DetectSpoofingRequest rq = DetectSpoofingRequestE.Factory.parse(request).getDetectSpoofingRequest();
			Voice voice = voice(rq, rq.getVoiceData());
			DetectSpoofingResponse rs = new DetectSpoofingResponse();
			reply(rs, rq, voice);
			MetaInfoBy1 meta = new MetaInfoBy1();
			meta.setFloatValue(voice.spoofing());
			rs.setMetaInfo(meta);
			DetectSpoofingResponseE e = new DetectSpoofingResponseE();
			e.setDetectSpoofingResponse(rs);
			return e.getOMElement(DetectSpoofingResponseE.MY_QNAME, factory);
		}
		case "ClientRegistrationRequest": {
			ClientRegistrationRequest rq = ClientRegistrationRequestE.Factory.parse(request).getClientRegistrationRequest();
			ClientRegistrationResponse rs = new ClientRegistrationResponse();
			rs.setRequestId(rq.getRequestId());
			rs.setEngineIdentifier("ValidSvpCore stand-in 5.0");
			SupportedModes_type0 modes = new SupportedModes_type0();
			modes.setMode(ValidSvpCoreStandIn.MODES.clone());
			rs.setSupportedModes(modes);
			ClientRegistrationResponseE e = new ClientRegistrationResponseE();
			e.setClientRegistrationResponse(rs);
			return e.getOMElement(ClientRegistrationResponseE.MY_QNAME, factory);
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
		ValidSvpCoreStandIn.checkMode(rq.getBiometricMode());
		byte[] audio = null;
		if (data.getAudioBytes() != null) {
			audio = ValidSvpCoreStandIn.bytes(data.getAudioBytes().getData());
			if (audio.length != data.getAudioBytes().getSizeinbytes()) {
				throw new Voice.EngineError(501, "Incorrect Audio Bytes Size: " + audio.length + " bytes, "
						+ data.getAudioBytes().getSizeinbytes() + " announced");
			}
		} else if (data.getFilePath() != null) {
			audio = Files.readAllBytes(Paths.get(data.getFilePath()));
		}
		return new Voice(audio, data.getAudioFormat().getValue(), data.getSamplingFrequency());
	}

	private static double[] features(VoiceModel model) throws Voice.EngineError {
		return Voice.features(ValidSvpCoreStandIn.floats(model.getModel().getData()));
	}

	private static VoiceModelIdentify[] orEmpty(VoiceModelIdentify[] models) {
		return models != null ? models : new VoiceModelIdentify[0];
	}

	private static Result_type0 pair(VoiceModelIdentify a, VoiceModelIdentify b) throws Voice.EngineError {
		Result_type0 result = new Result_type0();
		result.setIdentifierModel1(a.getIdentifier());
		result.setIdentifierModel2(b.getIdentifier());
		result.setScore(Voice.score(features(a), features(b)));
		return result;
	}

	/** request id, completion code 0 and the measures of the options asked for (none without audio) */
	private static void reply(AbstractResponse rs, AbstractRequest rq, Voice voice) {
		rs.setRequestId(rq.getRequestId());
		CompletionCode code = new CompletionCode();
		code.setCode(0);
		rs.setCompletionCode(code);
		if (rq.getOptions() != null && rq.getOptions().getOption() != null) {
			OptionResponses_type0 responses = new OptionResponses_type0();
			for (Option option : rq.getOptions().getOption()) {
				float[] values = voice == null ? null : voice.option(option.getValue());
				OptionResponse response = new OptionResponse();
				response.setOption(option.getValue());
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
		model.setSize(floats.length);
		model.setSizeinbytes(floats.length * 4);
		VoiceModel voiceModel = new VoiceModel();
		voiceModel.setModel(model);
		voiceModel.setMetaInfo(meta(meta));
		return voiceModel;
	}
}

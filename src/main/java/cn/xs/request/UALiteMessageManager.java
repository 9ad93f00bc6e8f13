/*
 * Handles voice-biometric HTTP requests. POST bodies are parsed as a JSON Payload, validated, and
 * optionally decrypted and signature-checked, then dispatched by the last path segment to enrol,
 * update, delete, verify or enrolment-status logic; GET and DELETE always answer 404.
 * Configuration is read once into static fields when the class loads and is shared by every
 * request. processPOST runs checkPayload before getContext, then loads any stored model and passes
 * it, with the option list built by getContext, to performEnrol, performVerify or performDelete;
 * enrol and verify also run processThresholds on the engine's per-option results. Verification
 * decisions may also be posted asynchronously to a reporting URL.
 */
package cn.xs.request;

import cn.xs.db.dao.DBLogging;
import cn.xs.db.dao.EnrolledModelv1;
import cn.xs.db.model.EnrolledModel;
import cn.xs.enc.AesEnc;
import cn.xs.enc.Md5Enc;
import cn.xs.log.NodeLogger;
import cn.xs.model.MetaInformation;
import cn.xs.model.MetaInformationValue;
import cn.xs.model.OtherData;
import cn.xs.model.Payload;
import cn.xs.model.TimingElement;
import cn.xs.util.AudioUtils;
import cn.xs.util.ByteArrayConverter;
import cn.xs.util.FileUtil;
import cn.xs.util.HttpUtil;
import cn.xs.util.UtcUtil;
import cn.xs.vb.VBHub;
import cn.xs.vb.type.ActivityType;
import cn.xs.vb.type.DeleteResponse;
import cn.xs.vb.type.Enrol;
import cn.xs.vb.type.ErrorResponse;
import cn.xs.vb.type.IsSpeakerEnrolledResponse;
import cn.xs.vb.type.VBMetaData;
import cn.xs.vb.type.Verify;

import com.rallavex.core.node.api.ProxyServer;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.http.util.TextUtils;

import spark.Request;

/**
 * Has no instance fields; every setting is static and assigned only in the static initializer, so
 * all instances behave the same.
 */
public class UALiteMessageManager implements UAMessageProcessor {

	/**
	 * Engine version written into the VBMetaData of newly inserted models; models that are
	 * overwritten keep their stored metadata.
	 */
	private static  String engineVersion;

	/**
	 * Configuration version stored alongside engineVersion when performEnrol inserts a new model.
	 */
	private static  String engineConfigVersion;

	/**
	 * Passed to ProxyServer.getLBURL for each enrol, update or verify; the resulting endpoint goes
	 * to the engine and into the activity log.
	 */
	private static String vbServerAddresses;

	/**
	 * When empty, which is the default, reportResult returns at once and no decision is posted.
	 */
	private static String reportUrl;

	/**
	 * Speaker scores at or below this value are rejected, and scores strictly between it and
	 * highThreshold are "undecided".
	 */
	private static float lowThreshold;

	/**
	 * Speaker scores at or above this value are accepted, but only after the replay check has
	 * already passed.
	 */
	private static float highThreshold;
	
	/**
	 * Minimum replay-detection score; a lower or NaN value rejects the verification before the
	 * speaker score is looked at.
	 */
	private static float replayThreshold;
	
	/**
	 * When true, enrolSpeaker goes ahead for an identifier that already has a model and overwrites
	 * it; when false such requests get alreadyEnroled.
	 */
	private static boolean isUpdateOverride;

	/**
	 * Turns on AES decryption of identifier, logging id and audio in checkPayload, and AES
	 * encryption of the values posted by reportResult.
	 */
	private static boolean encPayLoad;
	
	/**
	 * Turns on the timestamp freshness and MD5 signature checks in checkPayload.
	 */
	private static boolean checkPayload;
	
	/**
	 * When set, each decoded audio upload is also written to the ./audio directory.
	 */
	private static boolean debug;

	/**
	 * User name recorded in the activity log when the request has no usable authorization header.
	 */
	private final static String defaultUsernamePassword;
	
	/**
	 * Maximum payload age in milliseconds, checked against the session timestamp when checkPayload
	 * is on.
	 */
	private static long payloadTimeOut;

	/**
	 * Commands accepted as the last path segment; any other segment gets methodNotFound with
	 * status 404.
	 */
	private final static List<String> requestMethods = Arrays.asList("enrolSpeaker", "updateSpeaker", "deleteSpeaker", "verifySpeaker",	"isSpeakerEnrolled");

	static {

		engineVersion = ProxyServer.getProp("ualite.engineVersion","5.0");

		engineConfigVersion = ProxyServer.getProp("ualite.engineConfigVersion","1.0");

		vbServerAddresses = ProxyServer.getProp("vbserveraddress","http://127.0.0.1:18083/ValidSvpCore");

		lowThreshold = Float.parseFloat(ProxyServer.getProp("ualite.lowThreshold","1.5"));

		highThreshold = Float.parseFloat(ProxyServer.getProp("ualite.highThreshold", "2.5"));
		
		replayThreshold = Float.parseFloat(ProxyServer.getProp("ualite.replayThreshold", "3.0"));

		isUpdateOverride = ProxyServer.getProp("ualite.enrolOverride",true);

		encPayLoad = ProxyServer.getProp("ualite.encpayload",false);
		
		checkPayload = ProxyServer.getProp("ualite.checkpayload",false);
		
		// 5*60*1000 gives 300000 milliseconds, that is five minutes.
		payloadTimeOut = ProxyServer.getProp("ualite.payloadtimeout",5*60*1000L);

		defaultUsernamePassword = ProxyServer.getProp("ualite.defaultAccountName","default");
		
		reportUrl = ProxyServer.getProp("reporturl",	"");
		
		debug = ProxyServer.getProp("ualite.saveaudio", false);
	}
	/**
	 * Ignores the body and the request; every DELETE gets an empty body with status 404.
	 */
	@Override
	public UAMessageProcessorResponse processDELETE(String body,
													Request hReq) {
		UAMessageProcessorResponse response = null;

		response = new UAMessageProcessorResponse("", 404);
		return response;
	}

	/**
	 * Every GET gets an empty body with status 404.
	 */
	@Override
	public UAMessageProcessorResponse processGET(Request request) {
		UAMessageProcessorResponse response = null;
		response = new UAMessageProcessorResponse("", 404);
		return response;
	}

	/**
	 * Returns the part before the first colon of the decoded Basic credentials. For example, a
	 * token that decodes to "user1:secret" gives "user1". processPOST uses the result only for the
	 * activity record.
	 */
	private String getAnAuthUsername(Request hReq) {
		// base64 encoded username and password may be passed in with a command
		// of format ... 'Basic <base64 of username:password>'
		String retValue = defaultUsernamePassword; //if no username is passed in leave as server account
		String credToken = hReq.headers("authorization"); // basic auth has the string Basic before the credToken
		if (credToken != null && credToken.length() > 0) {
			// The scheme word is removed only when a space follows at least one character; a token
			// without a space is decoded as it is.
			if (credToken.indexOf(" ") > 0) {
				credToken = credToken.substring(credToken.indexOf(" ") + 1);
			}
			// now we decipher the username and password
			String credTokenBased = new String(
					Base64.getDecoder().decode(credToken));

			// A decoded value with no colon, or with a colon in first position, is logged and the
			// default name is kept.
			if (credTokenBased != null && credTokenBased.length() > 0
					&& credTokenBased.indexOf(":") > 0) {
				retValue = credTokenBased.substring(0,
						credTokenBased.indexOf(":"));
			} else {
				NodeLogger.getInstance().logWarn(
						"Warning, problem deciphering the username "
								+ credTokenBased);
			}

		}
		return retValue;
	}

	/**
	 * Makes one pass over the request's meta-information. The "usage-context" entry supplies the
	 * returned model context, and the last such entry wins. Every other entry is appended to the
	 * caller's list as an engine option: an entry with a non-empty param gets it as its single
	 * argument, and any other entry gets an empty argument array. Returns "" when there is no
	 * processing information, no meta list or no usage-context entry; processPOST answers that
	 * with invalidPayload.
	 */
	private String getContext(Payload requestElem,
							  List<AlizeProcessingOption> metaInformation) {
		List<MetaInformation> metaList = null;
		String retContext = "";
		String[] options = new String[0];
		if (requestElem.getProcessingInformation() != null) {
			if (requestElem.getProcessingInformation().getMetaInformation() != null) {
				metaList = requestElem.getProcessingInformation()
						.getMetaInformation();
			}
			if (metaList != null) {
				for (MetaInformation mi : metaList) {
					if ("usage-context".equals(mi.getKey())) {
						retContext = mi.getValue().getValue();
					} else {
						// A null option list means the caller wants only the context, so all other
						// entries are skipped.
						if (metaInformation == null)
							continue;
						if (mi.getValue().getParam() != null
								&& mi.getValue().getParam().length() > 0) {
							String[] optionsUV = { mi.getValue().getParam() };
							metaInformation.add(new AlizeProcessingOption(mi
									.getKey(), optionsUV));
						} else {
							options = new String[0];
							metaInformation.add(new AlizeProcessingOption(mi
									.getKey(), options));
						}
					}
				}
			}
		}
		return retContext;
	}

    /**
     * Checks a parsed request in a fixed order and returns the first failure, or success. On
     * success it has also written any decrypted values back into the payload and stored the
     * decoded audio bytes with setData; performEnrol and performVerify read those later.
     * Decryption has to come before the signature check, because the MD5 is computed over the
     * plain values.
     */
    private ErrorResponse checkPayload(Payload payload, String command) {

        // A missing required field, including a null payload from an empty body, ends the check
        // with invalidRequest before anything is decrypted.
        if (payload == null || payload.getUserData() == null || payload.getUserData().getIdentifier() == null ||
                payload.getServiceData() == null || payload.getServiceData().getLoggingId() == null || payload.getProcessingInformation() == null ||
                payload.getProcessingInformation().getBiometric() == null || payload.getProcessingInformation().getBiometric().getType() == null
                ) {
            return ErrorResponse.invalidRequest;
        }

        // Missing audio or voiceprint becomes an empty string, so the later emptiness tests need
        // no null checks.
        String audioBase64 = (payload.getAudioInput() != null &&  payload.getAudioInput().getAudio() != null && payload.getAudioInput().getAudio().getBase64() != null ) ? payload.getAudioInput().getAudio().getBase64() : "";
        // The voiceprint text is only tested for presence here; it is neither decrypted nor
        // decoded in this method.
        String vpBase64 = (payload.getAudioInput() != null &&  payload.getAudioInput().getVoicePrint() != null && payload.getAudioInput().getVoicePrint().getBase64() != null ) ? payload.getAudioInput().getVoicePrint().getBase64() : "";

        String identifier = payload.getUserData().getIdentifier();

        String loggingId = payload.getServiceData().getLoggingId();

        if(encPayLoad) {
            try {

                if (TextUtils.isEmpty(identifier)) {
                    return ErrorResponse.invalidPayload;
                }

                // Decrypted values replace the encrypted ones in the payload, so model lookup,
                // logging and reporting downstream see the plain identifiers.
                identifier = AesEnc.decrypt(identifier);

                payload.getUserData().setIdentifier(identifier);

                if (TextUtils.isEmpty(loggingId)){
                    return ErrorResponse.invalidPayload;
                }

                loggingId = AesEnc.decrypt(loggingId);

                payload.getServiceData().setLoggingId(loggingId);

                // Audio is optional at this point; the per-command rule further down decides
                // whether its absence is an error.
                if (!TextUtils.isEmpty(audioBase64)) {
                    audioBase64 = AesEnc.decrypt(audioBase64);
                    payload.getAudioInput().getAudio().setBase64(audioBase64);
                }
            } catch (Exception e){
                NodeLogger.getInstance().logError(e);
                NodeLogger.getInstance().log("aes dec error");
                return ErrorResponse.invalidPayload;
            }
        }

        if(checkPayload) {

            if (payload.getSessionData() == null){
                return ErrorResponse.invalidPayload;
            }
            // Only age is checked. A timestamp later than the current UTC time gives a negative
            // difference and so passes.
            long current = UtcUtil.localToUTC(new Date()).getTime();

            if(current - payload.getSessionData().getTimestamp() > payloadTimeOut) {
                NodeLogger.getInstance().log("payload time out");
                return ErrorResponse.invalidPayload;
            }

            try {
                // The expected signature is the MD5 of the timestamp digits followed by the
                // logging id and the identifier, with the audio text appended when present. For
                // timestamp 42, logging id "L1" and identifier "u7", the input is "42L1u7". It
                // must equal the session signature exactly.
                String signature = Md5Enc.enc(payload.getSessionData().getTimestamp() + loggingId + identifier);

                if(!TextUtils.isEmpty(audioBase64)){
                    signature = Md5Enc.enc(payload.getSessionData().getTimestamp() + loggingId + identifier + audioBase64);
                }

                if (!signature.equals(payload.getSessionData().getSignature())){
                    NodeLogger.getInstance().log("md5 signature check fail");
                    return ErrorResponse.invalidPayload;
                }
            } catch (Exception e) {
                NodeLogger.getInstance().logError(e);
                NodeLogger.getInstance().log("md5 check error");
                return ErrorResponse.invalidPayload;
            }
        }

        // Enrolment may use either audio or a supplied voiceprint, while update and verify need
        // audio. Delete and isSpeakerEnrolled skip these audio rules.
        if("enrolSpeaker".equals(command) || "updateSpeaker".equals(command) || "verifySpeaker".equals(command)) {

            if("enrolSpeaker".equals(command)){

                if (TextUtils.isEmpty(audioBase64) && TextUtils.isEmpty(vpBase64)) {
                    return ErrorResponse.invalidAudioData;
                }
            } else {
                if (TextUtils.isEmpty(audioBase64)){
                    return ErrorResponse.invalidAudioData;
                }
            }

            if (!TextUtils.isEmpty(audioBase64)){
                byte[] data = null;

                try {
                    // The MIME decoder tolerates line breaks in the base64 text; a decoding
                    // exception becomes invalidAudioData.
                    data =  Base64.getMimeDecoder().decode(audioBase64);
                } catch (Exception e) {
                    NodeLogger.getInstance().log("base decode error");
                    return  ErrorResponse.invalidAudioData;
                }

                if(AudioUtils.isInvalidAudio(data)){
                    NodeLogger.getInstance().log("invalid audio data");
                    return  ErrorResponse.invalidAudioData;
                }
                // These bytes are the audio that is later sent to the engine.
                payload.getAudioInput().getAudio().setData(data);
            }
        }

        // Failures while saving are only printed and never change the result of the check.
        if(debug && !TextUtils.isEmpty(audioBase64)){
            try {
                byte[] audioBytes = payload.getAudioInput().getAudio().getData();
                // keep the identifier from escaping the audio directory
                String safeIdentifier = String.valueOf(identifier).replaceAll("[^A-Za-z0-9_.-]", "_");
                // The file name joins the cleaned identifier and the current milliseconds, for
                // example ./audio/u7_1234.pcm.
                FileUtil.saveBinaryFile("./audio/"+safeIdentifier+"_"+System.currentTimeMillis()+".pcm", audioBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ErrorResponse.success;
    }

	/**
	 * Handles every POST. It resolves the command from the path, validates the payload, looks up
	 * the stored model and dispatches to the matching operation. Every outcome returns status 200
	 * except an unknown command. responseCode, logKeyValues, activityType, endpoint and
	 * modelContext are filled in as the request goes on, so the finally block can log them however
	 * the method ends.
	 */
	@Override
	public UAMessageProcessorResponse processPOST(String body, Request hReq) {
		UAMessageProcessorResponse response = null;
		// Starts as the success description and is overwritten by any error description along the
		// way.
		String responseCode = ErrorResponse.success.getErrorData()
				.getDescription();
		Map<String, String> logKeyValues = new HashMap<String, String>();
		// Read before the try block, so the name is available to the activity record in every
		// case.
		String sessionUsername = getAnAuthUsername(hReq);
		// Collects timings from the database and engine calls; its pretty output is stored in the
		// activity record.
		TimingElement te = new TimingElement();
		long start = System.currentTimeMillis();
		String endpoint = "";
		String modelContext = "notset";
		Payload requestElem = null;
		ActivityType activityType = null;
		try {
			String path = hReq.pathInfo();
			// For a path ending "/ualite/verifySpeaker" the command is "verifySpeaker".
			int idx = path.lastIndexOf("/");
			String command = path.substring(idx + 1);
			if (!requestMethods.contains(command)) {
				if (hReq != null) {
					NodeLogger.getInstance().log(		activityType+"methodNotFound /" + hReq.pathInfo());
				} else {
					NodeLogger.getInstance().log(
							activityType+"REQUEST method error  " + hReq);
				}
				responseCode = ErrorResponse.methodNotFound.getErrorData()
						.getDescription();
				response = new UAMessageProcessorResponse(ErrorResponse.methodNotFound, 404);
				return response;
			}
			// A body that Gson maps to null is rejected by checkPayload as invalidRequest.
			requestElem = ProxyServer.getGson().fromJson(body,
					Payload.class);
            ErrorResponse chkRsp = checkPayload(requestElem, command);
            if (chkRsp != ErrorResponse.success) {
                responseCode = chkRsp.getErrorData()
                        .getDescription();
                // Setting an activity type here makes the finally block record the rejected
                // request.
                activityType = ActivityType.GENERAL_EVENT;
                return response = new UAMessageProcessorResponse(chkRsp, 200);
            }
			// option list
			List<AlizeProcessingOption> metaInformation = new ArrayList<AlizeProcessingOption>();
			// Fills metaInformation as a side effect; the returned context selects which stored
			// model of the identifier is used.
			modelContext = getContext(requestElem, metaInformation);
			// options passed to the server
			AlizeProcessingOption[] metaInformationArray = new AlizeProcessingOption[metaInformation
					.size()];
			metaInformationArray = metaInformation
					.toArray(metaInformationArray);
			// Returning before activityType is set means no activity record is written for a
			// missing usage context.
			if (TextUtils.isEmpty(modelContext)) {
				return  new UAMessageProcessorResponse(ErrorResponse.invalidPayload, 200);
			}
			EnrolledModel em;
			String modelKey = requestElem.getUserData().getIdentifier();
			String type = requestElem.getProcessingInformation()
					.getBiometric().getType();
			// The channel falls back to the model context when no audio characteristics or channel
			// are given; performEnrol applies the same rule when it inserts a model.
			String channel = ((requestElem.getProcessingInformation()
					.getAudioCharacteristics() == null)|| (requestElem.getProcessingInformation()
					.getAudioCharacteristics().getChannel()==null)) ? modelContext
							: requestElem.getProcessingInformation()
							.getAudioCharacteristics().getChannel();
			// A null result means the identifier has no stored model for this context and type.
			// The final argument is true only for verifySpeaker.
			em = EnrolledModelv1.getModel(modelKey, modelContext, channel,
					EnrolledModel.EnrolmentType.getValueOf(type), te,
					("verifySpeaker".equals(command)));
			// isSpeakerEnrolled answers from the lookup alone, without calling the engine. It
			// returns before any activity type is set, so it is not logged.
			if ("isSpeakerEnrolled".equals(command)) {
				IsSpeakerEnrolledResponse iser = new IsSpeakerEnrolledResponse();
				// A model counts as enrolled only when its float array has more than two elements,
				// because element 2 is read as the update count and truncated to an int.
				if (em != null && em.getENROLLED_MODEL() != null
						&& em.getENROLLED_MODEL().length > 2) {
					iser.setOutcome("KNOWN_USER_ACTIVE");
					List<IsSpeakerEnrolledResponse.Model> models = new ArrayList<IsSpeakerEnrolledResponse.Model>();
					iser.setModel(models);
					IsSpeakerEnrolledResponse.Model newModel = new IsSpeakerEnrolledResponse.Model();
					models.add(newModel);
					newModel.setNumberModelUpdates(""
							+ (int) em.getENROLLED_MODEL()[2]);
					newModel.setType(type);
					newModel.setChannel(channel);
					Date lastUpdateTime = em.getENROLLED_MODEL_META_DATA()
							.getLastUpdateTime();
					if (lastUpdateTime != null) {
						SimpleDateFormat sdfOUT = new SimpleDateFormat(
								"yyyyMMdd");
						newModel.setLastUpdateDateYYYYMMDD(sdfOUT
								.format(lastUpdateTime));
					}
					IsSpeakerEnrolledResponse.GeneratedBy genBy = new IsSpeakerEnrolledResponse.GeneratedBy();
					genBy.setConfigurationVersion(em
							.getENROLLED_MODEL_META_DATA()
							.getConfigVersion());
					genBy.setEngineVersion(em
							.getENROLLED_MODEL_META_DATA()
							.getEngineVersion());
					newModel.setGeneratedBy(genBy);
				} else {
					iser.setOutcome("UNKNOWN_USER");
				}
				response = new UAMessageProcessorResponse(iser, 200);
				return response;
			} else {
				NodeLogger.getInstance().log("UA ValidRequest /"+requestElem.getServiceData()	.getLoggingId());
			}
			// The mode string is handed to the engine as given.
			String mode = requestElem.getProcessingInformation()
					.getBiometric().getMode();
			// The endpoint is resolved once per request and shared by the engine call and the
			// activity record.
			endpoint = ProxyServer.getLBURL(vbServerAddresses);
			if (("enrolSpeaker".equals(command))) {
				activityType = ActivityType.SPEAKER_ENROLMENT;
				// With override on, an existing model is replaced by a fresh enrolment.
				// performEnrol gets update=false, so the reported update count is "0".
				if (isUpdateOverride || em == null) {
					Enrol.EnrolResponse enrolResponse = performEnrol(
							requestElem, em, mode, metaInformationArray,
							modelKey, modelContext, EnrolledModel.EnrolmentType
									.getValueOf(type), endpoint, te, false);
					if (enrolResponse.getErrorData() != null) {
						responseCode = enrolResponse.getErrorData()
								.getDescription();
					}
					// Engine option results are copied into logKeyValues by option name for the
					// activity record.
					if (enrolResponse != null
							&& enrolResponse.getResult() != null
							&& enrolResponse.getResult()
							.getMetaInformation() != null) {
						for (MetaInformation metaInf : enrolResponse
								.getResult().getMetaInformation()) {
							logKeyValues.put(metaInf.getKey(), metaInf
									.getValue().getValue());
						}
					}
					response = new UAMessageProcessorResponse(enrolResponse,
							200);
					return response;
				} else {
					NodeLogger.getInstance().log(		activityType+" AlreadyEnroled /"+requestElem.getServiceData()	.getLoggingId());
					responseCode = ErrorResponse.alreadyEnroled
							.getErrorData().getDescription();
					response = new UAMessageProcessorResponse(	ErrorResponse.alreadyEnroled, 200);
					return response;
				}
			} else if (("updateSpeaker".equals(command))
					) {
				activityType = ActivityType.SPEAKER_UPDATE;
				// An update needs an existing model. performEnrol gets update=true, so it reports
				// element 2 of the new model as the count.
				if (em != null) {
					Enrol.EnrolResponse enrolResponse = performEnrol(
							requestElem, em, mode, metaInformationArray,
							modelKey, modelContext, EnrolledModel.EnrolmentType
									.getValueOf(type), endpoint, te, true);
					if (enrolResponse.getErrorData() != null) {
						responseCode = enrolResponse.getErrorData()
								.getDescription();
					}
					if (enrolResponse != null
							&& enrolResponse.getResult() != null
							&& enrolResponse.getResult()
							.getMetaInformation() != null) {
						for (MetaInformation metaInf : enrolResponse
								.getResult().getMetaInformation()) {
							logKeyValues.put(metaInf.getKey(), metaInf
									.getValue().getValue());
						}
					}
					response = new UAMessageProcessorResponse(enrolResponse,
							200);
					return response;
				} else {
					NodeLogger.getInstance().log(		"UA SPEAKER_UPDATE mustBeEnroled /"+requestElem.getServiceData()	.getLoggingId());
					responseCode = ErrorResponse.mustBeEnroled
							.getErrorData().getDescription();
					response = new UAMessageProcessorResponse(ErrorResponse.mustBeEnroled,		200);
					return response;
				}
			} else if ("deleteSpeaker".equals(command)) {
				activityType = ActivityType.SPEAKER_DELETE;
				// Deleting an identifier with no model answers successNoRecord rather than an
				// error.
				if (em != null) {
					DeleteResponse deleteResponse = performDelete(requestElem,
							em, te);
					if (deleteResponse.getOutcome() != null) {
						responseCode = deleteResponse.getOutcomeDesc();
					}
					response = new UAMessageProcessorResponse(deleteResponse,
							200);
					return response;
				} else {
					NodeLogger.getInstance().log(		"UA SPEAKER_DELETE successNoRecord /"+requestElem.getServiceData()	.getLoggingId());
					responseCode = DeleteResponse.successNoRecord.getOutcomeDesc();
					response = new UAMessageProcessorResponse(
							DeleteResponse.successNoRecord, 200);
					return response;
				}
			} else if ("verifySpeaker".equals(command)) {
				activityType = ActivityType.SPEAKER_RECOGNITION;
				if (em != null) {
					Verify.VerifyResponse verifyResponse = performVerify(
							requestElem, em, mode, metaInformationArray,
							modelKey, modelContext, EnrolledModel.EnrolmentType
									.getValueOf(type), endpoint, te);
					if (verifyResponse != null &&verifyResponse.getErrorData() != null) {
						responseCode = verifyResponse.getErrorData()
								.getDescription();
					}
					if (verifyResponse != null && verifyResponse.getResult() != null) {
						if (verifyResponse.getResult().getMetaInformation() != null) {
							for (MetaInformation metaInf : verifyResponse
									.getResult().getMetaInformation()) {
								logKeyValues.put(metaInf.getKey(), metaInf
										.getValue().getValue());
							}
						}
						// The speaker score is logged under "vbscore" next to the option results.
						if (verifyResponse.getResult().getScore() != null) {
							logKeyValues.put("vbscore", verifyResponse
									.getResult().getScore());
						}
					}
					response = new UAMessageProcessorResponse(verifyResponse, 200);
					return response;
				} else {
					NodeLogger.getInstance().log(		"UA SPEAKER_RECOGNITION mustBeEnroled /"+requestElem.getServiceData()	.getLoggingId());
					responseCode = ErrorResponse.mustBeEnroled.getErrorData()
							.getDescription();
					response = new UAMessageProcessorResponse(	ErrorResponse.mustBeEnroled,200);
					return response;
				}
			}
		} catch (SQLException e) {
			// database problems are reported as a connection or access error
			NodeLogger.getInstance().logError(e);
			// Socket, timeout or unknown-host causes map to errorConnectingToDB; any other SQL
			// error maps to a database access error.
			if (isConnectionException(e)) {
				responseCode = ErrorResponse.errorConnectingToDB
						.getErrorData().getDescription();
				response = new UAMessageProcessorResponse(ErrorResponse.errorConnectingToDB, 200);
			} else {
				responseCode = ErrorResponse.errorProcessingBiometric.getErrorData()
						.getDescription();
				response = new UAMessageProcessorResponse(ErrorResponse.databaseAccessError, 200);
			}
			return response;
		} catch (Throwable t) {
			// log anything unexpected and return a service error
			NodeLogger.getInstance().logError(t);
			// requestElem is null when parsing did not happen or produced nothing, so the logging
			// id is added only when it is available.
			if (requestElem != null && requestElem.getServiceData() != null) {
				NodeLogger.getInstance().logWarn(		activityType+" errorProcessingBiometric/Issue connecting to VB service / logId="+requestElem.getServiceData().getLoggingId());
			} else {
				NodeLogger.getInstance().logWarn(		activityType+" errorProcessingBiometric/Issue connecting to VB service");
			}
			responseCode = ErrorResponse.errorProcessingBiometric.getErrorData()
					.getDescription();
			response = new UAMessageProcessorResponse(ErrorResponse.errorProcessingBiometric, 200);
			return response;
		} finally{
			// No record is written for an unknown command, an empty context, isSpeakerEnrolled, or
			// an exception thrown before a command branch set activityType.
			if (activityType != null && requestElem != null) {
				long now = System.currentTimeMillis();
				// Outcome and error codes come from the response's UAL object and default to 1
				// when there is none. The duration is the whole milliseconds between start and the
				// finally block.
				DBLogging.ACTIVITY_SESSION ac = new DBLogging.ACTIVITY_SESSION(
				activityType.getVal(),
				"ualite",
				requestElem != null && requestElem.getUserData() != null ? requestElem .getUserData().getIdentifier():"notset",
				requestElem != null && requestElem.getServiceData()	!= null ? requestElem .getServiceData().getLoggingId() :"notset",
				modelContext,
				new Timestamp(start),
				new Timestamp(now),

				(int) (now - start),
				response != null && response.getUal() != null? response.getUal().getOutcomeActivitySession():1,
				response != null && response.getUal() != null? response.getUal().getErrorCodeActivitySession():1,
				sessionUsername,
				ProxyServer.getGson().toJson(new OtherData(responseCode,	endpoint, logKeyValues)),
				te.outputResultPretty());
				DBLogging.getInstance().log(ac);
			}
		}
		// Fallback response for a listed command that none of the branches above returns for.
		return new UAMessageProcessorResponse(ProxyServer.getGson().toJson(ErrorResponse.processingError), 200);
	}

	/**
	 * Returns true as soon as any cause in the chain is a socket, socket-timeout or unknown-host
	 * exception. The chain starts at the direct cause, not at the SQLException itself.
	 */
	private boolean isConnectionException(SQLException e) {
		// check if we have a connection issue
		Throwable next = e.getCause();
		while (next != null) {
			if (next instanceof SocketException
					|| next instanceof SocketTimeoutException
					|| next instanceof UnknownHostException) {
				return true;
			}
			next = next.getCause();
			if (next == null) {
				break;
			}
		}
		return false;
	}

	/**
	 * Maps the boolean from EnrolledModelv1.deleteModel to successDel or failure. Database
	 * exceptions reach processPOST's SQLException handler.
	 */
	private DeleteResponse performDelete(Payload requestElem, EnrolledModel em,
			TimingElement te) throws Exception {
		if (EnrolledModelv1.deleteModel(em, te)) {
			return DeleteResponse.successDel;
		} else {
			return DeleteResponse.failure;
		}
	}

	/**
	 * Sends the decoded audio and the stored model to the engine, then builds the response. Option
	 * results become meta-information, the score comes from the result's overall meta data, and
	 * the decision is taken from option thresholds, replay score and speaker score, in that order.
	 * The sampling rate is parsed as an integer from the audio characteristics. An unsuccessful
	 * engine result gives errorProcessingBiometric, carrying the engine's status code and message
	 * when the status is positive.
	 */
	private Verify.VerifyResponse performVerify(Payload requestElem,
			EnrolledModel em, String mode,
			AlizeProcessingOption[] metaInformation, String modelKey,
			String modelContext, EnrolledModel.EnrolmentType modelType,
			String endpoint, TimingElement te) throws Exception {
		Verify.VerifyResponse verifyResponse = new Verify.VerifyResponse();
		// An empty option array is sent to the engine as null.
		AlizeVerificationResult vbResult = VBHub.getInstance().processAudioVerify(
				requestElem.getServiceData().getLoggingId(),
				mode,
				requestElem.getAudioInput().getAudio()
						.getData(),
				VBHub.VBAudioType.valueOf(requestElem
						.getProcessingInformation()
						.getAudioCharacteristics().getFormat()),
				em,
				Integer.parseInt(requestElem
						.getProcessingInformation()
						.getAudioCharacteristics().getSamplingRate()),
				endpoint, ((metaInformation != null && metaInformation.length > 0) ? metaInformation
						: null),
						te);
		if (vbResult!=null && vbResult.isSuccessful()) {
			Verify.Result verifyResult = new Verify.Result();
			StringBuffer optionFailures = new StringBuffer();
			boolean verificationOptionFailure =false;
			// Compares engine option results with the minimums the client put in the request;
			// optionFailures collects the failing keys.
			if (vbResult.getOptionResults() != null) {
				verificationOptionFailure = processThresholds(requestElem, vbResult.getOptionResults(), metaInformation,
						optionFailures);
			}
			if (vbResult.getOptionResults() != null
					&& vbResult.getOptionResults().length > 0
					&& metaInformation != null) {
				for (int i = 0; i < vbResult
						.getOptionResults().length; i++) {
					vbResult.getOptionResults()[i].isSupported();
				}
			}
			Enrol.UtteranceInformation verifyUI = new Enrol.UtteranceInformation();
			// Frames used in scoring and the total frames are reported as decimal strings.
			verifyUI.setFramesUsed(vbResult.getNumberAudioFramesUsedInVerification()+"");
			verifyUI.setLength(vbResult.getTotalNumbeOfAudioFrames()+"");
			verifyResult.setUtteranceInformation(verifyUI);
			List<MetaInformation> metaInformationList = new ArrayList<MetaInformation>();
			if (vbResult != null && vbResult.getOptionResults() != null) {
				for (int j = 0; j < vbResult.getOptionResults().length; j++) {
					MetaInformation infoElem = new MetaInformation();
					// Each entry is keyed by the engine option name. Its value is the first result
					// of a supported option, or "n/a" for an unsupported one.
					infoElem.setKey(vbResult.getOptionResults()[j]
							.getOption().getEngineOptionValue());
					MetaInformationValue value = new MetaInformationValue();
					if (vbResult.getOptionResults()[j].isSupported()) {
						value.setValue(vbResult.getOptionResults()[j]
								.getResults()[0]
								+ "");
					} else {
						value.setValue("n/a");
					}
					infoElem.setValue(value);
					metaInformationList.add(infoElem);
				}
			}
			// The score is element 1 of the engine's overall meta data, converted to a string.
			verifyResult.setScore(vbResult.getAllMetaInfo()[1] +"");
			verifyResult.setMetaInformation(metaInformationList);
			
			verifyResult.setChannel(em.getENROLLED_CHANNEL());
			verifyResponse.setResult(verifyResult);
			// A threshold failure overrides scoring: the decision is "rejected", both frame counts
			// read "0", and the error lists the failing keys. Nothing is reported externally in
			// this case.
			if (verificationOptionFailure) {
				NodeLogger.getInstance().logError("Audio did not pass verfication thresholds");
				ErrorResponse er = 	ErrorResponse.createError(ErrorResponse.audioQualityFailure.getErrorData().getCode(),		ErrorResponse.ErrorResponseDesc.audioQualityFailure, DeleteResponse.Outcome.INCONCLUSIVE, optionFailures.toString());
				verifyResponse.setErrorData(er.getErrorData());
				verifyUI.setFramesUsed("0");
				verifyUI.setLength("0");
				verifyResult.setDecision("rejected");
			} else {
				String vScore = verifyResult.getScore();

				// replay score
				String rScore = "";

				if (verifyResult.getMetaInformation() != null) {
					for (MetaInformation metaInfo : verifyResult.getMetaInformation()) {
						// Only the first detect-replay entry is used, and only the text before its
						// first comma is parsed, so "3.4,0.1" gives 3.4.
						if (metaInfo.getKey().startsWith("detect-replay")) {
							rScore = metaInfo.getValue().getValue().split(",")[0];
							break;
						}
					}
				}

				String passFlag = "";

				// Without a replay result, passFlag stays empty, the speaker score is not
				// compared, and the decision is the empty string.
				if(!TextUtils.isEmpty(rScore) ) {
					float frScore = Float.parseFloat(rScore);

					if (Float.isNaN(frScore) || frScore < replayThreshold) {
						passFlag = "rejected";
					} else {
						passFlag = "accepted";
					}
				}

				// verification score, only checked once the replay check passed

				if(!TextUtils.isEmpty(vScore) && "accepted".equals(passFlag) ) {
					// Worked example with the default thresholds: a replay score of 3.2 passes
					// because it is not below 3.0. A speaker score of 2.0 then lies between 1.5
					// and 2.5 and gives "undecided"; 2.6 gives "accepted" and 1.5 gives
					// "rejected".
					float fScore = Float.parseFloat(vScore);

					if (Float.isNaN(fScore)) {
						passFlag = "rejected";
					} else if (fScore <= lowThreshold) {
						passFlag = "rejected";
					} else if (fScore >= highThreshold) {
						passFlag = "accepted";
					} else {
						passFlag = "undecided";
					}
				}

				// The decision is one of "accepted", "rejected", "undecided" or the empty string.
				verifyResult.setDecision(passFlag);

				// Only this non-failure path reports, and reportResult returns at once when no
				// report URL is configured.
				reportResult(requestElem.getServiceData().getLoggingId(), requestElem.getUserData().getIdentifier(), passFlag);
			}
		} else {
			// Starts with the generic processing error, then replaces it with a detailed one when
			// the engine supplied a positive status.
			verifyResponse.setErrorData(ErrorResponse.errorProcessingBiometric.getErrorData());
			if(vbResult!=null && vbResult.getFinalProcessingStatus()>0 ) {
				String error = VBHub.getError(vbResult.getFinalProcessingStatus());
				verifyResponse
				.setErrorData(ErrorResponse
								.createError(ErrorResponse.errorProcessingBiometric
										.getErrorData().getCode(),
										ErrorResponse.ErrorResponseDesc.errorProcessingBiometric,
										DeleteResponse.Outcome.FAILURE,
										vbResult.getFinalProcessingStatus()+
										":"+error
										).getErrorData());

			}
		}
		return verifyResponse;
	}

	// report result
	private void reportResult(String logid, String userId, String result) {
		// Posts the request id, user id and decision as a flat JSON object to the report URL,
		// encrypting each value first when payload encryption is on. The post is asynchronous and
		// its outcome is only logged, so it never changes the verification response.
		if (TextUtils.isEmpty(reportUrl)){
			return;
		}

		NodeLogger.getInstance().log("report result");

		Map<String, String> jsonData = new HashMap<String, String>();

		if (encPayLoad){
			logid = AesEnc.encrypt(logid);
			userId = AesEnc.encrypt(userId);
			result = AesEnc.encrypt(result);
		}
		jsonData.put("requestId", logid);
		jsonData.put("userId", userId);
		jsonData.put("result", result);

		String data = ProxyServer.getGson().toJson(jsonData);

		HttpUtil.postJSON(reportUrl, data, new Callback() {

			// Logs the response body text; if reading it throws, the exception is logged instead.
			@Override
			public void onResponse(Call call, Response response) {
				try {
					NodeLogger.getInstance().log("report result is "+response.body().string());
				} catch (Exception ex) {
					NodeLogger.getInstance().logError(ex);
				}
			}

			// A failed post is only logged; the decision already returned to the caller is
			// unaffected.
			@Override
			public void onFailure(Call call, IOException e) {
				NodeLogger.getInstance().log("report result error");
				NodeLogger.getInstance().logError(e);
			}
		});
	}

	/**
	 * Returns true when any supported engine option produced a first result below the minimum the
	 * request supplied under the same key. A request entry counts as a minimum only when its key
	 * starts with "detect-" or "get-snr", or equals "utterance-verification", and its value is
	 * non-empty. Each failing key is appended to optionFailures, separated by commas. Example:
	 * request get-snr "10" with engine result 8.5 appends "get-snr" and returns true; a result of
	 * 12 changes nothing.
	 */
	public boolean processThresholds(Payload requestElem, AlizeOptionResult[] optionResult, AlizeProcessingOption[] metaInformation, StringBuffer optionFailures) {
		boolean verificationOptionFailure = false;
		// Nothing is checked unless there are both engine results and a request option array.
		if (optionResult != null && optionResult.length > 0 && metaInformation != null) {
			for (int i = 0; i < optionResult.length; i++) {
				if (optionResult[i].isSupported()) {
					// do comparison based on the key
					for (int j = 0; j < requestElem.getProcessingInformation().getMetaInformation().size(); j++) {
						if (requestElem.getProcessingInformation().getMetaInformation().get(j).getKey().equals(optionResult[i].getOption().getEngineOptionValue())) {
							if ((requestElem.getProcessingInformation().getMetaInformation().get(j).getValue() != null)
									&& (requestElem.getProcessingInformation().getMetaInformation().get(j).getKey().startsWith("detect-")
											|| requestElem.getProcessingInformation().getMetaInformation().get(j).getKey().startsWith("get-snr") || requestElem
											.getProcessingInformation().getMetaInformation().get(j).getKey().equals("utterance-verification"))
									&& (requestElem.getProcessingInformation().getMetaInformation().get(j).getValue().getValue() != null)
									&& (requestElem.getProcessingInformation().getMetaInformation().get(j).getValue().getValue().length() > 0)) {
								// we have a value to compare
								try {
									// A value that does not parse as a number is passed over by
									// the empty catch, so that entry imposes no minimum.
									float res = Float.parseFloat(requestElem.getProcessingInformation().getMetaInformation().get(j).getValue().getValue());
									if (optionResult[i].getResults()[0] < res) {
										verificationOptionFailure = true;
										if (optionFailures.length() > 0) {
											optionFailures.append(",");
										}
										optionFailures.append(requestElem.getProcessingInformation().getMetaInformation().get(j).getKey());
										// After a failure the inner loop stops, so an option is
										// recorded once even when several request entries share
										// its key.
										break;
									}
								} catch (Exception e) {
								}
							}
						}
					}
				}
			}
		}
		return verificationOptionFailure;
	}


	/**
	 * Gets the voiceprint to store in one of two ways: from a client-supplied base64 voiceprint,
	 * which skips the engine, or by sending the audio to the engine. It then checks option
	 * thresholds and saves the result, inserting when no model exists and overwriting when one
	 * does. The update flag goes to the engine and decides whether element 2 of the model or "0"
	 * is reported as the update count. A threshold failure returns early with zero counts and
	 * saves nothing; a database write failure gives errorPersistingBiometric.
	 */
	private Enrol.EnrolResponse performEnrol(Payload requestElem,
			EnrolledModel em, String mode,
			AlizeProcessingOption[] metaInformation, String modelKey,
			String modelContext, EnrolledModel.EnrolmentType modelType,
			String endpoint, TimingElement te, boolean update) throws Exception {
		Enrol.EnrolResponse enrolResponse = new Enrol.EnrolResponse();
		// A supplied voiceprint is decoded after trimming surrounding whitespace; when it is
		// present, the audio is not used.
		byte[] passedVP = requestElem.getAudioInput() == null || requestElem.getAudioInput()	.getVoicePrint() == null ||
				requestElem.getAudioInput().getVoicePrint().getBase64() == null ?
				null : Base64.getMimeDecoder().decode(requestElem.getAudioInput()	.getVoicePrint().getBase64().trim());
		float[] vpToUse = null;
		// Starts as true so that the supplied-voiceprint path counts as success without an engine
		// call.
		boolean vbSuccess = true;
		AlizeOptionResult[] optionRes = null;
		int numberAudioFramesUsedInEnrolment = 0;
		int totalNumbeOfAudioFrames = 0;
		int errorFinalProcessingStatus = 0;
		if (passedVP == null) {
			AlizeEnrolmentResult vbResult = VBHub.getInstance().processAudioEnrol(
					requestElem.getServiceData().getLoggingId(),
					mode,
					requestElem.getAudioInput().getAudio()
							.getData(),
					em,
					VBHub.VBAudioType.valueOf(requestElem
							.getProcessingInformation()
							.getAudioCharacteristics().getFormat()),
					Integer.parseInt(requestElem
							.getProcessingInformation()
							.getAudioCharacteristics().getSamplingRate()),
					endpoint,
					te,
					((metaInformation != null && metaInformation.length > 0) ? metaInformation
							: null), update);
			optionRes = vbResult.getOptionResults();
			vbSuccess = (vbResult != null && vbResult.isSuccessful());
			if (vbSuccess) {
				vpToUse = vbResult.getEnrolledModel();
				numberAudioFramesUsedInEnrolment = vbResult
						.getNumberAudioFramesUsedInEnrolment();
				totalNumbeOfAudioFrames = vbResult
						.getTotalNumbeOfAudioFrames();
			}
			if (vbResult != null) {
				errorFinalProcessingStatus = vbResult
						.getFinalProcessingStatus();
			}
			vbResult.getTotalNumbeOfAudioFrames();
		} else {
			// The bytes are turned into floats by ByteArrayConverter; both frame figures reported
			// for a supplied voiceprint are element 0, rounded.
			vpToUse = ByteArrayConverter.byteArrayToFloatArray(passedVP);
			numberAudioFramesUsedInEnrolment = Math.round( vpToUse[0]  );
			totalNumbeOfAudioFrames = Math.round( vpToUse[0]    );
		}
		if (vbSuccess) {
			StringBuffer optionFailures = new StringBuffer("");
			boolean verificationOptionFailure = false;
			// check if passed thresholds
			if (optionRes != null) {
				verificationOptionFailure = processThresholds(requestElem, optionRes, metaInformation,
								optionFailures);
			}
			Enrol.Result enrolResult = new Enrol.Result();
			enrolResponse.setResult(enrolResult);
			// The list is attached to the result only when there are engine option results.
			List<MetaInformation> metaInformationList = new Vector<MetaInformation>();
			if (optionRes != null) {
				for (int i = 0; i < optionRes.length; i++) {
					MetaInformation infoElem = new MetaInformation();
					infoElem.setKey(optionRes[i].getOption().getEngineOptionValue());
					MetaInformationValue value = new MetaInformationValue();
					if (optionRes[i].isSupported()) {
						value.setValue(optionRes[i].getResults()[0] + "");
					} else {
						  value.setValue("n/a");
					}
					infoElem.setValue(value);
					metaInformationList.add(infoElem);
				}
				enrolResult.setMetaInformation(metaInformationList);
			}
			if (verificationOptionFailure) {
				enrolResult.setNumberModelUpdates("0");
				Enrol.UtteranceInformation enrolUI = new Enrol.UtteranceInformation();
				enrolUI.setFramesUsed("0");
				enrolUI.setLength("0");
				enrolResult.setUtteranceInformation(enrolUI);
				NodeLogger.getInstance().logError("Audio did not pass enrol/update thresholds");
				ErrorResponse er = ErrorResponse.createError(	ErrorResponse.audioQualityFailure.getErrorData().getCode(),
						ErrorResponse.ErrorResponseDesc.audioQualityFailure, DeleteResponse.Outcome.INCONCLUSIVE, optionFailures.toString());
				enrolResponse.setErrorData(er.getErrorData());
				return enrolResponse;
			} else {
				// A new model is stamped with the configured config and engine versions, which
				// isSpeakerEnrolled later reports. Its channel falls back to the model context by
				// the same rule as processPOST.
				if (em == null) {
					VBMetaData vbMetaData = new VBMetaData(engineConfigVersion,	engineVersion);
					String channel = ((requestElem.getProcessingInformation()
							.getAudioCharacteristics()==null )|| ( requestElem.getProcessingInformation()
							.getAudioCharacteristics().getChannel() == null)) ? modelContext : requestElem
									.getProcessingInformation()
									.getAudioCharacteristics().getChannel();
					EnrolledModel insertModel = new EnrolledModel(0L, 0L, "", // USR_MOD_INFO
							modelKey, modelContext, modelType, vpToUse,
							vbMetaData, channel);
					if (EnrolledModelv1.insertModel(insertModel, te)) {
						// A first enrolment always reports zero updates.
						enrolResult.setNumberModelUpdates("0");
						Enrol.UtteranceInformation enrolUI = new Enrol.UtteranceInformation();
						enrolUI.setFramesUsed(numberAudioFramesUsedInEnrolment	+ "");
						enrolUI.setLength(totalNumbeOfAudioFrames + "");
						enrolResult.setUtteranceInformation(enrolUI);
					} else {
						NodeLogger.getInstance().logError("Issue persisting VoicePrint to DB");
						enrolResponse
						.setErrorData(ErrorResponse.errorPersistingBiometric
								.getErrorData());
					}
				} else {
					// The existing model's array is replaced in memory before updateModel writes
					// it. With update=true, element 2 of the new array is reported, so 3.0 shows
					// as "3".
					em.setENROLLED_MODEL(vpToUse);
					if (EnrolledModelv1.updateModel(em, te)) {
						if (update) {
							enrolResult.setNumberModelUpdates(""+ (int) em.getENROLLED_MODEL()[2]);
						} else {
							enrolResult.setNumberModelUpdates("0");
						}
						Enrol.UtteranceInformation enrolUI = new Enrol.UtteranceInformation();
						enrolUI.setFramesUsed(numberAudioFramesUsedInEnrolment + "");
						enrolUI.setLength(totalNumbeOfAudioFrames + "");
						enrolResult.setUtteranceInformation(enrolUI);
					} else {
						NodeLogger.getInstance().logError("Issue persisting VoicePrint to DB");
						enrolResponse.setErrorData(ErrorResponse.errorPersistingBiometric.getErrorData());
					}
				}
			}
		} else {
			NodeLogger.getInstance().logError("Error processing voiceprint");
			enrolResponse.setErrorData(ErrorResponse.errorProcessingBiometric.getErrorData());
			if (errorFinalProcessingStatus > 0) {
				String error = VBHub.getError(errorFinalProcessingStatus);
				enrolResponse.setErrorData(ErrorResponse.createError(ErrorResponse.errorProcessingBiometric.getErrorData().getCode(),
						ErrorResponse.ErrorResponseDesc.errorProcessingBiometric,
						DeleteResponse.Outcome.FAILURE, errorFinalProcessingStatus + ":" + error).getErrorData());
			}
		}
		return enrolResponse;
	}

	/**
	 * Returns the body unchanged.
	 */
	@Override
	public String processResponse(String body, Request hReq) {
		return body;
	}

}

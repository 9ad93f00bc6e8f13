/*
 * Defines error replies. createError builds an ErrorResponse around an ErrorData holding a code
 * string, a description taken from an ErrorResponseDesc constant name, an outcome and optional
 * info. The static constants are ready-made replies for common cases. For the activity session,
 * the outcome and the code are turned back into numbers.
 */
package cn.xs.vb.type;

import cn.xs.vb.type.DeleteResponse.Outcome;

import java.util.HashMap;
import java.util.Map;

public class ErrorResponse implements UALiteResponse {
	/**
	 * getDesc returns the constant's name, so the description text is the identifier itself, for
	 * example "invalidAudioData".
	 */
	public static enum ErrorResponseDesc {
		ok, methodNotSupported, processingError, invalidRequest, errorProcessingBiometric, alreadyEnroled, mustBeEnroled,
		errorPersistingBiometric, audioQualityFailure, audioQualityFailureReplay, renrolmentProblemInRemove,
		errorAccessingDatabase, errorConnectingToDB, invalidPayload, invalidAudioData;

		public String getDesc() {
			return this.name();
		}
	}

	public ErrorResponse(ErrorData errorData) {
		this.errorData = errorData;
	}

	public ErrorData getErrorData() {
		return errorData;
	}

	/**
	 * Package-private and set only by the constructor; it may be null, and both session methods
	 * handle that.
	 */
	ErrorData errorData = null;

	@Override
	public int getOutcomeActivitySession() {
		// For example, audioQualityFailureReplay yields the SUCCESS_FAIL_FRAUD_SUSPECTED id;
		// without error data or an outcome the reply counts as INCONCLUSIVE.
		if (errorData!=null && errorData.getOutcome() != null) {
			return errorData.getOutcome().getId();
		} else {
			return Outcome.INCONCLUSIVE.getId();
		}
	}

	@Override
	public int getErrorCodeActivitySession() {
		// Parsing is tried only when an outcome is present. A null or non-numeric code then makes
		// parseInt throw and -1 is returned. So errorConnectingToDB gives 111, and a reply with a
		// missing outcome gives -1.
		if (errorData!=null && errorData.getOutcome()!=null) {
			try {
				return Integer.parseInt(errorData.getCode());
			} catch (Throwable t) {
				return -1;
			}
		} else {
			return -1;
		}
	}

	public static ErrorResponse createError(int code, ErrorResponseDesc description, Outcome outcome) {
		// The int is turned into its decimal string, so 0 becomes "0".
		return new ErrorResponse(new ErrorData(code+"", description.getDesc(), outcome));
	}
	
	public static ErrorResponse createError(String code, ErrorResponseDesc description, Outcome outcome) {
		return new ErrorResponse(new ErrorData(code, description.getDesc(), outcome));
	}
	
	public static ErrorResponse createError(String code, ErrorResponseDesc description, Outcome outcome, String info) {
		return new ErrorResponse(new ErrorData(code, description.getDesc(), outcome,info));
	}

	/**
	 * Shared instances built once, in declaration order. Each pairs a fixed code with a
	 * description and an outcome; for example, audioQualityFailure is 107 with INCONCLUSIVE.
	 */
	public static final ErrorResponse success = createError(0, ErrorResponseDesc.ok, Outcome.SUCCESS_PASS);
	public static final ErrorResponse methodNotFound = createError(100, ErrorResponseDesc.methodNotSupported,
			Outcome.FAILURE);
	public static final ErrorResponse processingError = createError(101, ErrorResponseDesc.processingError,
			Outcome.FAILURE);
	public static final ErrorResponse invalidRequest = createError(102, ErrorResponseDesc.invalidRequest,
			Outcome.FAILURE);
	public static final ErrorResponse invalidAudioData = createError(301, ErrorResponseDesc.invalidAudioData,
			Outcome.FAILURE);
	public static final ErrorResponse errorProcessingBiometric = createError(103, ErrorResponseDesc.errorProcessingBiometric,
			Outcome.FAILURE);
	public static final ErrorResponse alreadyEnroled = createError(104, ErrorResponseDesc.alreadyEnroled, Outcome.FAILURE);
	public static final ErrorResponse mustBeEnroled = createError(105, ErrorResponseDesc.mustBeEnroled, Outcome.FAILURE);
	public static final ErrorResponse errorPersistingBiometric = createError(106, ErrorResponseDesc.errorPersistingBiometric,
			Outcome.FAILURE);
	public static final ErrorResponse audioQualityFailure = createError(107, ErrorResponseDesc.audioQualityFailure,
			Outcome.INCONCLUSIVE);
	public static final ErrorResponse audioQualityFailureReplay = createError(108, ErrorResponseDesc.audioQualityFailureReplay,
			Outcome.SUCCESS_FAIL_FRAUD_SUSPECTED);
	public static final ErrorResponse renrolmentProblemInRemove = createError(109, ErrorResponseDesc.renrolmentProblemInRemove,
			Outcome.FAILURE);
	public static final ErrorResponse databaseAccessError = createError(110, ErrorResponseDesc.errorAccessingDatabase,
			Outcome.FAILURE);
	public static final ErrorResponse errorConnectingToDB = createError(111, ErrorResponseDesc.errorConnectingToDB,
			Outcome.FAILURE);
	public static final ErrorResponse invalidPayload = createError(122, ErrorResponseDesc.invalidPayload,
			Outcome.FAILURE);
	
	public static class ErrorData {

		private final String code;
		private final String description;
		/**
		 * Marked transient, so Java serialization, and other serializers that honor the modifier,
		 * leave the outcome out of the written form.
		 */
		private transient final Outcome outcome;
		private final String info;
		private Map<String, Object> additionalProperties = null;

		public ErrorData(String code,String description,Outcome outcome) {
			// info defaults to an empty string rather than null.
			this(code,description,outcome,"");
		}
		
		public ErrorData(String code,String description,Outcome outcome,String info) {
			this.code = code;
			this.description = description;
			this.outcome = outcome;
			this.info = info;
		}

		public String getCode() {
			return code;
		}

		public String getDescription() {
			return description;
		}

		public Outcome getOutcome() {
			return outcome;
		}

		public String getInfo() {
			return info;
		}

		public Map<String, Object> getAdditionalProperties() {
			return this.additionalProperties;
		}

		public void setAdditionalProperty(String key, Object value) {
			if (this.additionalProperties == null) {
				this.additionalProperties = new HashMap<String, Object>();
			}
			this.additionalProperties.put(key, value);
		}
	}
}

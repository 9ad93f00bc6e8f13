/*
 * Plain data holders for an enrol reply. EnrolResponse carries either a Result or an ErrorData;
 * the Result holds utterance details, the model update count and meta information. EnrolResponse
 * reports an outcome and an error code for the activity session, based on which of the two is set.
 * Each class creates its extra-property map lazily.
 */
package cn.xs.vb.type;

import cn.xs.model.MetaInformation;
import cn.xs.vb.type.DeleteResponse.Outcome;
import cn.xs.vb.type.ErrorResponse.ErrorData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Enrol {

	/**
	 * Length and frames used are kept as strings, exactly as set.
	 */
	public static class UtteranceInformation {
		private String length;
		private String framesUsed;
		private Map<String, Object> additionalProperties = null;

		public String getLength() {
			return length;
		}

		public void setLength(String length) {
			this.length = length;
		}

		public String getFramesUsed() {
			return framesUsed;
		}

		public void setFramesUsed(String framesUsed) {
			this.framesUsed = framesUsed;
		}

		public Map<String, Object> getAdditionalProperties() {
			return this.additionalProperties;
		}

		/**
		 * getAdditionalProperties returns null until the first call here creates the map; a
		 * repeated key overwrites its earlier value.
		 */
		public void setAdditionalProperty(String key, Object value) {
			if (this.additionalProperties == null) {
				this.additionalProperties = new HashMap<String, Object>();
			}
			this.additionalProperties.put(key, value);
		}
	}

	public static class Result {
		private UtteranceInformation utteranceInformation;
		private String numberModelUpdates;
		private List<MetaInformation> metaInformation = null;
		private Map<String, Object> additionalProperties = null;

		public UtteranceInformation getUtteranceInformation() {
			return utteranceInformation;
		}

		public void setUtteranceInformation(UtteranceInformation utteranceInformation) {
			this.utteranceInformation = utteranceInformation;
		}

		public List<MetaInformation> getMetaInformation() {
			return metaInformation;
		}

		public void setMetaInformation(List<MetaInformation> metaInformation) {
			this.metaInformation = metaInformation;
		}
		
		public String getNumberModelUpdates() {
			return numberModelUpdates;
		}

		public void setNumberModelUpdates(String numberModelUpdates) {
			this.numberModelUpdates = numberModelUpdates;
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

	public static class EnrolResponse implements UALiteResponse {
		private Result result;
		private ErrorData errorData;
		private Map<String, Object> additionalProperties = null;

		public Result getResult() {
			return result;
		}

		public void setResult(Result result) {
			this.result = result;
		}

		public ErrorData getErrorData() {
			return errorData;
		}

		public void setErrorData(ErrorData errorData) {
			this.errorData = errorData;
		}

		@Override
		public int getOutcomeActivitySession() {
			// Only errorData decides the outcome; a Result set alongside it does not change
			// FAILURE.
			if (errorData != null) {
				return Outcome.FAILURE.getId();
			} else {
				return Outcome.SUCCESS_PASS.getId();
			}
		}

		/**
		 * Error code for the session log. A numeric code is parsed, so "301" gives 301. An
		 * unparsable code such as "x" gives -1, and a null code gives -2. With no error the value
		 * is one less than the SUCCESS_PASS id.
		 */
		@Override
		public int getErrorCodeActivitySession() {
			if (errorData != null) {
				// The else below pairs with this if, not with the try.
				if(errorData.getCode()!=null)
					try {
						return Integer.parseInt(errorData.getCode());
					} catch (Exception e) {
						return -1;
					}
				else {
					return -2;
				}
			} else {
				return Outcome.SUCCESS_PASS.getId() - 1;
			}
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

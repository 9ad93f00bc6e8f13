/*
 * Response types of a verify request. Result holds the score, decision, channel, utterance
 * information and meta information. VerifyResponse wraps a Result and ErrorData and turns them
 * into the outcome id and error code that the activity log stores.
 */
package cn.xs.vb.type;

import cn.xs.model.MetaInformation;
import cn.xs.vb.type.DeleteResponse.Outcome;
import cn.xs.vb.type.ErrorResponse.ErrorData;

import java.util.List;

public class Verify {

	public static class Result {
		private Enrol.UtteranceInformation utteranceInformation;
		private String score;
		private List<MetaInformation> metaInformation = null;
		private String channel;
		private String decision;

		public void setUtteranceInformation(Enrol.UtteranceInformation utteranceInformation) {
			this.utteranceInformation = utteranceInformation;
		}

		public String getScore() {
			return score;
		}

		public void setScore(String score) {
			this.score = score;
		}

		public List<MetaInformation> getMetaInformation() {
			return metaInformation;
		}

		public void setMetaInformation(List<MetaInformation> metaInformation) {
			this.metaInformation = metaInformation;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public void setDecision(String decision) {
			this.decision = decision;
		}
	}

	public static class VerifyResponse implements UALiteResponse {
		private Result result;
		private ErrorData errorData;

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
			// ErrorData takes priority over any result. Otherwise the decision text, matched with
			// case, decides: "accepted" gives pass, "rejected" gives fail with no fraud suspected,
			// and anything else, including a missing result, is inconclusive.
			if (errorData != null) {
				return Outcome.FAILURE.getId();
			} else if (result != null && "accepted".equals(result.decision)) {
				return Outcome.SUCCESS_PASS.getId();
			} else if (result != null && "rejected".equals(result.decision)) {
				return Outcome.SUCCESS_FAIL_NO_FRAUD_SUSPECTED.getId();
			} else {
				return Outcome.INCONCLUSIVE.getId();
			}
		}

		@Override
		public int getErrorCodeActivitySession() {
			if (errorData != null) {
				// A numeric code is logged as it is; a non-numeric code gives -1 and a missing one
				// -2. For example, "1203" gives 1203 and "E12" gives -1.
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
	}

}

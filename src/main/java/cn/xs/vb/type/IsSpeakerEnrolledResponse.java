/*
 * Answers an is-speaker-enrolled request with an outcome text and a list of models. Each model
 * gives its update count, type, channel, last update date and the engine and configuration
 * versions that produced it. For the activity log, it reports the SUCCESS_PASS outcome id and an
 * error code one below that id, whatever its fields hold.
 */
package cn.xs.vb.type;

import cn.xs.vb.type.DeleteResponse.Outcome;

import java.util.List;

public class IsSpeakerEnrolledResponse implements UALiteResponse {

	public static class GeneratedBy {
		private String configurationVersion;
		private String engineVersion;

		public void setConfigurationVersion(String configurationVersion) {
			this.configurationVersion = configurationVersion;
		}

		public void setEngineVersion(String engineVersion) {
			this.engineVersion = engineVersion;
		}
	}

	public static class Model {
		private String numberModelUpdates;
		private String type;
		private String channel;
		private String lastUpdateDateYYYYMMDD;
		private GeneratedBy generatedBy;

		public void setNumberModelUpdates(String numberModelUpdates) {
			this.numberModelUpdates = numberModelUpdates;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public void setLastUpdateDateYYYYMMDD(String lastUpdateDateYYYYMMDD) {
			this.lastUpdateDateYYYYMMDD = lastUpdateDateYYYYMMDD;
		}

		public void setGeneratedBy(GeneratedBy generatedBy) {
			this.generatedBy = generatedBy;
		}
	}

	private String outcome;
	private List<Model> model;

	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	public void setModel(List<Model> model) {
		this.model = model;
	}

	@Override
	public int getOutcomeActivitySession() {
		// The same id is returned whatever the outcome field holds, so an enrolled and a
		// not-enrolled speaker are logged alike.
		return Outcome.SUCCESS_PASS.getId();
	}

	@Override
	public int getErrorCodeActivitySession() {
		// Derived as SUCCESS_PASS id minus one, the same no-error value VerifyResponse logs; for
		// example, an id of 1 gives 0.
		return Outcome.SUCCESS_PASS.getId() - 1;
	}

}

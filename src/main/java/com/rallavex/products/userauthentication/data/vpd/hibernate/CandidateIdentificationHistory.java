package com.rallavex.products.userauthentication.data.vpd.hibernate;

/**
 * One candidate of an identification history, stored with the identification history it belongs to.
 */
public class CandidateIdentificationHistory {

	private final long candidateModelId;
	private final float score;
	private final Integer identificationHistoryId;

	public CandidateIdentificationHistory(final long candidateModelId, final float score, final Integer identificationHistoryId) {
		this.candidateModelId = candidateModelId;
		this.score = score;
		this.identificationHistoryId = identificationHistoryId;
	}

	public long getCandidateModelId() {
		return candidateModelId;
	}

	public float getScore() {
		return score;
	}
}

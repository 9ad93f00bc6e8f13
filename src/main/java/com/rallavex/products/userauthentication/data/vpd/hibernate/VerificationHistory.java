/*
 * Records one verification attempt against an enrolled model as a plain bean: which model, when,
 * the score, whether it passed, the system that ran it and a reference to its audio. Score and
 * success are set separately, so nothing here derives the outcome from the score.
 */
package com.rallavex.products.userauthentication.data.vpd.hibernate;

import java.util.Date;

/**
 * History of one verification against a model.
 */
public class VerificationHistory {

	/**
	 * The model is referred to by its numeric id rather than held, and the id is 0 until it is
	 * set.
	 */
	private int enrolledModelId;
	private Date dateVerfied;
	private float verificationScore;
	private boolean verificationSuccessful;
	private String executingSystem;
	private String audioReference;

	public int getEnrolledModelId() {
		return enrolledModelId;
	}

	public void setEnrolledModelId(final int enrolledModelId) {
		this.enrolledModelId = enrolledModelId;
	}

	public Date getDateVerfied() {
		return dateVerfied;
	}

	public void setDateVerfied(final Date dateVerfied) {
		this.dateVerfied = dateVerfied;
	}

	public float getVerificationScore() {
		return verificationScore;
	}

	public void setVerificationScore(final float verificationScore) {
		this.verificationScore = verificationScore;
	}

	public boolean isVerificationSuccessful() {
		return verificationSuccessful;
	}

	public void setVerificationSuccessful(final boolean verificationSuccessful) {
		this.verificationSuccessful = verificationSuccessful;
	}

	public String getExecutingSystem() {
		return executingSystem;
	}

	public void setExecutingSystem(final String executingSystem) {
		this.executingSystem = executingSystem;
	}

	public String getAudioReference() {
		return audioReference;
	}

	public void setAudioReference(final String audioReference) {
		this.audioReference = audioReference;
	}
}

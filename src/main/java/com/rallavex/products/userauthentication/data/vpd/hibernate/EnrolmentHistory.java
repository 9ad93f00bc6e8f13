/*
 * Mutable holder of one enrolment history record, filled through setters and written as one row by
 * SecureJalApiImpl.storeEnrolmentHistory.
 */
package com.rallavex.products.userauthentication.data.vpd.hibernate;

import java.util.Date;

/**
 * History of one enrolment (or enrolment update) of a model.
 */
public class EnrolmentHistory {

	/**
	 * An Integer so it can be left unset; the store passes it with setObject rather than unboxing
	 * it.
	 */
	private Integer enrolledModelId;
	/**
	 * Left null, it becomes a null Timestamp through the store's timestamp helper.
	 */
	private Date dateEnrolled;
	/**
	 * Both flags default to false until set.
	 */
	private boolean update;
	private boolean enrolmentSuccessful;
	private String executingSystem;
	private String audioReference;

	public Integer getEnrolledModelId() {
		return enrolledModelId;
	}

	public void setEnrolledModelId(final Integer enrolledModelId) {
		this.enrolledModelId = enrolledModelId;
	}

	public Date getDateEnrolled() {
		return dateEnrolled;
	}

	public void setDateEnrolled(final Date dateEnrolled) {
		this.dateEnrolled = dateEnrolled;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(final boolean update) {
		this.update = update;
	}

	public boolean isEnrolmentSuccessful() {
		return enrolmentSuccessful;
	}

	public void setEnrolmentSuccessful(final boolean enrolmentSuccessful) {
		this.enrolmentSuccessful = enrolmentSuccessful;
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

package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;

/**
 * History data of one enrol, identify or verify event, held until it is written
 */
public class HistoryDetails{

	/**
	 * The kind of event this history data belongs to
	 */
    private final HistoryEventType eventType;
    /**
     * Time this was allocated to this history data
     */
    private final long insertionTime;

    private final ExecutionContext executionContext;

    /**
     * Serialized Audio
     */
    private final byte[] audio;
    private final String deploymentIdentifier;
	private EnrolledModel enrolledModel;
	private boolean isEnrolUpdate;
	private AlizeIdentificationResult identificationResult;
	private SpeakerCluster[] clusters;
	private AlizeVerificationResult verificationesult;

	/**
	 * Set when the data has been submitted to the AMS.
	 * The {@link QueueChecker} uses it to decide when the history data has to be written.
	 */
	private boolean submittedToAms;

	public enum HistoryEventType {ENROL, IDENTIFY, VERIFY};

	public HistoryDetails(final ExecutionContext executionContext, final HistoryEventType eventType, final long insertionTime, byte[] audio,
			final String deploymentIdentifier) {
		this.executionContext = executionContext;
		this.eventType = eventType;
		this.insertionTime = insertionTime;
		this.audio = audio;
		this.deploymentIdentifier = deploymentIdentifier;
	}

	public void setSubmittedToAms(final boolean submittedToAms) {
		this.submittedToAms = submittedToAms;
	}

	/**
	 * @return whether the history data has been submitted to the AMS.
	 */
	public boolean isSubmittedToAms() {
		return submittedToAms;
	}

	public ExecutionContext getExecutionContext() {
		return executionContext;
	}

	public String getDeploymentIdentifier() {
		return deploymentIdentifier;
	}

	public HistoryEventType getEventType() {
		return eventType;
	}

	public long getInsertionTime() {
		return insertionTime;
	}

	public byte[] getAudio() {
		return audio;
	}

	public EnrolledModel getEnrolledModel() {
		return enrolledModel;
	}

	public void setEnrolledModel(EnrolledModel enrolledModel) {
		this.enrolledModel = enrolledModel;
	}

	public boolean isEnrolUpdate() {
		return isEnrolUpdate;
	}

	public void setEnrolUpdate(boolean isEnrolUpdate) {
		this.isEnrolUpdate = isEnrolUpdate;
	}

	public AlizeIdentificationResult getIdentificationResult() {
		return identificationResult;
	}

	public void setIdentificationResult(AlizeIdentificationResult identificationResult) {
		this.identificationResult = identificationResult;
	}

	public SpeakerCluster[] getClusters() {
		return clusters;
	}

	public void setClusters(SpeakerCluster[] clusters) {
		this.clusters = clusters;
	}

	public AlizeVerificationResult getVerificationesult() {
		return verificationesult;
	}

	public void setVerificationesult(AlizeVerificationResult verificationesult) {
		this.verificationesult = verificationesult;
	}

}

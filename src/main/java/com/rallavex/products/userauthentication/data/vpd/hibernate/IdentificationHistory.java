/*
 * Holds the record of one speaker identification within a cluster as a plain bean: when it ran,
 * the system that ran it, a reference to its audio, the cluster name and the candidates it
 * produced. The candidates are kept twice, as a set of candidate records and as a single string.
 * The setters store each one on its own, so nothing here keeps the two in step. Every field stays
 * null until it is set.
 */
package com.rallavex.products.userauthentication.data.vpd.hibernate;

import java.util.Date;
import java.util.Set;

/**
 * History of one identification within a cluster, with its candidates.
 */
public class IdentificationHistory {

	/** Set when the history is stored */
	private Integer id;
	private Date dateIdentified;
	private String executingSystem;
	private String audioReference;
	/**
	 * The getter hands back the stored set itself, so a caller's changes to it show in this
	 * history.
	 */
	private Set<CandidateIdentificationHistory> identifiedCandidateData;
	private String identifiedCandidates;
	private String clusterName;

	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public Date getDateIdentified() {
		return dateIdentified;
	}

	public void setDateIdentified(final Date dateIdentified) {
		this.dateIdentified = dateIdentified;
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

	public Set<CandidateIdentificationHistory> getIdentifiedCandidateData() {
		return identifiedCandidateData;
	}

	public void setIdentifiedCandidateData(final Set<CandidateIdentificationHistory> identifiedCandidateData) {
		this.identifiedCandidateData = identifiedCandidateData;
	}

	public String getIdentifiedCandidates() {
		return identifiedCandidates;
	}

	public void setIdentifiedCandidates(final String identifiedCandidates) {
		this.identifiedCandidates = identifiedCandidates;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(final String clusterName) {
		this.clusterName = clusterName;
	}
}

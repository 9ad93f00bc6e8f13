/*
 * Describes read-only values an engine reports about a voice model, such as verification type,
 * parent identifier, update count, distances, audio frame counts, gender scores and detected
 * frequencies. Every getter declares ValidSvpException.NotAvailableFromEngine, so callers must
 * handle that exception for each value they read.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

/**
 * This interface defines the metadata associated with a model.
 */
public interface ModelMetaData 
{
	public int getVerificationTypeDeterminedByEngine() throws ValidSvpException.NotAvailableFromEngine;

	public long getUniqueParentIdentifier() throws ValidSvpException.NotAvailableFromEngine;

	public int getNumberOfUpdatesToModel() throws ValidSvpException.NotAvailableFromEngine;

	public long getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine;

	public long getDistanceToPreviousModel() throws ValidSvpException.NotAvailableFromEngine;

	public int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine;

	public int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine;

	public float getMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;

	public float getCumulativeMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;

	public float getFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;

	public float getCumulativeFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;
	
	/**
	 * The three frequency getters return floats; this interface does not state their units.
	 */
	public float getDetectedFrequencyDifference() throws ValidSvpException.NotAvailableFromEngine;
	public float getDetectedHighFrequency() throws ValidSvpException.NotAvailableFromEngine;
	public float getDetectedLowFrequency() throws ValidSvpException.NotAvailableFromEngine;

}

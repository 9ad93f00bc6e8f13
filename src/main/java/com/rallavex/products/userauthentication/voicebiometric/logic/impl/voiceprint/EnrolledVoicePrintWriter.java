/*
 * Declares how enrolled models, held as float arrays, are stored against a voiceprint id along
 * with the engine version information that produced them. Each write or update exists in a
 * single-model and a list form and returns the resulting EnrolledModel records. Deletion is by id
 * only.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.List;

public interface EnrolledVoicePrintWriter {

	/**
	 * Stores one model array with its engine version details and returns the EnrolledModel created
	 * for it.
	 */
	EnrolledModel writeEnrolledVoicePrint(final String voicePrintId, final float[] enrolledModel, final BiometricEngineInformation.VersionInformation engineInfo, final ExecutionContext context) throws ValidSvpException;

	/**
	 * Same inputs as writeEnrolledVoicePrint, applied to a voiceprint id that is being updated
	 * rather than written for the first time.
	 */
	EnrolledModel updateEnrolledVoicePrint(final String voicePrintId, final float[] enrolledModel, final BiometricEngineInformation.VersionInformation engineInfo, final ExecutionContext context) throws ValidSvpException;

	/**
	 * List form of writeEnrolledVoicePrint; returns one EnrolledModel record per list entry.
	 */
	List<EnrolledModel> writeEnrolledVoicePrints(final String voicePrintId, final List<float[]> enrolledModel, final BiometricEngineInformation.VersionInformation engineInfo, final ExecutionContext context) throws ValidSvpException;

	/**
	 * List form of updateEnrolledVoicePrint.
	 */
	List<EnrolledModel> updateEnrolledVoicePrints(final String voicePrintId, final List<float[]> enrolledModel, final BiometricEngineInformation.VersionInformation engineInfo, final ExecutionContext context) throws ValidSvpException;

	/**
	 * Takes no model data: everything is selected by the voiceprint id alone.
	 */
	void deleteEnrolledVoicePrint(final String voicePrintId, final ExecutionContext context) throws ValidSvpException;

}

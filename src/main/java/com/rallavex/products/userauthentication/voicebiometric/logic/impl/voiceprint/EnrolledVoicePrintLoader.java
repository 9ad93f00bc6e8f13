/*
 * Declares how enrolled voiceprint models are loaded for a voiceprint id, either as one model or
 * as every stored model, with NoAvailableEnrolledModels declared for the case where none can be
 * returned.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.List;

public interface EnrolledVoicePrintLoader {

	/**
	 * Returns a single model for the id; loadFromCache lets the caller choose whether a cached
	 * copy may be used.
	 */
	AlizeEnrolledModel loadEnrolledVoicePrint(final String voicePrintId, final boolean loadFromCache, final ExecutionContext context) throws NoAvailableEnrolledModels, ValidSvpException;

	/**
	 * Returns every enrolled model stored under the id rather than just one.
	 */
	List<AlizeEnrolledModel> loadAllEnrolledVoicePrints(final String voicePrintId, final ExecutionContext context) throws NoAvailableEnrolledModels, ValidSvpException;

}

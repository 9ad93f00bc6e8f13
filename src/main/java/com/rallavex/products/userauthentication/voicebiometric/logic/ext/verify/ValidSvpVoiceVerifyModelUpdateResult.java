/*
 * Possible outcomes of trying to update enrolled voice models after verification.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify;

public enum ValidSvpVoiceVerifyModelUpdateResult {
	UPDATE_APPLIED,
	UPDATE_COULD_NOT_BE_APPLIED,
	CRITERIA_FOR_UPDATE_FAILED,
	UPDATE_NOT_REQUIRED
}

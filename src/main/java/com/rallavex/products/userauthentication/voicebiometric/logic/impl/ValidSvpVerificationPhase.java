package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

/**
 * Enumeration of VALID_SVP verification phase.
 */
public enum ValidSvpVerificationPhase {
	ENROLMENT, VERIFICATION, IDENTIFICATION
}

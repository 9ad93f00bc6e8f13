package com.rallavex.products.userauthentication.server.common.biometric.voice;

/**
 * The states of a voice handler (enrolment, verification, identification)
 */
public enum VoiceHandlerState
{
	INITIAL,
	NEEDS_MORE_DATA,
	ENOUGH_DATA,
	COMPLETE,
	COMPLETE_FUTHER_PROCESSING_REQUIRED,
	FAILED,
	FAILED_FUTHER_PROCESSING_REQUIRED,
	CLOSED
}

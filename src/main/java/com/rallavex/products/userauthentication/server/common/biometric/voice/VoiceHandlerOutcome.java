/*
 * Pairs a voice handler state with an optional error code. Shared constants cover the states that
 * carry no error, while the failure states are built through the two wrap_ factories, which attach
 * the code. The constructor is private, so these are the only ways to get an instance. Instances
 * cannot change. Each failed outcome is a new object and equals is not overridden, so compare
 * outcomes by their state, not by reference.
 */
package com.rallavex.products.userauthentication.server.common.biometric.voice;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;

/**
 * The outcome of a voice handler: its state and, when it failed, the error code of the failure
 */
public final class VoiceHandlerOutcome
{
	public static final VoiceHandlerOutcome INITIAL = new VoiceHandlerOutcome(VoiceHandlerState.INITIAL, null);
	public static final VoiceHandlerOutcome NEEDS_MORE_DATA = new VoiceHandlerOutcome(VoiceHandlerState.NEEDS_MORE_DATA, null);
	public static final VoiceHandlerOutcome ENOUGH_DATA = new VoiceHandlerOutcome(VoiceHandlerState.ENOUGH_DATA, null);
	public static final VoiceHandlerOutcome COMPLETE = new VoiceHandlerOutcome(VoiceHandlerState.COMPLETE, null);
	public static final VoiceHandlerOutcome COMPLETE_FUTHER_PROCESSING_REQUIRED = new VoiceHandlerOutcome(VoiceHandlerState.COMPLETE_FUTHER_PROCESSING_REQUIRED, null);
	public static final VoiceHandlerOutcome CLOSED = new VoiceHandlerOutcome(VoiceHandlerState.CLOSED, null);

	private final VoiceHandlerState voiceHandlerState;
	private final UserAuthenticationErrorCode userAuthenticationErrorCode;

	private VoiceHandlerOutcome(final VoiceHandlerState voiceHandlerState, final UserAuthenticationErrorCode userAuthenticationErrorCode)
	{
		this.voiceHandlerState = voiceHandlerState;
		this.userAuthenticationErrorCode = userAuthenticationErrorCode;
	}

	/**
	 * Passing null gives a FAILED outcome with no code, which toString then prints as the bare
	 * state.
	 */
	public static VoiceHandlerOutcome wrap_FAILED(final UserAuthenticationErrorCode errorCode)
	{
		return new VoiceHandlerOutcome(VoiceHandlerState.FAILED, errorCode);
	}

	public static VoiceHandlerOutcome wrap_FAILED_FUTHER_PROCESSING_REQUIRED(final UserAuthenticationErrorCode errorCode)
	{
		return new VoiceHandlerOutcome(VoiceHandlerState.FAILED_FUTHER_PROCESSING_REQUIRED, errorCode);
	}

	public VoiceHandlerState getVoiceHandlerState()
	{
		return voiceHandlerState;
	}

	/**
	 * @return the error code of a failed outcome, null otherwise
	 */
	public UserAuthenticationErrorCode getUserAuthenticationErrorCode()
	{
		return userAuthenticationErrorCode;
	}

	@Override
	public String toString()
	{
		// A code-free outcome prints only the state name. With a code, the output is the state,
		// then the code's string form inside square brackets, spaced as "FAILED [ code ]".
		return userAuthenticationErrorCode == null ? voiceHandlerState.toString() : voiceHandlerState + " [ " + userAuthenticationErrorCode + " ]";
	}
}

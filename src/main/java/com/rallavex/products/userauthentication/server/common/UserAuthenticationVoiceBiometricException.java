/*
 * Narrows the server exception to voice biometric failures, keeping the same message rule. It
 * nests three subclasses that fix their codes: an input timeout, a session that was not
 * initialised, and a general-error wrapper around a cause. Because they are subclasses, a catch of
 * UserAuthenticationException also takes every one of them.
 */
package com.rallavex.products.userauthentication.server.common;

/**
 * Exception of the voice biometric part of the user authentication server
 */
public class UserAuthenticationVoiceBiometricException extends UserAuthenticationException
{
	public UserAuthenticationVoiceBiometricException(final UserAuthenticationErrorCode errorCode)
	{
		super(errorCode);
	}

	public UserAuthenticationVoiceBiometricException(final UserAuthenticationErrorCode errorCode, final Throwable cause)
	{
		super(errorCode, cause);
	}

	public static class TimeoutWaitingForValidSvpEvent extends UserAuthenticationVoiceBiometricException
	{
		public TimeoutWaitingForValidSvpEvent()
		{
			super(UserAuthenticationErrorCode.INPUT_TIMEOUT);
		}
	}

	public static class UserAuthenticationServerVoiceBiometricExceptionWrapper extends UserAuthenticationVoiceBiometricException
	{
		public UserAuthenticationServerVoiceBiometricExceptionWrapper(final Throwable cause)
		{
			super(UserAuthenticationErrorCode.GENERAL_ERROR, cause);
		}
	}

	public static class ValidSvpClientNotInitialised extends UserAuthenticationVoiceBiometricException
	{
		public ValidSvpClientNotInitialised()
		{
			super(UserAuthenticationErrorCode.SESSION_NOT_INITIALISED);
		}
	}
}

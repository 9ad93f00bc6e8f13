/*
 * Defines the server's checked exception, whose message is the error code's string form, and
 * nested subclasses that each fix the code for one kind of failure. Several failures share a code:
 * audio conversion and unsupported format both give AUDIO_CONFIGURATION_ERROR, and buffering
 * failures and wrapped biometric errors both give GENERAL_ERROR. Callers that must tell these
 * apart have to catch the subclass rather than read the message.
 */
package com.rallavex.products.userauthentication.server.common;

/**
 * Exception of the user authentication server, carrying the error code of the failure in its message
 */
public class UserAuthenticationException extends Exception
{
	public UserAuthenticationException(final UserAuthenticationErrorCode errorCode)
	{
		// A null errorCode makes this toString call throw NullPointerException, so a code is
		// required.
		super(errorCode.toString());
	}

	public UserAuthenticationException(final UserAuthenticationErrorCode errorCode, final Throwable cause)
	{
		super(errorCode.toString(), cause);
	}

	public static class AudioConversionException extends UserAuthenticationException
	{
		public AudioConversionException()
		{
			super(UserAuthenticationErrorCode.AUDIO_CONFIGURATION_ERROR);
		}
	}

	public static class ErrorBufferingAudio extends UserAuthenticationException
	{
		public ErrorBufferingAudio()
		{
			super(UserAuthenticationErrorCode.GENERAL_ERROR);
		}
	}

	public static class NoIdentificationClusterProvided extends UserAuthenticationException
	{
		public NoIdentificationClusterProvided()
		{
			super(UserAuthenticationErrorCode.CLUSTER_NAME_NOT_PROVIDED);
		}
	}

	public static class RallaVexBiometricExceptionWrapper extends UserAuthenticationException
	{
		public RallaVexBiometricExceptionWrapper(final Throwable cause)
		{
			super(UserAuthenticationErrorCode.GENERAL_ERROR, cause);
		}
	}

	public static class SvpProcessFailed extends UserAuthenticationException
	{
		public SvpProcessFailed(final UserAuthenticationErrorCode errorCode)
		{
			super(errorCode);
		}
	}

	public static class UnsupportedAudioFormat extends UserAuthenticationException
	{
		public UnsupportedAudioFormat()
		{
			super(UserAuthenticationErrorCode.AUDIO_CONFIGURATION_ERROR);
		}
	}
}

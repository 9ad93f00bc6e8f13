package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.inline;

import com.rallavex.products.userauthentication.common.audio.convert.PcmAudioConverter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.VoiceEventWait;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.VoiceBiometricRuntimeConfiguration;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that allows the enrolment update for the voice biometric type ?text-dependent? and
 * "text-independent" using <code>Inline</code> implementation of the {@link ValidSvpVoiceEnrolInlineClient}
 * class.<br>
 * 
 */
public class ValidSvpVoiceEnrolUpdateInlineClient extends ValidSvpVoiceEnrolInlineClient 
{
	private final static Logger LOGGER = Logger.getLogger( ValidSvpVoiceEnrolUpdateInlineClient.class.getName() );

	/**
	 * Constructor that gets the enrolment mechanism implementations and sets up the
	 * audio input with a default usage configuration
	 * 
	 * @param eventWait <ul>
	 * <li>- the voice event waiting for enrolment
	 * </ul>
	 * @param voiceprintId <ul>
	 * <li>- the voice print id of the enrolled voice sample
	 * </ul>
	 * @param loggingId <ul>
	 * <li>- the logging id to use
	 * </ul>
	 */
	public ValidSvpVoiceEnrolUpdateInlineClient( 
			final VoiceEventWait eventWait, 
			final ValidSvpVoiceprintId voiceprintId,
			final String loggingId,
			final PcmAudioConverter audioConverter,
			final ExecutionContext executionContext )
	{
		super( eventWait, voiceprintId, loggingId, audioConverter, executionContext );
	}

	/**
	 * Constructor that gets the enrolment mechanism implementations and sets up the
	 * audio input with a default usage configuration
	 * 
	 * @param eventWait <ul>
	 * <li>- the voice event waiting for enrolment
	 * </ul>
	 * @param voiceprintId <ul>
	 * <li>- the voice print id of the enrolled voice sample
	 * </ul>
	 * @param loggingId <ul>
	 * <li>- the logging id to use
	 * </ul>
	 * @param textDependentConfiguration <ul>
	 * <li>- the ?text-dependent? configuration that overrides all configuration setting of the
	 * configuration file
	 * </ul>
	 * @param textIndependentConfiguration <ul>
	 * <li>- the ?text-independent? configuration that overrides all configuration setting of the
	 * configuration file
	 * </ul>
	 * @exception Exception the exception is thrown on error
	 */
	public ValidSvpVoiceEnrolUpdateInlineClient( 
			final VoiceEventWait eventWait, 
			final ValidSvpVoiceprintId voiceprintId,
			final String loggingId,
			final PcmAudioConverter audioConverter,
			final VoiceBiometricRuntimeConfiguration  textDependentConfiguration,
			final VoiceBiometricRuntimeConfiguration  textIndependentConfiguration,
			final ExecutionContext executionContext )
			throws Exception 
	{
		super( 
				eventWait, 
				voiceprintId, 
				loggingId,
				audioConverter,
				textDependentConfiguration, 
				textIndependentConfiguration, 
				executionContext );
	}

	/**
	 * Constructor that gets the enrolment mechanism implementations and sets up the
	 * audio input with a default usage information
	 * 
	 * @param eventWait <ul>
	 * <li>- the voice event waiting for enrolment
	 * </ul>
	 * @param voiceprintId <ul>
	 * <li>- the voice print id of the verification recorded voice sample
	 * </ul>
	 * @param loggingId <ul>
	 * <li>- the logging id to use
	 * </ul>
	 */
	public ValidSvpVoiceEnrolUpdateInlineClient( 
			final VoiceEventWait eventWait, 
			final ValidSvpVoiceprintId voiceprintId,
			final String loggingId,
			final ExecutionContext executionContext )
	{
		super( eventWait, voiceprintId, loggingId, executionContext );
	}

	/**
	 * Constructor that gets the enrolment mechanism implementations and sets up the
	 * audio input with a default usage information
	 * 
	 * @param eventWait <ul>
	 * <li>- the voice event waiting for enrolment
	 * </ul>
	 * @param voiceprintId <ul>
	 * <li>- the voice print id of the verification recorded voice sample
	 * </ul>
	 * @param loggingId <ul>
	 * <li>- the logging id to use
	 * </ul>
	 * @param textDependentConfiguration <ul>
	 * <li>- the ?text-dependent? configuration that overrides all configuration setting of the
	 * configuration file
	 * </ul>
	 * @param textIndependentConfiguration <ul>
	 * <li>- the ?text-independent? configuration that overrides all configuration setting of the
	 * configuration file
	 * </ul>
	 * @exception Exception the exception is thrown on error
	 */
	public ValidSvpVoiceEnrolUpdateInlineClient( 
			final VoiceEventWait eventWait, 
			final ValidSvpVoiceprintId voiceprintId,
			final String loggingId,
			final VoiceBiometricRuntimeConfiguration  textDependentConfiguration,
			final VoiceBiometricRuntimeConfiguration  textIndependentConfiguration,
			final ExecutionContext executionContext )
			throws Exception 
	{
		this( 
				eventWait, 
				voiceprintId, 
				loggingId,
				null,
				textDependentConfiguration, 
				textIndependentConfiguration,
				executionContext );
	}

/**
 * Check if a voice print ID is currently enrolled for the authentication type
 * 
 * @param authenticationType 
 * 			<ul>
 * 			<li>- the authentication type to check if the specific voice print ID
 *                    is enrolled 
 * 			</ul>
 * @return true if the voice print ID is enrolled.
 * 
 * @exception ValidSvpException The exception is thrown on error
 */
public boolean isUserEnrolled( 
		final ValidSvpVoiceApi.VoiceVerificationType authenticationType )
		throws ValidSvpException
{
	final UserInformation userInformation = getUserInformation( authenticationType );
	
	try
	{
		switch ( authenticationType )
		{
		case TEXT_DEPENDENT:
			return getTextDependentFactory().isEnrolled( userInformation.getVoicePrintId(), getExecutionContext() );
			
		case TEXT_INDEPENDENT:
			return getTextIndependentFactory().isEnrolled( userInformation.getVoicePrintId(), getExecutionContext() );

		default:
			LOGGER.logp(
				Level.WARNING,
				"ValidSvpVoiceEnrolUpdateInlineClient",
				"isUserEnrolled",
				"unknown biometric authentication type [ " + 
						authenticationType + 
						" ]" );

			throw new ValidSvpException.ErrorInitialisingVerificationHandler();
		}
	}
	catch ( final Exception exp )
	{
		LOGGER.logp(
			Level.WARNING,
			"ValidSvpVoiceEnrolUpdateInlineClient",
			"isUserEnrolled",
			"error initialising verification handler",
			exp );

		throw new ValidSvpException.ErrorInitialisingVerificationHandler();
	}
}

/**
 * Performs the enrolment process according to the parameter set at construction.
 * The enrolment utilises the "text-dependent" and/or "text-independent" biometric verification type supported by
 * the ValidSVP product. The default configuration is used for enrolment.
 * 
 * @param authenticationType 
 *		<ul>
 *		<li>- the authentication type to enrol
 *		</ul>
 * @param removeExistingEnrolledModels 
 * 		<ul>
 * 		<li>- must be false; removing existing enrolled models is not allowed on an update
 *        </ul>
 * @exception ValidSvpException The exception is thrown on error
 */
@Override
public synchronized void performEnrolment(
		final ValidSvpVoiceApi.VoiceVerificationType authenticationType, 
		final boolean removeExistingEnrolledModels )
		throws ValidSvpException
{
	performEnrolment( 
			authenticationType, 
			null,
			removeExistingEnrolledModels );
}

/**
 * Performs the enrolment process according to the parameter set at construction.
 * The enrolment utilises the "text-dependent" and/or "text-independent" biometric verification type supported by
 * the ValidSVP product. The default configuration is used for enrolment.
 * 
 * @param authenticationType 
 *		<ul>
 *		<li>- the authentication type to enrol
 *		</ul>
 * @param endOfSpeechMode
 * 		<ul>
 * 		<li>- the end of speech mode
 * 		</ul>
 * @param removeExistingEnrolledModels 
 * 		<ul>
 * 		<li>- must be false; removing existing enrolled models is not allowed on an update
 *        </ul>
 * @exception ValidSvpException The exception is thrown on error
 */
@Override
public synchronized void performEnrolment(
		final ValidSvpVoiceApi.VoiceVerificationType authenticationType,
		final EndOfSpeech endOfSpeechMode,
		final boolean removeExistingEnrolledModels )
		throws ValidSvpException
{
	if ( removeExistingEnrolledModels )
	{
		throw new ValidSvpException.CannotRemoveExistingModelsOnUpdate();
	}
	
	final UserInformation userInformation = getUserInformation( authenticationType );
	
	try
	{
		switch ( authenticationType )
		{
		case TEXT_DEPENDENT:
			enrolmentHandler = getTextDependentFactory().createEnrolmentUpdateHandler( 
					getEventWait(),
					ChannelInformation.UNKNOWN,
					userInformation,
					getLoggingId(),
					endOfSpeechMode,
					getExecutionContext() );
			break;
			
		case TEXT_INDEPENDENT:
			enrolmentHandler = getTextIndependentFactory().createEnrolmentUpdateHandler( 
					getEventWait(),
					ChannelInformation.UNKNOWN,
					userInformation,
					getLoggingId(),
					endOfSpeechMode,
					getExecutionContext() );
			break;
		}
		
		if ( enrolmentHandler == null )
		{
			throw new ValidSvpException.ErrorInitialisingEnrolmentHandler();
		}
	}
	catch ( final Exception exp )
	{
		LOGGER.logp(
			Level.WARNING,
			"ValidSvpVoiceEnrolInlineClient",
			"performEnrolment",
			"error initialising enrolment handler",
			exp );

		throw new ValidSvpException.ErrorInitialisingEnrolmentHandler();
	}
}

}

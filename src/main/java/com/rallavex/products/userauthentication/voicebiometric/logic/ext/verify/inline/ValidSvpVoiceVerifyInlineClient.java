/*
 * Runs a voice verification in-process against a handler chosen by verification type.
 * performVoiceVerification asks the base class's text-dependent or text-independent factory for a
 * verification handler and keeps it in a field. moreVoiceData and noMoreData then stream audio
 * into that handler, passing each chunk through the audio converter when one was supplied, and
 * getState, getProcessingError and getVerificationResult read its outcome. Those five methods
 * throw VerificationHandlerNotInitialised until performVoiceVerification has succeeded, so it must
 * be called first. isUserEnrolled asks the factory directly and needs no handler, while close and
 * toString work without one.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.inline;

import com.rallavex.products.userauthentication.common.audio.convert.AudioConversionException;
import com.rallavex.products.userauthentication.common.audio.convert.PcmAudioConverter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractValidSvpVoiceClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpProtocolMapper;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.VoiceEventWait;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.ValidSvpVoiceVerifyApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.ValidSvpVoiceVerifyModelUpdateResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.verify.ValidSvpVoiceVerifyResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.AbstractValidSvpVerificationHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.VoiceBiometricRuntimeConfiguration;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Concrete implementation of a VoiceVerifier class. 
 *
 */
public class ValidSvpVoiceVerifyInlineClient
	extends AbstractValidSvpVoiceClient
	implements ValidSvpVoiceVerifyApi
{
	private static final Logger LOGGER = Logger
		.getLogger(ValidSvpVoiceVerifyInlineClient.class.getName());

	/**
	 * Supplying an audio converter here makes moreVoiceData convert every chunk before the handler
	 * sees it.
	 */
	public ValidSvpVoiceVerifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId, String loggingId,
			PcmAudioConverter audioConverter, ExecutionContext executionContext)
	{
		super(eventWait, voiceprintId, loggingId, audioConverter, executionContext);
	}

	/**
	 * Takes explicit text-dependent and text-independent runtime configurations and hands them to
	 * the base class; any exception the base constructor raises propagates unchanged.
	 */
	public ValidSvpVoiceVerifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId, String loggingId,
			PcmAudioConverter audioConverter, VoiceBiometricRuntimeConfiguration textDependentConfiguration,
			VoiceBiometricRuntimeConfiguration textIndependentConfiguration, ExecutionContext executionContext)
		throws Exception	
	{
		super(eventWait, voiceprintId, loggingId, audioConverter, textDependentConfiguration, textIndependentConfiguration, executionContext);
	}

	/**
	 * Passes a null converter, so audio given to moreVoiceData reaches the handler as the raw
	 * bytes supplied.
	 */
	public ValidSvpVoiceVerifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId, String loggingId,
			ExecutionContext executionContext)	
	{
		this(eventWait, voiceprintId, loggingId, null, executionContext);
	}

	/**
	 * Same as the configuration-taking constructor but with a null converter, so audio is
	 * forwarded unconverted.
	 */
	public ValidSvpVoiceVerifyInlineClient(VoiceEventWait eventWait, ValidSvpVoiceprintId voiceprintId, String loggingId,
			VoiceBiometricRuntimeConfiguration textDependentConfiguration,
			VoiceBiometricRuntimeConfiguration textIndependentConfiguration, ExecutionContext executionContext)
		throws Exception
	{
		this(eventWait, voiceprintId, loggingId, null, textDependentConfiguration, textIndependentConfiguration, executionContext);
	}

	/**
	 * Null until performVoiceVerification succeeds; each later successful call replaces it with a
	 * newly created handler.
	 */
	private AbstractValidSvpVerificationHandler verificationHandler = null;  

	@Override
	public UserAuthenticationErrorCode getProcessingError()
		throws ValidSvpException
	{
		if (verificationHandler == null)
			throw new ValidSvpException.VerificationHandlerNotInitialised();

		// Reports the error code carried by the handler's current state object.
		return verificationHandler.getState().getUserAuthenticationErrorCode();
	}

	@Override
	public ValidSvpVoiceApi.ValidSvpVoiceState getState()
		throws ValidSvpException
	{
		if (verificationHandler == null)
			throw new ValidSvpException.VerificationHandlerNotInitialised();

		// Translates the handler's internal state through ValidSvpProtocolMapper, keeping the
		// API's state enum separate from the handler's own.
		return ValidSvpProtocolMapper.mapVoiceHandlerStateToValidSvpVoiceState(verificationHandler.getState().getVoiceHandlerState());
	}

	@Override
	public String toString()
	{
		// Before verification starts there is no handler, so the inherited representation is used
		// instead.
		if (verificationHandler == null)
			return super.toString();

		return verificationHandler.toString();
	}

	@Override
	public void moreVoiceData(byte[] data)
		throws ValidSvpException
	{
		if (verificationHandler == null)
			throw new ValidSvpException.VerificationHandlerNotInitialised();

		// A conversion failure is wrapped in ValidSvpExceptionWrapper, so callers of this method
		// only have to handle ValidSvpException.
		if (getAudioConverter() != null)
		{
			try
			{
			verificationHandler.moreVoiceData(getAudioConverter().convert(data));
			}catch(AudioConversionException e)
			{
				throw new ValidSvpException.ValidSvpExceptionWrapper(e);
			}
		}
		else
		{
			verificationHandler.moreVoiceData(data);
		}
	}

	@Override
	public void noMoreData()
		throws ValidSvpException
	{
		if (verificationHandler == null)
			throw new ValidSvpException.VerificationHandlerNotInitialised();

		// Signals the end of input; getVerificationResult only returns once the handler's state
		// has moved past INITIAL, NEEDS_MORE_DATA and ENOUGH_DATA.
		verificationHandler.noMoreData();
	}

	@Override
	public void close()
	{
		// Does nothing when no verification was started, so cleanup code can call it without first
		// checking for a handler.
		if (verificationHandler != null)
		{
			verificationHandler.close();
		}
	}

	@Override
	public boolean isUserEnrolled(ValidSvpVoiceApi.VoiceVerificationType authenticationType)
		throws ValidSvpException
	{
		// Called outside the try block, so exceptions from resolving the user information reach
		// the caller without being rewrapped.
		UserInformation userInformation = getUserInformation(authenticationType);

		try
		{
			switch (authenticationType)
			{
			case TEXT_DEPENDENT :
						return getTextDependentFactory().isEnrolled(userInformation.getVoicePrintId(), getExecutionContext());
			case TEXT_INDEPENDENT :
						return getTextIndependentFactory().isEnrolled(userInformation.getVoicePrintId(), getExecutionContext());
			// This throw is itself caught below, so an unknown type is logged twice and still
			// surfaces as ErrorInitialisingVerificationHandler.
			default :
				LOGGER.logp(
					Level.WARNING,
					"ValidSvpVoiceVerifyInlineClient",
					"isUserEnrolled",
					"unknown biometric authentication type [ " + authenticationType + " ]");
				throw new ValidSvpException.ErrorInitialisingVerificationHandler();
			}
		}
		catch (Exception exp)
		{
			// Every failure from the factory call, including the unknown-type branch, becomes
			// ErrorInitialisingVerificationHandler; the underlying exception appears only in this
			// log entry.
			LOGGER.logp(
				Level.WARNING,
				"ValidSvpVoiceVerificationInlineClient",
				"isUserEnrolled",
				"error initialising verification handler",
				exp);
			throw new ValidSvpException.ErrorInitialisingVerificationHandler();
		}
	}

	@Override
	public synchronized void performVoiceVerification(ValidSvpVoiceApi.VoiceVerificationType authenticationType,
		boolean isUpdateEnrolledModelsWithAudioOnSuccess)
		throws ValidSvpException
	{
		// Delegates with a null end-of-speech mode; both overloads are synchronized on this
		// client.
		performVoiceVerification(authenticationType, null, isUpdateEnrolledModelsWithAudioOnSuccess);
	}

	@Override
	public synchronized void performVoiceVerification(ValidSvpVoiceApi.VoiceVerificationType authenticationType, EndOfSpeech endOfSpeechMode,
		boolean isUpdateEnrolledModelsWithAudioOnSuccess)
		throws ValidSvpException
	{
		UserInformation userInformation = getUserInformation(authenticationType);
		// The client's event wait is handed to the handler as its verification event listener.
		VoiceEventWait svpEventWait = getEventWait();

		try
		{
			switch (authenticationType)
			{
			case TEXT_DEPENDENT :
						// The channel is always passed as UNKNOWN; the end-of-speech mode and
						// model-update flag are forwarded as given.
						verificationHandler = getTextDependentFactory().createVerificationHandler(
							svpEventWait,
							userInformation.getVoicePrintId(),
							ChannelInformation.UNKNOWN,
							isUpdateEnrolledModelsWithAudioOnSuccess,
							getLoggingId(),
							endOfSpeechMode,
							getExecutionContext());
				break;
			case TEXT_INDEPENDENT :
						verificationHandler = getTextIndependentFactory().createVerificationHandler(
							svpEventWait,
							userInformation.getVoicePrintId(),
							ChannelInformation.UNKNOWN,
							isUpdateEnrolledModelsWithAudioOnSuccess,
							getLoggingId(),
							endOfSpeechMode,
							getExecutionContext());
				break;
			default :
				// An unmatched type creates nothing here and falls through to the null check
				// below.
				break;
			}

			// Catches a factory that returned null, and an unmatched type on a client that has no
			// handler yet.
			if (verificationHandler == null)
				throw new ValidSvpException.ErrorInitialisingVerificationHandler();
		}
		catch (Exception exp)
		{
			LOGGER.logp(
				Level.WARNING,
				"ValidSvpVoiceVerificationInlineClient",
				"performVoiceVerification",
				"error initialising verification handler",
				exp);
			throw new ValidSvpException.ErrorInitialisingVerificationHandler();
		}
	}

	@Override
	public ValidSvpVoiceVerifyResult getVerificationResult()
		throws ValidSvpException
	{
		if (verificationHandler == null)
			throw new ValidSvpException.VerificationHandlerNotInitialised();

		switch (verificationHandler.getState().getVoiceHandlerState())
		{
		// These states mean the handler has not finished scoring, so no result can be built yet.
		case ENOUGH_DATA :
		case INITIAL :
		case NEEDS_MORE_DATA :
			throw new ValidSvpException.InvalidStateForVerificationResults();

		// Forces the FAIL category regardless of the handler's own category, while still reporting
		// its raw score, metadata and processing-option results.
		case FAILED_FUTHER_PROCESSING_REQUIRED :
			return new ValidSvpVoiceVerifyResult(verificationHandler.getRawVerificationScore(), VerificationScoreCategory.FAIL,
				verificationHandler.getVerificationResultMetaData(), verificationHandler.getProcessingOptionResults(),
				ValidSvpVoiceVerifyModelUpdateResult.UPDATE_NOT_REQUIRED, verificationHandler.getState());
		// All remaining states report the handler's own score category; both branches report
		// UPDATE_NOT_REQUIRED for the model update, whatever flag was passed to
		// performVoiceVerification.
		default :
			return new ValidSvpVoiceVerifyResult(verificationHandler.getRawVerificationScore(),
				verificationHandler.getVerificationScoreCategory(), verificationHandler.getVerificationResultMetaData(),
				verificationHandler.getProcessingOptionResults(), ValidSvpVoiceVerifyModelUpdateResult.UPDATE_NOT_REQUIRED, verificationHandler.getState());
		}
	}
}

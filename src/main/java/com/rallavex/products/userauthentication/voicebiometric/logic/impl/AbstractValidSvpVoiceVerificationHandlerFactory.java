/*
 * Routes enrolment, enrolment update, verification, identification and enrolment checks to one of
 * two ValidSvpVoiceVerificationHandlerFactory delegates, picked by the verification type fixed
 * when this factory is constructed. Both delegates are built from the same runtime configuration,
 * which by default is loaded once when the class is initialised, after which the Alize interface
 * manager is initialised. Each overload without an EndOfSpeech argument forwards null for it to
 * the overload that takes one. A verification type matching neither case is logged as a warning
 * and rejected with ValidSvpRuntimeException.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceVerificationHandlerFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractValidSvpVoiceVerificationHandlerFactory 
	implements VoiceVerificationHandlerFactory
{
	private static final Logger LOGGER = Logger
		.getLogger(AbstractValidSvpVoiceVerificationHandlerFactory.class.getName());

	/**
	 * Runs once at class initialisation, before any constructor, so every instance built through
	 * the single-argument constructor shares the configuration loaded here.
	 */
	static
	{
		try
		{
			// Catching Throwable means errors raised while loading, not just exceptions, are
			// logged and rethrown below.
			RUNTIME_CONFIGURATION = VoiceBiometricRuntimeConfiguration.get("voicebiometric-configuration--standard.xml");
		}
		catch (Throwable e)
		{
			LOGGER.logp(
				Level.SEVERE,
				"AbstractValidSvpVoiceVerificationHandlerFactory",
				"",
				"could not load default voice biometric runtime configuration",
				e);
			// Thrown from a static initializer, this unchecked exception surfaces as
			// ExceptionInInitializerError, and later uses of the class then fail with
			// NoClassDefFoundError.
			throw new ValidSvpRuntimeException(e);
		}
		
		// Reached only when loading succeeded, so the engine interface is never initialised
		// without a configuration in place.
		AlizeInterfaceManager.init();
	}

	/**
	 * Assigned in the static block above, which Java permits because a field may be the target of
	 * a simple assignment before its declaration.
	 */
	private static final VoiceBiometricRuntimeConfiguration RUNTIME_CONFIGURATION;

	/**
	 * Fixed per instance and switched on by every public method; a null value would make those
	 * switches throw NullPointerException rather than reach the default branch.
	 */
	private final ValidSvpVerificationType verificationType;
	/**
	 * Both delegates are created eagerly, although each method only calls the one matching
	 * verificationType.
	 */
	private final ValidSvpVoiceVerificationHandlerFactory textDependentVoiceVerificationHandlerFactory;
	private final ValidSvpVoiceVerificationHandlerFactory textIndependentVoiceVerificationHandlerFactory; 
	
	/**
	 * Uses the shared configuration loaded by the static block.
	 */
	protected AbstractValidSvpVoiceVerificationHandlerFactory(ValidSvpVerificationType verificationType)
			throws Exception
	{
		this(verificationType, RUNTIME_CONFIGURATION);
	}

	/**
	 * Lets callers supply their own configuration; the same object is passed to both delegates,
	 * and any exception from building either delegate propagates out of this constructor.
	 */
	protected AbstractValidSvpVoiceVerificationHandlerFactory(ValidSvpVerificationType verificationType, VoiceBiometricRuntimeConfiguration runtimeConfiguration)
			throws Exception
	{
		this.verificationType = verificationType;
		textDependentVoiceVerificationHandlerFactory = new ValidSvpVoiceVerificationHandlerFactory(ValidSvpVerificationType.TEXT_DEPENDENT, runtimeConfiguration);
		textIndependentVoiceVerificationHandlerFactory = new  ValidSvpVoiceVerificationHandlerFactory(ValidSvpVerificationType.TEXT_INDEPENDENT,  runtimeConfiguration);
	}
	
	@Override
	public AbstractValidSvpEnrolmentHandler createEnrolmentHandler(EnrolmentEventListener enrolmentEventListener,
			ChannelInformation channelInformation, UserInformation userInformation, String loggingId, ExecutionContext executionContext)
			throws Exception
	{
		// Forwards a null end-of-speech mode; how null is treated is left to the delegate.
		return createEnrolmentHandler(enrolmentEventListener, channelInformation, userInformation, loggingId, null, executionContext);
	}

	public AbstractValidSvpEnrolmentHandler createEnrolmentHandler(EnrolmentEventListener enrolmentEventListener,
			ChannelInformation channelInformation, UserInformation userInformation, String loggingId, EndOfSpeech endOfSpeechMode, ExecutionContext executionContext)
			throws Exception
	{
		// TEXT_DEPENDENT and TEXT_INDEPENDENT each go to the delegate of that type; any other
		// constant reaches the default branch.
		switch (verificationType)
		{
			case TEXT_DEPENDENT:
				return textDependentVoiceVerificationHandlerFactory.createEnrolmentHandler(enrolmentEventListener, channelInformation,
						userInformation, loggingId, endOfSpeechMode, executionContext);
			case TEXT_INDEPENDENT:
				return textIndependentVoiceVerificationHandlerFactory.createEnrolmentHandler(enrolmentEventListener,
						channelInformation, userInformation, loggingId, endOfSpeechMode, executionContext);
			// Logs the requested type, then throws an unchecked exception that the method's throws
			// clause does not declare.
			default:
				LOGGER
				.logp(Level.WARNING, "AbstractValidSvpVoiceVerificationHandlerFactory", "createEnrolmentHandler", "Verification Type Not Supported [ " + verificationType + " ]");
				throw new ValidSvpRuntimeException("Verification Type Not Supported");

		}
	}

	@Override
	public AbstractValidSvpEnrolmentHandler createEnrolmentUpdateHandler(EnrolmentEventListener enrolmentEventListener,
			ChannelInformation channelInformation, UserInformation userInformation, String loggingId, ExecutionContext executionContext)
			throws Exception
	{
		// Same null forwarding as createEnrolmentHandler, here for the enrolment-update path.
		return createEnrolmentUpdateHandler(enrolmentEventListener, channelInformation, userInformation, loggingId, null, executionContext);
	}
	
	public AbstractValidSvpEnrolmentHandler createEnrolmentUpdateHandler(EnrolmentEventListener enrolmentEventListener,
			ChannelInformation channelInformation, UserInformation userInformation, String loggingId, EndOfSpeech endOfSpeechMode, ExecutionContext executionContext)
			throws Exception
	{
		// Routing matches enrolment: the configured type picks the delegate and every argument
		// passes through unchanged.
		switch (verificationType)
		{
			case TEXT_DEPENDENT:
				return textDependentVoiceVerificationHandlerFactory.createEnrolmentUpdateHandler(enrolmentEventListener, channelInformation,
						userInformation, loggingId, endOfSpeechMode, executionContext);
			case TEXT_INDEPENDENT:
				return textIndependentVoiceVerificationHandlerFactory.createEnrolmentUpdateHandler(enrolmentEventListener, channelInformation,
						userInformation, loggingId, endOfSpeechMode, executionContext);
			default:
				LOGGER
				.logp(Level.WARNING, "AbstractValidSvpVoiceVerificationHandlerFactory", "createEnrolmentUpdateHandler", "Verification Type Not Supported [ " + verificationType + " ]");
				throw new ValidSvpRuntimeException("Verification Type Not Supported");

		}
	}

	@Override
	public AbstractValidSvpVerificationHandler createVerificationHandler(VerificationEventListener verificationEventListener, String voiceprintId,
			ChannelInformation channelInformation, boolean isUpdateEnrolledModelsWithAudioOnSuccess, String loggingId, ExecutionContext executionContext)
			throws Exception
	{
		// Forwards a null end-of-speech mode, with the voiceprint id and model-update flag passed
		// on as received.
		return createVerificationHandler(verificationEventListener, voiceprintId, channelInformation, isUpdateEnrolledModelsWithAudioOnSuccess, loggingId, null, executionContext);
	}
	
	public AbstractValidSvpVerificationHandler createVerificationHandler(VerificationEventListener verificationEventListener, String voiceprintId,
			ChannelInformation channelInformation, boolean isUpdateEnrolledModelsWithAudioOnSuccess, String loggingId, EndOfSpeech endOfSpeechMode, ExecutionContext executionContext)
			throws Exception
	{
		// The configured type picks the delegate; the listener, channel, flag and end-of-speech
		// mode reach it untouched.
		switch (verificationType)
		{
			case TEXT_DEPENDENT:
				return textDependentVoiceVerificationHandlerFactory.createVerificationHandler(verificationEventListener, voiceprintId, channelInformation,
						isUpdateEnrolledModelsWithAudioOnSuccess, loggingId, endOfSpeechMode, executionContext);
			case TEXT_INDEPENDENT:
				return textIndependentVoiceVerificationHandlerFactory.createVerificationHandler(verificationEventListener, voiceprintId, channelInformation,
						isUpdateEnrolledModelsWithAudioOnSuccess, loggingId, endOfSpeechMode, executionContext);
			default:
				LOGGER
				.logp(Level.WARNING, "AbstractValidSvpVoiceVerificationHandlerFactory", "createVerificationHandler", "Verification Type Not Supported [ " + verificationType + " ]");
				throw new ValidSvpRuntimeException("Verification Type Not Supported");

		}
	}

	@Override
	public AbstractValidSvpIdentificationHandler createIdentificationHandlerHandler(IdentificationEventListener identificationEventListener,
			ChannelInformation channelInformation, UserInformation userInformation, String loggingId, ExecutionContext executionContext, SpeakerCluster... clusters)
			throws Exception
	{
		// The speaker clusters are passed on as the same varargs array, after a null end-of-speech
		// mode.
		return createIdentificationHandlerHandler(identificationEventListener, channelInformation, userInformation, loggingId, null, executionContext, clusters);
	}	
	
	public AbstractValidSvpIdentificationHandler createIdentificationHandlerHandler(IdentificationEventListener identificationEventListener,
			ChannelInformation channelInformation, UserInformation userInformation, String loggingId, EndOfSpeech endOfSpeechMode, ExecutionContext executionContext, SpeakerCluster... clusters)
			throws Exception
	{
		// Identification follows the same type-based routing; an empty clusters array is passed
		// through without any check here.
		switch (verificationType)
		{
			case TEXT_DEPENDENT:
				return textDependentVoiceVerificationHandlerFactory.createIdentificationHandlerHandler(identificationEventListener, channelInformation,
						userInformation, loggingId, endOfSpeechMode, executionContext, clusters);
			case TEXT_INDEPENDENT:
				return textIndependentVoiceVerificationHandlerFactory.createIdentificationHandlerHandler(identificationEventListener, channelInformation,
						userInformation, loggingId, endOfSpeechMode, executionContext, clusters);
			default:
				LOGGER
				.logp(Level.WARNING, "AbstractValidSvpVoiceVerificationHandlerFactory", "createVerificationHandler", "Verification Type Not Supported [ " + verificationType + " ]");
				throw new ValidSvpRuntimeException("Verification Type Not Supported");

		}
	}

	/**
	 * Declares no checked exceptions, so an unsupported type can only surface as the unchecked
	 * ValidSvpRuntimeException.
	 */
	@Override
	public boolean isEnrolled(String voiceprintId, ExecutionContext executionContext)
	{
		// The answer comes solely from the delegate for the configured type; the other delegate is
		// not consulted.
		switch (verificationType)
		{
			case TEXT_DEPENDENT:
				return textDependentVoiceVerificationHandlerFactory.isEnrolled(voiceprintId, executionContext);
			case TEXT_INDEPENDENT:
				return textIndependentVoiceVerificationHandlerFactory.isEnrolled(voiceprintId, executionContext);
			default:
				LOGGER
				.logp(Level.WARNING, "AbstractValidSvpVoiceVerificationHandlerFactory", "isEnrolled", "Verification Type Not Supported [ " + verificationType + " ]");
				throw new ValidSvpRuntimeException("Verification Type Not Supported");

		}
	}
}

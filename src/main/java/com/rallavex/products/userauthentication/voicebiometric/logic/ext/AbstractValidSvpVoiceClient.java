/*
 * Abstract base for voice clients that hold an event wait, a voiceprint id, a logging id, an
 * optional PCM converter and a pair of text-dependent and text-independent handler factories. The
 * factories come either from shared instances fetched once when the class loads or from new
 * instances built from the configurations passed in. Every public constructor funnels into the
 * single private constructor, so all fields are set in one place. A volatile isProcessing flag
 * starts true and is cleared by cancel, and subclasses read it through isProcessing().
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.common.audio.convert.PcmAudioConverter;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.TextDependentValidSvpVoiceVerificationHandlerFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.TextIndependentValidSvpVoiceVerificationHandlerFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.VoiceBiometricRuntimeConfiguration;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractValidSvpVoiceClient {

	//********************************************
	//				L O G G I N G
	//********************************************
	
	private static final Logger LOGGER = Logger.getLogger(AbstractValidSvpVoiceClient.class.getName());

	//********************************************
	//				S T A T I C
	//********************************************
	private static final TextDependentValidSvpVoiceVerificationHandlerFactory DEFAULT_TEXT_DEPENDENT_FACTORY;
	private static final TextIndependentValidSvpVoiceVerificationHandlerFactory DEFAULT_TEXT_INDEPENDENT_FACTORY;

	//********************************************
	//		S T A T I C I N I T I A L I S E R
	//********************************************
	static
	{
		// Both shared factories are fetched once for all instances. If either call throws, the
		// error is logged at SEVERE and class initialisation fails, and later uses of the class
		// then fail with NoClassDefFoundError.
		try
		{
			DEFAULT_TEXT_DEPENDENT_FACTORY = TextDependentValidSvpVoiceVerificationHandlerFactory.getInstance();
			DEFAULT_TEXT_INDEPENDENT_FACTORY = TextIndependentValidSvpVoiceVerificationHandlerFactory.getInstance();
		} catch (Throwable t)
		{
			LOGGER.logp(Level.SEVERE, "AbstractValidSvpVoiceClient", "", "error initialising svp enrolment handlers", t);
			throw new RuntimeException(t);
		}
	}
		
	//********************************************
	//			M E M B E R S
	//********************************************
	private final VoiceEventWait eventWait;
	/**
	 * Set to true by the instance initialiser before any constructor body runs. It is volatile so
	 * that a cancel() on one thread is seen by another.
	 */
	private volatile boolean isProcessing;
	private final ValidSvpVoiceprintId voiceprintId;
	private final String loggingId;
	private final PcmAudioConverter audioConverter;
		
	private final TextDependentValidSvpVoiceVerificationHandlerFactory	textDependentFactory;
	private final TextIndependentValidSvpVoiceVerificationHandlerFactory	textIndependentFactory;

	/**
	 * Client Context
	 */
	private final ExecutionContext executionContext;

	//********************************************
	//		C O N S T R U C T O R S
	//********************************************
	{ isProcessing = true;}
	
	private AbstractValidSvpVoiceClient(	VoiceEventWait eventWait,
							ValidSvpVoiceprintId voiceprintId,
							String loggingId,
							PcmAudioConverter audioConverter,
							TextDependentValidSvpVoiceVerificationHandlerFactory textDependentFactory,
							TextIndependentValidSvpVoiceVerificationHandlerFactory textIndependentFactory,
							ExecutionContext executionContext)
	{
		this.eventWait = eventWait;
		this.voiceprintId = voiceprintId;
		this.loggingId = loggingId;
		this.audioConverter = audioConverter;
		this.textDependentFactory = textDependentFactory;
		this.textIndependentFactory = textIndependentFactory;
		this.executionContext = executionContext;
	}
	
	/**
	 * Uses the factories shared by every instance built this way.
	 */
	public AbstractValidSvpVoiceClient(		VoiceEventWait eventWait,
											ValidSvpVoiceprintId voiceprintId,
											String loggingId,
											PcmAudioConverter audioConverter,
											ExecutionContext executionContext)
	{
		this( eventWait,
			  voiceprintId,
			  loggingId,
			  audioConverter,
			  DEFAULT_TEXT_DEPENDENT_FACTORY,
			  DEFAULT_TEXT_INDEPENDENT_FACTORY,
			  executionContext);
	}
	
	/**
	 * Builds factories owned by this instance from the two configurations. Their constructors may
	 * throw, hence throws Exception.
	 */
	public AbstractValidSvpVoiceClient(		VoiceEventWait eventWait,
											ValidSvpVoiceprintId voiceprintId,
											String loggingId,
											PcmAudioConverter audioConverter,
											VoiceBiometricRuntimeConfiguration textDependentConfiguration,
											VoiceBiometricRuntimeConfiguration textIndependentConfiguration,
											ExecutionContext executionContext) throws Exception
	{
		this( eventWait,
			  voiceprintId,
			  loggingId,
			  audioConverter,
			  new TextDependentValidSvpVoiceVerificationHandlerFactory(textDependentConfiguration),
			  new TextIndependentValidSvpVoiceVerificationHandlerFactory(textIndependentConfiguration),
			  executionContext);
	}

	/**
	 * Builds a client with no PCM converter, so getAudioConverter returns null, and with the
	 * shared factories.
	 */
	public AbstractValidSvpVoiceClient(	VoiceEventWait eventWait,
										ValidSvpVoiceprintId voiceprintId,
										String loggingId,
										ExecutionContext executionContext)
	{
		this( eventWait,
			  voiceprintId,
			  loggingId,
			  (PcmAudioConverter)null,
			  executionContext);
	}
	
	/**
	 * Combines no PCM converter with per-instance factories built from the given configurations.
	 */
	public AbstractValidSvpVoiceClient(		VoiceEventWait eventWait,
											ValidSvpVoiceprintId voiceprintId,
											String loggingId,
											VoiceBiometricRuntimeConfiguration textDependentConfiguration,
											VoiceBiometricRuntimeConfiguration textIndependentConfiguration,
											ExecutionContext executionContext) throws Exception
	{
		this( eventWait,
			  voiceprintId,
			  loggingId,
			  (PcmAudioConverter)null,
			  new TextDependentValidSvpVoiceVerificationHandlerFactory(textDependentConfiguration),
			  new TextIndependentValidSvpVoiceVerificationHandlerFactory(textIndependentConfiguration),
			  executionContext);
	}
	
	protected ExecutionContext getExecutionContext() {
		return executionContext;
	}

	protected UserInformation getUserInformation( ValidSvpVoiceApi.VoiceVerificationType authenticationType )
	{
		// The authentication type is ignored: every call builds user information from the
		// voiceprint id with sex UNKNOWN. A null voiceprintId throws NullPointerException here.
		return new UserInformation(this.voiceprintId.getVoiceprintId(), UserInformation.Sex.UNKNOWN );
	}
	
	protected VoiceEventWait getEventWait()
	{
		return eventWait;
	}
	
	protected boolean isProcessing()
	{
		return this.isProcessing;
	}
	
	public String getLoggingId()
	{
		return loggingId;
	}
	
	protected void cancel()
	{
		// One-way: no method in this class sets the flag back to true.
		this.isProcessing = false;
	}

	public PcmAudioConverter getAudioConverter() {
		return audioConverter;
	}
	
	public TextDependentValidSvpVoiceVerificationHandlerFactory getTextDependentFactory() {
		return textDependentFactory;
	}

	public TextIndependentValidSvpVoiceVerificationHandlerFactory getTextIndependentFactory() {
		return textIndependentFactory;
	}
	
}

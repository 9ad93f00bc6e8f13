/*
 * Runs one voice identification session: it buffers streamed audio until an end-of-input condition
 * is met, then matches that audio against every enrolled model in the requested speaker clusters.
 * The constructor picks end-of-speech handling, validators and engine processing options from the
 * text-dependent or text-independent identification configuration. moreVoiceData feeds a single
 * buffer, plus a silence detector in silence mode. Either the caller, or the maximum-audio
 * callback through maxVoiceDataReceived, invokes noMoreData. noMoreData loads and version-checks
 * the models, runs the engine, applies validators, maps candidates back to decrypted owners and
 * records history, then sets a terminal state and clears the buffer.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.audio.silencedetection.SilenceDetector;
import com.rallavex.products.userauthentication.common.audio.util.debug.AudioDumper;
import com.rallavex.products.userauthentication.common.audio.util.debug.StreamedAudioDumper;
import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.IdentificationConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ScoreBoundries;
import com.rallavex.products.userauthentication.data.vpd.EncryptedOwner;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.dao.wrapper.EnrolledModelWrapper;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.IdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceDataBuffer;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.AbstractIdentificationHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentifiedSpeaker;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.IdentificationHistoryWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.IdentificationHistoryWriterFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.AudioValidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.Validator;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactoryLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.IdentificationClusterLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableIdentificationClusters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base handler for identification sessions, driven by its two listener interfaces and by
 * noMoreData.
 */
public abstract class AbstractValidSvpIdentificationHandler
		extends AbstractIdentificationHandler
		implements SilenceDetector.SilenceDetectedListener, MaximumVoiceDataBuffer.MaxVoiceDataThresholdReceivedListener {
	
	private static final Logger LOGGER = Logger.getLogger( AbstractValidSvpIdentificationHandler.class.getName() );

	/**
	 * Computed once per class load, so switching FINE logging on later does not start audio
	 * dumping. When true, both the raw streamed chunks and the final identification audio are
	 * written out.
	 */
	private static final boolean DUMP_AUDIO = 
			RuntimeOption.isOptionEnabled( "--dump-audio" )
			|| LOGGER.isLoggable( Level.FINE );
	
	/**
	 * Source of the identification configuration and the audio-management settings used to build
	 * the history writer.
	 */
	private final ValidSvpVerificationConfiguration svpVerificationConfiguration;
	
	private final IdentificationConfiguration identificationConfiguration;
	/**
	 * Non-null only when the end-of-speech mode is SILENCE_IS_DETECTED; every use checks for null.
	 */
	private final SilenceDetector silenceDetector;
	/**
	 * Holds all accepted audio for the session. It is cleared on terminal states, on close and
	 * after each noMoreData run.
	 */
	private final VoiceDataBuffer audioBuffer;
	private final ChannelInformation channelInformation;
	private final IdentificationEventListener callback;
	private final ValidSvpVerificationType verificationType;
	/**
	 * Either the caller-supplied mode or, when that is null, the configured one for the
	 * verification type.
	 */
	private final EndOfSpeech endOfInputMode;
	private final String sessionLogId;
	/**
	 * Validator factories for the chosen verification type; noMoreData creates a fresh validator
	 * from each one per identification.
	 */
	private final List<ValidatorFactory> validators;
	private final ValidatorFactoryLoader validatorFactoryLoader;
	/**
	 * Engine options built once in the constructor and passed unchanged to every identify call.
	 */
	private final AlizeProcessingOption[] processingOptions;
	/**
	 * Clusters whose enrolled models together form the candidate set; the same array is passed to
	 * the history writer.
	 */
	private final SpeakerCluster[] clusters;
	private final IdentificationClusterLoader identificationClusterLoader;
	private final IdentificationHistoryWriter identificationHistoryWriter;
	private final ExecutionContext executionContext;
	/**
	 * Null when dumping is disabled or the dump file could not be opened; moreVoiceData skips
	 * dumping in that case.
	 */
	private final StreamedAudioDumper streamedAudioDumper;
	private final VoiceBiometricRuntimeConfiguration runtimeConfiguration;
	/**
	 * Chosen per service identifier. It is used to read model versions and model data and to
	 * decrypt model owners.
	 */
	private final HibernateDataEncryptor hibernateDataEncryptor;
	
	protected AbstractValidSvpIdentificationHandler(
			IdentificationEventListener callback,
			UserInformation userInformation,
			ChannelInformation channelInformation,
			ValidSvpVerificationType verificationType,
			IdentificationClusterLoader identificationClusterLoader,
			String sessionLogId, 
			VoiceBiometricRuntimeConfiguration runtimeConfiguration,
			EndOfSpeech endOfSpeechMode,
			ExecutionContext executionContext, 
			SpeakerCluster...clusters

			) throws ValidSvpException, DatabaseEncryptionException {
		// The execution context is handed to the superclass before the null check below, so that
		// check guards only this class's own use of it.
		super(callback, channelInformation, userInformation, executionContext, clusters);
		this.executionContext = executionContext;
		if ( executionContext == null ) {
			throw new ValidSvpException.MandatoryExecutionContextNotProvided();
		}
		// The context must carry the voiceprint and logging identifiers before validate() is
		// called on it.
		executionContext.setVoiceprintIdentifier( userInformation.getVoicePrintId() );
		executionContext.setLoggingIdentifier( sessionLogId );
		executionContext.validate();
		StreamedAudioDumper tmp = null;
		// A failure to open the streamed dump file disables streaming dumps silently instead of
		// failing the session.
		if ( DUMP_AUDIO ) {
			try {
				tmp = new StreamedAudioDumper( "streamed--" + sessionLogId );
			} catch ( IOException e ) {
				tmp = null;
			}
		}
		streamedAudioDumper = tmp;
		
		this.runtimeConfiguration = runtimeConfiguration;

		svpVerificationConfiguration = runtimeConfiguration.getVerificationConfiguration();
		validatorFactoryLoader = runtimeConfiguration.getValidatorFactoryLoader();
		
		this.identificationClusterLoader = identificationClusterLoader;
		this.clusters = clusters;
		this.identificationConfiguration = svpVerificationConfiguration.getIdentificationConfiguration();
		if ( identificationConfiguration == null ) {
			throw new ValidSvpException.IdentificationConfigurationisMandatory();
		}
		
		// assign values 
		this.sessionLogId = sessionLogId;
		this.callback = callback;
		this.channelInformation = channelInformation;
		this.verificationType = verificationType;
		
		// determine audio collection mode and appropriate values
		switch ( verificationType ) {
		case TEXT_DEPENDENT : 
			if ( identificationConfiguration.getTextDependent() == null ) {
				throw new ValidSvpException.TextDependentConfigurationIsMissing();
			}
			if ( endOfSpeechMode == null ) {
				this.endOfInputMode = identificationConfiguration.getTextDependent().getEndOfSpeech();
			} else {
				this.endOfInputMode = endOfSpeechMode;
			}
			this.validators = 
					validatorFactoryLoader.getTextDependentIdentificationValidators();
			this.processingOptions = 
					getAlizeProcessingOption0( 
							identificationConfiguration.getTextDependent().getProcessingOptions(), executionContext );
			break;

		case TEXT_INDEPENDENT :
			if ( identificationConfiguration.getTextIndependent() == null ) {
				throw new ValidSvpException.TextIndependentConfigurationIsMissing();
			}
			if ( endOfSpeechMode == null ) {
				this.endOfInputMode = identificationConfiguration.getTextIndependent().getEndOfSpeech();
			} else {
				this.endOfInputMode = endOfSpeechMode;
			}
			this.validators = 
					validatorFactoryLoader.getTextIndependentIdentificationValidators();
			this.processingOptions = 
					getAlizeProcessingOption0( 
							identificationConfiguration.getTextIndependent().getProcessingOptions(), executionContext );
			break;

		default:
			throw new UnexpectedEnumException( verificationType );
		}
		
		SilenceDetector tmpSilenceDetector = null;
		// Only MAX_AUDIO needs a bounded buffer, which reports back through maxVoiceDataReceived.
		// Only SILENCE_IS_DETECTED needs a detector, which reports back through silenceDetected.
		// EXTERNAL_ESCAPE relies wholly on an outside call to noMoreData.
		switch ( endOfInputMode.getMode() ) {
		case MAX_AUDIO:
			audioBuffer = new MaximumVoiceDataBuffer( 
					endOfInputMode.getThreshold(), this );
			break;
		case EXTERNAL_ESCAPE : 
			audioBuffer = new VoiceDataBuffer();
			break;
		case SILENCE_IS_DETECTED:
			audioBuffer = new VoiceDataBuffer();
			tmpSilenceDetector = 
				SilenceDetectorFactory.create( executionContext.getAudioCharacteristics(), this );
			break;
		default:
			throw new UnexpectedEnumException( endOfInputMode.getMode() );
		}
		silenceDetector = tmpSilenceDetector;
		
		// The writer is created per handler from the audio-management settings and is used by both
		// history-writing helpers.
		identificationHistoryWriter = 
				IdentificationHistoryWriterFactory.getInstance()
					.createIdentificationHistoryWriter( 
						svpVerificationConfiguration
							.getRuntimeConfiguration()
								.getAudioManagement() );
		
		hibernateDataEncryptor = DatabaseUtil.getHibernateDataEncryptor( executionContext.getServiceIdentifier() );
	}
	
	protected AlizeProcessingOption[] getProcessingOptions() {
		return this.processingOptions;
	}
	
	/**
	 * Any terminal state drops the buffered audio; non-terminal transitions leave it intact.
	 */
	@Override
	protected void stateChanged( 
			final VoiceHandlerState oldState, 
			final VoiceHandlerState newState
			) {
		switch ( newState ) {
		case CLOSED:
		case COMPLETE:
		case FAILED:
			audioBuffer.clear();
			break;
		}
	}

	/**
	 * Audio is accepted only while the handler is INITIAL or NEEDS_MORE_DATA; chunks arriving in
	 * any other state are dropped. Each accepted chunk goes first to the optional dump, then to
	 * the silence detector, then to the buffer.
	 */
	@Override
	public void moreVoiceData(byte[] data) {
		switch ( getState().getVoiceHandlerState() ) {
		case INITIAL:
		case NEEDS_MORE_DATA:
			if ( streamedAudioDumper != null ) {
				try {
					streamedAudioDumper.write( data );
				} catch ( IOException e ) {
					// ignore
				}
			}
			if ( this.silenceDetector != null ) {
				this.silenceDetector.sendMoreData( data );
			}
			this.audioBuffer.buffer(  data );
			break;
			
		default:
			break;
		}
	}

	@Override
	public synchronized final void close() {
		if ( this.audioBuffer != null ) {
			this.audioBuffer.clear();
		}
		if ( this.silenceDetector != null ) {
			this.silenceDetector.shutdown();
		}
		super.close();
	}
	
	/**
	 * Ensures all loaded models share one engine version and one engine configuration version. The
	 * reference pair is taken from the first model, or retaken while no version is populated, and
	 * every later model is compared with it. For example, versions "A","A","B" pass the first two
	 * models and throw on the third. noMoreData relies on this to pick one engine from the first
	 * model alone.
	 */
	private void validate( 
			List<EnrolledModel> enrolledModels ) throws 
				DatabaseEncryptionException, ValidSvpException.InconsistentModelEngineVersions
			{
		String modelVersion = null;
		String modelConfigurationVersion = null;
		// Model version fields are read through the wrapper because they are held encrypted with
		// this handler's encryptor.
		for ( EnrolledModel model : enrolledModels  ) {
			EnrolledModelWrapper wrapper = new EnrolledModelWrapper( model, hibernateDataEncryptor );
			String tmpVersion = wrapper.getGeneratedByEngineVersion();
			String tmpConfigurationVersion = wrapper.getGeneratedByEngineConfigVersion();
			if ( !StringUtility.isPopulated( modelVersion ) ) {
				modelVersion = tmpVersion;
				modelConfigurationVersion = tmpConfigurationVersion;
			} 
			if ( ( modelVersion.equals( tmpVersion ) == false )
				|| ( modelConfigurationVersion.equals( tmpConfigurationVersion ) == false ) ) {
				LOGGER.logp( 
						Level.WARNING,
						"AbstractValidSvpIdentificationHandler", "validate", 
						"inconsistent model version found in clustered models" +
						" [ Expected: " + modelVersion + ";" + modelConfigurationVersion 
						+ "; Actual:  " + tmpVersion + ";" + tmpConfigurationVersion 
						+ " ]" );
				throw new ValidSvpException.InconsistentModelEngineVersions();
			}
		}
	}

	@Override
	public void noMoreData() {
		// The outcome is set to ENOUGH_DATA before any work begins, so moreVoiceData no longer
		// buffers chunks while identification runs.
		setState( VoiceHandlerOutcome.ENOUGH_DATA );
		// utteranceWasSuccessful is passed to whichever history write runs.
		// idenficationAudioWritten stops the finally block from writing the audio a second time
		// once full history has been written.
		boolean utteranceWasSuccessful = true;
		boolean idenficationAudioWritten = false;
		byte[] identificationAudio = null;
		try {
			identificationAudio = this.audioBuffer.getBufferedAudio( false );
			
			// validate that the audio is consistent
			try {
				// Malformed audio fails the session with the validator's own error code. The
				// finally block still records the audio as unsuccessful.
				AudioValidate.validate( identificationAudio, 
						this.executionContext.getAudioCharacteristics() );
			} catch ( ValidSvpValidationException validation ) {
				utteranceWasSuccessful = false;
				setState( VoiceHandlerOutcome.wrap_FAILED( validation.getHandlerErrorCode() ) );
				return;
			}
			
			// load the models for the cluster
			List<EnrolledModel> enrolledModels = new ArrayList<EnrolledModel>();
			// Models from all clusters are merged into one candidate list. A cluster with no
			// models is only logged, but an unknown cluster fails the whole identification.
			for ( SpeakerCluster cluster : clusters ) {
				try {
					LOGGER.logp(
						Level.FINE,
						"AbstractValidSvpIdentificationHandler", "noMoreData", 
						"loading enrolled models from cluster [ " + cluster.getClusterName() +" ]" );
					List<EnrolledModel> tmp = 
						identificationClusterLoader.loadEnrolledModelForIdentificationCluster(
							cluster.getClusterName(), executionContext );
					if ( tmp != null ) {
						enrolledModels.addAll( tmp );
					}
				} catch ( NoAvailableEnrolledModels naem ) {
					LOGGER.logp(
							Level.INFO,
							"AbstractValidSvpIdentificationHandler", "noMoreData", 
							"no enrolled models associated to cluster [ " + cluster.getClusterName() +" ]" );
					
				} catch ( NoAvailableIdentificationClusters nocluster ) {
					LOGGER.logp(
							Level.WARNING,
							"AbstractValidSvpIdentificationHandler", "noMoreData", 
							"cluster not found [ " + cluster.getClusterName() +" ]" );
					utteranceWasSuccessful = false;
					setState( VoiceHandlerOutcome.wrap_FAILED( UserAuthenticationErrorCode.CLUSTER_NOT_FOUND ) );
					return;
				}
			}
			// With zero candidates across all clusters there is nothing to match, so the session
			// fails with NO_ENROLLED_MODELS.
			if ( enrolledModels.size() == 0 ) {
				LOGGER.logp(
						Level.WARNING,
						"AbstractValidSvpIdentificationHandler", "noMoreData", 
						"no enrolled models associated to clusters" );
				utteranceWasSuccessful = false;
				setState( VoiceHandlerOutcome.wrap_FAILED( UserAuthenticationErrorCode.NO_ENROLLED_MODELS ) );
				return;
			}
			
			validate( enrolledModels );
			
			// The engine refers to models only by the string form of their database id, so this
			// map is used later to turn each candidate back into its enrolled model and owner.
			Map<String,EnrolledModel> identifierToModelMap = 
					new HashMap<String, EnrolledModel>();
			List<AlizeEnrolledModel> svpEnrolledModels = new ArrayList<AlizeEnrolledModel>();
			for ( EnrolledModel enrolledModel : enrolledModels ) {
				String modelId = String.valueOf( enrolledModel.getId() );
				identifierToModelMap.put( modelId, enrolledModel );
				
				EnrolledModelWrapper wrapper = new EnrolledModelWrapper( enrolledModel, hibernateDataEncryptor );
				AlizeEnrolledModel svpEnrolledModel = new AlizeEnrolledModel( 
					modelId, wrapper.getModel(), 
					enrolledModel.getModelKey().getId(),
					wrapper.getGeneratedByEngineVersion(),
					wrapper.getGeneratedByEngineConfigVersion() );
				svpEnrolledModels.add( svpEnrolledModel );
			}
			
			if ( DUMP_AUDIO ) {
				AudioDumper.dump( 
						identificationAudio, 
						this.sessionLogId );
			}
			// get the appropriate Biometric Engine
			AlizeEnrolledModel tmp = svpEnrolledModels.get(0);
			BiometricEngine biometricEngine = 
					runtimeConfiguration.getBiometricEngineManager()
						.getBiometricEngine( 
							tmp.getGeneratedByEngineVersion(), 
							tmp.getGeneratedByEngineConfigurationVersion(),
							this.verificationType );
			AlizeIdentificationResult result =
				this.performIdentification( svpEnrolledModels, identificationAudio, biometricEngine );
			// A null result is turned into an exception, which the ValidSvpException handler below
			// logs and reports as a failure.
			if ( result == null ) {
				utteranceWasSuccessful = false;
				throw new ValidSvpException( 
						"returned result was null", 
						UserAuthenticationErrorCode.ENGINE_PROCESSING_FAILURE );
			}
			
		    if ( DUMP_AUDIO ) {
		    	LOGGER.logp(
	    			Level.FINE,
	    			"AbstractValidSvpIdentificationHandler", "noMoreData", 
	    		    "SVP Identification Result: "
	    		    + "Number = " + result.getIdentifiedCandidates().size()
	    		    + ", Processing Status = " + result.getFinalProcessingStatus()
	    		    );
		    }
			
			// An unsuccessful engine status is mapped to an error code and set as FAILED. The
			// following throw reaches the ValidSvpException handler, which reports the error and
			// sets FAILED again with the same code.
			if ( result.isSuccessful() == false ) {
				utteranceWasSuccessful = false;
				UserAuthenticationErrorCode error = 
						UserAuthenticationErrorCode.voiceEngineValueOf( result.getFinalProcessingStatus() ); 
				LOGGER.logp(
						Level.WARNING, 
						"AbstractValidSvpIdentificationHandler", "noMoreData", 
						"identification was not successful" + " [" + error.getDescription() + "]" );
				setState( VoiceHandlerOutcome.wrap_FAILED( error ) );
				throw new ValidSvpException( error.getDescription(), error );
			}
			
			// apply validations
			for ( ValidatorFactory validatorFactory : validators ) {
				Validator validator = validatorFactory.createValidator();
				LOGGER.logp( 
						Level.INFO, 
						"AbstractValidSvpIdentificationHandler", "noMoreData", 
						"Performing Biometric Handler Validation"
						+ " [ " + validatorFactory.getDescription() + " ]" );
				ValidationResult validationResult = validator.validate( result );
				if ( validationResult.isValidationSuccessful() == false ) {
					LOGGER.logp( 
							Level.WARNING, 
							"AbstractValidSvpIdentificationHandler", "noMoreData", 
							"Biometric Handler Validation Failed"
							+ " [ " + validatorFactory.getDescription() + " ]" );
					if ( validationResult.isRequiresSvpStateChange() ) {
						// A validator may only move the handler into one of the two failure
						// states. Any other requested state throws, and the generic handler ends
						// the session with GENERAL_ERROR.
						switch ( validationResult.getNewVoiceHandlerState().getVoiceHandlerState() ) {
						case FAILED:
						case FAILED_FUTHER_PROCESSING_REQUIRED:
							utteranceWasSuccessful = false;
							break;
						case CLOSED:
						case COMPLETE:
						case INITIAL:
						case NEEDS_MORE_DATA:
						case COMPLETE_FUTHER_PROCESSING_REQUIRED:
						case ENOUGH_DATA:
							throw new ValidSvpValidationException.InvalidSvpStateReturnedByValidator();
						}
						AbstractValidSvpIdentificationHandler.this.error( 
								new Exception( 
										validationResult.getNewVoiceHandlerState()
											.getUserAuthenticationErrorCode().getDescription() 
										) );
						setState( validationResult.getNewVoiceHandlerState() );
					}
					// otherwise continue through all validators
					if ( validationResult.isStopSvpProcessing() ) {
						setProcessingOptionResults( result.getOptionResults() );
						return;
					}
				}
			}
			
			List<IdentifiedSpeaker> identifiedSpeakers = 
					new ArrayList<IdentifiedSpeaker>();
			for ( IdentifiedCandidate candidate : result.getIdentifiedCandidates() ) {
				// Candidates are matched through identifier A, which must be one of the ids placed
				// in the map above. An unmapped candidate fails the whole result instead of
				// dropping that candidate alone.
				EnrolledModel model = identifierToModelMap.get( candidate.getCandidateModelIdentifierA() );
				if ( model == null ) {
					LOGGER.logp(
							Level.WARNING, 
							"AbstractValidSvpIdentificationHandler", "noMoreData", 
							"model identifier not mapped to model" );
					utteranceWasSuccessful = false;
					setState( VoiceHandlerOutcome.wrap_FAILED( UserAuthenticationErrorCode.GENERAL_ERROR ) );
					return;
				}
				// The owner is stored encrypted on the model key and is decrypted here to obtain
				// the user identifier reported to listeners.
				EncryptedOwner owner = 
						new EncryptedOwner( hibernateDataEncryptor, 
								model.getModelKey().getEncryptedOwner() );				
				IdentifiedSpeaker identifiedSpeaker = new IdentifiedSpeaker( 
					owner.getUserIdentifier(),
					candidate.getIdentificationScore(),
					this.calculateScoreCategory( candidate.getIdentificationScore() ),
					new ValidSvpIdentifiedSpeakerMetaData() );
				identifiedSpeakers.add( identifiedSpeaker );
			}
			
			// The flag is set only after history has been written. If this call throws, the
			// finally block still falls back to writing the audio alone.
			this.writeIdentificationHistory( clusters, result, identificationAudio, utteranceWasSuccessful );
			idenficationAudioWritten = true;
			
			setIdentifiedAndComplete( 
				new ValidSvpIdentificationResultMetaData(), 
				result.getOptionResults(),
				identifiedSpeakers.toArray( new IdentifiedSpeaker[ identifiedSpeakers.size() ]) );
			return;
		} catch ( AlizeException alizeexp ) {
			LOGGER.logp(
					Level.WARNING, 
					"AbstractValidSvpIdentificationHandler", "noMoreData", 
					"error performing voice identification", 
					alizeexp
					);
			utteranceWasSuccessful = false;
			error( alizeexp );	
			setState( VoiceHandlerOutcome.wrap_FAILED( alizeexp.getHandlerErrorCode() ) );
		} catch ( ValidSvpException svpexp ) {
			LOGGER.logp(
					Level.WARNING, 
					"AbstractValidSvpIdentificationHandler", "noMoreData", 
					"error performing voice identification", 
					svpexp
					);
			utteranceWasSuccessful = false;
			error( svpexp );
			setState( VoiceHandlerOutcome.wrap_FAILED( svpexp.getHandlerErrorCode() ) );
		} catch ( Throwable t ) {
			LOGGER.logp(
					Level.WARNING, 
					"AbstractValidSvpIdentificationHandler", "noMoreData", 
					"error performing voice identification", 
					t
					);
			utteranceWasSuccessful = false;
			error( t );
			setState( VoiceHandlerOutcome.wrap_FAILED( UserAuthenticationErrorCode.GENERAL_ERROR ) );
		} finally {
			// Runs on every exit path, early returns included, so each attempt leaves an audio
			// record unless full history was already written. A failure here is only logged, and
			// the buffer is always cleared afterwards.
			if ( idenficationAudioWritten == false ) {
				try {
					this.writeIdentificationAudioOnly( identificationAudio, utteranceWasSuccessful );
				} catch ( ValidSvpException e ) {
					LOGGER.logp(
							Level.WARNING, 
							"AbstractValidSvpIdentificationHandler", "noMoreData", 
							"could not write identification audio", 
							e
							);
				}
			}
			this.audioBuffer.clear();
		}
	}
	
	/**
	 * Records only the audio and its success flag, for attempts that ended before full history
	 * could be written.
	 */
	private void writeIdentificationAudioOnly( 
			byte[] verifiedAudio,
			boolean utteranceWasSuccessful 
			) throws ValidSvpException {
		this.identificationHistoryWriter
				.writeIdentificationAudio( 
					verifiedAudio, 
					utteranceWasSuccessful, 
					this.executionContext );
	}
	
	/**
	 * Records the full identification result with its clusters and audio. noMoreData calls it only
	 * once candidates have been mapped.
	 */
	private void writeIdentificationHistory( 
			SpeakerCluster[] clusters,
			AlizeIdentificationResult identificationResult,
			byte[] verifiedAudio,
			boolean utteranceWasSuccessful 
			) throws ValidSvpException {
		this.identificationHistoryWriter
				.writeIdentificationHistory( 
					clusters, 
					identificationResult, 
					verifiedAudio, 
					utteranceWasSuccessful, 
					this.executionContext );
	}

	/**
	 * Uses the score boundaries of the active verification type. Scores below the lower bound
	 * FAIL, scores at or above the upper bound PASS, and all others are INCONCLUSIVE. For example,
	 * with bounds 0.3 and 0.7: 0.2 gives FAIL, 0.3 and 0.5 give INCONCLUSIVE, and 0.7 gives PASS.
	 */
	private VerificationScoreCategory calculateScoreCategory( float score ) {
		ScoreBoundries boundaries = null;
		switch ( verificationType ) {
		case TEXT_DEPENDENT:
			boundaries = identificationConfiguration.getTextDependent().getScoreBoundries();
			break;
		case TEXT_INDEPENDENT:
			boundaries = identificationConfiguration.getTextIndependent().getScoreBoundries();
			break;
		default:
			throw new UnexpectedEnumException( verificationType );
		}
		if ( score < boundaries.getLowerBoundaryScore() ) {
			return VerificationScoreCategory.FAIL;
		}
		if ( score >= boundaries.getUpperBoundaryScore() ) {
			return VerificationScoreCategory.PASS;
		}
		return VerificationScoreCategory.INCONCLUSIVE;
	}
	
	@SuppressWarnings("unused")
	private BiometricEngine getCompatibleBiometricEngine( 
			AlizeEnrolledModel enrolledModel,
			ValidSvpVerificationType verificationType
		) throws ValidSvpException.ModelEngineVersionNotSupported {
		try {
			BiometricEngine biometricEngine = 
					runtimeConfiguration.getBiometricEngineManager()
						.getBiometricEngine( 
							enrolledModel.getGeneratedByEngineVersion(), 
							enrolledModel.getGeneratedByEngineConfigurationVersion(),
							verificationType );
			return biometricEngine;
		} catch ( ValidSvpException.VoiceBiometricEngineNotFound e ) {
			throw new ValidSvpException.ModelEngineVersionNotSupported( 
					enrolledModel.getGeneratedByEngineVersion(), enrolledModel.getGeneratedByEngineConfigurationVersion() 				
					);
		}
	}
	
	/**
	 * Opens an engine session tagged with the session log id and runs one identify call. The call
	 * uses the context's processing mode and audio characteristics, the engine's transfer mode and
	 * the handler's processing options. The finally block stops the session whenever one was
	 * obtained, even if identify throws, and any exception passes through to the caller.
	 */
	public AlizeIdentificationResult performIdentification( 
			List<AlizeEnrolledModel> enrolledModels,
			byte[] audioForIdentification,
			BiometricEngine biometricEngine 
			) throws ValidSvpException, AlizeException {
		AlizeInterface validSvpInterface = null;
		try {
			validSvpInterface = 
					biometricEngine.getServiceImplementation( "IdentificationHandler:Dummy", this.sessionLogId );
			AlizeIdentificationResult identificationResult =
				validSvpInterface.identify( 
						executionContext.getBiometricProcessingMode(), 
						executionContext.getAudioCharacteristics(), 
						audioForIdentification, 
						enrolledModels,
						biometricEngine.getAudioTransferMode(),
						this.getProcessingOptions() 
						);
			return identificationResult;
		
		} finally {
			if ( validSvpInterface != null ) {
				validSvpInterface.stopSession();
			}
		}
	}
	@Override
	public void setIdentifiedAndComplete( 
			IdentificationResultMetaData identificationResultMetaData,
			AlizeOptionResult[] optionResults, 
			IdentifiedSpeaker... identifiedSpeakers) {
		super.setIdentifiedAndComplete( identificationResultMetaData, optionResults,
				identifiedSpeakers );
	}
	
	@Override
	public boolean supportsPercentProcessingComplete() {
		return false;
	}

	@Override
	public boolean supportsPercentVoiceDataComplete() {
		return false;
	}
	
	@Override
	public void silenceDetected() {
		LOGGER.logp(
				Level.INFO, 
				"AbstractValidSvpIdentificationHandler", "silenceDetected", 
				"Speech Silence Detected" );
		setState( VoiceHandlerOutcome.ENOUGH_DATA );
	}

	@Override
	public void maxVoiceDataReceived() {
		LOGGER.logp(
				Level.INFO, 
				"AbstractValidSvpIdentificationHandler", "silenceDetected", 
				"max voice data received" );
		noMoreData();
	}
	
	@Override
	public byte[] getRawAudioUsed() {
		return this.audioBuffer.getSavedAudioAtPoint();
	}
}

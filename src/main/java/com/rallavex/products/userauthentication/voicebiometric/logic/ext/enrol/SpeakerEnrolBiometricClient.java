package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AudioCharacteristics;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractBiometricClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;

import java.util.concurrent.TimeUnit;

/**
 * Biometric client specifically for New Model enrolment.
 *
 * <p>Creates a new model for a given speaker. The client is responsible for packaging up the model for
 * storage and lodging it if the audio data is salient enough as an utterance.</p>
 */
public class SpeakerEnrolBiometricClient extends AbstractSpeakerEnrolBiometricClient {

  /**
   * Constructor.
   *
   * @param loggingIdentifier           an arbitrary logging id
   * @param deploymentIdentifier        the deployment id
   * @param voiceprintId                the id of the speaker's whose utterance is to be processed.
   * @param verificationType            whether it is text dependent or text independent
   * @param audioCharacteristics        any audio characteristics associated with this test
   * @param executionContext            runtime execution context
   * @param removeExistingEnrolledModels if true remove any existing enrolled utterances before storing the new one
   * @throws UserAuthenticationException in case of error
   */
  public SpeakerEnrolBiometricClient(final String loggingIdentifier,
                                     final String deploymentIdentifier,
                                     final ValidSvpVoiceprintId voiceprintId,
                                     final ValidSvpVoiceApi.VoiceVerificationType verificationType,
                                     final AudioCharacteristics audioCharacteristics,
                                     final ExecutionContext executionContext,
                                     final boolean removeExistingEnrolledModels) throws UserAuthenticationException {
    this(loggingIdentifier, deploymentIdentifier, voiceprintId, verificationType, audioCharacteristics, 60L, 10L, MAX_TIME_DEFAULT_UNIT, executionContext, removeExistingEnrolledModels);
  }

  /**
   * Constructor.
   *
   * @param loggingIdentifier           an arbitrary logging id
   * @param deploymentIdentifier        the deployment id
   * @param voiceprintId                the id of the speaker's whose utterance is to be processed.
   * @param verificationType            whether it is text dependent or text independent
   * @param audioCharacteristics        any audio characteristics associated with this test
   * @param maxTimeToProcess            the maximum time (duration) to attempt the execution before termination
   * @param eventTimeout                specifies the polling interval, typically much shorter than the processing time
   * @param unit                        unit of time used for maxTime to process
   * @param executionContext            runtime execution context
   * @param removeExistingEnrolledModels if true remove any existing enrolled utterances before storing the new one
   * @throws UserAuthenticationException in case of error
   */
  public SpeakerEnrolBiometricClient(final String loggingIdentifier,
                                     final String deploymentIdentifier,
                                     final ValidSvpVoiceprintId voiceprintId,
                                     final ValidSvpVoiceApi.VoiceVerificationType verificationType,
                                     final AudioCharacteristics audioCharacteristics,
                                     final long maxTimeToProcess,
                                     final long eventTimeout,
                                     final TimeUnit unit,
                                     final ExecutionContext executionContext,
                                     final boolean removeExistingEnrolledModels) throws UserAuthenticationException {
    super(loggingIdentifier,
        deploymentIdentifier,
        voiceprintId,
        verificationType,
        SpeakEnrolType.NEW,
        audioCharacteristics,
        maxTimeToProcess,
        eventTimeout,
        unit,
        executionContext,
        AbstractBiometricClient.ValidSvpClientType.ENROL,
        removeExistingEnrolledModels);
  }
}

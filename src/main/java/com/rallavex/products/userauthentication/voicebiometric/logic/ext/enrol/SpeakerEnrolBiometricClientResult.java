package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentResultMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.BiometricClientResult;

/**
 * Light-weight structure for speaker enrolment; specifically for new model enrolment
 */
public class SpeakerEnrolBiometricClientResult implements BiometricClientResult {
  /**
   * enrolmentResultMetaData info relating to the audio processing.
   */
  private final EnrolmentResultMetaData svpEnrolmentResultMetaData;

  /**
   * Option results (forensic metrics)
   */
  private final AlizeOptionResult[] optionResults;

  /**
   * The Voice Model produced.
   */
  private final VoiceModel voiceModel;

  /**
   * True if more audio is required.
   */
  private final boolean moreAudioRequired;

  /**
   * True if the Utterance was enrolled.
   */
  private final boolean isUtteranceEnrolled;

  /**
   * Voice Handler outcome for the result.
   */
  private final VoiceHandlerOutcome voiceHandlerOutcome;

  /**
   * String containing any enrolment handler metrics.
   */
  private final String enrolmentHandlerMetrics;

  /**
   * Constructor.
   * @param enrolmentResultMetaData the meta data relating to the result of enrolment including whether it was salient enough and any error code
   * @param voiceModel any voice model created
   * @param moreAudioRequired true if more audio is required
   * @param optionResults any option results relating to the processing.
   * @param isUtteranceEnrolled true if the utterance was stored and hence its ID available
   * @param voiceHandlerOutcome the outcome from voice handler
   * @param enrolmentHandlerMetrics containing metrics
 */
  public SpeakerEnrolBiometricClientResult(final EnrolmentResultMetaData enrolmentResultMetaData,
                                    final VoiceModel voiceModel,
                                    final boolean moreAudioRequired,
                                    final AlizeOptionResult[] optionResults,
                                    final boolean isUtteranceEnrolled,
                                    final VoiceHandlerOutcome voiceHandlerOutcome,
                                    final String enrolmentHandlerMetrics) {
    this.svpEnrolmentResultMetaData = enrolmentResultMetaData;
    this.voiceModel = voiceModel;
    this.moreAudioRequired = moreAudioRequired;
    this.optionResults = optionResults;
    this.isUtteranceEnrolled = isUtteranceEnrolled;
    this.voiceHandlerOutcome = voiceHandlerOutcome;
    this.enrolmentHandlerMetrics = enrolmentHandlerMetrics;
  }

  /**
   * Get the voice model.
   * @return the voice model
   */
  public VoiceModel getSvpVoiceModel() {
    return this.voiceModel;
  }

  @Override
  public String getEnrolmentHandlerMetrics() {
    return this.enrolmentHandlerMetrics;
  }

  @Override
  public UserAuthenticationErrorCode getVoiceHandlerError() {
    return this.voiceHandlerOutcome.getUserAuthenticationErrorCode();
  }


  @Override
  public VoiceHandlerState getVoiceHandlerState() {
    return this.voiceHandlerOutcome.getVoiceHandlerState();
  }

  /**
   * Get the meta data associated with the enrolment processing irrespective of whether a result was obtained.
   * @return the meta data
   */
  public EnrolmentResultMetaData getSvpEnrolmentResultMetaData() {
    return svpEnrolmentResultMetaData;
  }

  @Override
  public AlizeOptionResult[] getOptionResults() {
    return optionResults;
  }

  /**
   * Return true if more audio is required.
   * @return true if more audio is required.
   */
  public boolean isMoreAudioRequired() {
    return moreAudioRequired;
  }

  /**
   * Was the utterance enrolled.
   * @return true if so
   */
  public boolean isUtteranceEnrolled() {
    return isUtteranceEnrolled;
  }
}

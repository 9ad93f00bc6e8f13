package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentResultMetaData;

/**
 * Structure relating to speaker enrolment.
 *
 * <p>{@link #optionResults} contains FAR/FRR metrics.</p>
 * <p>{@link #enrolmentResultMetaData} contains meta data about the enrolment process.</p>
 *
 * <p>The {@link #voiceHandlerOutcome} contains the result of the enrolment., which can be one of:</p>
 * <ul>
 *   <li>Voice Handler failed during processing (but we could still have obtain meta data and option results).</li>
 *   <li>Insufficient data was supplied to process to termination. In this case we also obtain volume of data that was supplied.</li>
 *   <li>Cancelled</li>
 *   <li>Processing was completed and the test passed - in which case a {@link #voiceModel} will be available.</li>
 *   <li>Processing was completed but the test failed - in which case strictly speaking we should not get an error exception
 *   but the result should indicate that the test failed. Additionally, information about the processing should be available
 *   in the meta data.</li>
 * </ul>
 *
 */
public class ValidSvpVoiceEnrolResult {
  /**
   * The result of enrolment if it completed successfully
   */
  private final VoiceModel voiceModel;

  /**
   * EnrolmentResultMetaData obtained as part of the enrolmentContext
   */
  private final EnrolmentResultMetaData enrolmentResultMetaData;

  /**
   * Option results such as FAR/FRR metrics. A non empty array will be available if options were specified by the client.
   */
  private final AlizeOptionResult[] optionResults;

  /**
   * The voice handler outcome
   */
  private final VoiceHandlerOutcome voiceHandlerOutcome;

  /**
   *
   * @param voiceModel voice model
   * @param enrolmentResultMetaData meta data if the test completed
   * @param optionResults option results if any
   * @param voiceHandlerOutcome voice handler state on completion.
   */
  public ValidSvpVoiceEnrolResult(final VoiceModel voiceModel,
                                  final EnrolmentResultMetaData enrolmentResultMetaData,
                                  final AlizeOptionResult[] optionResults,
                                  final VoiceHandlerOutcome voiceHandlerOutcome) {
    this.voiceModel = voiceModel;
    this.enrolmentResultMetaData = enrolmentResultMetaData;
    this.optionResults = optionResults;
    this.voiceHandlerOutcome = voiceHandlerOutcome;
  }

  /**
   * Get the voice handler outcome
   * @return outcome
   */
  public VoiceHandlerOutcome getVoiceHandlerOutcome() {
    return voiceHandlerOutcome;
  }

  /**
   * Return the voice handler error code
   * @return the error, if any
   */
  public UserAuthenticationErrorCode getVoiceHandlerError() {
    return voiceHandlerOutcome.getUserAuthenticationErrorCode();
  }

  /**
   * Return the voice handler state
   * @return the state
   */
  public VoiceHandlerState getVoiceHandlerState() {
    return voiceHandlerOutcome.getVoiceHandlerState();
  }


  /**
   * Return the optional voice model.
   * @return the voice model which will be present if the enrolment operation completed successfully.
   */
  public VoiceModel getVoiceModel() {
    return voiceModel;
  }

  /**
   * Return meta data obtained during enrolmentContext.
   * @return meta data obtained during enrolmentContext.
   */
  public EnrolmentResultMetaData getEnrolmentResultMetaData() {
    return enrolmentResultMetaData;
  }

  public AlizeOptionResult[] getOptionResults() {
    return optionResults;
  }
}

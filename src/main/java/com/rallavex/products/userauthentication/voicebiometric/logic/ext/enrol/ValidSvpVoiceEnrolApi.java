package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;

/**
 * Non biometric enrolment specific functionality.
 * <p>Immediately using the services API, clients can retrieve intermediate processing results by calling getState()
 * or getProcessingError() as well as any option result or metadata.
 * They can also supply more voice data if processing has not completed.</p>
 * <p>The API enforces that once {@link #moreVoiceData(byte[])} has
 * been issued, no more data can be fed-in until a response has been received i.e. a call to the callback (which
 * is synchronous). Except in the case of {@link #repeat()} where a repeat request is sent to the service.</p>
 */
public interface ValidSvpVoiceEnrolApi extends ValidSvpVoiceApi {

  /**
   * If the speaker enrolment API is being invoked needs to call this method in order to perform the enrolment.
   * <p>If this method is called
   * the enrolment result can be immediately retrieved via a call to {@link #getEnrolmentResult()} but
   * the partial enrolment calls cannot be called.</p>
   * <p>If the results are not available at the point of the call then the we could observe
   * {@link PartialResultChannel#getPartialResult()} in the interim, but should only get the
   * enrolment result at a time when it is indicated as being available. </p>
   * @param verificationType the voice verification type
   * @param removeExistingEnrolledModels if true remove any existing enrolled utterances before storing the new one
   * @throws ValidSvpException
   */
  void performEnrolment(final VoiceVerificationType verificationType, final boolean removeExistingEnrolledModels) throws ValidSvpException;

  /**
   * If the speaker enrolment API is being invoked needs to call this method in order to perform the enrolment.
   * <p>If this method is called
   * the enrolment result can be immediately retrieved via a call to  {@link #getEnrolmentResult()} but
   * the partial enrolment calls cannot be called.</p>
   * <p>If the results are not available at the point of the call then clients will observe
   * {@link PartialResultChannel#getPartialResult()} in the interim, but should only get the
   * enrolment result at a time when it is indicated as being available. </p>
   *
   * @param verificationType the voice verification type
   * @param endOfSpeechMode type of end of speech processing to use
   * @param removeExistingEnrolledModels if true remove any existing enrolled utterances before storing the new one
   * @throws ValidSvpException
   */
  void performEnrolment(final VoiceVerificationType verificationType, final EndOfSpeech endOfSpeechMode, final boolean removeExistingEnrolledModels) throws ValidSvpException;

  /**
   * Cancel any enrolment.
   * @throws ValidSvpException
   */
  public void cancelEnrolment() throws ValidSvpException;

  /**
   * User acceptance flag
   */
  enum UserAcceptanceFlag {
    USER_HAS_ACCEPTED,
    USER_HAS_REJECTED
  }

  /**
   * Provide user acceptance response; this applies to clients that have performed an enrolment.
   * @param userAccepted true if the user has accepted the current voice model.
   */
  void provideUserAcceptance(final UserAcceptanceFlag userAccepted) throws ValidSvpException;

  ValidSvpVoiceEnrolResult getEnrolmentResult() throws ValidSvpException;

  /**
   * Store the enrolment
   * @param verificationType the verification type
   * @param removeExistingEnrolledModels if true remove any existing enrolled utterances before storing the new one
   * @throws ValidSvpException thrown if an error occurs, especially if enrolled identity is already enrolled
   */
  public void store(final VoiceVerificationType verificationType, boolean removeExistingEnrolledModels) throws ValidSvpException;

  /**
   * Repeat the last Voice Activity Detected segment.
   * @throws ValidSvpException
   */
  public void repeat() throws ValidSvpException;

  /**
   * Reset the enrolment, i.e. remove any previously added Voice activity segments.
   * @throws ValidSvpException
   */
  void reset() throws ValidSvpException;
}

package com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.inline;

import com.rallavex.products.userauthentication.common.audio.convert.AudioConversionException;
import com.rallavex.products.userauthentication.common.audio.convert.PcmAudioConverter;
import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.AbstractValidSvpVoiceClient;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpProtocolMapper;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceprintId;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.VoiceEventWait;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.ValidSvpVoiceEnrolApi;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.enrol.ValidSvpVoiceEnrolResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.AbstractValidSvpEnrolmentHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.VoiceBiometricRuntimeConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.AbstractSJalEnrolledVoicePrintWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Inline client for Speaker enrolment.
 */
public class ValidSvpVoiceEnrolInlineClient extends AbstractValidSvpVoiceClient implements ValidSvpVoiceEnrolApi {
  /**
   * our logger
   */
  private static final Logger LOGGER = Logger.getLogger(ValidSvpVoiceEnrolInlineClient.class.getName());

  /**
   * Constructor.
   *
   * @param eventWait             an instance of {@link VoiceEventWait}. Can be null.
   * @param voiceprintId          all information relating to the speaker who will be performing test
   * @param loggingId             an identifier used for logging.
   * @param executionContext      runtime execution context
   */
  public ValidSvpVoiceEnrolInlineClient(final VoiceEventWait eventWait,
                                        final ValidSvpVoiceprintId voiceprintId,
                                        final String loggingId,
                                        final ExecutionContext executionContext) {
    super(eventWait, voiceprintId, loggingId, null, executionContext);
  }

  /**
   * Constructor.
   *
   * @param eventWait                    an instance of {@link VoiceEventWait}. Can be null.
   * @param voiceprintId                 all information relating to the speaker who will be performing test
   * @param loggingId                    an identifier used for logging.
   * @param textDependentConfiguration   the text dependent runtime configuration for processing voice data.
   * @param textIndependentConfiguration the text independent runtime configuration for processing voice data.
   * @param executionContext             runtime execution context
   */
  public ValidSvpVoiceEnrolInlineClient(final VoiceEventWait eventWait,
                                        final ValidSvpVoiceprintId voiceprintId,
                                        final String loggingId,
                                        final VoiceBiometricRuntimeConfiguration textDependentConfiguration,
                                        final VoiceBiometricRuntimeConfiguration textIndependentConfiguration,
                                        final ExecutionContext executionContext
  ) throws Exception {
    this(eventWait, voiceprintId, loggingId, null, textDependentConfiguration, textIndependentConfiguration, executionContext);
  }

  /**
   * Constructor.
   *
   * @param eventWait                    an instance of {@link VoiceEventWait}. Can be null.
   * @param voiceprintId                 all information relating to the speaker who will be performing test
   * @param loggingId                    an identifier used for logging.
   * @param textDependentConfiguration   the text dependent runtime configuration for processing voice data.
   * @param textIndependentConfiguration the text independent runtime configuration for processing voice data.
   * @param executionContext             runtime execution context
   */
  public ValidSvpVoiceEnrolInlineClient(final VoiceEventWait eventWait,
                                        final ValidSvpVoiceprintId voiceprintId,
                                        final String loggingId,
                                        final PcmAudioConverter audioConverter,
                                        final VoiceBiometricRuntimeConfiguration textDependentConfiguration,
                                        final VoiceBiometricRuntimeConfiguration textIndependentConfiguration,
                                        final ExecutionContext executionContext
  ) throws Exception {

    super(eventWait, voiceprintId, loggingId, audioConverter, textDependentConfiguration, textIndependentConfiguration, executionContext);
  }

  /**
   * Constructor.
   *
   * @param eventWait             an instance of {@link VoiceEventWait}. Can be null.
   * @param voiceprintId          all information relating to the speaker who will be performing test
   * @param loggingId             an identifier used for logging.
   * @param audioConverter        if non null, used to convert the audio.
   * @param executionContext      runtime execution context
   */
  public ValidSvpVoiceEnrolInlineClient(final VoiceEventWait eventWait,
                                        final ValidSvpVoiceprintId voiceprintId,
                                        final String loggingId,
                                        final PcmAudioConverter audioConverter,
                                        final ExecutionContext executionContext) {
    super(eventWait, voiceprintId, loggingId, audioConverter, executionContext);
  }

  /**
   * Our enrolment handler
   */
  protected AbstractValidSvpEnrolmentHandler enrolmentHandler = null;

  @Override
  public String toString() {
    if (enrolmentHandler == null) {
      return super.toString();
    }    else {
      return enrolmentHandler.toString();
    }
  }

  @Override
  public UserAuthenticationErrorCode getProcessingError() throws ValidSvpException {
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    } else {
      return enrolmentHandler.getState().getUserAuthenticationErrorCode();
    }
  }

  @Override
  public void moreVoiceData(byte[] data) throws ValidSvpException {
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    } else {
      if (getAudioConverter() != null) {
        try {
          enrolmentHandler.moreVoiceData(getAudioConverter().convert(data));
        } catch (AudioConversionException e) {
          throw new ValidSvpException.ValidSvpExceptionWrapper(e);
        }
      } else {
        enrolmentHandler.moreVoiceData(data);
      }
    }
  }

  @Override
  public void close() {
    if (enrolmentHandler != null) {
      enrolmentHandler.close();
    }
  }

  @Override
  public void noMoreData() throws ValidSvpException {
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    } else {
      enrolmentHandler.noMoreData();
    }
  }

  @Override
  public void reset() throws ValidSvpException {
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    } else {
      enrolmentHandler.reset();
    }
  }

  @Override
  public void repeat() throws ValidSvpException {
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    } else {
      enrolmentHandler.repeat();
    }
  }

  @Override
  public void store(final VoiceVerificationType authenticationType, boolean removeExistingEnrolledModels) throws ValidSvpException {
    UserInformation userInformation = getUserInformation(authenticationType);
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    }
    else {
      // delete the enrolled voice model data if necessary
      if (removeExistingEnrolledModels) {
        removeEnrolledModels(authenticationType, userInformation);
      }
      enrolmentHandler.store();
    }
  }

  private void removeEnrolledModels(final VoiceVerificationType authenticationType, final UserInformation userInformation) throws ValidSvpException {
    final EnrolledVoicePrintWriter voiceprintWriter;
    switch (authenticationType) {
      case TEXT_DEPENDENT:
        voiceprintWriter = new AbstractSJalEnrolledVoicePrintWriter.SJalTextDependentEnrolledVoicePrintWriter();
        break;
      case TEXT_INDEPENDENT:
        voiceprintWriter = new AbstractSJalEnrolledVoicePrintWriter.SJalTextIndependentEnrolledVoicePrintWriter();
        break;
      default:
        throw new UnexpectedEnumException(authenticationType);
    }
    voiceprintWriter.deleteEnrolledVoicePrint(userInformation.getVoicePrintId(), getExecutionContext());
  }

  @Override
  public synchronized void performEnrolment(final VoiceVerificationType authenticationType, final boolean removeExistingEnrolledModels) throws ValidSvpException {
    performEnrolment(authenticationType, null, removeExistingEnrolledModels);
  }

  @Override
  public synchronized void performEnrolment(final VoiceVerificationType authenticationType, final EndOfSpeech endOfSpeechMode, final boolean removeExistingEnrolledModels) throws ValidSvpException {

    final UserInformation userInformation = getUserInformation(authenticationType);
    // the handler stores the model as soon as the engine approves it (store-automatically-on-engine-approval)
    if (removeExistingEnrolledModels) {
      removeEnrolledModels(authenticationType, userInformation);
    }

    try {
      switch (authenticationType) {
        case TEXT_DEPENDENT:
          enrolmentHandler = getTextDependentFactory().createEnrolmentHandler(getEventWait(),
              ChannelInformation.UNKNOWN,
              userInformation,
              getLoggingId(),
              endOfSpeechMode,
              getExecutionContext());
          break;
        case TEXT_INDEPENDENT:
          enrolmentHandler = getTextIndependentFactory().createEnrolmentHandler(getEventWait(),
              ChannelInformation.UNKNOWN,
              userInformation,
              getLoggingId(),
              endOfSpeechMode,
              getExecutionContext());
          break;
      }

      if (enrolmentHandler == null) {
        throw new ValidSvpException.ErrorInitialisingEnrolmentHandler();
      }
    } catch (final Exception exp) {
      LOGGER.logp(Level.WARNING, "ValidSvpVoiceEnrolInlineClient", "performEnrolment",
          "error initialising enrolment handler", exp);
      throw new ValidSvpException.ErrorInitialisingEnrolmentHandler();
    }
  }

  @Override
  public void cancelEnrolment() throws ValidSvpException {
    super.cancel();
  }

  @Override
  public void provideUserAcceptance(UserAcceptanceFlag acceptanceFlag) throws ValidSvpException {
    throw new ValidSvpException.NotSupportedInInValidSvplineMode();
  }

  @Override
  public ValidSvpVoiceState getState() throws ValidSvpException {
    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    }
    // get the voice handler state
    return ValidSvpProtocolMapper.mapVoiceHandlerStateToValidSvpVoiceState(enrolmentHandler.getState().getVoiceHandlerState());
  }

  @Override
  public ValidSvpVoiceEnrolResult getEnrolmentResult() throws ValidSvpException {

    if (enrolmentHandler == null) {
      throw new ValidSvpException.EnrolmentHandlerNotInitialised();
    } else {
      switch (enrolmentHandler.getState().getVoiceHandlerState()) {
        // these states indicate the result is not available
        case INITIAL:
        case FAILED:
        case ENOUGH_DATA:
          throw new ValidSvpException.InvalidStateForEnrolmentResults();
        // all other states provide the result
        default:
          return new ValidSvpVoiceEnrolResult(
              enrolmentHandler.getVoiceModel(),
              enrolmentHandler.getEnrolmentResultMetaData(),
              enrolmentHandler.getProcessingOptionResults(),
              enrolmentHandler.getState());
      }
    }
  }
}

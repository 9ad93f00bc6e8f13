package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

/**
 *
 * Used to provide protocol mapping from the underlying engines protocol
 * to that provided by the ValidSVP public interfaces.
 *
 */
public class ValidSvpProtocolMapper {


    //*****************************************************
    //                  L O G I C
    //*****************************************************

    /**
     * Maps the state used by the underlying engine to the ValidSVP state
     * @param voiceHandlerState - the protocol state used within the engine
     * @return the Valid SVP protocol state that will be returned externally
     * @throws ValidSvpException.InvalidProtocolMappingException
     *
     */
    public static ValidSvpVoiceApi.ValidSvpVoiceState mapVoiceHandlerStateToValidSvpVoiceState(VoiceHandlerState voiceHandlerState) throws ValidSvpException.InvalidProtocolMappingException {
        switch (voiceHandlerState) {

            case ENOUGH_DATA:
            case NEEDS_MORE_DATA:
            case INITIAL:
                return ValidSvpVoiceApi.ValidSvpVoiceState.IN_PROGRESS;

            case COMPLETE:
                return ValidSvpVoiceApi.ValidSvpVoiceState.COMPLETED_SUCCESSFULLY;

            case FAILED:
                return ValidSvpVoiceApi.ValidSvpVoiceState.COMPLETED_UNSUCCESSFULLY;

            case COMPLETE_FUTHER_PROCESSING_REQUIRED:
            case FAILED_FUTHER_PROCESSING_REQUIRED:
                return ValidSvpVoiceApi.ValidSvpVoiceState.FURTHER_AUDIO_REQUIRED;

            case CLOSED:
                return ValidSvpVoiceApi.ValidSvpVoiceState.VOICE_HANDLER_CLOSED;

            default:
                throw new ValidSvpException.InvalidProtocolMappingException();
        }
    }
}

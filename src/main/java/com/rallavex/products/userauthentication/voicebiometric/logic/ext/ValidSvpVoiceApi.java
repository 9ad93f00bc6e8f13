/*
 * Declares the voice API a client drives. The caller feeds PCM bytes with moreVoiceData, signals
 * the end with noMoreData, polls getState and getProcessingError, and finally calls close.
 * VoiceVerificationType selects text-dependent or text-independent handling. Every method except
 * close can throw ValidSvpException.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

/**
 * Public API to ValidSVP
 */
public interface ValidSvpVoiceApi {

    public static enum VoiceVerificationType {
        TEXT_DEPENDENT,
        TEXT_INDEPENDENT
    }

    //********************************************
    //     P U B L I C      I N T E R F A C E
    //********************************************
    public static enum ValidSvpVoiceState {
        COMPLETED_SUCCESSFULLY,
        COMPLETED_UNSUCCESSFULLY,
        IN_PROGRESS,
        FURTHER_AUDIO_REQUIRED,
        VOICE_HANDLER_CLOSED
    }

    ;

    public ValidSvpVoiceState getState() throws ValidSvpException;

    public UserAuthenticationErrorCode getProcessingError() throws ValidSvpException;

    public void moreVoiceData(byte[] pcmData) throws ValidSvpException;

    public void noMoreData() throws ValidSvpException;

    void close();
}

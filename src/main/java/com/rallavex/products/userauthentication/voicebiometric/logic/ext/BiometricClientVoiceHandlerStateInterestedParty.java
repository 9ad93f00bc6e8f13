package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationVoiceBiometricException;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerState;

/**
 * This interface is implemented by any party that is interested in
 * being notified about SVP state changes
 */
public interface BiometricClientVoiceHandlerStateInterestedParty {

    //*******************************************
    //                  L O G I C
    //*******************************************

    /**
     * Allows any interested party to be notified when the
     * internal SVP client state changes.
     * <p/>
     * Note that in some cases further processing can be
     * requested from the underlying SVP Engine meaning
     * that the VoiceHandlerState changes from a final
     * state (complete or failed) into an in progress state.
     * <p/>
     * It is up to the underlying implementation of the
     * SVP this interface is registered on to decide what
     * to do..
     *
     * @param voiceHandlerState - the new VoiceHandlerState
     * @throws UserAuthenticationVoiceBiometricException - when the underlying implementation
     *                                                   of the SVP wants to stop processing.
     */
    public void svpStateChange(VoiceHandlerState voiceHandlerState) throws UserAuthenticationVoiceBiometricException;
}

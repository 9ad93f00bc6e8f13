/*
 * Contract for identification handlers: VoiceHandler plus access to the identified speakers and
 * the result metadata.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceHandler;

public interface IdentificationHandler extends VoiceHandler {

    IdentifiedSpeaker[] getIdentifierSpeakers();

    IdentificationResultMetaData getIdentificationResultMetaData();

}

/*
 * Implements the identified speaker metadata interface and declares no fields or methods.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentifiedSpeakerMetaData;

public class ValidSvpIdentifiedSpeakerMetaData implements IdentifiedSpeakerMetaData {
}

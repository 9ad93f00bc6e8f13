/*
 * Empty marker type for metadata attached to one identified speaker.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

public interface IdentifiedSpeakerMetaData {

}

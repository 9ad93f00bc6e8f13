/*
 * Contract for enrolment handlers: the VoiceHandler operations, plus access to the resulting
 * voiceprint id, metadata and voice model, and store and repeat operations.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.VoiceModel;

public interface EnrolmentHandler extends VoiceHandler {

    String getVoiceprintId();
    void store();
    void repeat();

    EnrolmentResultMetaData getEnrolmentResultMetaData();
    VoiceModel getVoiceModel();
}

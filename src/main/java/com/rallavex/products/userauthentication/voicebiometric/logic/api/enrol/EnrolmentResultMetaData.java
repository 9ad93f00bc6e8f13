/*
 * Statistics reported by the engine after an enrolment: audio frames used against the total,
 * comparison with a previous enrolment, and distance to the world model. Each getter may throw
 * NotAvailableFromEngine.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface EnrolmentResultMetaData {

    int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine;
    int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine;

    float getModelScoreToPreviousEnrolment() throws ValidSvpException.NotAvailableFromEngine;
    float getModelDistanceToPreviousEnrolment() throws ValidSvpException.NotAvailableFromEngine;


    float getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine;
}

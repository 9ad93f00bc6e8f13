/*
 * Presents an engine enrolment result through the enrolment metadata interface. Each getter
 * forwards to the matching accessor of the wrapped result, and the class keeps no state and
 * computes nothing of its own.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentResultMetaData;

public class ValidSvpEnrolmentResultMetaData implements EnrolmentResultMetaData {

    /**
     * No null check is made here, so a null result only fails when a getter is called.
     */
    private final AlizeEnrolmentResult result;

    public ValidSvpEnrolmentResultMetaData(AlizeEnrolmentResult result) {
        this.result = result;
    }

    /**
     * The declared NotAvailableFromEngine can come only from the wrapped result's accessor, since
     * nothing else happens here.
     */
    @Override
    public int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine {
        return result.getNumberAudioFramesUsedInEnrolment();
    }

    @Override
    public int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine {
        return result.getTotalNumbeOfAudioFrames();
    }

    @Override
    public float getModelScoreToPreviousEnrolment() throws ValidSvpException.NotAvailableFromEngine {
        return result.getModelScoreToPreviousEnrolment();
    }

    @Override
    public float getModelDistanceToPreviousEnrolment() throws ValidSvpException.NotAvailableFromEngine {
        return result.getModelDistanceToPreviousEnrolment();
    }

    /**
     * The interface's distance to the world model is served by the result's distance to the UBM.
     */
    @Override
    public float getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine {
        return result.getModelDistanceToUBM();
    }
}

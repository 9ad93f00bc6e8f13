/*
 * Exposes verification metadata from an engine result by reading float slots at fixed positions in
 * the enrolled model array. Some slots are converted to int or long by truncation. The constructor
 * captures the model once and rejects arrays shorter than 50 entries, logging a warning and
 * throwing IllegalStateException, so every fixed index the getters read (at most 15) is in range.
 * The audio frame counts come from the result object rather than from the model.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationResultMetaData;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ValidSvpVerificationResultMetaData extends VerificationResultMetaData {

    private static final Logger LOGGER = Logger.getLogger(ValidSvpVerificationResultMetaData.class.getName());

    private final AlizeVerificationResult result;
    private final float[] enrolledModel;

    public ValidSvpVerificationResultMetaData(AlizeVerificationResult result) {
        super();
        this.result = result;
        // This class keeps the returned array reference without making its own copy, and every
        // getter reads through it.
        this.enrolledModel = this.result.getEnrolledModel().getEnrolledModel();
        // the meta data is held at fixed offsets at the start of the enrolled model
        if (this.enrolledModel.length < 50) {
            LOGGER.logp(
                    Level.WARNING,
                    "ValidSvpVerificationResultMetaData",
                    "ValidSvpVerificationResultMetaData",
                    "Invalid Enrolled Model [ " + Arrays.toString(this.enrolledModel) + " ]");
            // Failing here means a short model never reaches the getters, which index the array
            // without any bounds checks.
            throw new IllegalStateException("Invalid Enrolled Model");
        }
    }

    public AlizeVerificationResult getAlizeVerificationResult() {
        return this.result;
    }

    @Override
    public int getVerificationTypeDeterminedByEngine() throws ValidSvpException.NotAvailableFromEngine {
        // Float.intValue truncates toward zero, so 2.9f gives 2 and -1.5f gives -1.
        Float value = this.enrolledModel[0];
        return value.intValue();
    }

    @Override
    public long getUniqueParentIdentifier() throws ValidSvpException.NotAvailableFromEngine {
        // A float holds every integer exactly only up to 16777216, so a larger identifier stored
        // in this slot may come back as a nearby value.
        Float value = this.enrolledModel[1];
        return value.longValue();
    }

    @Override
    public int getNumberOfUpdatesToModel() throws ValidSvpException.NotAvailableFromEngine {
        Float value = this.enrolledModel[2];
        return value.intValue();
    }

    @Override
    public long getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine {
        Float value = this.enrolledModel[3];
        return value.longValue();
    }

    @Override
    public long getDistanceToPreviousModel() throws ValidSvpException.NotAvailableFromEngine {
        Float value = this.enrolledModel[4];
        return value.longValue();
    }

    @Override
    public int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine {
        // Both frame counts are read from the result itself, not from the model array.
        return this.result.getNumberAudioFramesUsedInVerification();
    }

    @Override
    public int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine {
        return this.result.getTotalNumbeOfAudioFrames();
    }

    @Override
    public float getMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        // Per-verification gender scores sit in slots 7 (male) and 8 (female), with their
        // cumulative values two slots later at 9 and 10.
        return this.enrolledModel[7];
    }

    @Override
    public float getCumulativeMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        return this.enrolledModel[9];
    }

    @Override
    public float getFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        return this.enrolledModel[8];
    }

    @Override
    public float getCumulativeFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        return this.enrolledModel[10];
    }

    @Override
    public float getDetectedFrequencyDifference() throws ValidSvpException.NotAvailableFromEngine {
        // The frequency slots run 13 for the difference, 14 for low and 15 for high, so the high
        // getter reads the later slot.
        return this.enrolledModel[13];
    }

    @Override
    public float getDetectedHighFrequency() throws ValidSvpException.NotAvailableFromEngine {
        return this.enrolledModel[15];
    }

    @Override
    public float getDetectedLowFrequency() throws ValidSvpException.NotAvailableFromEngine {
        return this.enrolledModel[14];
    }
}

/*
 * Reads details of an enrolled model out of its float array by fixed index: verification type,
 * parent identifier, update count, distances, frame counts, gender scores and frequency values.
 * The constructor rejects arrays shorter than 50 elements. The highest index read is 15, so every
 * getter stays within bounds once an instance exists. Integer and long getters truncate the stored
 * float toward zero through Float.intValue or longValue, so 2.9f gives 2 and -1.5f gives -1.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlizeModelMetaData {
    private static final Logger LOGGER = Logger.getLogger(AlizeModelMetaData.class.getName());

    public static class NotAvailableFromEngine extends Exception {};

    /**
     * The enrolled model in its entity form, BUT if WE created it, then we know its float array format
     */
    private final float[] enrolledModel;

    /**
     * Reads the float array from the verification result's model, so the same length check
     * applies; a null verification result throws NullPointerException.
     */
    public AlizeModelMetaData(AlizeVerificationResult verificationResult) {
        this(verificationResult.getEnrolledModel().getEnrolledModel());
    }

    public AlizeModelMetaData(float[] enrolledModel) {
        this.enrolledModel = enrolledModel;
        // The reference is stored before the check. An array of 49 floats logs its full contents
        // at WARNING and throws IllegalStateException, while 50 or more pass.
        if (enrolledModel.length < 50) {
            LOGGER.logp(Level.WARNING, "AlizeModelMetaData", "AlizeModelMetaData", "Invalid Enrolled Model [ " + Arrays.toString(enrolledModel) + " ]");
            throw new IllegalStateException("Invalid Enrolled Model");
        }
    }

    public int getVerificationTypeDeterminedByEngine() throws NotAvailableFromEngine {
        Float f = enrolledModel[0];
        return f.intValue();
    }


    public long getUniqueParentIdentifier() throws NotAvailableFromEngine {
        Float f = enrolledModel[1];
        // A float holds 24 bits of precision, so identifiers above 16777216 may not come back
        // exactly; 16777217 stored as a float reads back as 16777216.
        return f.longValue();
    }

    public int getNumberOfUpdatesToModel() throws NotAvailableFromEngine {
        Float f = enrolledModel[2];
        return f.intValue();
    }

    public long getDistanceToWorldModel() throws NotAvailableFromEngine {
        Float f = enrolledModel[3];
        return f.longValue();
    }

    public long getDistanceToPreviousModel() throws NotAvailableFromEngine {
        Float f = enrolledModel[4];
        return f.longValue();
    }

    public int getNumbeOfAudioFramesUsed() throws NotAvailableFromEngine {
        Float f =  enrolledModel[5];
        return f.intValue();
    }

    public int getTotalNumbeOfAudioFrames() throws NotAvailableFromEngine {
        Float f =  enrolledModel[6];
        return f.intValue();
    }

    public float getMaleGenderScore() throws NotAvailableFromEngine {
        // Male values sit at indexes 7 and 9 and female values at 8 and 10, so each score and its
        // cumulative pair are interleaved rather than adjacent.
        return enrolledModel[7];
    }

    public float getCumulativeMaleGenderScore() throws NotAvailableFromEngine {
        return enrolledModel[9];
    }

    public float getFemaleGenderScore() throws NotAvailableFromEngine {
        return enrolledModel[8];
    }

    public float getCumulativeFemaleGenderScore() throws NotAvailableFromEngine {
        return enrolledModel[10];
    }

    public float getDetectedFrequencyDifference() throws NotAvailableFromEngine {
        return enrolledModel[13];
    }

    public float getDetectedHighFrequency() throws NotAvailableFromEngine {
        return enrolledModel[15];
    }

    /**
     * Low frequency sits at index 14, between the difference at 13 and the high value at 15.
     */
    public float getDetectedLowFrequency() throws NotAvailableFromEngine {
        return enrolledModel[14];
    }
}

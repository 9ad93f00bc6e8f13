/*
 * Exposes an enrolled voice model's metadata through the ModelMetaData interface by wrapping an
 * AlizeModelMetaData built once from the raw float array. Every getter forwards to that wrapped
 * object and returns its value unchanged. When the engine raises its own NotAvailableFromEngine,
 * the getter throws the api-level ValidSvpException.NotAvailableFromEngine in its place. The new
 * exception carries no message or cause, so callers only ever see the api exception type. The
 * class holds no other state and needs no particular call order.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeModelMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ModelMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

/** Implementation of Model Meta Data for Valid SVP Engine */
public class ValidSvpModelMetaData implements ModelMetaData {

    /**
     * Engine-level view of the model that every getter reads from; it is set once in the
     * constructor and never replaced.
     */
    private final AlizeModelMetaData metadata;

    public ValidSvpModelMetaData(float[] enrolledModel) {
        // No checks are made here on enrolledModel, not even for null; the array is handed
        // straight to the engine metadata class.
        this.metadata = new AlizeModelMetaData(enrolledModel);
    }

    @Override
    public int getVerificationTypeDeterminedByEngine() throws ValidSvpException.NotAvailableFromEngine {
        // The same try/translate pattern repeats in every getter below. Only the engine's
        // NotAvailableFromEngine is caught, so any other exception from the engine passes through
        // untouched.
        try {
            return this.metadata.getVerificationTypeDeterminedByEngine();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            // The engine exception is swapped for the api type declared in the throws clause. This
            // keeps the engine type out of the ModelMetaData contract, at the cost of dropping the
            // original stack trace.
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public long getUniqueParentIdentifier() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getUniqueParentIdentifier();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public int getNumberOfUpdatesToModel() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getNumberOfUpdatesToModel();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    /**
     * Distances are returned as long exactly as the engine reports them; nothing is scaled or
     * rounded here.
     */
    @Override
    public long getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getDistanceToWorldModel();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public long getDistanceToPreviousModel() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getDistanceToPreviousModel();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    /**
     * The frame counts come from the engine metadata just like the other values, unlike the
     * verification-result variant, which reads them from the result object.
     */
    @Override
    public int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getNumbeOfAudioFramesUsed();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getTotalNumbeOfAudioFrames();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    /**
     * The four gender-score getters pass floats through unchanged, so any NaN or out-of-range
     * value from the engine reaches the caller as is.
     */
    @Override
    public float getMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getMaleGenderScore();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public float getCumulativeMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getCumulativeMaleGenderScore();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public float getFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getFemaleGenderScore();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public float getCumulativeFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getCumulativeFemaleGenderScore();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    /**
     * The three frequency getters follow the same pass-through rule and translate only the
     * not-available case.
     */
    @Override
    public float getDetectedFrequencyDifference() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getDetectedFrequencyDifference();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public float getDetectedHighFrequency() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getDetectedHighFrequency();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }

    @Override
    public float getDetectedLowFrequency() throws ValidSvpException.NotAvailableFromEngine {
        try {
            return this.metadata.getDetectedLowFrequency();
        } catch (AlizeModelMetaData.NotAvailableFromEngine e) {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }
}

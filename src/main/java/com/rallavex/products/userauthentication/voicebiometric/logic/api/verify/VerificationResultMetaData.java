package com.rallavex.products.userauthentication.voicebiometric.logic.api.verify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public abstract class VerificationResultMetaData {

    /**
     * A single shared dummy instance. The field is public, static and not final, so any code can
     * reassign it.
     */
    public static VerificationResultMetaData DUMMY_RESULT_META_DATA = new DummyVerificationResultMetaData();

    public abstract int getVerificationTypeDeterminedByEngine() throws ValidSvpException.NotAvailableFromEngine;

    public abstract long getUniqueParentIdentifier() throws ValidSvpException.NotAvailableFromEngine;

    public abstract int getNumberOfUpdatesToModel() throws ValidSvpException.NotAvailableFromEngine;

    /**
     * The two distances are long here, whereas EnrolmentResultMetaData reports its world-model
     * distance as a float.
     */
    public abstract long getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine;


    public abstract long getDistanceToPreviousModel() throws ValidSvpException.NotAvailableFromEngine;


    public abstract int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine;


    public abstract int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getCumulativeMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getCumulativeFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getDetectedFrequencyDifference() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getDetectedHighFrequency() throws ValidSvpException.NotAvailableFromEngine;


    public abstract float getDetectedLowFrequency() throws ValidSvpException.NotAvailableFromEngine;


    /**
     * Carries no data. Every getter throws NotAvailableFromEngine except
     * getCumulativeFemaleGenderScore, which returns 0.
     */
    public static class DummyVerificationResultMetaData extends VerificationResultMetaData {

        @Override
        public int getVerificationTypeDeterminedByEngine() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public long getUniqueParentIdentifier() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public int getNumberOfUpdatesToModel() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public long getDistanceToWorldModel() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public long getDistanceToPreviousModel() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public int getNumbeOfAudioFramesUsed() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public int getTotalNumbeOfAudioFrames() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public float getMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public float getCumulativeMaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public float getFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public float getCumulativeFemaleGenderScore() throws ValidSvpException.NotAvailableFromEngine {
            // The one getter that returns a value, 0, instead of throwing; a caller relying on the
            // exception to detect missing data will not see it here.
            return 0;
        }

        @Override
        public float getDetectedFrequencyDifference() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public float getDetectedHighFrequency() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }

        @Override
        public float getDetectedLowFrequency() throws ValidSvpException.NotAvailableFromEngine {
            throw new ValidSvpException.NotAvailableFromEngine();
        }
    }
}

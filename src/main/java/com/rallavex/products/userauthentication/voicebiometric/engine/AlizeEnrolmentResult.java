package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

/**
 * The result of an enrolment request
 */
public class AlizeEnrolmentResult extends MetaInfoWrapper {

    /**
     * The model produced by the algorithm to attempt validation against
     */
    private final float[] outputtedModel;

    /**
     * An identifier for the algorithm processing profile that was used when processing the request.
     */
    private final String biometricProcessingMode;

    /**
     * The length of the model produced by the algorithm
     */
    private final int outputtedModelLength;

    /**
     * The aggregated status of all processing by the engine.
     */
    private final int processingStatus;

    /**
     * A result object per option processed during the enrolment. NOTE : There is NO relation between the array index of
     * {@link com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult#optionResults} and position
     * in the submitted array !!
     */
    private final AlizeOptionResult[] optionResults;

    private final byte[] alawBinaryAudioForEnrolment;

    /**
     * Information demonstrated in meta information
     */
    private enum MetaInfoElement {
        /**
         * The number of audio frames used to determine the model
         */
        NUMBER_AUDIO_FRAMES(0),
        /**
         * The score of this sample against the previously enrolled model
         */
        SCORE_TO_PREVIOUS_ENROLMENT(1),

        /**
         * The distance of this new model to the previously enrolled model.
         */
        DISTANCE_TO_PREVIOUS_ENROLMENT(2),

        /**
         * Distance between the new model and UBM.
         */
        DISTANCE_TO_UBM(3);

        private final int arrayPosition;

        private MetaInfoElement(int arrayPosition) {
            this.arrayPosition = arrayPosition;
        }

        public int getArrayPosition() {
            return arrayPosition;
        }
    }

    public AlizeEnrolmentResult(byte[] alawBinaryAudioForEnrolment, float[] model, int outputtedModelLength, float[] metaInfo, String biometricProcessingMode, int processingStatus, AlizeOptionResult... optionResults) {
        super(metaInfo);
        this.alawBinaryAudioForEnrolment = alawBinaryAudioForEnrolment;
        this.outputtedModel = model;
        this.outputtedModelLength = outputtedModelLength;
        this.biometricProcessingMode = biometricProcessingMode;
        this.processingStatus = processingStatus;
        this.optionResults = optionResults;
    }


    public String getBiometricProcessingMode() {
        return biometricProcessingMode;
    }

    public AlizeOptionResult[] getOptionResults() {
        return optionResults;
    }

    public int getTotalNumbeOfAudioFrames() {
        return this.alawBinaryAudioForEnrolment.length;
    }

    public int getNumberAudioFramesUsedInEnrolment() {
        return Math.round(super.getMetaInfo(MetaInfoElement.NUMBER_AUDIO_FRAMES.getArrayPosition()));
    }

    /**
     * The score between this enrolment and the previous model, as reported in the meta information
     */
    public float getModelScoreToPreviousEnrolment() {
        return super.getMetaInfo(MetaInfoElement.SCORE_TO_PREVIOUS_ENROLMENT.getArrayPosition());
    }

    /**
     * The distance measure between this enrolment and the previous model, as reported in the meta information
     */
    public float getModelDistanceToPreviousEnrolment() {
        return super.getMetaInfo(MetaInfoElement.DISTANCE_TO_PREVIOUS_ENROLMENT.getArrayPosition());
    }

    /**
     * The distance from this enrolment to the UBM
     */
    public float getModelDistanceToUBM() {
        return super.getMetaInfo(MetaInfoElement.DISTANCE_TO_UBM.getArrayPosition());
    }

    public float[] getEnrolledModel() {
        return this.outputtedModel;
    }

    public int getEnrolledModelLength() {
        return this.outputtedModelLength;
    }

    public int getFinalProcessingStatus() {
        return this.processingStatus;
    }

    public boolean isSuccessful() {
        if (this.processingStatus > 0) {
            return false;
        }

        if (outputtedModel == null || outputtedModel.length == 0) {
            return false;
        }

        return true;
    }
}

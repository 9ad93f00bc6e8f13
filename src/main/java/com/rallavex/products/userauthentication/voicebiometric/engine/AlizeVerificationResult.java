/*
 * Holds a verification outcome: the audio and model used, the processing mode, an engine status
 * code, option results and a meta info float array handed to MetaInfoWrapper. The private
 * MetaInfoElement enum fixes where values sit in that array, with the frame count at index 0 and
 * the score at index 1. The getters read those positions through getMetaInfo.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

public class AlizeVerificationResult extends MetaInfoWrapper {
    /**
     * The meta info array elements and their 0 (zero) based position in the meta info float [] array
     */
    private enum MetaInfoElement {
        NUMBER_AUDIO_FRAMES(0),
        SCORE(1);
        private final int arrayPosition;
        MetaInfoElement(int element) {
            this.arrayPosition = element;
        }
        public int getArrayPosition() { return arrayPosition; }
    }

    private final byte[] alawBinaryAudioForVerification;
    private final AlizeEnrolledModel enrolledModel;
    private final String biometricProcessingMode;
    private final int processingStatus;
    private final AlizeOptionResult[] optionResults;

    public AlizeVerificationResult(byte[] alawBinaryAudioForVerification,
                                   AlizeEnrolledModel enrolledModel,
                                   float[] metaInformation,
                                   String biometricProcessingMode,
                                   int processingStatus,
                                   AlizeOptionResult ... optionResults) {
        super(metaInformation);
        this.alawBinaryAudioForVerification = alawBinaryAudioForVerification;
        this.enrolledModel = enrolledModel;
        this.biometricProcessingMode = biometricProcessingMode;
        this.processingStatus = processingStatus;
        this.optionResults = optionResults;
    }

    public AlizeOptionResult[] getOptionResults() { return optionResults; }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public AlizeEnrolledModel getEnrolledModel() { return enrolledModel; }

    /**
     * Counts bytes in the stored audio array, which can differ from the engine-reported count in
     * getNumberAudioFramesUsedInVerification.
     */
    public int getTotalNumbeOfAudioFrames() { return alawBinaryAudioForVerification.length; }

    /**
     * Rounds the stored float to the nearest int: 99.5f gives 100 and 99.4f gives 99.
     */
    public int getNumberAudioFramesUsedInVerification() { return Math.round(super.getMetaInfo(MetaInfoElement.NUMBER_AUDIO_FRAMES.getArrayPosition())); }

    public float getVerificationScore() { return super.getMetaInfo(MetaInfoElement.SCORE.getArrayPosition()); }

    /**
     * A status of zero or below means success: 0 returns true and 1 returns false.
     */
    public boolean isSuccessful() {
        if (processingStatus > 0) return false;
        return true;
    }

    public int getFinalProcessingStatus() { return this.processingStatus; }
}

/*
 * Holds the outcome of an identification call: the processing mode, an engine status code, the
 * list of IdentifiedCandidate matches and one AlizeOptionResult per requested option. Unlike
 * AlizeVerificationResult, it gives MetaInfoWrapper an empty meta info array, so scores and frame
 * counts are read from each candidate instead.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

import java.util.List;

public class AlizeIdentificationResult extends MetaInfoWrapper {
    /**
     * The meta info array elements and their 0 (zero) based position in the meta info float [] array
     */
    private enum MetaInfoElement {
        NOT_USED(0);
        private final int arrayPosition;
        MetaInfoElement(int element) {
            this.arrayPosition = element;
        }
        public int getArrayPosition() { return arrayPosition; }
    }

    /**
     * Null when the four-argument constructor is used, because that constructor delegates with
     * null audio.
     */
    private final byte[] alawBinaryAudioForIdentification;
    private final String biometricProcessingMode;
    private final int processingStatus;
    private final AlizeOptionResult[] optionResults;
    private final List<IdentifiedCandidate> identifiedCandidates;

    public AlizeIdentificationResult(String biometricProcessingMode,
                                     int processingStatus,
                                     List<IdentifiedCandidate> identifiedCandidates,
                                     AlizeOptionResult ... optionResults) {
        // Passes null audio, so calling getTotalNumbeOfAudioFrames on a result built this way
        // throws NullPointerException.
        this(null, biometricProcessingMode, processingStatus, identifiedCandidates, optionResults);
    }

    public AlizeIdentificationResult(byte[] alawBinaryAudioForIdentification,
                                     String biometricProcessingMode,
                                     int processingStatus,
                                     List<IdentifiedCandidate> identifiedCandidates,
                                     AlizeOptionResult ... optionResults) {
        // The meta info array is always empty here; per-candidate values live in each
        // IdentifiedCandidate.
        super(new float[] {});
        this.alawBinaryAudioForIdentification = alawBinaryAudioForIdentification;
        this.biometricProcessingMode = biometricProcessingMode;
        this.processingStatus = processingStatus;
        this.identifiedCandidates = identifiedCandidates;
        this.optionResults = optionResults;
    }

    /**
     * Returns the byte count of the stored audio array, so 8000 bytes gives 8000.
     */
    public int getTotalNumbeOfAudioFrames() { return alawBinaryAudioForIdentification.length; }

    public List<IdentifiedCandidate> getIdentifiedCandidates() { return identifiedCandidates; }

    public String getBiometricProcessingMode() { return biometricProcessingMode; }

    public AlizeOptionResult[] getOptionResults() { return optionResults; }

    public int getFinalProcessingStatus() { return this.processingStatus; }

    /**
     * Any status of zero or below counts as success: 0 and -1 return true, while 3 returns false.
     */
    public boolean isSuccessful() {
        if (processingStatus > 0) return false;
        return true;
    }
}

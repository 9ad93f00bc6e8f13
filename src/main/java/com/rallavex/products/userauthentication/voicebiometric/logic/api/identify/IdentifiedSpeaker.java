/*
 * Immutable record of one candidate from identification: the voiceprint id, its raw score, a
 * category and per-speaker metadata, all fixed at construction. The category reuses the pass, fail
 * or inconclusive enum from verification.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;

public class IdentifiedSpeaker {

    private final String voiceprintId;
    private final double identificationScore;
    private final VerificationScoreCategory scoreCategory;
    private final IdentifiedSpeakerMetaData identificaitonMetadata;

    public IdentifiedSpeaker(final String voiceprintId,
                             final double identificationScore,
                             final VerificationScoreCategory scoreCategory,
                             final IdentifiedSpeakerMetaData metadata) {
        this.voiceprintId = voiceprintId;
        this.identificationScore = identificationScore;
        this.scoreCategory = scoreCategory;
        this.identificaitonMetadata = metadata;
    }

    public String getVoiceprintId() {
        return voiceprintId;
    }

    public double getRawIdentificationScore() {
        return identificationScore;
    }

    /**
     * Returns the category passed to the constructor; no value is derived here from the raw score.
     */
    public VerificationScoreCategory getIdentificationScoreCategory() {
        return scoreCategory;
    }

    public IdentifiedSpeakerMetaData getIdentifiedSpeakerResultMetaData() {
        return identificaitonMetadata;
    }

}

package com.rallavex.products.userauthentication.voicebiometric.logic.api.identify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;

/**
 * Representation of an identifier spearker model
 */
public class IdentifierSpeaker {

    private final String voiceprintId;
    private final double identificationScore;
    private final VerificationScoreCategory scoreCategory;
    private final IdentifiedSpeakerMetaData identificaitonMetadata;

    public IdentifierSpeaker(final String voiceprintId,
                             final double identificationScore,
                             final VerificationScoreCategory scoreCategory,
                             final IdentifiedSpeakerMetaData metadata) {
        this.voiceprintId = voiceprintId;
        this.identificationScore = identificationScore;
        this.scoreCategory = scoreCategory;
        this.identificaitonMetadata = metadata;
    }

    /**
     *
     * @return the voiceprintId used to identify
     */
    public String getVoiceprintId() {
        return voiceprintId;
    }

    /**
     *
     * @return the raw score of the identification matching
     */
    public double getRawIdentificationScore() {
        return identificationScore;
    }

    /**
     *
     * @return the category the score fell into
     */
    public VerificationScoreCategory getIdentificationScoreCategory() {
        return scoreCategory;
    }

    /**
     * @return MetaData the came with the identification
     */
    public IdentifiedSpeakerMetaData getIdentifiedSpeakerResultMetaData() {
        return identificaitonMetadata;
    }

}

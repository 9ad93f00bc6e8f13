/*
 * Holds one candidate speaker matched during identification: the voiceprint identifier, its
 * numeric score, the category of that score and metadata about the speaker. The constructor sets
 * every value once, and the getters only read them back, so a candidate keeps the values it was
 * built with.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentifiedSpeakerMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;

/**
 * Details Of An Identified Candidate
 */
public class BiometricClientIdentifiedCandidate {
    private final VerificationScoreCategory svpIdentificationScoreCategory;
    private final double svpIdentificationScore;
    private final String voiceprintIdentifier;
    private final IdentifiedSpeakerMetaData svpIdentifiedSpeakerMetaData;

    /**
     * Arguments come in a different order from the field declarations: voiceprint identifier, then
     * score, then category, then metadata.
     */
    public BiometricClientIdentifiedCandidate(
            final String voiceprintIdentifier,
            final double svpIdentificationScore,
            final VerificationScoreCategory svpIdentificationScoreCategory,
            final IdentifiedSpeakerMetaData svpIdentifiedSpeakerMetaData) {

        this.voiceprintIdentifier = voiceprintIdentifier;
        this.svpIdentificationScore = svpIdentificationScore;
        this.svpIdentificationScoreCategory = svpIdentificationScoreCategory;
        this.svpIdentifiedSpeakerMetaData = svpIdentifiedSpeakerMetaData;


    }

    public VerificationScoreCategory getSvpIdentificationScoreCategory() {
        return svpIdentificationScoreCategory;
    }

    public double getSvpIdentificationScore() {
        return svpIdentificationScore;
    }

    public IdentifiedSpeakerMetaData getSvpIdentifiedSpeakerMetaData() {
        return svpIdentifiedSpeakerMetaData;
    }

    /**
     * Returns the identifier passed as the first constructor argument.
     */
    public String getIdentifiedVoiceprintIdentifier() {
        return voiceprintIdentifier;
    }
}

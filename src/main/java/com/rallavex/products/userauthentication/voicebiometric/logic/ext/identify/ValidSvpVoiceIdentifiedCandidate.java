/*
 * Describes one candidate speaker returned by the identification library: voiceprint identifier,
 * verification score, score category and speaker metadata, all fixed at construction. It has the
 * same four values as BiometricClientIdentifiedCandidate under different field and getter names.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentifiedSpeakerMetaData;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationScoreCategory;

/**
 * Details Of An Identified Candidate
 */
public class ValidSvpVoiceIdentifiedCandidate {
    private final VerificationScoreCategory verificationScoreCategory;
    private final double verificationScore;
    private final String voiceprint;
    private final IdentifiedSpeakerMetaData identifiedSpeakerMetaData;

    /**
     * Arguments run voiceprint, score, category, metadata, which is not the order in which the
     * fields are declared.
     */
    public ValidSvpVoiceIdentifiedCandidate(
            final String voiceprint,
            final double verificationScore,
            final VerificationScoreCategory verificationScoreCategory,
            final IdentifiedSpeakerMetaData identifiedSpeakerMetaData) {

        this.voiceprint = voiceprint;
        this.verificationScore = verificationScore;
        this.verificationScoreCategory = verificationScoreCategory;
        this.identifiedSpeakerMetaData = identifiedSpeakerMetaData;


    }

    public VerificationScoreCategory getVerificationScoreCategory() {
        return verificationScoreCategory;
    }

    /**
     * Returns the verification score; the getter name leaves out the word verification.
     */
    public double getScore() {
        return verificationScore;
    }

    public IdentifiedSpeakerMetaData getIdentifiedSpeakerMetaData() {
        return identifiedSpeakerMetaData;
    }

    public String getVoiceprintIdentifier() {
        return voiceprint;
    }
}

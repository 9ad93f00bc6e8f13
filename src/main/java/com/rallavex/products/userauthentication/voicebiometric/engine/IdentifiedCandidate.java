/*
 * Describes one match from an identification call: model identifier A, an optional second
 * identifier B, a score and a meta info array passed to MetaInfoWrapper. The one-identifier
 * constructor sets B to null. toString prints B only when StringUtility.isPopulated accepts it.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

public class IdentifiedCandidate extends MetaInfoWrapper {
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

    private final String candidateModelIdentifierA;
    private final String candidateModelIdentifierB;
    /**
     * Kept separately from the meta info array; getIdentificationScore returns this value rather
     * than reading a meta info position.
     */
    private final float score;

    public IdentifiedCandidate(String candidateModelIdentifier, float score, float[] metaInformation) {
        // Passes null for B, so getCandidateModelIdentifierB returns null for candidates built
        // this way.
        this(candidateModelIdentifier, null, score, metaInformation);
    }

    public IdentifiedCandidate(String candidateModelIdentifierA, String candidateModelIdentifierB, float score,
                               float[] metaInformation) {
        super(metaInformation);
        this.candidateModelIdentifierA = candidateModelIdentifierA;
        this.candidateModelIdentifierB = candidateModelIdentifierB;
        this.score = score;
    }

    public float getIdentificationScore() {
        return score;
    }

    public String getCandidateModelIdentifierA() { return candidateModelIdentifierA; }

    public String getCandidateModelIdentifierB() { return candidateModelIdentifierB; }

    @Override
    public String toString() {
        // When isPopulated rejects B, a candidate with A set to spk1 and score 0.75f prints:
        // Identified Candidate - Candidate A: spk1; Score: 0.75.
        StringBuilder sb = new StringBuilder();
        sb.append("Identified Candidate - ");
        sb.append("Candidate A: ").append(this.getCandidateModelIdentifierA());

        if (StringUtility.isPopulated(this.getCandidateModelIdentifierB())) {
            sb.append("; Candidate B: ").append(this.getCandidateModelIdentifierB());
        }

        sb.append("; Score: ").append(this.getIdentificationScore());
        return sb.toString();
    }
}

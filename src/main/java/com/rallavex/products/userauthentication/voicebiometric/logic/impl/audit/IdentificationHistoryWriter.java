/*
 * Declares the write operations for identification audit data. Callers supply the accepted speaker
 * clusters, the engine result, audio and execution context.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;

public interface IdentificationHistoryWriter {
    /**
     * Takes the accepted clusters in the order the caller ranked them, the identification result,
     * the overall audio and whether that audio was valid for voice biometrics, and may throw
     * ValidSvpException.
     */
    void writeIdentificationHistory(SpeakerCluster[] orderedAccepted, AlizeIdentificationResult result, byte[] audioOverall, boolean audioIsValidVoiceBiometric, ExecutionContext executionContext) throws ValidSvpException;

    /**
     * Audio-only variant with no clusters or result.
     */
    void writeIdentificationAudio(byte[] audioOverall, boolean audioIsValidVoiceBiometric, ExecutionContext executionContext) throws ValidSvpException;
}

/*
 * Declares the write operations for verification audit data. It takes the verification result,
 * audio, success flag and execution context.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface VerificationHistoryWriter {
    /**
     * Records one verification attempt with its engine result, the overall audio and the success
     * flag.
     */
    void writeVerificationHistory(AlizeVerificationResult result, byte[] audioOverall, boolean success, ExecutionContext executionContext) throws ValidSvpException;

    /**
     * Writes only the audio and success flag, without the engine result.
     */
    void writeVerificationAudio(byte[] audioOverall, boolean success, ExecutionContext executionContext) throws ValidSvpException;
}

/*
 * Declares the write operations for enrolment audit data. Callers supply the enrolment outcome,
 * audio, and execution context.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit;

import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface EnrolmentHistoryWriter {
    /**
     * Records one enrolment attempt from the enrolled model, the overall audio, the success flag
     * and the audit flag, and may throw ValidSvpException.
     */
    void writeEnrolmentHistory(EnrolledModel model, byte[] audioOverall, boolean success, boolean audioIsAudited, ExecutionContext executionContext) throws ValidSvpException;

    /**
     * Same inputs without the model, for writing only the enrolment audio.
     */
    void writeEnrolmentAudio(byte[] audioOverall, boolean success, boolean audioIsAudited, ExecutionContext executionContext) throws ValidSvpException;
}

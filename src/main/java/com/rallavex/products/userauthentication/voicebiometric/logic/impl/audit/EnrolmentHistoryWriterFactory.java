/*
 * Provides one shared factory that builds enrolment history writers. Each writer is an
 * SJalAmsEnrolmentHistoryWriter configured from the AmsService settings passed in.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.SJalAmsEnrolmentHistoryWriter;

public class EnrolmentHistoryWriterFactory {
    private static final EnrolmentHistoryWriterFactory instance = new EnrolmentHistoryWriterFactory();

    public static EnrolmentHistoryWriterFactory getInstance() {
        return instance;
    }

    /**
     * Builds a new writer on every call with no caching, so each caller gets its own instance. A
     * ValidSvpException raised while constructing the writer reaches the caller unchanged.
     */
    public EnrolmentHistoryWriter createEnrolmentHistoryWriter(AmsService amsServiceConfiguration) throws ValidSvpException {
        return new SJalAmsEnrolmentHistoryWriter(amsServiceConfiguration);
    }
}

/*
 * Provides one shared factory that builds verification history writers. Each writer is an
 * SJalAmsVerificationHistoryWriter configured from the supplied AmsService settings.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.SJalAmsVerificationHistoryWriter;

public class VerificationHistoryWriterFactory {
    private static final VerificationHistoryWriterFactory instance = new VerificationHistoryWriterFactory();

    public static VerificationHistoryWriterFactory getInstance() {
        return instance;
    }

    /**
     * Passes the configuration straight to the writer's constructor and neither checks nor keeps
     * it. A new writer is returned on each call.
     */
    public VerificationHistoryWriter createVerificationHistoryWriter(AmsService amsServiceConfiguration) throws ValidSvpException {
        return new SJalAmsVerificationHistoryWriter(amsServiceConfiguration);
    }

}

/*
 * Provides one shared factory that builds identification history writers. Each writer is an
 * SJalAmsIdentificationHistoryWriter configured from the supplied AmsService settings.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.SJalAmsIdentificationHistoryWriter;

public class IdentificationHistoryWriterFactory {
    /**
     * Created eagerly during class initialisation, so getInstance needs no locking and always
     * returns this same object.
     */
    private static final IdentificationHistoryWriterFactory instance = new IdentificationHistoryWriterFactory();

    public static IdentificationHistoryWriterFactory getInstance() {
        return instance;
    }

    /**
     * No writer is reused between calls; each call constructs a new one from the given
     * configuration.
     */
    public IdentificationHistoryWriter createIdentificationHistoryWriter(AmsService amsServiceConfiguration) throws ValidSvpException {
        return new SJalAmsIdentificationHistoryWriter(amsServiceConfiguration);
    }
}

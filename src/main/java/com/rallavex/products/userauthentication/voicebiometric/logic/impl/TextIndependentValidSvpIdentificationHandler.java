/*
 * Text-independent identification handler. It passes all of its arguments to the abstract
 * identification handler with the verification type fixed to TEXT_INDEPENDENT, and it adds only
 * its class name to the handler's short name.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ChannelInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.UserInformation;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.IdentificationClusterLoader;

public class TextIndependentValidSvpIdentificationHandler extends AbstractValidSvpIdentificationHandler {

    /**
     * The clusters varargs can be given as an array, as separate values or not at all. They go to
     * the base constructor unchanged, along with its ValidSvpException and
     * DatabaseEncryptionException.
     */
    public TextIndependentValidSvpIdentificationHandler(
            IdentificationEventListener callback,
            UserInformation userInformation,
            ChannelInformation channelInformation,
            IdentificationClusterLoader identificationClusterLoader,
            String sessionLogId,
            VoiceBiometricRuntimeConfiguration runtimeConfiguration,
            EndOfSpeech endOfSpeechMode,
            ExecutionContext executionContext,
            SpeakerCluster... clusters) throws ValidSvpException, DatabaseEncryptionException {

        super(
                callback,
                userInformation,
                channelInformation,
                ValidSvpVerificationType.TEXT_INDEPENDENT,
                identificationClusterLoader,
                sessionLogId,
                runtimeConfiguration,
                endOfSpeechMode,
                executionContext,
                clusters);
    }

    /**
     * Appends only the simple class name, TextIndependentValidSvpIdentificationHandler, to the
     * builder the base class passes in.
     */
    @Override
    protected void appendShortName(StringBuilder sb) {
        sb.append(TextIndependentValidSvpIdentificationHandler.class.getSimpleName());
    }

}

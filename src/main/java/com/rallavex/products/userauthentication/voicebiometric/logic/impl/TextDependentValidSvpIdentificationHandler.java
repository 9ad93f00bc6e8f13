/*
 * Text-dependent form of speaker identification. It fixes the verification type to TEXT_DEPENDENT
 * and supplies its own short name, passing every other argument unchanged to the superclass, which
 * does all of the identification work.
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

/**
 * <p>
 * Identifies if a speaker represented by some voice audio is one of the speakers in a population.
 * The population is defined by {@link SpeakerCluster} instances.
 * </p>
 */
public class TextDependentValidSvpIdentificationHandler extends AbstractValidSvpIdentificationHandler {


    /**
     * Accepts any number of speaker clusters, including none, as varargs. It can throw the
     * database encryption exception as well as ValidSvpException.
     */
    public TextDependentValidSvpIdentificationHandler(IdentificationEventListener callback,
            UserInformation userInformation, 
            ChannelInformation channelInformation, 
            IdentificationClusterLoader identificationClusterLoader, 
            String sessionLogId, 
            VoiceBiometricRuntimeConfiguration runtimeConfiguration, 
            EndOfSpeech endOfSpeechMode, 
            ExecutionContext executionContext,
            SpeakerCluster... clusters) throws ValidSvpException, DatabaseEncryptionException {

        // The clusters, the cluster loader and the runtime settings are forwarded as given, with
        // TEXT_DEPENDENT added as the type.
        super(callback, 
                userInformation, 
                channelInformation, 
                ValidSvpVerificationType.TEXT_DEPENDENT, 
                identificationClusterLoader, 
                sessionLogId, 
                runtimeConfiguration, 
                endOfSpeechMode, 
                executionContext,
                clusters);
    }

    /**
     * Writes this handler's name into a builder supplied by the caller.
     */
    @Override
    protected void appendShortName(StringBuilder sb) {
        sb.append("TextDependentValidSvpIdentificationHandler");
    }
}

package com.rallavex.products.userauthentication.voicebiometric.logic.ext.identify;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndOfSpeech;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.ValidSvpVoiceApi;

import java.util.List;

/*
		Interface that ValidSvp's Speaker Identification Library API conforms to.
 */
public interface ValidSvpVoiceIdentifyApi extends ValidSvpVoiceApi {

    void performVoiceIdentification(ValidSvpVoiceApi.VoiceVerificationType verificationType,
                                    final List<SpeakerCluster> clusters) throws ValidSvpException;

    void performVoiceIdentification(ValidSvpVoiceApi.VoiceVerificationType verificationType,
                                    EndOfSpeech endOfSpeechMode,
                                    final List<SpeakerCluster> clusters) throws ValidSvpException;

    // This should only be called after the code determines that the end of this processing has been reached.
    ValidSvpVoiceIdentifyResult getIdentificationResult() throws ValidSvpException;

}

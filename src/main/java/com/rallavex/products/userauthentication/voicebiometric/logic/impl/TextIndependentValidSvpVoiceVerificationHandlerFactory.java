/*
 * Supplies factories for text-independent verification handlers, all built with the type fixed to
 * TEXT_INDEPENDENT. A shared instance is created once, when the class is initialized, using the
 * base constructor that takes no configuration. Callers can also build new factories from a
 * runtime configuration they supply, or from a deployment id and a configuration file name.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

public class TextIndependentValidSvpVoiceVerificationHandlerFactory extends AbstractValidSvpVoiceVerificationHandlerFactory {


    private static final TextIndependentValidSvpVoiceVerificationHandlerFactory INSTANCE;

    static {
        // Any exception from the private constructor is wrapped in ValidSvpRuntimeException. Class
        // initialization then fails, so getInstance cannot be reached.
        try {
            INSTANCE = new TextIndependentValidSvpVoiceVerificationHandlerFactory();
        } catch (Exception exp) {
            /* xxx should not occur */
            throw new ValidSvpRuntimeException(exp);
        }
    }

    private TextIndependentValidSvpVoiceVerificationHandlerFactory() throws Exception {
        super(ValidSvpVerificationType.TEXT_INDEPENDENT);
    }

    public TextIndependentValidSvpVoiceVerificationHandlerFactory(VoiceBiometricRuntimeConfiguration runtimeConfiguration) throws Exception {
        super(ValidSvpVerificationType.TEXT_INDEPENDENT, runtimeConfiguration);
    }

    public TextIndependentValidSvpVoiceVerificationHandlerFactory(String deploymentIdentifier, String validSvpConfigFilename) throws Exception {
        // The configuration is resolved before the base constructor runs, and its lookup
        // exceptions propagate to the caller.
        super(ValidSvpVerificationType.TEXT_INDEPENDENT, VoiceBiometricRuntimeConfiguration.get(deploymentIdentifier, validSvpConfigFilename));
    }

    public static TextIndependentValidSvpVoiceVerificationHandlerFactory getInstance() {
        return INSTANCE;
    }
}

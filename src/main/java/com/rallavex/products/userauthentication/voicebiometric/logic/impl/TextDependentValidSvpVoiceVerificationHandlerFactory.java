/*
 * Factory for text-dependent verification handlers, always built with the TEXT_DEPENDENT type. A
 * shared instance is created eagerly through a private constructor that uses the single-argument
 * superclass constructor. The public constructors take either an explicit runtime configuration or
 * a configuration looked up by deployment identifier and configuration filename.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

public class TextDependentValidSvpVoiceVerificationHandlerFactory extends AbstractValidSvpVoiceVerificationHandlerFactory {

    // Created in a static block so the constructor's checked exception can be wrapped
    private static final TextDependentValidSvpVoiceVerificationHandlerFactory INSTANCE;
    static {
        try {
            // Any failure is rethrown unchecked, so loading the class fails with
            // ExceptionInInitializerError and the shared instance is never available.
            INSTANCE = new TextDependentValidSvpVoiceVerificationHandlerFactory();
        } catch (Exception exp) {
            throw new ValidSvpRuntimeException(exp);
        }
    }

    private TextDependentValidSvpVoiceVerificationHandlerFactory() throws Exception {
        super(ValidSvpVerificationType.TEXT_DEPENDENT);
    } 
    
    public TextDependentValidSvpVoiceVerificationHandlerFactory(VoiceBiometricRuntimeConfiguration runtimeConfiguration) throws Exception {
        super(ValidSvpVerificationType.TEXT_DEPENDENT, runtimeConfiguration);
    }
    
    public TextDependentValidSvpVoiceVerificationHandlerFactory(String deploymentIdentifier, String validSvpConfigFilename) throws Exception {
        // The configuration is looked up from the deployment identifier and filename before the
        // superclass constructor runs, so any failure of that lookup leaves the factory unbuilt.
        super(ValidSvpVerificationType.TEXT_DEPENDENT, VoiceBiometricRuntimeConfiguration.get(deploymentIdentifier, validSvpConfigFilename));
    }

    public static TextDependentValidSvpVoiceVerificationHandlerFactory getInstance() {
        // Returns the same eagerly built instance on every call.
        return INSTANCE;
    }
}

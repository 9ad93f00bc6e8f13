package com.rallavex.products.userauthentication.voicebiometric.engine;

/**
 * The encapsulation for enrolled models to be clearly distinguished from audio which resides in the
 * <code>AlizeEnrolmentRequest</code>.
 * <p>
 * The engine Key id used to encrypt the model is also accessible here.
 *
 * @see AlizeEnrolmentRequest
 */
public class AlizeEnrolledModel {

    /**
     * An identifier used to help recognise the user which the encrypted model belongs to
     */
    private final String identifier;

    /**
     * The model itself
     */
    private final float[] enrolledModel;

    /**
     * The key id used to encrypt this model, required to decrypt the model.
     */
    private final long enrolledModelKeyId;

    /**
     * The version of the engine that generated these models
     */
    private final String generatedByEngineVersion;

    /**
     * The version of the engine configuration that generated these models
     */
    private final String generatedByEngineConfigurationVersion;


    public AlizeEnrolledModel(String identifier, float[] enrolledModel, long enrolledModelKeyId, String generatedByEngineVersion, String generatedByEngineConfigurationVersion) {
        this.identifier = identifier;
        this.enrolledModel = enrolledModel;
        this.enrolledModelKeyId = enrolledModelKeyId;
        this.generatedByEngineVersion = generatedByEngineVersion;
        this.generatedByEngineConfigurationVersion = generatedByEngineConfigurationVersion;
    }

    public String getGeneratedByEngineConfigurationVersion() {
        return generatedByEngineConfigurationVersion;
    }

    public String getGeneratedByEngineVersion() {
        return generatedByEngineVersion;
    }

    public String getEnrolledModelIdentifier() {
        return identifier;
    }

    public float[] getEnrolledModel() {
        return enrolledModel;
    }

    public long getEnrolledModelKeyId() {
        return enrolledModelKeyId;
    }
}

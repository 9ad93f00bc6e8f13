/*
 * Pairs a voice model's float array with its ModelMetaData; the array reference is stored and
 * returned as is, so writes through getModel change the held model.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

/**
 * Object to hold a voice model and its metadata
 */
public class VoiceModel {

    private final float[] model;

    private final ModelMetaData metadata;

    public VoiceModel(final float[] model, final ModelMetaData metadata) {
        this.model = model;
        this.metadata = metadata;
    }

    public ModelMetaData getModelMetaData() {
        return this.metadata;
    }

    public float[] getModel() {
        return this.model;
    }
}

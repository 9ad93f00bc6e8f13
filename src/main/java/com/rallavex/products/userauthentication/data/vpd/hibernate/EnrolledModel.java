/*
 * Holds one stored model row in final fields: its ID, owner key, encrypted model bytes and the
 * engine and engine config versions that produced it.
 */
package com.rallavex.products.userauthentication.data.vpd.hibernate;

/**
 * An enrolled voice model as stored: the model is encrypted (see dao.wrapper.EnrolledModelWrapper).
 */
public class EnrolledModel {

	private final Integer id;
	private final EnrolledModelKey modelKey;
	/**
	 * The getter returns this same array, so changing its contents changes the object.
	 */
	private final byte[] encryptedModel;
	/**
	 * May be null; SecureJalApiImpl stores whatever version it was given.
	 */
	private final String generatedByEngineVersion;
	private final String generatedByEngineConfigVersion;

	public EnrolledModel(final Integer id, final EnrolledModelKey modelKey, final byte[] encryptedModel,
			final String generatedByEngineVersion, final String generatedByEngineConfigVersion) {
		this.id = id;
		this.modelKey = modelKey;
		this.encryptedModel = encryptedModel;
		this.generatedByEngineVersion = generatedByEngineVersion;
		this.generatedByEngineConfigVersion = generatedByEngineConfigVersion;
	}

	public Integer getId() {
		return id;
	}

	public EnrolledModelKey getModelKey() {
		return modelKey;
	}

	public byte[] getEncryptedModel() {
		return encryptedModel;
	}

	public String getGeneratedByEngineVersion() {
		return generatedByEngineVersion;
	}

	public String getGeneratedByEngineConfigVersion() {
		return generatedByEngineConfigVersion;
	}
}

/*
 * Converts between a plain float model and the encrypted bytes an enrolled model stores. The
 * static encryptModel turns the floats into bytes and encrypts them for storing. An instance pairs
 * one stored model with an encryptor and reverses those steps on each getModel call, decrypting
 * and turning the bytes back into floats. A model written with one encryptor reads back only
 * through an encryptor able to decrypt it.
 */
package com.rallavex.products.userauthentication.data.vpd.hibernate.dao.wrapper;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.util.byte_.ByteUtil;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.ConvertUtil;

/**
 * Gives the plain values of a stored enrolled model: its model is decrypted.
 */
public class EnrolledModelWrapper {

	private final EnrolledModel enrolledModel;
	private final HibernateDataEncryptor hibernateDataEncryptor;

	public EnrolledModelWrapper(final EnrolledModel enrolledModel, final HibernateDataEncryptor hibernateDataEncryptor) {
		this.enrolledModel = enrolledModel;
		this.hibernateDataEncryptor = hibernateDataEncryptor;
	}

	/** The model as stored: the floats in little endian order (the engine's model format), encrypted */
	public static byte[] encryptModel(final float[] model, final HibernateDataEncryptor hibernateDataEncryptor) throws DatabaseEncryptionException {
		return hibernateDataEncryptor.encrypt(ConvertUtil.convertFloatArrayToByteArray(model));
	}

	public float[] getModel() throws DatabaseEncryptionException {
		// Decrypts on every call and caches nothing; a decryption failure reaches the caller as
		// DatabaseEncryptionException.
		return ByteUtil.convertBytesToFloats(hibernateDataEncryptor.decrypt(enrolledModel.getEncryptedModel()));
	}

	public String getGeneratedByEngineVersion() {
		return enrolledModel.getGeneratedByEngineVersion();
	}

	public String getGeneratedByEngineConfigVersion() {
		return enrolledModel.getGeneratedByEngineConfigVersion();
	}
}

package com.rallavex.products.userauthentication.data.vpd.hibernate.dao.wrapper;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;

import java.nio.ByteBuffer;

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

	/** The model as stored: the floats in big endian order, encrypted */
	public static byte[] encryptModel(final float[] model, final HibernateDataEncryptor hibernateDataEncryptor) throws DatabaseEncryptionException {
		final ByteBuffer bytes = ByteBuffer.allocate(model.length * 4);
		bytes.asFloatBuffer().put(model);
		return hibernateDataEncryptor.encrypt(bytes.array());
	}

	public float[] getModel() throws DatabaseEncryptionException {
		final ByteBuffer bytes = ByteBuffer.wrap(hibernateDataEncryptor.decrypt(enrolledModel.getEncryptedModel()));
		final float[] model = new float[bytes.remaining() / 4];
		bytes.asFloatBuffer().get(model);
		return model;
	}

	public String getGeneratedByEngineVersion() {
		return enrolledModel.getGeneratedByEngineVersion();
	}

	public String getGeneratedByEngineConfigVersion() {
		return enrolledModel.getGeneratedByEngineConfigVersion();
	}
}

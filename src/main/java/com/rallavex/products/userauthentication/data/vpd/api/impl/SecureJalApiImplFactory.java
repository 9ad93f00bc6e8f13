package com.rallavex.products.userauthentication.data.vpd.api.impl;

import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.data.DataException;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Creates the voiceprint database API of a deployment. Its connection settings are the classpath resource
 * deployments/&lt;deploymentId&gt;/vpd-database.properties, else vpd-database.properties (vpd.url, vpd.user, vpd.password).
 */
public class SecureJalApiImplFactory {

	static final String SETTINGS = "vpd-database.properties";

	private static final SecureJalApiImplFactory INSTANCE = new SecureJalApiImplFactory();

	public static SecureJalApiImplFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @param deploymentId the deployment (null: the default settings)
	 * @param hibernateDataEncryptor encrypts the models and owners stored
	 * @throws DataException if there is no encryptor or no connection settings
	 */
	public VpdApi createSecureJalApi(final String deploymentId, final HibernateDataEncryptor hibernateDataEncryptor) throws DataException {
		if (hibernateDataEncryptor == null) {
			throw new DataException("no encryptor for the voiceprint database");
		}
		final ClassLoader loader = SecureJalApiImplFactory.class.getClassLoader();
		InputStream in = deploymentId == null ? null : loader.getResourceAsStream("deployments/" + deploymentId + "/" + SETTINGS);
		if (in == null) {
			in = loader.getResourceAsStream(SETTINGS);
		}
		if (in == null) {
			throw new DataException("voiceprint database settings not found [ " + SETTINGS + " ]");
		}
		final Properties settings = new Properties();
		try (InputStream settingsIn = in) {
			settings.load(settingsIn);
		} catch (final IOException e) {
			throw new DataException("voiceprint database settings not readable [ " + SETTINGS + " ]", e);
		}
		return new SecureJalApiImpl(settings.getProperty("vpd.url"), settings.getProperty("vpd.user"),
				settings.getProperty("vpd.password", ""), hibernateDataEncryptor);
	}
}

package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import com.rallavex.products.userauthentication.common.runtime.configuration.AbstractApplicationPropertyManager;
import com.rallavex.products.userauthentication.common.runtime.configuration.BaseConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.properties.EncryptableProperties;

/**
 * <p>An application property manager whose property file may hold jasypt encrypted values, written ENC(...):
 * they are decrypted (PBEWithMD5AndTripleDES) with the master password (runtime option password=...) when read.
 * The file is found through BaseConfig (system property VSConfig:[this class]-[file], ..., classpath root).</p>
 */
public class JaspytApplicationPropertyManager extends AbstractApplicationPropertyManager {
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(JaspytApplicationPropertyManager.class.getName());

	public JaspytApplicationPropertyManager(final String propertyFile) {
		super(propertyFile);
	}

	public JaspytApplicationPropertyManager(final String propertyFile, final boolean mandatoryConfigFile) {
		super(propertyFile, mandatoryConfigFile);
	}

	/**
	 * Load the property file (called by the super class constructor: no field of this class is set yet)
	 * @return True if the file was loaded, or is missing but not mandatory
	 */
	@Override
	protected boolean init() {
		StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
		encryptor.setAlgorithm("PBEWithMD5AndTripleDES");
		encryptor.setPassword(getMasterPassword());
		EncryptableProperties properties = new EncryptableProperties(encryptor);
		InputStream in = BaseConfig.getInputStream(JaspytApplicationPropertyManager.class, getPropertyFile(), null);
		if (in == null) {
			LOGGER.logp(Level.WARNING, "JaspytApplicationPropertyManager", "init", "Property File Not Found [ " + getPropertyFile() + " ]");
			return !isMandatoryConfigFile();
		}
		try {
			properties.load(in);
		} catch (IOException ioe) {
			LOGGER.logp(Level.SEVERE, "JaspytApplicationPropertyManager", "init", "Error Loading Property File [ " + getPropertyFile() + " ]", ioe);
			return false;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// Nothing much can be done at this point!
			}
		}
		setProperties(properties);
		return true;
	}
}

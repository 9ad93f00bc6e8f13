package com.rallavex.products.userauthentication.common.runtime.encryption.configuration;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionConfiguration;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionServiceManager;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault.EncryptionLease;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault.VaultBootstrapToken;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault.VaultConfigurationEncryptionServiceManager;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault.VaultEncryptionContext;
import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.vault.VaultEncryptionServiceManager;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.encryption.DerivedByType;
import com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionServiceType;
import com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionSet;
import com.rallavex.products.userauthentication.configuration.generated.encryption.ServiceEndpoint;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * <p>The Encryption Context holds what an encryption service needs to encrypt one kind of data (configuration
 * values or database data) for one service: the encryption set mapped to the service in encryption.xml, its
 * configuration or database side (password based or Vault), the Vault token, key and key derivation context,
 * and the Vault end points.</p>
 */
public class EncryptionContext {
	/** The kind of data encrypted: the configuration or the database side of an encryption set */
	public enum EncryptionType { CONFIG, DATABASE }

	/** The kind of data encrypted */
	private final EncryptionType encryptionType;
	/** The service (password based or Vault) of that side */
	private final EncryptionServiceType encryptionServiceType;
	/** The Vault data of the configuration side (null unless it is a Vault side) */
	private final VaultEncryptionContext vaultConfigEncryptionContext;
	/** The Vault data of the database side (null unless it is a Vault side) */
	private final VaultEncryptionContext vaultDatabaseEncryptionContext;
	/** The Vault end points */
	private final List<EncryptionEndPoint> encryptionEndPoints;

	/**
	 * Build the context from the encryption configuration (encryption.xml)
	 * @param encryptionType The kind of data encrypted
	 * @param serviceIdentifier The service identifier (null or "default": the default encryption set)
	 */
	public EncryptionContext(EncryptionType encryptionType, String serviceIdentifier) {
		EncryptionSet encryptionSet = EncryptionConfiguration.getInstance().getServiceSpecificEncryptionSet(serviceIdentifier);
		this.encryptionType = encryptionType;
		this.encryptionServiceType = (encryptionType == EncryptionType.CONFIG ? encryptionSet.getConfiguration() : encryptionSet.getDatabase()).getType();
		this.vaultConfigEncryptionContext = createVaultEncryptionContext(encryptionSet.getConfiguration(), EncryptionType.CONFIG, serviceIdentifier);
		this.vaultDatabaseEncryptionContext = createVaultEncryptionContext(encryptionSet.getDatabase(), EncryptionType.DATABASE, serviceIdentifier);
		this.encryptionEndPoints = new ArrayList<EncryptionEndPoint>();
		for (ServiceEndpoint serviceEndpoint : EncryptionConfiguration.getInstance().getVaultServiceEndpoints()) {
			this.encryptionEndPoints.add(new EncryptionEndPoint(serviceEndpoint.getEndpoint().getValue().trim()));
		}
	}

	/**
	 * Copy a context (the Vault data is copied, so that the copy can be changed)
	 * @param source The context to copy
	 */
	public EncryptionContext(EncryptionContext source) {
		this.encryptionType = source.encryptionType;
		this.encryptionServiceType = source.encryptionServiceType;
		this.vaultConfigEncryptionContext = source.vaultConfigEncryptionContext == null ? null : new VaultEncryptionContext(source.vaultConfigEncryptionContext);
		this.vaultDatabaseEncryptionContext = source.vaultDatabaseEncryptionContext == null ? null : new VaultEncryptionContext(source.vaultDatabaseEncryptionContext);
		this.encryptionEndPoints = new ArrayList<EncryptionEndPoint>(source.encryptionEndPoints);
	}

	/**
	 * Build the Vault data of one side of an encryption set
	 * @return The Vault data, or null if that side is not a Vault side
	 */
	private static VaultEncryptionContext createVaultEncryptionContext(
			com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionConfiguration configuration,
			EncryptionType encryptionType, String serviceIdentifier) {
		if (configuration == null || configuration.getType() != EncryptionServiceType.VAULT)
			return null;
		VaultEncryptionContext vaultEncryptionContext = new VaultEncryptionContext();
		if (configuration.getToken() != null) {
			vaultEncryptionContext.setEncryptionToken(configuration.getToken().getValue().trim());
			vaultEncryptionContext.setTokenType(configuration.getToken().getType());
		}
		if (configuration.getKey() != null) {
			vaultEncryptionContext.setEncryptionKey(configuration.getKey().getValue());
			vaultEncryptionContext.setKeyDerivedBy(configuration.getKey().getDerivedBy());
		}
		if (configuration.getEncryptionLease() != null)
			vaultEncryptionContext.setEncryptionLease(new EncryptionLease(configuration.getEncryptionLease().getExpirePeriodHours()));
		// The key derivation context (Base64, as Vault takes it): by service, or by the kind of data (the default)
		String context = null;
		if (vaultEncryptionContext.getKeyDerivedBy() == DerivedByType.BY_SERVICE)
			context = StringUtility.isPopulated(serviceIdentifier) ? serviceIdentifier : "default";
		else if (vaultEncryptionContext.getKeyDerivedBy() != DerivedByType.BY_USER)
			context = encryptionType.name().toLowerCase();
		if (context != null)
			vaultEncryptionContext.setContext(Base64.getEncoder().encodeToString(context.getBytes(StandardCharsets.UTF_8)));
		return vaultEncryptionContext;
	}

	/**
	 * Create the encryption service of this context: password based or Vault (configuration or database)
	 * @return The encryption service
	 * @throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable If the password of a password based service is not given
	 */
	public EncryptionServiceManager createEncryptionServiceManager() throws RuntimeOption.MandatoryRuntimeOptionValueNotAvailable {
		if (encryptionServiceType == EncryptionServiceType.PBE)
			return new PasswordBasedConfigurationEncryptionServiceManager(this);
		if (encryptionType == EncryptionType.CONFIG)
			return new VaultConfigurationEncryptionServiceManager(this);
		return new VaultEncryptionServiceManager(this);
	}

	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	public VaultEncryptionContext getVaultConfigEncryptionContext() {
		return vaultConfigEncryptionContext;
	}

	public VaultEncryptionContext getVaultDatabaseEncryptionContext() {
		return vaultDatabaseEncryptionContext;
	}

	public List<EncryptionEndPoint> getEncryptionEndPoints() {
		return encryptionEndPoints;
	}

	/**
	 * Obtain the Vault bootstrap token (runtime option bootstrap-token=...), used to decrypt encrypted Vault tokens
	 * @return The bootstrap token, or null if it is not given
	 */
	public String getBootstrapToken() {
		try {
			return VaultBootstrapToken.getVaultBootstrapToken();
		} catch (RuntimeOption.MandatoryRuntimeOptionValueNotAvailable e) {
			return null;
		}
	}
}

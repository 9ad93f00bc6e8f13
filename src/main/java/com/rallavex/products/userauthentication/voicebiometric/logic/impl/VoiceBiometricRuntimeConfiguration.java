/*
 * Loads, checks and caches voice biometric runtime configurations, each bundling a parsed
 * verification configuration with a validator factory loader and a biometric engine manager built
 * from it. Lookups go through static get methods keyed by an optional deployment identifier and a
 * file name. The first call for a key parses the file, validates it, builds the parts and stores
 * the result in a concurrent map for later calls. File-not-found outcomes are remembered per key,
 * so later requests fail at once without reading the file again.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.BiometricEngineManager;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactoryLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

public class VoiceBiometricRuntimeConfiguration {

    private static final Logger LOGGER = Logger.getLogger(VoiceBiometricRuntimeConfiguration.class.getName());

    private static final Object VOID_ENTRY = new Object();

    private final ValidSvpVerificationConfiguration verificationConfiguration;

    private final ValidatorFactoryLoader validatorFactoryLoader;

    private final BiometricEngineManager biometricEngineManager;

    /**
     * Private so instances come only from get, after validation.
     */
    private VoiceBiometricRuntimeConfiguration(ValidSvpVerificationConfiguration verificationConfiguration, ValidatorFactoryLoader validatorFactoryLoader,
                                               BiometricEngineManager biometricEngineManager) {
        super();
        this.verificationConfiguration = verificationConfiguration;
        this.validatorFactoryLoader = validatorFactoryLoader;
        this.biometricEngineManager = biometricEngineManager;
    }

    /**
     * @return the biometricEngineManager
     */
    public BiometricEngineManager getBiometricEngineManager() {
        return this.biometricEngineManager;
    }

    /**
     * @return the validatorFactoryLoader
     */
    public ValidatorFactoryLoader getValidatorFactoryLoader() {
        return this.validatorFactoryLoader;
    }

    /**
     * @return the verificationConfiguration
     */
    public ValidSvpVerificationConfiguration getVerificationConfiguration() {
        return this.verificationConfiguration;
    }

    /**
     * Keys whose file was not found; entries are never removed, so a file that appears later is
     * still reported missing for the life of this class.
     */
    private static final List<String> MISSING_RUNTIME_CONFIGURATIONS = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Cache of built configurations by key; entries are never removed.
     */
    private static final Map<String, VoiceBiometricRuntimeConfiguration> RUNTIME_CONFIGURATIONS = new ConcurrentHashMap<>();

    public static VoiceBiometricRuntimeConfiguration get(String filename) throws JAXBException, ValidSvpException {
        // Looks up with no deployment, so the key is the file name alone.
        return get(null, filename);
    }

    /**
     * Returns the cached configuration for the deployment and file, loading and caching it on first use.
     * Files found missing once are remembered and fail immediately afterwards.
     */
    public static VoiceBiometricRuntimeConfiguration get(String deploymentIdentifier, String filename) throws JAXBException, ValidSvpException {
        // The key is deployment@@filename when a deployment is populated, otherwise just the
        // filename; for deployment "east" and file "std.xml" the key is "east@@std.xml".
        StringBuilder configurationKey = new StringBuilder();
        if (StringUtility.isPopulated(deploymentIdentifier)) {
            configurationKey.append(deploymentIdentifier).append("@@");
        }
        configurationKey.append(filename);
        // Checked before the cache, and only file-not-found outcomes are remembered here.
        if (MISSING_RUNTIME_CONFIGURATIONS.contains(configurationKey.toString())) {
            throw new ValidSvpException.ConfigurationFileNotFound(filename);
        }
        VoiceBiometricRuntimeConfiguration configuration = RUNTIME_CONFIGURATIONS.get(configurationKey.toString());
        if (configuration == null) {
            ValidSvpVerificationConfiguration verificationConfiguration;
            try {
                verificationConfiguration = new ValidSvpVerificationConfiguration(deploymentIdentifier, filename);
            } catch (ValidSvpException.ConfigurationFileNotFound notfound) {
                MISSING_RUNTIME_CONFIGURATIONS.add(configurationKey.toString());
                throw notfound;
            }
            // Validation failures and errors building the parts are not cached, so the next call
            // for the same key retries the whole load.
            validate(verificationConfiguration);
            try {
                ValidatorFactoryLoader validatorFactoryLoader = new ValidatorFactoryLoader(verificationConfiguration);

                // Built from the runtime section, which validate has confirmed lists at least one
                // engine.
                BiometricEngineManager biometricEngineManager = new BiometricEngineManager(verificationConfiguration.getRuntimeConfiguration());
                configuration = new VoiceBiometricRuntimeConfiguration(verificationConfiguration, validatorFactoryLoader, biometricEngineManager);
                // Stored only after every part is built, so a failure leaves nothing cached.
                RUNTIME_CONFIGURATIONS.put(configurationKey.toString(), configuration);
            } catch (Throwable throwable) {
                LOGGER.logp(Level.SEVERE, "VoiceBiometricRuntimeConfiguration", "get",
                        "Error Initialising Voice Biometric Configuration File [ Deployment Id: " + deploymentIdentifier + "; File: " + filename + " ]");
                // Rethrows the same throwable after logging, so callers see the original failure.
                throw throwable;
            }

        }
        return configuration;
    }

    /**
     * Requires a verification section and a runtime section listing at least one engine; a missing
     * or empty engine list throws NoVoiceBiometricEnginesConfigured without logging, while a
     * missing verification section is logged first.
     */
    private static void validate(ValidSvpVerificationConfiguration verificationConfiguration) throws ValidSvpException {
        if (verificationConfiguration.getVerificationConfiguration() == null) {
            LOGGER.logp(java.util.logging.Level.SEVERE, "VoiceBiometricRuntimeConfiguration", "validate", "verification configuration is mandatory");
            throw new ValidSvpException.VerificationConfigurationisMandatory();
        }

        if ((verificationConfiguration.getRuntimeConfiguration() == null) || (verificationConfiguration.getRuntimeConfiguration().getEngines() == null)
                || (verificationConfiguration.getRuntimeConfiguration().getEngines().getEngine() == null) || verificationConfiguration.getRuntimeConfiguration().getEngines().getEngine().size() == 0) {
            throw new ValidSvpException.NoVoiceBiometricEnginesConfigured();
        }
    }
}

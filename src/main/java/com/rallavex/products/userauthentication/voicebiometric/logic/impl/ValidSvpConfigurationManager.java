/*
 * Resolves voice biometric runtime configurations per deployment and per kind, and caches them in
 * one map. The standard default is loaded once during class initialization, and if that fails the
 * class cannot be used. Each lookup builds a key from a prefix and the deployment id and returns
 * the cached entry if there is one. Otherwise it loads that deployment's file and caches it.
 * Text-dependent and text-independent lookups that cannot load their file fall back to the default
 * lookup for the same deployment, which falls back to the shared default and caches it.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ValidSvpConfigurationManager {

    private static final Logger LOGGER = Logger.getLogger(ValidSvpConfigurationManager.class.getName());

    /**
     * Used as the key suffix when the deployment id is not populated.
     */
    private static final String DEFAULT_DEPLOYMENT_IDENTIFIER = "default";

    /**
     * The prefixes keep the three kinds apart in one map, so a single deployment id can have up to
     * three entries. For example, id "site1" gives "default@site1", "text-dependent@site1" and
     * "text-independent@site1".
     */
    private static final String DEFAULT_PREFIX = "default@";
    private static final String TEXT_DEPENDENT_PREFIX = "text-dependent@";
    private static final String TEXT_INDEPENDENT_PREFIX = "text-independent@";

    private static final String TEXT_DEPENDENT_CONFIGURATION_FILE = "voicebiometric-configuration--standard--text-dependent.xml";
    private static final String TEXT_INDEPENDENT_CONFIGURATION_FILE = "voicebiometric-configuration--standard--text-independent.xml";

    private static final VoiceBiometricRuntimeConfiguration DEFAULT_RUNTIME_CONFIGURATION;

    /**
     * Keyed by generateKey. For the default@ keys, a value can be the shared default when that
     * deployment's own file could not be loaded.
     */
    private static Map<String, VoiceBiometricRuntimeConfiguration> KEY_TO_CONFIGURATION;

    static {

        // Catches Throwable, errors included. It logs at SEVERE and rethrows wrapped, so class
        // initialization fails and no method of this class is usable.
        try {
            // No deployment identifier for the default configuration
            DEFAULT_RUNTIME_CONFIGURATION = VoiceBiometricRuntimeConfiguration.get("voicebiometric-configuration--standard.xml");
        } catch (Throwable e) {
            LOGGER.logp(Level.SEVERE, "ValidSvpConfigurationManager", "", "could not load default voice biometric runtime configuration", e);
            throw new ValidSvpRuntimeException(e);
        }

        KEY_TO_CONFIGURATION = new ConcurrentHashMap<>();
    }

    /**
     * The body is empty. Calling it triggers class initialization, which loads the default
     * configuration up front instead of on first lookup.
     */
    public static void init() {
    }

    /**
     * Uses the "default@" prefix, so deployment id "site1" gives key "default@site1".
     */
    public static String generateKey(String deploymentIdentifier) {
        return generateKey(DEFAULT_PREFIX, deploymentIdentifier);
    }

    public static String generateKey(String prefix, String deploymentIdentifier) {

        StringBuilder builder = new StringBuilder();

        builder.append(prefix);

        // Builds prefix plus id when the id is populated, otherwise prefix plus "default". For
        // example, generateKey("text-dependent@", "site1") returns "text-dependent@site1".
        if (StringUtility.isPopulated(deploymentIdentifier)) {
            builder.append(deploymentIdentifier);
        } else {
            builder.append(DEFAULT_DEPLOYMENT_IDENTIFIER);
        }

        return builder.toString();
    }

    public static VoiceBiometricRuntimeConfiguration getDefaultSvpConfiguration() {
        return DEFAULT_RUNTIME_CONFIGURATION;
    }

    public static VoiceBiometricRuntimeConfiguration getDefaultSvpConfiguration(String deploymentIdentifier) {

        VoiceBiometricRuntimeConfiguration configuration;
        String key = generateKey(deploymentIdentifier);

        // A cache hit, including a cached fallback, returns without loading anything.
        configuration = KEY_TO_CONFIGURATION.get(key);

        if (configuration != null) {
            return configuration;
        }

        /*
         * Not mapped to a runtime context so attempt to load one up...
         */

        try {

            // Loads the standard file for the given deployment id. Only a successful load reaches
            // the put and return below.
            configuration = VoiceBiometricRuntimeConfiguration.get(deploymentIdentifier, "voicebiometric-configuration--standard.xml");

            KEY_TO_CONFIGURATION.put(key, configuration);

            return configuration;

        } catch (ValidSvpException.ConfigurationFileNotFound exp) {

        } catch (Throwable throwable) {

            LOGGER.logp(Level.SEVERE, "ValidSvpConfigurationManager",
                    "getDefaultSvpConfiguration",
                    "Error Loading Configuration File [ Deployment Id: " + deploymentIdentifier + " ]",
                    throwable);
        }

        // Reached both when the file is not found, which is silent, and on any other failure,
        // which is logged. Caching the shared default under this key means later calls for the
        // same deployment do not try loading again.
        KEY_TO_CONFIGURATION.put(key, DEFAULT_RUNTIME_CONFIGURATION);

        // default back to the original one
        return DEFAULT_RUNTIME_CONFIGURATION;
    }

    public static VoiceBiometricRuntimeConfiguration getTextDependentSvpConfiguration(String deploymentIdentifier) {

        VoiceBiometricRuntimeConfiguration configuration;
        String key = generateKey(TEXT_DEPENDENT_PREFIX, deploymentIdentifier);

        configuration = KEY_TO_CONFIGURATION.get(key);

        if (configuration != null) {
            return configuration;
        }

        /*
         * Not mapped to a runtime context so attempt to load one up...
         */

        try {

            // Only a successful load is cached under the text-dependent key. After a failure
            // nothing is stored here, so each later call tries this file again before falling back
            // to the default lookup for the same deployment.
            configuration = VoiceBiometricRuntimeConfiguration.get(deploymentIdentifier, TEXT_DEPENDENT_CONFIGURATION_FILE);

            KEY_TO_CONFIGURATION.put(key, configuration);

            return configuration;

        } catch (ValidSvpException.ConfigurationFileNotFound exp) {

        } catch (Throwable throwable) {

            LOGGER.logp(Level.SEVERE, "ValidSvpConfigurationManager",
                    "getTextDependentSvpConfiguration",
                    "Error Loading Configuration File [ Deployment Id: " + deploymentIdentifier + " ]",
                    throwable);
        }

        // default down to 'standard' call
        return getDefaultSvpConfiguration(deploymentIdentifier);
    }

    /**
     * Passes null as the deployment id and follows the same load and fallback path as the
     * one-argument version.
     */
    public static VoiceBiometricRuntimeConfiguration getTextDependentSvpConfiguration() {
        return getTextDependentSvpConfiguration(null);
    }

    public static VoiceBiometricRuntimeConfiguration getTextIndependentSvpConfiguration(String deploymentIdentifier) {

        VoiceBiometricRuntimeConfiguration configuration;
        String key = generateKey(TEXT_INDEPENDENT_PREFIX, deploymentIdentifier);

        configuration = KEY_TO_CONFIGURATION.get(key);

        if (configuration != null) {
            return configuration;
        }

        /*
         * Not mapped to a runtime context so attempt to load one up...
         */

        try {

            // Only a successful load is cached under the text-independent key. After a failure,
            // each later call tries this file again before falling back to the default lookup for
            // the same deployment.
            configuration = VoiceBiometricRuntimeConfiguration.get(deploymentIdentifier, TEXT_INDEPENDENT_CONFIGURATION_FILE);

            KEY_TO_CONFIGURATION.put(key, configuration);

            return configuration;

        } catch (ValidSvpException.ConfigurationFileNotFound exp) {

        } catch (Throwable throwable) {

            LOGGER.logp(Level.SEVERE, "ValidSvpConfigurationManager",
                    "getTextIndependentSvpConfiguration",
                    "Error Loading Configuration File [ Deployment Id: " + deploymentIdentifier + " ]",
                    throwable);
        }

        // default down to 'standard' call
        return getDefaultSvpConfiguration(deploymentIdentifier);
    }

    /**
     * Passes null as the deployment id and follows the same load and fallback path as the
     * one-argument version.
     */
    public static VoiceBiometricRuntimeConfiguration getTextIndependentSvpConfiguration() {
        return getTextIndependentSvpConfiguration(null);
    }
}

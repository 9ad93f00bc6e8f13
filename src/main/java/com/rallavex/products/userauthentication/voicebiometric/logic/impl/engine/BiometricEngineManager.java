package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.common.util.enum_.UnexpectedEnumException;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpVerificationType;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.QueueDrivenAlizeInterfaceFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BiometricEngineManager {

    private static final Logger LOGGER = Logger.getLogger(BiometricEngineManager.class.getName());

    /** All the engines stored by references to them */
    private final Map<String, BiometricEngine> enginesByReference = new ConcurrentHashMap<String, BiometricEngine>();

    /** All the engines stored by version information */
    private final Map<String, BiometricEngine> enginesByVersion = new ConcurrentHashMap<String, BiometricEngine>();

    public BiometricEngineManager(RuntimeConfiguration runtimeConfiguration) throws ValidSvpException {
        if (runtimeConfiguration.getEngines() == null || runtimeConfiguration.getEngines().getEngine().size() == 0) {
            throw new ValidSvpException.VoiceBiometricEngineNotConfigured();
        }

        QueueDrivenAlizeInterfaceFactory.initialiseEngines(runtimeConfiguration.getEngines());

        for (RuntimeConfiguration.Engines.Engine engineConfiguration : runtimeConfiguration.getEngines().getEngine()) {
            BiometricEngine biometricEngine = new BiometricEngine(engineConfiguration);

            if (this.enginesByReference.containsKey(engineConfiguration.getInformation().getUniqueReference())) {
                LOGGER.logp(Level.WARNING, "BiometricEngineManager", "BiometricEngineManager", "Biometric Engine Reference Has Already Been Specified [ " + engineConfiguration.getInformation().getUniqueReference() + " ]");
                throw new ValidSvpException.BiometricEngineReferenceAlreadyUsed();
            }

            this.enginesByReference.put(engineConfiguration.getInformation().getUniqueReference(), biometricEngine);

            ValidSvpVerificationType verificationType;
            switch (engineConfiguration.getInformation().getSupportedAlgorithm()) {
            case TEXT_DEPENDENT:
                verificationType = ValidSvpVerificationType.TEXT_DEPENDENT;
                break;
            case TEXT_INDEPENDENT:
                verificationType = ValidSvpVerificationType.TEXT_INDEPENDENT;
                break;
            default:
                throw new UnexpectedEnumException(engineConfiguration.getInformation().getSupportedAlgorithm());
            }

            // Each 'version' of the engine is also associated with the engine
            BiometricEngineInformation.VersionInformation versionInformation = engineConfiguration.getInformation().getVersionInformation();
            String key = generateKey(versionInformation.getVersion(), versionInformation.getConfigurationVersion(), verificationType);
            this.enginesByVersion.put(key, biometricEngine);

            // Each backward compatible version of the engine is also associated with the engine
            BiometricEngineInformation.CompatibleEngines compatibleEngines = engineConfiguration.getInformation().getCompatibleEngines();
            if (compatibleEngines != null) {
                for (BiometricEngineInformation.CompatibleEngines.VersionInformation compatibleVersionInformation : compatibleEngines.getVersionInformation()) {
                    String compatibleKey = generateKey(compatibleVersionInformation.getVersion(), compatibleVersionInformation.getConfigurationVersion(), verificationType);
                    this.enginesByVersion.put(compatibleKey, biometricEngine);
                }
            }
        }
    }

    /** Returns the biometric engine with the given reference.
     *
     *  @param engineReference reference to the engine
     *  @return biometric engine associated with given reference
     *  @throws ValidSvpException throws exception when unable to load biometric engine with given reference */
    public BiometricEngine getBiometricEngine(String engineReference) throws ValidSvpException.VoiceBiometricEngineNotFound {
        BiometricEngine biometricEngine = this.enginesByReference.get(engineReference);
        if (biometricEngine == null) {
            throw new ValidSvpException.VoiceBiometricEngineNotFound();
        }
        return biometricEngine;
    }


    /** Generates a key given the supplied parameters. */
    private String generateKey(String engineVersion, String engineConfigurationVersion, ValidSvpVerificationType verificationType) {
        StringBuilder builder = new StringBuilder();
        builder.append(verificationType).append(":").append(engineVersion.toLowerCase()).append(":").append(engineConfigurationVersion.toLowerCase());
        return builder.toString();
    }


    /** Returns the biometric engine with the compatible version. In other words, the given version information
     *  has to either match the primary version of the engine or be listed in the backward compatible versions
     *  of the engine.
     *
     *  @param engineVersion version of the engine
     *  @param engineConfigurationVersion version of the engine configuration
     *  @param verificationType the verification type
     *  @return biometric engine associated with the given parameters
     *  @throws ValidSvpException throws exception when unable to load the biometric engine */
    public BiometricEngine getBiometricEngine(String engineVersion, String engineConfigurationVersion, ValidSvpVerificationType verificationType) throws ValidSvpException.VoiceBiometricEngineNotFound {
        String key = generateKey(engineVersion, engineConfigurationVersion, verificationType);
        BiometricEngine biometricEngine = this.enginesByVersion.get(key);
        if (biometricEngine == null) {
            throw new ValidSvpException.VoiceBiometricEngineNotFound();
        }
        return biometricEngine;
    }
}

/*
 * Wraps the runtime configuration of one voice biometric engine. The constructor validates that
 * configuration first, then derives the API version and looks up the factory from
 * QueueDrivenAlizeInterfaceFactory. Getters read the configuration on every call rather than
 * caching it. getServiceImplementation asks that factory for a new client tied to the engine's
 * unique reference. isEngineCompatible checks a requested version pair against the primary version
 * and then the compatible-engine list.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AudioTransferMode;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.VerificationType;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterfaceFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.QueueDrivenAlizeInterfaceFactory;

public class BiometricEngine {

    /**
     * Returned as the same shared object to every caller whose engine configures no transfer mode.
     */
    public static final BiometricEngineInformation.AudioTransferMode DEFAULT_TRANSFER_MODE = new BiometricEngineInformation.AudioTransferMode();

    static {
        DEFAULT_TRANSFER_MODE.setValue(AudioTransferMode.BY_BLOB);
    }

    /** The runtime configuration of this engine */
    private final RuntimeConfiguration.Engines.Engine engineConfiguration;

    private final AlizeInterfaceManager.ApiImplVersion apiImplVersion;

    /** The Voice Biometric Engine Interface Factory */
    private final AlizeInterfaceFactory alizeInterfaceFactory;


    public BiometricEngine(RuntimeConfiguration.Engines.Engine engineConfiguration) throws ValidSvpException {
        // Validation must come first, because the steps below assume the information and version
        // sections exist.
        validate(engineConfiguration);    // Will throw an exception if not correctly configured

        // Must be assigned before the next line, because getVersionInformation reads this field.
        this.engineConfiguration = engineConfiguration;

        // A version string that no ApiImplVersion matches throws ApiVersionNotSupported out of the
        // constructor.
        this.apiImplVersion = AlizeInterfaceManager.ApiImplVersion.valueOfVersion(getVersionInformation().getVersion());
        // The factory comes from QueueDrivenAlizeInterfaceFactory, not from AlizeInterfaceManager.
        this.alizeInterfaceFactory = QueueDrivenAlizeInterfaceFactory.getAlizeInterfaceFactory(this.apiImplVersion);
    }

    /** Throws an exception if the voice biometric engine has not been configured correctly */
    private void validate(RuntimeConfiguration.Engines.Engine engineConfiguration) throws ValidSvpException {
        if (engineConfiguration == null) {
            throw new ValidSvpException.VoiceBiometricEngineNotConfigured();
        }

        BiometricEngineInformation engineInformation = engineConfiguration.getInformation();
        if (engineInformation == null) {
            throw new ValidSvpException.VoiceBiometricEngineInformationNotConfigured();
        }

        if (!StringUtility.isPopulated(engineInformation.getUniqueReference())) {
            throw new ValidSvpException.VoiceBiometricEngineReferenceNotConfigured();
        }

        BiometricEngineInformation.VersionInformation versionInformation = engineInformation.getVersionInformation();
        if (versionInformation == null) {
            throw new ValidSvpException.VoiceBiometricEngineVersionInformationNotConfigured();
        }

        // The version and the configuration version are both required, because isEngineCompatible
        // compares both of them.
        if (!StringUtility.isPopulated(versionInformation.getVersion()) ||
                !StringUtility.isPopulated(versionInformation.getConfigurationVersion())) {
            throw new ValidSvpException.VoiceBiometricEngineVersionInformationNotConfigured();
        }

        // At least one service entry is required; a missing or empty list is reported as
        // NoVoiceBiometricEnginesConfigured.
        if (engineConfiguration.getService() == null || engineConfiguration.getService().size() == 0) {
            throw new ValidSvpException.NoVoiceBiometricEnginesConfigured();
        }
    }


    public AlizeInterface getServiceImplementation(String voiceprintId, String sessionLogId) throws ValidSvpException {
        // Each call creates a new interface from the factory; the voiceprint and session log ids
        // are passed through as given.
        return this.alizeInterfaceFactory.createAlizeInterface(getEngineReference(), voiceprintId, sessionLogId);
    }

    public String getEngineReference() {
        return this.engineConfiguration.getInformation().getUniqueReference();
    }

    public String getDescription() {
        return this.engineConfiguration.getDescription();
    }

    public BiometricEngineInformation.AudioTransferMode getAudioTransferMode() {
        BiometricEngineInformation.AudioTransferMode mode = this.engineConfiguration.getInformation().getAudioTransferMode();
        // An absent mode falls back to BY_BLOB.
        if (mode == null) {
            return DEFAULT_TRANSFER_MODE;
        }
        return mode;
    }

    public VerificationType getSupportedAlgorithm() {
        return this.engineConfiguration.getInformation().getSupportedAlgorithm();
    }

    public AlizeInterfaceManager.ApiImplVersion getApiImplementationVersion() {
        return apiImplVersion;
    }

    public BiometricEngineInformation.VersionInformation getVersionInformation() {
        return this.engineConfiguration.getInformation().getVersionInformation();
    }


    /** Checks whether the engine has a primary version, or backward compatible version,
     * matching the given version information. */
    public boolean isEngineCompatible(String engineVersion, String engineConfigurationVersion) {
        // Both arguments must be non-null. They are lowercased once, while the configured values
        // are lowercased at each comparison, so a request for "5.0"/"A" matches a configured
        // "5.0"/"a".
        String tmpVersion = engineVersion.toLowerCase();
        String tmpConfigurationVersion = engineConfigurationVersion.toLowerCase();

        BiometricEngineInformation engineInformation = this.engineConfiguration.getInformation();

        // The version and the configuration version must both match; a match on only one of them
        // is not enough.
        if (tmpVersion.equals(engineInformation.getVersionInformation().getVersion().toLowerCase())
                && tmpConfigurationVersion.equals(engineInformation.getVersionInformation().getConfigurationVersion().toLowerCase())) {
            return true;
        }

        BiometricEngineInformation.CompatibleEngines compatibleEngines = engineInformation.getCompatibleEngines();
        // Without a compatible-engines section, only the primary version can match.
        if (compatibleEngines == null) {
            return false;
        }

        // The first compatible entry that matches on both values returns true; if none match, the
        // result is false.
        for (BiometricEngineInformation.CompatibleEngines.VersionInformation compatibleEngine : compatibleEngines.getVersionInformation()) {
            if (tmpVersion.equals(compatibleEngine.getVersion().toLowerCase())
                    && tmpConfigurationVersion.equals(compatibleEngine.getConfigurationVersion().toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}

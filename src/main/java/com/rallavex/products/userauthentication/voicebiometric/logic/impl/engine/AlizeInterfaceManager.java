/*
 * Maps engine version strings from the configuration to the supported API versions and picks the
 * singleton factory for each one. initialiseEngines walks the configured engines and hands each
 * one to the factory matching its version, while init calls init on every factory. Only V2_1,
 * V3_0, V4_0 and V5_0 have factories, so V2_0 and V2_2 parse as versions but are rejected as
 * unsupported when a factory is needed.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterfaceFactory;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public abstract class AlizeInterfaceManager {

    public static enum ApiImplVersion {
        V2_0("2.0"),
        V2_1("2.1"),
        V2_2("2.2"),
        V3_0("3.0"),
        V4_0("4.0"),
        V5_0("5.0");

        /**
         * The version string as written in the engine configuration.
         */
        private final String xmlVersion;

        ApiImplVersion(String xmlVersion) {
            this.xmlVersion = xmlVersion;
        }

        public String getXmlVersion() {
            return xmlVersion;
        }

        /**
         * The match is exact and case-sensitive: "5.0" gives V5_0, while "5", "5.00" or null fall
         * through the loop and throw ApiVersionNotSupported.
         */
        public static ApiImplVersion valueOfVersion(String version) throws ValidSvpException.ApiVersionNotSupported {
            for (ApiImplVersion value : ApiImplVersion.values()) {
                if (value.getXmlVersion().equals(version)) {
                    return value;
                }
            }
            throw new ValidSvpException.ApiVersionNotSupported();
        }
    }

    /**
     * V2_0 and V2_2 reach the default branch and throw ApiVersionNotSupported.
     */
    public static AlizeInterfaceFactory getAlizeInterfaceFactory(ApiImplVersion engineVersion) throws ValidSvpException.ApiVersionNotSupported {
        switch (engineVersion) {
        case V2_1:
            return AlizeInterfaceFactoryV2_1.getInstance();
        case V3_0:
            return AlizeInterfaceFactoryV3_0.getInstance();
        case V4_0:
            return AlizeInterfaceFactoryV4_0.getInstance();
        case V5_0:
            return AlizeInterfaceFactoryV5_0.getInstance();
        default:
            throw new ValidSvpException.ApiVersionNotSupported();
        }
    }

    /**
     * Synchronized on the class so that two initialisations cannot run at once. It stops at the
     * first failing engine, and any engines handled before that one stay initialised. Every
     * failure, ApiVersionNotSupported included, is rethrown wrapped in ValidSvpExceptionWrapper.
     */
    public synchronized static void initialiseEngines(RuntimeConfiguration.Engines engines) throws ValidSvpException {
        try {
            for (RuntimeConfiguration.Engines.Engine engine : engines.getEngine()) {
                // An unknown version string throws here and ends the whole loop.
                ApiImplVersion engineVersion = ApiImplVersion.valueOfVersion(engine.getInformation().getVersionInformation().getVersion());
                switch (engineVersion) {
                case V2_1:
                    AlizeInterfaceFactoryV2_1.getInstance().initialiseEngine(engine);
                    break;
                case V3_0:
                    AlizeInterfaceFactoryV3_0.getInstance().initialiseEngine(engine);
                    break;
                case V4_0:
                    AlizeInterfaceFactoryV4_0.getInstance().initialiseEngine(engine);
                    break;
                case V5_0:
                    AlizeInterfaceFactoryV5_0.getInstance().initialiseEngine(engine);
                    break;
                default:
                    throw new ValidSvpException.ApiVersionNotSupported();
                }
            }
        } catch (Throwable ae) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(ae);
        }
    }

    /**
     * Calls init on all four factories, newest version first.
     */
    public static void init() {
        AlizeInterfaceFactoryV5_0.getInstance().init();
        AlizeInterfaceFactoryV4_0.getInstance().init();
        AlizeInterfaceFactoryV3_0.getInstance().init();
        AlizeInterfaceFactoryV2_1.getInstance().init();
    }
}

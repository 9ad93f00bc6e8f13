/*
 * Maps engine API versions to factory instances that a static initializer builds once. V2_0, V2_1
 * and V2_2 share a single factory whose main version is V2_0, while V3_0, V4_0 and V5_0 each get
 * their own instance. Callers fetch a factory with getAlizeInterfaceFactory and call
 * createAlizeInterface on it. That call wraps the request distributor registered under an engine
 * reference and tags it with the main version's XML version. initialiseEngines sets up one
 * distributor per configured engine, and createAlizeInterface later looks those distributors up by
 * reference.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterfaceFactory;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2.QueueDrivenAlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2.VoiceEngineRequestDistributor;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.sf.ehcache.store.chm.ConcurrentHashMap;

public class QueueDrivenAlizeInterfaceFactory implements AlizeInterfaceFactory {

    /**
     * Populated only in the static block below and only read afterwards; the map class comes from
     * the ehcache store package, not java.util.concurrent.
     */
    private static final Map<AlizeInterfaceManager.ApiImplVersion, QueueDrivenAlizeInterfaceFactory> VERSION_TO_FACTORY = new ConcurrentHashMap<AlizeInterfaceManager.ApiImplVersion, QueueDrivenAlizeInterfaceFactory>();

    static {
        // This one instance backs all three 2.x versions, so its isApiImplVersionSupported answers
        // true for each of them, and its main version is V2_0 because V2_0 is first in the list.
        final QueueDrivenAlizeInterfaceFactory factory =
                new QueueDrivenAlizeInterfaceFactory(Arrays.asList(AlizeInterfaceManager.ApiImplVersion.V2_0,
                                                                   AlizeInterfaceManager.ApiImplVersion.V2_1,
                                                                   AlizeInterfaceManager.ApiImplVersion.V2_2));

        VERSION_TO_FACTORY.put(AlizeInterfaceManager.ApiImplVersion.V2_0, factory);
        VERSION_TO_FACTORY.put(AlizeInterfaceManager.ApiImplVersion.V2_1, factory);
        VERSION_TO_FACTORY.put(AlizeInterfaceManager.ApiImplVersion.V2_2, factory);
        VERSION_TO_FACTORY.put(AlizeInterfaceManager.ApiImplVersion.V3_0,
                               new QueueDrivenAlizeInterfaceFactory(AlizeInterfaceManager.ApiImplVersion.V3_0));
        VERSION_TO_FACTORY.put(AlizeInterfaceManager.ApiImplVersion.V4_0,
                               new QueueDrivenAlizeInterfaceFactory(AlizeInterfaceManager.ApiImplVersion.V4_0));
        VERSION_TO_FACTORY.put(AlizeInterfaceManager.ApiImplVersion.V5_0,
                               new QueueDrivenAlizeInterfaceFactory(AlizeInterfaceManager.ApiImplVersion.V5_0));
    }

    /**
     * Versions this instance accepts; mainVersion is always its first element.
     */
    private final List<AlizeInterfaceManager.ApiImplVersion> implementationVersions;

    private final AlizeInterfaceManager.ApiImplVersion mainVersion;

    private QueueDrivenAlizeInterfaceFactory(AlizeInterfaceManager.ApiImplVersion version) {
        this(Arrays.asList(version));
    }
    /**
     * get(0) needs a non-empty list; every construction in the static block passes at least one
     * version.
     */
    private QueueDrivenAlizeInterfaceFactory(List<AlizeInterfaceManager.ApiImplVersion> versions) {
        implementationVersions = versions;
        mainVersion = implementationVersions.get(0);
    }

    public void init() {
        // nothing to do
    }

    /**
     * Returns the shared instance, so V2_1 and V2_2 yield the same object as V2_0; any version not
     * put in the static block raises ApiVersionNotSupported.
     */
    public static AlizeInterfaceFactory getAlizeInterfaceFactory(AlizeInterfaceManager.ApiImplVersion engineVersion) throws ValidSvpException.ApiVersionNotSupported {

        final AlizeInterfaceFactory factory = VERSION_TO_FACTORY.get(engineVersion);

        if (factory == null) {
            throw new ValidSvpException.ApiVersionNotSupported();
        }

        return factory;
    }

    /**
     * Synchronized on the class so two initialisations cannot interleave. Engines are initialised
     * in list order, and a failure stops the loop while leaving earlier engines initialised. A
     * ValidSvpException passes through unchanged; any other Throwable, including Errors, is
     * wrapped.
     */
    public static synchronized void initialiseEngines(RuntimeConfiguration.Engines enginesConfiguration) throws ValidSvpException {
        try {
            for (RuntimeConfiguration.Engines.Engine engineConfiguration : enginesConfiguration.getEngine()) {
                VoiceEngineRequestDistributor.initialise(engineConfiguration);
            }
        }
        catch(ValidSvpException svp){
            throw svp;
        }
        catch (Throwable throwable) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
        }
    }

    @Override
    public AlizeInterface createAlizeInterface(String engineReference, String voiceprintId, String sessionLogId) throws ValidSvpException {

        try {
            // voiceprintId is not used; only the engine reference selects the distributor.
            final VoiceEngineRequestDistributor requestDistributr = VoiceEngineRequestDistributor.get(engineReference);
            // Always uses mainVersion's XML version, so a factory fetched for V2_2 still produces
            // interfaces carrying V2_0's XML version.
            final QueueDrivenAlizeInterface  alizeInterfaceWebServiceImpl = new QueueDrivenAlizeInterface(requestDistributr, mainVersion.getXmlVersion(), sessionLogId);
            return alizeInterfaceWebServiceImpl;
        } catch (ValidSvpException exp){
            throw exp;
        }
        catch (Throwable ae) {
            // Any non-ValidSvpException failure, checked, unchecked or Error, is wrapped so
            // callers only see ValidSvpException.
            throw new ValidSvpException.ValidSvpExceptionWrapper(ae);
        }
    }

    @Override
    public boolean isApiImplVersionSupported(AlizeInterfaceManager.ApiImplVersion version) {
        return implementationVersions.contains(version);
    }

}

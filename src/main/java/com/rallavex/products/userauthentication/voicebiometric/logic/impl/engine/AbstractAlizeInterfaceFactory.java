/*
 * Base for versioned engine-interface factories that reach the voice biometric engine over Axis2
 * web-service stubs. initialiseEngine must run once per engine reference before
 * createAlizeInterface in a subclass can succeed. It turns the configured service endpoints into
 * connections through the subclass's createWebServiceConnection, then sorts them into active and
 * hot-standby lists. Those lists are wrapped in a monitored iterator, which is stored in a
 * concurrent map keyed by the engine's unique reference. The factory also reports which API
 * implementation versions it serves, and a process-wide debug flag tells subclasses whether to
 * wrap the interfaces they build in a proxy.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EndPoint;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterfaceFactory;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.MonitoredWebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.apache.axis2.client.Stub;

public abstract class AbstractAlizeInterfaceFactory<S extends Stub> implements AlizeInterfaceFactory {
    private static final Logger LOGGER = Logger.getLogger(AbstractAlizeInterfaceFactory.class.getName());

    /**
     * Set once in the static block below. Subclasses read it in createAlizeInterface to choose
     * between the plain web-service interface and a proxied one.
     */
    public static boolean DEBUG_ENABLED;

    static {
        // Either runtime option turns debug on. With neither option set the flag stays false.
        if (RuntimeOption.isOptionEnabled("--alize-debug") || RuntimeOption.isOptionEnabled("--svp-debug")) {
            DEBUG_ENABLED = true;
        } else {
            DEBUG_ENABLED = false;
        }
    }

    /**
     * One connection iterator per engine unique reference, filled only by initialiseEngine. A
     * reference missing from this map makes getWebServiceConnectionIterator throw.
     */
    private final Map<String, WebServiceConnectionIterator<S>> uniqueReferenceToIterator = new ConcurrentHashMap<String, WebServiceConnectionIterator<S>>();
    /**
     * The versions checked by isApiImplVersionSupported.
     */
    private final List<AlizeInterfaceManager.ApiImplVersion> implementationVersions;

    /**
     * Wraps the single version in a fixed-size one-element list.
     */
    public AbstractAlizeInterfaceFactory(AlizeInterfaceManager.ApiImplVersion version) {
        this.implementationVersions = Arrays.asList(version);
    }

    /**
     * Stores the given list itself, so the supported versions are exactly its contents.
     */
    public AbstractAlizeInterfaceFactory(List<AlizeInterfaceManager.ApiImplVersion> versions) {
        this.implementationVersions = versions;
    }

    /**
     * Empty hook, which subclasses may override.
     */
    public void init() {
    }

    /**
     * Returns the live map itself rather than a copy, so callers see and can change the registered
     * iterators.
     */
    public Map<String, WebServiceConnectionIterator<S>> getWebServiceConnectionIterators(){
        return uniqueReferenceToIterator;
    }

    protected WebServiceConnectionOption mapOptionsToWebServiceConnectionOption(EndPoint.Options options) {
        return AlizeInterfaceUtility.mapOptionsToWebServiceConnectionOption(options);
    }

    /**
     * Throws WebServiceEndPointsNotInitialised when initialiseEngine has not yet registered this
     * reference. Otherwise every interface created for the reference shares the same iterator.
     */
    protected WebServiceConnectionIterator<S> getWebServiceConnectionIterator(String engineReference) throws ValidSvpException {
        WebServiceConnectionIterator<S> iterator = uniqueReferenceToIterator.get(engineReference);
        if (iterator == null) {
            throw new ValidSvpException.WebServiceEndPointsNotInitialised();
        }
        return iterator;
    }

    protected WebServiceConnectionAuthentication mapAuthenticationToWebServiceConnectionAuthentication(EndPoint.Authentication authentication) {
        return AlizeInterfaceUtility.mapAuthenticationToWebServiceConnectionAuthentication(authentication);
    }

    /**
     * The first call for a unique reference builds and stores its iterator. Later calls for the
     * same reference return early, so changed service settings are not picked up until the entry
     * is removed from the map.
     */
    public void initialiseEngine(RuntimeConfiguration.Engines.Engine engineConfiguration) throws ValidSvpException.NoVoiceBiometricEnginesConfigured, AlizeException {
        if (uniqueReferenceToIterator.containsKey(engineConfiguration.getInformation().getUniqueReference())) {
            //already activated
            return;
        }

        WebServiceConnectionIterator<S> iterator = activateWebServiceConnectionIterator(engineConfiguration.getService());
        uniqueReferenceToIterator.put(engineConfiguration.getInformation().getUniqueReference(), iterator);
    }


    /**
     * A null or empty service list is rejected before any connection is made. Each service still
     * gets a connection built by createWebServiceConnection, even when its startup mode means it
     * is then dropped.
     */
    private WebServiceConnectionIterator<S> activateWebServiceConnectionIterator(List<BiometricEngine.Service> serviceEndpoints) throws ValidSvpException.NoVoiceBiometricEnginesConfigured, AlizeException {
        List<WebServiceConnection<S>> active = new ArrayList<WebServiceConnection<S>>();
        List<WebServiceConnection<S>> standby = new ArrayList<WebServiceConnection<S>>();

        if (serviceEndpoints == null || serviceEndpoints.size() == 0) {
            throw new ValidSvpException.NoVoiceBiometricEnginesConfigured();
        }

        for (BiometricEngine.Service service : serviceEndpoints) {

            WebServiceConnection<S> connection = createWebServiceConnection(service);

            // Only ACTIVE and STANDBY_HOT are kept. For example, services with modes ACTIVE,
            // STANDBY_HOT and any other mode give one active and one standby connection, and the
            // third connection is discarded.
            switch (service.getStartupMode()) {
                case ACTIVE:
                    active.add(connection);
                    break;
                case STANDBY_HOT:
                    standby.add(connection);
                    break;
                default:
                    //ignore
            }
        }

        // The monitored iterator receives both lists, which may be empty if no service had a kept
        // mode.
        return new MonitoredWebServiceConnectionIterator<S>(active, standby);
    }


    @Override
    public boolean isApiImplVersionSupported(AlizeInterfaceManager.ApiImplVersion version) {
        // Uses equals via List.contains, so a factory built with V2_1 and V2_2 answers true for
        // either and false for V3_0.
        return implementationVersions.contains(version);
    }

    /**
     * Called once per configured service during initialisation. An AlizeException thrown here
     * stops initialiseEngine, and nothing is stored for that reference.
     */
    abstract public WebServiceConnection<S> createWebServiceConnection(BiometricEngine.Service service) throws AlizeException;
}

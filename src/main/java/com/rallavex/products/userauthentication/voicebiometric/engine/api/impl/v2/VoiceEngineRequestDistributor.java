/*
 * Builds and caches one request distributor for each engine configuration, keyed by the engine's
 * unique reference. The first initialise call walks the configured services. For each one it
 * creates a connection, engine-interface factory and health checker that match the configured API
 * version, and gets the shared per-endpoint VoiceEngineRequestQueue. It then sorts the queue into
 * an active or a hot-standby list. The two lists are wrapped in a VoiceEngineRequestQueueIterator,
 * and offer hands each request to whichever queue that iterator yields next. Callers must call
 * initialise before get or offer can find the distributor.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.SingleStubWebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionHealthCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.SingleStubWebServiceConnectionV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceConnectionHealthCheckV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.SingleStubWebServiceConnectionV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceConnectionHealthCheckV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.SingleStubWebServiceConnectionV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceConnectionHealthCheckV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.SingleStubWebServiceConnectionV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceConnectionHealthCheckV5_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceManager;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.v2.SingleStubAlizeInterfaceWebServiceImplFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VoiceEngineRequestDistributor {

    private static final Logger LOGGER = Logger.getLogger(VoiceEngineRequestDistributor.class.getName());

    /**
     * Shared across threads. Writes only happen inside the synchronized initialise, while get
     * reads without locking.
     */
    private static final Map<String, VoiceEngineRequestDistributor> REFERENCE_TO_DISTRIBUTOR = new ConcurrentHashMap<>();


    /**
     * One iterator per distributor, shared by every offer call on it.
     */
    private final VoiceEngineRequestQueueIterator queueIterator;

    /**
     * Get the {@link VoiceEngineRequestQueueIterator} to use for APIV2 requests
     * for a given biometric engine configuration.
     *
     * @return A {@link VoiceEngineRequestQueueIterator} of {@link VoiceEngineRequestQueue} in an order suitable
     * for performing a request.
     *
     */
    public VoiceEngineRequestQueueIterator getQueueIterator() {
        return this.queueIterator;
    }

    /**
     * Private so that instances come only from initialise and end up registered in the map.
     */
    private VoiceEngineRequestDistributor(List<VoiceEngineRequestQueue> activeRequestQueues,
                                          List<VoiceEngineRequestQueue> standbyRequestQueues) {
        this.queueIterator = new VoiceEngineRequestQueueIterator(activeRequestQueues, standbyRequestQueues);
    }


    /**
     * Initialise a new V2 distributor for a specific biometric engine configuration.
     * Will not initialise an second distributor for the same engine configuration, repeated calls to {@link #initialise(RuntimeConfiguration.Engines.Engine)}
     * will return the same underlying {@code VoiceEngineRequestDistributor} for the same {@code engineConfiguration}.
     *
     * @param engineConfiguration
     *            The configuration of the engine for which to provide a distributor
     */
    public static synchronized VoiceEngineRequestDistributor initialise(RuntimeConfiguration.Engines.Engine engineConfiguration)
            throws ValidSvpException.NoVoiceBiometricEnginesConfigured, AlizeException, ValidSvpException.ApiVersionNotSupported {
        // The unique reference is the cache key, so a second configuration with the same reference
        // returns the first distributor even if its services differ.
        String engineReference = engineConfiguration.getInformation().getUniqueReference();

        VoiceEngineRequestDistributor requestDistributor = REFERENCE_TO_DISTRIBUTOR.get(engineReference);
        if (requestDistributor != null) {
            LOGGER.logp(Level.WARNING, VoiceEngineRequestDistributor.class.getSimpleName(), "initialise", "Engine Reference Already Initialised [ " + engineReference + " ]");
            return requestDistributor;
        }

        List<VoiceEngineRequestQueue> activeRequestQueues = new ArrayList<>();
        List<VoiceEngineRequestQueue> standbyRequestQueues = new ArrayList<>();

        BiometricEngineInformation.VersionInformation versionInformation = engineConfiguration.getInformation().getVersionInformation();
        // The configured version string picks the connection classes used for every service of
        // this engine.
        AlizeInterfaceManager.ApiImplVersion version = AlizeInterfaceManager.ApiImplVersion.valueOfVersion(versionInformation.getVersion());

        // Each service is one endpoint. All of the engine's services use the same version.
        for (BiometricEngine.Service service : engineConfiguration.getService()) {

            WebServiceConnectionOption connectionOptions = AlizeInterfaceUtility.mapOptionsToWebServiceConnectionOption(service.getOptions());
            WebServiceConnectionAuthentication connectionAuthentication = AlizeInterfaceUtility.mapAuthenticationToWebServiceConnectionAuthentication(service.getAuthentication());

            SingleStubAlizeInterfaceWebServiceImplFactory<?> singleStubFactory;
            WebServiceConnectionHealthCheck<?> healthChecker;

            switch (version) {
                // The three 2.x versions fall through to one branch and share the 2.1 connection,
                // factory and health-check classes.
                case V2_0:
                case V2_1:
                case V2_2:
                    // The connection is built once and shared by the factory and the health
                    // checker, so both talk to the same endpoint with the same options and
                    // authentication.
                    SingleStubWebServiceConnection<WebServiceAxis2StubV2_1> singleStubConnectionV2_1 = new SingleStubWebServiceConnectionV2_1(service.getEndpoint(), connectionOptions, connectionAuthentication);
                    singleStubFactory = new SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV2_1(singleStubConnectionV2_1);
                    healthChecker = new WebServiceConnectionHealthCheckV2_1(singleStubConnectionV2_1.createWebServiceStubForHealthCheck());
                    break;
                case V3_0:
                    SingleStubWebServiceConnection<WebServiceAxis2StubV3_0> singleStubConnectionV3_0 = new SingleStubWebServiceConnectionV3_0(service.getEndpoint(), connectionOptions, connectionAuthentication);
                    singleStubFactory = new SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV3_0(singleStubConnectionV3_0);
                    healthChecker = new WebServiceConnectionHealthCheckV3_0(singleStubConnectionV3_0.createWebServiceStubForHealthCheck());
                    break;
                case V4_0:
                    SingleStubWebServiceConnection<WebServiceAxis2StubV4_0> singleStubConnectionV4_0 = new SingleStubWebServiceConnectionV4_0(service.getEndpoint(), connectionOptions, connectionAuthentication);
                    singleStubFactory = new SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV4_0(singleStubConnectionV4_0);
                    healthChecker = new WebServiceConnectionHealthCheckV4_0(singleStubConnectionV4_0.createWebServiceStubForHealthCheck());
                    break;
                case V5_0:
                    SingleStubWebServiceConnection<WebServiceAxis2StubV5_0> singleStubConnectionV5_0 = new SingleStubWebServiceConnectionV5_0(service.getEndpoint(), connectionOptions, connectionAuthentication);
                    singleStubFactory = new SingleStubAlizeInterfaceWebServiceImplFactory.SingleStubAlizeInterfaceWebServiceImplFactoryV5_0(singleStubConnectionV5_0);
                    healthChecker = new WebServiceConnectionHealthCheckV5_0(singleStubConnectionV5_0.createWebServiceStubForHealthCheck());
                    break;
                default:
                    // An unmatched version ends initialise with an exception before any
                    // distributor is registered. Queues created for earlier services in the loop
                    // stay registered by endpoint.
                    throw new ValidSvpException.ApiVersionNotSupported();
            }

            // Queues are shared by endpoint. If another engine configuration already created one
            // for this endpoint, that queue is returned, possibly with extra consumers added. A
            // version mismatch throws instead.
            VoiceEngineRequestQueue requestQueue = VoiceEngineRequestQueue.get(version, service, connectionOptions, connectionAuthentication, singleStubFactory, healthChecker);
            // The queue is fetched before this switch, so a service whose startup mode is neither
            // ACTIVE nor STANDBY_HOT still gets a queue with running consumers. It is just never
            // offered requests through this distributor.
            switch (service.getStartupMode()) {
                case ACTIVE:
                    activeRequestQueues.add(requestQueue);
                    break;
                case STANDBY_HOT:
                    standbyRequestQueues.add(requestQueue);
                    break;
                default:
                    // Do not add
            }
        }


        // Either list may be empty. If both are, the iterator has nothing to yield and offer
        // throws WebServiceIsUnavailable.
        requestDistributor = new VoiceEngineRequestDistributor(activeRequestQueues, standbyRequestQueues);
        // Registered only after every service succeeded, so a failed initialise leaves no entry
        // and can be retried.
        REFERENCE_TO_DISTRIBUTOR.put(engineReference, requestDistributor);

        return requestDistributor;
    }

    /**
     * Get the {@code VoiceEngineRequestDistributor} for an engine configuration.
     *
     * @param engineReference
     *            {@link BiometricEngineInformation#getUniqueReference()} for the {@link RuntimeConfiguration.Engines.Engine} in question
     *
     * @return The {@code VoiceEngineRequestDistributor} for the engine reference.
     *
     * @throws ValidSvpException.WebServiceEndPointsNotInitialised
     *             In case where there is no {@code VoiceEngineRequestDistributor} for the engine reference.
     *
     */
    public static VoiceEngineRequestDistributor get(String engineReference)
            throws ValidSvpException.WebServiceEndPointsNotInitialised {
        // No locking is needed for a single lookup in the concurrent map, but a get racing a first
        // initialise may still see null and throw.
        VoiceEngineRequestDistributor distributor = REFERENCE_TO_DISTRIBUTOR.get(engineReference);
        if (distributor == null) {
            throw new ValidSvpException.WebServiceEndPointsNotInitialised();
        }

        return distributor;
    }


    /**
     * Offer a {@link AbstractVoiceEngineRequest} to the distributor to be run.
     *
     * @throws AlizeException.WebServiceIsUnavailable
     *             If there is no {@link VoiceEngineRequestQueue} to offer the request to.
     *
     */
    public void offer(AbstractVoiceEngineRequest<?> request) throws AlizeException {
        // Which queue comes next, and whether unavailable queues are skipped, is decided by the
        // iterator, not by this class.
        if (!queueIterator.hasNext()) {
            throw new AlizeException.WebServiceIsUnavailable();
        }
        // The boolean returned by the queue's offer is ignored.
        queueIterator.next().offer(request);
    }

}

/*
 * Keeps one shared request queue per engine endpoint, along with the consumer threads that drain
 * it and a periodic health check that flips it between AVAILABLE and UNAVAILABLE. The static get
 * is the only way in. It creates the queue on first use, starts the configured number of
 * VoiceEngineRequestConsumer tasks on a shared executor and registers the queue by endpoint. Later
 * calls for the same endpoint reuse the queue, reject a different API version and can only add
 * consumers. State changes are pushed to registered listeners, which lets callers such as a queue
 * iterator react to an endpoint going down or coming back.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.StartupMode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionAuthentication;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionHealthCheck;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionOption;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceConnectionWithCheckV2_1;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceManager;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Built with the no-argument LinkedBlockingQueue constructor, so its capacity is Integer.MAX_VALUE
 * and offer effectively never rejects a request.
 */
public class VoiceEngineRequestQueue extends LinkedBlockingQueue<AbstractVoiceEngineRequest<?>> {

	public static enum VoiceEngineRequestQueueState {AVAILABLE, UNAVAILABLE};

	private static final Logger LOGGER = Logger.getLogger(VoiceEngineRequestQueue.class.getName());

	/**
	 * Used when no options are given or the options allow zero concurrent connections.
	 */
	private static final int DEFAULT_NUMBER_CONSUMERS = 2;

	/**
	 * One executor runs the consumers of every queue, across all endpoints.
	 */
	private static final ExecutorService EXECUTOR = SystemExecutors.getNamedExecutor(VoiceEngineRequestQueue.class, "Voice Engine Queue Consumer");
	private static final ScheduledExecutorService CHECK_EXECUTOR= SystemExecutors.getNamedScheduledDaumonExecutor(WebServiceConnectionWithCheckV2_1.class, "Voice Engine Queue Health Check");
	/**
	 * Key is the endpoint string, so services from different engine configurations that share an
	 * endpoint share one queue.
	 */
	private static final Map<String, VoiceEngineRequestQueue> ENDPOINT_TO_QUEUE = new ConcurrentHashMap<>();

	/**
	 * Synchronized lists because listeners and consumers can be added from other threads while the
	 * health check or a get call is reading them.
	 */
	private final List<VoiceEngineRequestQueueStateChangeListener> listeners = Collections.synchronizedList(new ArrayList<>());
	private final BiometricEngine.Service service;
	private final WebServiceConnectionOption connectionOptions;
	private final WebServiceConnectionAuthentication connectionAuthentication;
	private final List<VoiceEngineRequestConsumer> queueConsumers = Collections.synchronizedList(new ArrayList<>());
	private final AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory<?> alizeInterfaceWebServiceImplFactory;
	private final WebServiceConnectionHealthCheck<?> healthChecker;
	/**
	 * Starts as UNAVAILABLE so that the constructor's setState call below is a real transition.
	 */
	private volatile VoiceEngineRequestQueueState state = VoiceEngineRequestQueueState.UNAVAILABLE;
	private final AlizeInterfaceManager.ApiImplVersion version;

	private VoiceEngineRequestQueue(AlizeInterfaceManager.ApiImplVersion version,
									BiometricEngine.Service service,
									WebServiceConnectionOption connectionOptions,
									WebServiceConnectionAuthentication connectionAuthentication,
									AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory<?> alizeInterfaceWebServiceImplFactory,
									WebServiceConnectionHealthCheck<?> healthChecker) {
		this.version = version;
		this.service = service;
		this.alizeInterfaceWebServiceImplFactory = alizeInterfaceWebServiceImplFactory;
		this.healthChecker = healthChecker;
		// The stored options and authentication are mapped again from the service, and these
		// stored options are what later get calls compare against.
		this.connectionOptions = AlizeInterfaceUtility.mapOptionsToWebServiceConnectionOption(this.service.getOptions());;
		this.connectionAuthentication = AlizeInterfaceUtility.mapAuthenticationToWebServiceConnectionAuthentication(this.service.getAuthentication());;
		// No listener can be registered yet, so this change reaches nobody. It only marks the
		// queue usable before its first health check.
		this.setState(VoiceEngineRequestQueueState.AVAILABLE);
		// First check runs one minute after construction, then one minute after each check
		// completes. Each check runs on the shared daemon scheduler.
		CHECK_EXECUTOR.scheduleWithFixedDelay(new WebServiceConnectionHealthChecker(), 1, 1, TimeUnit.MINUTES);
	}

	/**
	 * Get a {@link VoiceEngineRequestQueue} for an end-point and {@link WebServiceConnectionOption}
	 *
	 * @param version
	 *            The {@link AlizeInterfaceManager.ApiImplVersion} which the {@link BiometricEngine.Service} represents
	 * @param service
	 *            The {@link BiometricEngine.Service} having its {@link AbstractVoiceEngineRequest}'s queued
	 * @param connectionOptions
	 *            The {@link WebServiceConnectionOption} whose maximum concurrent connections sets the number of
	 *            {@link VoiceEngineRequestConsumer}s of a new queue
	 * @param alizeInterfaceWebServiceImplFactory
	 *            The {@link AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory} which provides the
	 *            {@link com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface} to the
	 *            {@link VoiceEngineRequestConsumer}
	 *
	 * @return The {@link VoiceEngineRequestQueue} for the end-point. If the queue already exists and the
	 *         {@link WebServiceConnectionOption} changed, further {@link VoiceEngineRequestConsumer}s are started when
	 *         more concurrent connections are configured. If a {@link VoiceEngineRequestQueue} already exists for the
	 *         end-point, but its version differs from the configured version, an
	 *         {@link AlizeException}.{@link AlizeException.EngineConfigurationVersionMismatch
	 *         EngineConfigurationVersionMismatch} is thrown.
	 */
	public static synchronized VoiceEngineRequestQueue get(AlizeInterfaceManager.ApiImplVersion version,
														   BiometricEngine.Service service,
														   WebServiceConnectionOption connectionOptions,
														   WebServiceConnectionAuthentication connectionAuthentication,
														   AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory<?> alizeInterfaceWebServiceImplFactory,
														   WebServiceConnectionHealthCheck<?> healthChecker)
			throws AlizeException.EngineConfigurationVersionMismatch {

		// The whole method is synchronized on the class, so two callers cannot both miss here and
		// create two queues for one endpoint.
		VoiceEngineRequestQueue requestQueue = ENDPOINT_TO_QUEUE.get(service.getEndpoint());
		if (requestQueue == null) {

			requestQueue = new VoiceEngineRequestQueue(version,
									 service,
									 connectionOptions,
									 connectionAuthentication,
									 alizeInterfaceWebServiceImplFactory,
									 healthChecker);

			// Example: null options or a maximum of 0 gives 2 consumers, and a maximum of 5 gives
			// 5. A negative maximum makes the loop below start none.
			int numberConumers = connectionOptions == null ? 0 : connectionOptions.getMaxConcurrentConnections();
			if (numberConumers == 0) {
				numberConumers = DEFAULT_NUMBER_CONSUMERS;
			}
			for (int i = 0; i < numberConumers; i++) {
				requestQueue.activeQueueConsumer();
			}

			// Registered only after the consumers have been started.
			ENDPOINT_TO_QUEUE.put(service.getEndpoint(), requestQueue);
			LOGGER.logp(Level.INFO, VoiceEngineRequestQueue.class.getSimpleName(), "get", "Request Queue Created [ " + service.getEndpoint() + " ]");
		} else {

			// Enum identity comparison. A V2_0 service and a V2_1 service on one endpoint count as
			// a mismatch even though they use the same connection classes.
			if (version != requestQueue.getVersion()) {
				LOGGER.logp(Level.SEVERE, VoiceEngineRequestQueue.class.getSimpleName(), "get", "Voice Engine Service Version Configuration Mismtach [ New: " + version + "; Running: " + requestQueue.getVersion() +" ]");
				throw new AlizeException.EngineConfigurationVersionMismatch();
			}

			// A queue created with null options is never compared or grown on later calls.
			if (requestQueue.getConnectionOptions() != null) {

				WebServiceConnectionOption tmp = AlizeInterfaceUtility.mapOptionsToWebServiceConnectionOption(service.getOptions());
				// The stored options are not replaced, so if the new options still differ, every
				// later call logs this warning again.
				if (!requestQueue.getConnectionOptions().isSame(tmp)) {
					LOGGER.logp(Level.WARNING, VoiceEngineRequestQueue.class.getSimpleName(), "get", "Voice Engine Service Configuration Differ [ " + service.getEndpoint() +" ]");
					// Example: 3 running consumers and a new maximum of 5 gives a difference of 2,
					// so two consumers are added. A smaller maximum gives a difference of 0 or
					// less, and no consumer is ever stopped.
					int difference = tmp.getMaxConcurrentConnections() - requestQueue.getQueueConsumerCount();
					if (difference > 0) {

						LOGGER.logp(Level.WARNING, VoiceEngineRequestQueue.class.getSimpleName(), "get", "Increasing Voice Engine Queue Consumers [ " + service.getEndpoint() +" ]");

						for (int i = 0; i < difference; i++) {
							requestQueue.activeQueueConsumer();
						}
					}
				}
			}

		}

		return requestQueue;
	}

	public AlizeInterfaceManager.ApiImplVersion getVersion() {
		return this.version;
	}

	/**
	 * Any state other than UNAVAILABLE counts as available.
	 */
	public boolean isAvailable() {
		switch (this.getState()) {
			case UNAVAILABLE:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Synchronized on the queue so that two concurrent calls do not read the same count and
	 * produce the same identifier.
	 */
	public synchronized void activeQueueConsumer() {
		// Example: the third consumer on an endpoint gets the identifier endpoint-#3.
		String uniqueIdentifier = this.getEndpoint() + "-#" + (this.getQueueConsumerCount() + 1);
		VoiceEngineRequestConsumer queueConsumer = new VoiceEngineRequestConsumer(this, alizeInterfaceWebServiceImplFactory, uniqueIdentifier);
		// Submitted before being added to the list. The count used for the identifier was already
		// read above.
		EXECUTOR.submit(queueConsumer);
		queueConsumers.add(queueConsumer);

		LOGGER.logp(Level.INFO, VoiceEngineRequestQueue.class.getSimpleName(), "get", "Request Queue Consumer Created [ " + uniqueIdentifier + " ]");
	}

	public int getQueueConsumerCount() {
		return this.queueConsumers.size();
	}

	public WebServiceConnectionAuthentication getConnectionAuthentication() {
		return this.connectionAuthentication;
	}

	public WebServiceConnectionOption getConnectionOptions() {
		return this.connectionOptions;
	}

	public void addVoiceEngineRequestQueueStateChangeListener(VoiceEngineRequestQueueStateChangeListener listener) {
		this.listeners.add(listener);
	}

	public void removeVoiceEngineRequestQueueStateChangeListener(VoiceEngineRequestQueueStateChangeListener listener) {
		this.listeners.remove(listener);
	}

	public VoiceEngineRequestQueueState getState() {
		return this.state;
	}

	protected void setState(VoiceEngineRequestQueueState newState) {
		// Same-state calls return early, so the minute-by-minute AVAILABLE result of the health
		// check only notifies listeners on a real transition.
		if (newState == this.state) {
			return;
		}
		VoiceEngineRequestQueueState oldState = this.state;
		this.state = newState;
		// Listeners are called on a snapshot of the list, so a listener may add or remove
		// listeners during the callback without disturbing this loop.
		List<VoiceEngineRequestQueueStateChangeListener> tmp = new ArrayList<>(this.listeners);
		for (VoiceEngineRequestQueueStateChangeListener listener : tmp) {
			// Called on whichever thread changed the state, usually the health-check scheduler
			// thread.
			listener.stateChange(this, oldState, this.state);
		}
	}

	public StartupMode getStartupMode() {
		return this.service.getStartupMode();
	}

	public String getEndpoint() {
		return this.service.getEndpoint();
	}

	public String getIdentifier() {
		return this.service.getIdentifier();
	}

	public interface VoiceEngineRequestQueueStateChangeListener {
		public void stateChange(VoiceEngineRequestQueue queue, VoiceEngineRequestQueueState oldState, VoiceEngineRequestQueueState newState);
	}

	/**
	 * Inner class so it can reach this queue's health checker and state.
	 */
	private class WebServiceConnectionHealthChecker implements Runnable {
		@Override
		public void run() {
			try {
				// A successful check marks the queue AVAILABLE, which also recovers it after an
				// earlier failure.
				healthChecker.check();
				setState(VoiceEngineRequestQueueState.AVAILABLE);
			} catch (AlizeException.WebServiceIsUnavailable unavailable) {
				LOGGER.logp(Level.WARNING, VoiceEngineRequestQueue.class.getSimpleName() + "." + WebServiceConnectionHealthChecker.class.getSimpleName(), "run", "Error Performing Request Queue Health Check [ " + getEndpoint() + " ]");
				// Only WebServiceIsUnavailable is handled. Under ScheduledExecutorService rules,
				// any other exception escaping run cancels all later checks for this queue,
				// leaving its state where it was.
				setState(VoiceEngineRequestQueueState.UNAVAILABLE);
			}
		}
	}

}

/*
 * Worker loop that drains one VoiceEngineRequestQueue and runs each request against the engine.
 * Each consumer blocks on the queue and looks up the executor for the request's type. It then
 * builds a fresh AlizeInterface from the factory, using the request's logging identifier, and
 * hands both to the executor. Several consumers can share one queue, and each request goes to
 * exactly one of them.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class VoiceEngineRequestConsumer implements Runnable {

    private static final Logger LOGGER = Logger.getLogger(VoiceEngineRequestConsumer.class.getName());

    private final VoiceEngineRequestQueue queue;
    private final String uniqueIdentifier;
    private final AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory<?> alizeInterfaceWebServiceImplFactory;
    /**
     * Volatile so that a shutdown call on another thread is seen by the loop. The flag is read
     * only between requests, so a consumer blocked in take keeps waiting until one more request
     * arrives.
     */
    private volatile boolean isConsuming = true;

    public VoiceEngineRequestConsumer(VoiceEngineRequestQueue queue,
                                      AlizeInterfaceWebServiceImpl.AlizeInterfaceWebServiceImplFactory<?> alizeInterfaceWebServiceImplFactory,
                                      String uniqueIdentifier) {
        this.queue = queue;
        this.alizeInterfaceWebServiceImplFactory = alizeInterfaceWebServiceImplFactory;
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public boolean isConsuming() {
        return isConsuming;
    }

    public void shutdown() {
        this.isConsuming = false;
    }

    @Override
    public void run() {

        LOGGER.logp(Level.INFO, VoiceEngineRequestConsumer.class.getSimpleName(), "run", "Voice Engine Request Consumer Started [ Consumer: " + uniqueIdentifier + " ]");

        try {
            while (isConsuming()) {
                try {

                    // Blocks until a request is available.
                    AbstractVoiceEngineRequest<?> request = queue.take();
                    if (request == null) {
                        continue;
                    }

                    AbstractVoiceEngineRequestExecutor<?> executor = AbstractVoiceEngineRequestExecutor.get(request.getRequestType());
                    LOGGER.logp(Level.INFO, VoiceEngineRequestConsumer.class.getSimpleName(), "run", "Executing Voice Engine Request [ Consumer: " + uniqueIdentifier + "; Type: " + request.getRequestType() + " ]");
                    // A new interface is created for every request rather than kept per consumer,
                    // so each request's calls carry its own logging identifier.
                    AlizeInterface impl = this.alizeInterfaceWebServiceImplFactory.create(request.getLoggingIdentifier());
                    executor.execute(request, impl);

                } catch (Throwable throwable) {
                    // Every Throwable is caught and logged so one failing request does not end the
                    // consumer. An InterruptedException from take is caught here too, so an
                    // interrupt alone does not stop the loop.
                    LOGGER.logp(Level.WARNING, VoiceEngineRequestConsumer.class.getSimpleName(), "run", "Error Consuming Voice Engine Request [ Consumer: " + uniqueIdentifier + " ]", throwable);
                }
            }
        } finally {
            // Runs whether the loop ended through shutdown or through an error escaping the catch.
            LOGGER.logp(Level.INFO, VoiceEngineRequestConsumer.class.getSimpleName(), "run", "Voice Engine Request Consumer Stopped [ Consumer: " + uniqueIdentifier + " ]");
        }
    }

}

/*
 * Creates the engine clients for API version 5.0, which talk to the engine through the V4_0 Axis2
 * stub, connection and implementation classes. One instance is built when the class loads and is
 * reached through getInstance, and its constructor registers it with the base factory under V5_0.
 * createWebServiceConnection turns one configured service into a checking V4_0 connection from its
 * endpoint, options and authentication. createAlizeInterface asks the base class for a connection
 * iterator for the engine reference and wraps it in a V4_0 web-service implementation.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.AlizeInterfaceImplProxy;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.AlizeInterfaceWebServiceImplV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceConnectionWithCheckV4_0;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public class AlizeInterfaceFactoryV5_0 extends AbstractAlizeInterfaceFactory<WebServiceAxis2StubV4_0> {
    /**
     * Built eagerly at class load; the constructor is private, so this is the only instance.
     */
    private static final AlizeInterfaceFactoryV5_0 INSTANCE = new AlizeInterfaceFactoryV5_0();

    public static AlizeInterfaceFactoryV5_0 getInstance() {
        return INSTANCE;
    }

    private AlizeInterfaceFactoryV5_0() {
        super(AlizeInterfaceManager.ApiImplVersion.V5_0);
    }

    @Override
    public WebServiceConnection<WebServiceAxis2StubV4_0> createWebServiceConnection(com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine.Service service) throws AlizeException {
        // Options and authentication are mapped from the service configuration before the
        // connection is built, so the connection never sees the generated configuration types.
        WebServiceConnection<WebServiceAxis2StubV4_0> connection = new WebServiceConnectionWithCheckV4_0(service.getEndpoint(),
                mapOptionsToWebServiceConnectionOption(service.getOptions()),
                mapAuthenticationToWebServiceConnectionAuthentication(service.getAuthentication()));
        return connection;
    }

    @Override
    public AlizeInterface createAlizeInterface(String engineReference, String voiceprintId, String sessionLogId) throws ValidSvpException {
        try {
            WebServiceConnectionIterator<WebServiceAxis2StubV4_0> endPointIterator = getWebServiceConnectionIterator(engineReference);
            AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV4_0> alizeInterfaceWebServiceImpl = new AlizeInterfaceWebServiceImplV4_0(sessionLogId, endPointIterator);
            // With DEBUG_ENABLED set, callers get a proxy built around the implementation instead
            // of the implementation itself.
            if (DEBUG_ENABLED) {
                return AlizeInterfaceImplProxy.build(alizeInterfaceWebServiceImpl);
            }
            return alizeInterfaceWebServiceImpl;
        } catch (ValidSvpException exp) {
            throw exp;
        } catch (Throwable ae) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(ae);
        }
    }
}

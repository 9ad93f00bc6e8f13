/*
 * Singleton factory that builds engine interfaces over the V2_1 Axis2 stub. It declares support
 * for both the V2_1 and V2_2 API versions. createAlizeInterface looks up the connection iterator
 * registered by initialiseEngine for the engine reference and wraps it in a V2_1 web-service
 * implementation tagged with the session log id. When debug is enabled it returns a proxy built
 * around that implementation instead.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngine;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeInterface;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.AlizeInterfaceImplProxy;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.AlizeInterfaceWebServiceImpl;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnection;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.WebServiceConnectionIterator;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.AlizeInterfaceWebServiceImplV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceConnectionWithCheckV2_1;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.Arrays;

public class AlizeInterfaceFactoryV2_1 extends AbstractAlizeInterfaceFactory<WebServiceAxis2StubV2_1> {
    /**
     * Created eagerly when the class loads. The private constructor means this is the only
     * instance.
     */
    private static final AlizeInterfaceFactoryV2_1 INSTANCE = new AlizeInterfaceFactoryV2_1();

    public static AlizeInterfaceFactoryV2_1 getInstance() {
        return INSTANCE;
    }

    private AlizeInterfaceFactoryV2_1() {
        // One stub generation serves two API versions, so isApiImplVersionSupported returns true
        // for both V2_1 and V2_2.
        super(Arrays.asList(AlizeInterfaceManager.ApiImplVersion.V2_1, AlizeInterfaceManager.ApiImplVersion.V2_2));
    }

    @Override
    public WebServiceConnection<WebServiceAxis2StubV2_1> createWebServiceConnection(BiometricEngine.Service service) throws AlizeException {
        return new WebServiceConnectionWithCheckV2_1(service.getEndpoint(), mapOptionsToWebServiceConnectionOption(service.getOptions()), mapAuthenticationToWebServiceConnectionAuthentication(service.getAuthentication()));
    }

    @Override
    public AlizeInterface createAlizeInterface(String engineReference, String voiceprintId, String sessionLogId) throws ValidSvpException {
        try {
            WebServiceConnectionIterator<WebServiceAxis2StubV2_1> endPointIterator = getWebServiceConnectionIterator(engineReference);
            AlizeInterfaceWebServiceImpl<WebServiceAxis2StubV2_1> alizeInterfaceWebServiceImpl = new AlizeInterfaceWebServiceImplV2_1(sessionLogId, endPointIterator);
            // DEBUG_ENABLED is fixed when the base class loads, so every interface this factory
            // returns is either plain or proxied, never a mix.
            if (!DEBUG_ENABLED) {
                return alizeInterfaceWebServiceImpl;
            } else {
                return AlizeInterfaceImplProxy.build(alizeInterfaceWebServiceImpl);
            }
        } catch (ValidSvpException exp) {
            throw exp;
        } catch (Throwable ae) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(ae);
        }
    }
}
